/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads 17.x, not served by the
 * registry in any version tried): only the members the code calls. Ads are plain placeholders; the
 * listeners are called on the main thread after the call returns, as the real SDK does.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner slot; a served request only reports loaded. */
public final class AdView extends FrameLayout {
    private AdListener adListener;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    /**
     * Size is dropped, never checked; the SDK's loadAd throws without one.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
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

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
