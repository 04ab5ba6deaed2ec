/*
 * Holds one banner view and one interstitial ad in static fields shared by the whole process, so
 * every screen reuses the same ads. init must run first: until it does, the banner helpers do
 * nothing, and loadInterstitial dereferences the interstitial without a check. A screen moves the
 * banner into its own layout with attachBannerToView, which also requests a new ad, and forwards
 * its lifecycle through onPause, onResume and onDestroy. resetAdListener ties the banner's
 * visibility to load results: hidden on failure, shown again on success.
 */
package zenvafen.dictionary.util;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import zenvafen.dictionary.R;

public class AdMobUtil {
    /**
     * Single banner reused across screens; a view can have only one parent, which is why
     * attachBannerToView detaches it before adding it elsewhere.
     */
    private static AdView bannerAds;
    /**
     * Replaced on every createInterstitial call; getInterstitialAd hands out whichever instance is
     * current.
     */
    private static InterstitialAd interstitialAd;

    /**
     * createInterstitial already loads once, so init issues two load requests back to back. The
     * banner is made here and loads once a screen attaches it.
     */
    public static void init(Context context) {
        createInterstitial(context);
        loadInterstitial();
        bannerAds = new AdView(context);
        bannerAds.setAdSize(AdSize.SMART_BANNER);
        bannerAds.setAdUnitId(context.getString(R.string.banner_id));
    }

    public static void createInterstitial(Context context) {
        // Replaces any previous interstitial with a new one and starts loading it at once, so
        // callers do not need a separate load call.
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.interstitial_id));
        loadInterstitial();
    }

    /**
     * Does nothing before init has made the banner.
     */
    public static void loadBanner() {
        if (bannerAds != null) {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .addTestDevice("5D55EC26CE6A9B3587DCF10905FB1E2E")

                    .addTestDevice("294D17B3EDAA4053C5EE980AA2DE83E8")
                    .addTestDevice("691B40AF65B0E0A7C2467D41038259A3")
                    .addTestDevice("EC5F7D7A15DD951A0AB3A244AE087060")
                    .addTestDevice("B0F2D73213FEE0D7C96CBB8F87E93D65")
                    .addTestDevice("076D85651E86AA0CEC3149D5C9AFAA83")
                    .addTestDevice("30AF185CB6C942CB7C64D309D75CA4CA")
                    .addTestDevice("C1935F9DC05B66E87ECCB0BA49DF0C02")
                    .addTestDevice("EF3BD4A10BD45BEE793A6412505233A7")
                    .addTestDevice("BD3E0F8972EA2D5059D0F0EC34E136EF")
                    .addTestDevice("7709403451B856AA8B6A6456860B310A")
                    .build();

            bannerAds.loadAd(adRequest);
        }
    }

    public static void loadInterstitial() {
        // Precondition: interstitialAd must already be set by createInterstitial or init, since
        // unlike the banner helpers there is no null check. A fresh request is built on every
        // call.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("5D55EC26CE6A9B3587DCF10905FB1E2E")

                .addTestDevice("294D17B3EDAA4053C5EE980AA2DE83E8")
                .addTestDevice("691B40AF65B0E0A7C2467D41038259A3")
                .addTestDevice("EC5F7D7A15DD951A0AB3A244AE087060")
                .addTestDevice("B0F2D73213FEE0D7C96CBB8F87E93D65")
                .addTestDevice("076D85651E86AA0CEC3149D5C9AFAA83")
                .addTestDevice("30AF185CB6C942CB7C64D309D75CA4CA")
                .addTestDevice("C1935F9DC05B66E87ECCB0BA49DF0C02")
                .addTestDevice("EF3BD4A10BD45BEE793A6412505233A7")
                .addTestDevice("BD3E0F8972EA2D5059D0F0EC34E136EF")
                .addTestDevice("7709403451B856AA8B6A6456860B310A")
                .build();

        interstitialAd.loadAd(adRequest);
    }

    public static void removeAdListener() {
        if (bannerAds != null) {
            // Drops whatever listener is set, including the one from resetAdListener, so later
            // load results no longer change the banner's visibility.
            bannerAds.setAdListener(null);
        }
    }

    public static void resetAdListener() {
        if (bannerAds != null) {
            // The overrides for closed, left-application and opened only call super; only failure
            // and success change anything.
            bannerAds.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    // A failed load collapses the banner to GONE so it takes no layout space.
                    bannerAds.setVisibility(View.GONE);
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // Any GONE banner becomes visible on the next successful load, including one
                    // hidden on purpose by hideBanner.
                    if (bannerAds.getVisibility() == View.GONE) {
                        Log.d("banner", "onAdLoaded");
                        bannerAds.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    public static void setAdListener(AdListener adListener) {
        if (bannerAds != null) {
            bannerAds.setAdListener(adListener);
        }
    }

    public static void attachBannerToView(ViewGroup bottomBannerLayout) {
        if (bannerAds != null) {
            // The banner may still sit in the previous screen's layout; adding a view that already
            // has a parent throws, so it is removed from that parent first.
            ViewGroup parent = (ViewGroup) bannerAds.getParent();
            if (parent != null) {
                parent.removeView(bannerAds);
            }
            bottomBannerLayout.addView(bannerAds);

            // Each attach issues a new load request for the banner.
            loadBanner();
        }
    }

    public static void showBanner() {
        if (bannerAds != null) {
            bannerAds.setVisibility(View.VISIBLE);
        }
    }

    public static void hideBanner() {
        if (bannerAds != null) {
            Log.d("banner", "hide");
            bannerAds.setVisibility(View.GONE);
        }
    }

    public static void setInterstitialAdListener(AdListener adListener) {
        if (interstitialAd != null) {
            interstitialAd.setAdListener(adListener);
        }
    }

    /**
     * Null until createInterstitial or init has run.
     */
    public static InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public static void onPause() {
        if (bannerAds != null) {
            bannerAds.pause();
        }
    }

    public static void onResume() {
        if (bannerAds != null) {
            bannerAds.resume();
        }
    }

    public static void onDestroy() {
        if (bannerAds != null) {
            // Only the view is destroyed; the field keeps its reference, so the other helpers
            // still see a non-null banner afterwards.
            bannerAds.destroy();
        }
    }
}
