/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads 17.x, not served by the
 * registry in any version tried): only the members the code calls. Ads are plain placeholders; the
 * listeners are called on the main thread after the call returns, as the real SDK does.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * A placeholder interstitial: show() opens it and it closes at once (onAdOpened, then onAdClosed);
 * an ad is shown once and must be loaded again.
 */
public final class InterstitialAd {
    private final Context context;
    private AdListener adListener;
    private String adUnitId;
    private boolean loading;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(AdRequest adRequest) {
        loading = true;
        // A missing ad unit id fails through onAdFailedToLoad; the SDK's loadAd throws instead.
        final int error = PlaceholderAds.errorFor(context, adUnitId);
        PlaceholderAds.MAIN.post(() -> {
            loading = false;
            loaded = error < 0;
            if (adListener == null) {
                return;
            }
            if (loaded) {
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(error);
            }
        });
    }

    public void show() {
        if (!loaded) {
            Log.w("Ads", "The interstitial has not loaded.");
            return;
        }
        loaded = false;
        if (adListener != null) {
            adListener.onAdOpened();
        }
        PlaceholderAds.MAIN.post(() -> {
            if (adListener != null) {
                adListener.onAdClosed();
            }
        });
    }
}
