/*
 * Asks AppRating whether a rate-the-app prompt is due and, when it is, shows the prompt as a
 * dialog with a native ad slot configured from the Builder. update calls disableUpdate on
 * AppRating whichever branch it takes, and reports whether the dialog was shown. The static
 * handlers map the prompt's choices onto AppRating: opening the store listing or declining turns
 * prompting off, and remind-me-later resets the launch count.
 */
package com.zenvafen.helper;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class AppRatingDialog {

    public static final String TAG = "APP_RATING_DIALOG";

    public static boolean update(final AppCompatActivity activity, AppRatingDialog.Builder builder) {
        AppRating appRating = AppRating.getInstance();

        if (appRating.showAppRating()) {

            String content = activity.getString(R.string.rate_question, activity.getString(R.string.app_name));
            FragmentManager fm = activity.getSupportFragmentManager();

            final DialogWithNativeAdExpress dialogFragment = new DialogWithNativeAdExpress.Builder()
                    .tag(TAG).icon(R.mipmap.ic_launcher).nativeAdsKey(builder.getNativeAdKey())
                    .showAds(builder.isShowAds()).title(R.string.app_name)
                    .content(content).positive(R.string.rate)
                    .negative(R.string.no_thank_you).neutral(R.string.remind_me_later)
                    .neutralColor(Color.parseColor("#0092e2"))
                    .positiveColor(Color.parseColor("#0092e2"))
                    .negativeColor(Color.parseColor("#0092e2"))
                    .build();

            // Dismissal through this interface is treated as remind-me-later, so the launch count
            // restarts; cancel does nothing.
            dialogFragment.setDialogInterface(new DialogInterface() {
                @Override
                public void cancel() {}

                @Override
                public void dismiss() {
                    remindMeLater();
                }
            });

            dialogFragment.show(fm, TAG);
            appRating.disableUpdate();
            return true;
        } else {
            appRating.disableUpdate();
            return false;
        }
    }

    public static void showRateIntent(AppCompatActivity activity) {
        // Prompting is turned off before the store is opened, so it stays off even if
        // startActivity throws because no app handles the market: scheme.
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
     * Holds only the ad key and show-ads flag that update forwards to the dialog builder.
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
