/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads 17.x, not served by the
 * registry in any version tried): only the members the code calls. Ads are plain placeholders; the
 * listeners are called on the main thread after the call returns, as the real SDK does.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A native express slot; a served request only reports loaded. */
public final class NativeExpressAdView extends FrameLayout {
    private AdListener adListener;
    private AdSize adSize;
    private String adUnitId;

    public NativeExpressAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        if (adSize == null) {
            throw new IllegalStateException("The ad size must be set before loadAd is called.");
        }
        // A missing unit id fails via the listener, where the SDK throws.
        final int error = PlaceholderAds.errorFor(getContext(), adUnitId);
        PlaceholderAds.MAIN.post(() -> {
            if (adListener == null) {
                return;
            }
            if (error < 0) {
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(error);
            }
        });
    }
}
