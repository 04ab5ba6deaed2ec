/*
 * Runs a two-step rating prompt gated by AppRating. update shows a first question with yes and
 * no-not-really buttons, and showRateSecondQuestionDialog shows a second dialog whose only label
 * is rate. The two dialogs are registered under separate fragment tags so they can be told apart
 * in the fragment manager. Only the first dialog has a dismiss callback, which resets AppRating's
 * launch count. The store, decline and remind handlers match those of the single-question dialogs.
 */
package com.zenvafen.helper;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class AppTwoRatingDialogWithNativeAdAdvance {

    public static final String TAG_FIRST_QUESTION = "APP_RATING_FIRST_DIALOG";
    public static final String TAG_SECOND_QUESTION = "APP_RATING_SECOND_DIALOG";

    public static boolean update(final AppCompatActivity activity, Builder builder) {
        AppRating appRating = AppRating.getInstance();

        // disableUpdate follows on both branches; true means the first question was shown.
        if (appRating.showAppRating()) {
            showRateFirstQuestionDialog(activity, builder);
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

    private static void showRateFirstQuestionDialog(AppCompatActivity activity, Builder builder) {
        // The app name is passed as a format argument to the first question's text.
        String content = activity.getString(R.string.rate_first_question, activity.getString(R.string.app_name));

        // Only positive and negative labels are set; the neutral color is set without a neutral
        // label.
        final DialogWithNativeAdAdvance dialogFragment = new DialogWithNativeAdAdvance.Builder()
                .tag(TAG_FIRST_QUESTION).icon(R.mipmap.ic_launcher).nativeAdsKey(builder.getNativeAdKey())
                .showAds(builder.isShowAds()).title(R.string.app_name)
                .content(content).positive(R.string.yes)
                .negative(R.string.no_not_really)
                .neutralColor(Color.parseColor("#0092e2"))
                .positiveColor(Color.parseColor("#0092e2"))
                .negativeColor(Color.parseColor("#0092e2"))
                .build();

        // Dismissing the first question restarts the launch count through remindMeLater.
        dialogFragment.setDialogInterface(new DialogInterface() {
            @Override
            public void cancel() {
            }

            @Override
            public void dismiss() {
                remindMeLater();
            }
        });

        dialogFragment.show(activity.getSupportFragmentManager(), TAG_FIRST_QUESTION);
    }

    /**
     * Public and not called from update; its content is a plain string resource, with no app name
     * formatted in.
     */
    public static void showRateSecondQuestionDialog(AppCompatActivity activity, Builder builder) {
        FragmentManager fm = activity.getSupportFragmentManager();

        // No dialog interface is attached and no negative label is set, unlike the first question.
        final DialogWithNativeAdAdvance dialogFragment = new DialogWithNativeAdAdvance.Builder()
                .tag(TAG_SECOND_QUESTION).icon(R.mipmap.ic_launcher).nativeAdsKey(builder.getNativeAdKey())
                .showAds(builder.isShowAds()).title(R.string.app_name)
                .content(R.string.rate_second_question).positive(R.string.rate)
                .neutralColor(Color.parseColor("#0092e2"))
                .positiveColor(Color.parseColor("#0092e2"))
                .negativeColor(Color.parseColor("#0092e2"))
                .build();

        dialogFragment.show(fm, TAG_SECOND_QUESTION);
    }

    public static void noThankYou() {
        AppRating.getInstance().disableShowAppRate();
    }

    public static void remindMeLater() {
        AppRating.getInstance().resetLaunchCount();
    }

    /**
     * Shared by both questions, so they use the same ad key and show-ads flag.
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
