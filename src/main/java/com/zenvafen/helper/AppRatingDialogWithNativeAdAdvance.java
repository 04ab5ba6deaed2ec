/*
 * Shows the same rate-the-app prompt as AppRatingDialog, but built with DialogWithNativeAdAdvance
 * and gated by AppRating.showAppRating. update calls disableUpdate on both paths and returns true
 * only when the dialog was shown, so callers can tell whether the prompt appeared. Rating and
 * declining both call disableShowAppRate, while remind-me-later and dismissal reset AppRating's
 * launch count.
 */
package com.zenvafen.helper;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class AppRatingDialogWithNativeAdAdvance {

    public static final String TAG = "APP_RATING_DIALOG";

    public static boolean update(final AppCompatActivity activity, Builder builder) {
        AppRating appRating = AppRating.getInstance();

        // When this is false nothing is shown, yet disableUpdate is still called below.
        if (appRating.showAppRating()) {

            String content = activity.getString(R.string.rate_question, activity.getString(R.string.app_name));
            FragmentManager fm = activity.getSupportFragmentManager();

            final DialogWithNativeAdAdvance dialogFragment = new DialogWithNativeAdAdvance.Builder()
                    .tag(TAG).icon(R.mipmap.ic_launcher).nativeAdsKey(builder.getNativeAdKey())
                    .showAds(builder.isShowAds()).title(R.string.app_name)
                    .content(content).positive(R.string.rate)
                    .negative(R.string.no_thank_you).neutral(R.string.remind_me_later)
                    .neutralColor(Color.parseColor("#0092e2"))
                    .positiveColor(Color.parseColor("#0092e2"))
                    .negativeColor(Color.parseColor("#0092e2"))
                    .build();

            // Routes dismissal to remindMeLater; cancel is an empty override.
            dialogFragment.setDialogInterface(new DialogInterface() {
                @Override
                public void cancel() {
                }

                @Override
                public void dismiss() {
                    remindMeLater();
                }
            });

            dialogFragment.show(fm, TAG);
            // Runs right after show is requested, so the flag changes whatever the user then
            // picks.
            appRating.disableUpdate();
            return true;
        } else {
            appRating.disableUpdate();
            return false;
        }
    }

    public static void showRateIntent(AppCompatActivity activity) {
        AppRating.getInstance().disableShowAppRate();
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(goToMarket);
    }

    public static void noThankYou() {
        AppRating.getInstance().disableShowAppRate();
    }

    public static void remindMeLater() {
        AppRating.getInstance().resetLaunchCount();
    }

    /**
     * Plain holder for the ad key and flag copied into the dialog in update.
     */
    public static class Builder {
        private String nativeAdKey;
        private boolean showAds;

        public Builder(String nativeAdKey, boolean showAds) {
            this.nativeAdKey = nativeAdKey;
            this.showAds = showAds;
        }

        public String getNativeAdKey() {
            return nativeAdKey;
        }

        public boolean isShowAds() {
            return showAds;
        }
    }


}
