/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads 17.x, not served by the
 * registry in any version tried): only the members the code calls. Ads are plain placeholders; the
 * listeners are called on the main thread after the call returns, as the real SDK does.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** Loads one placeholder native ad per request for an ad unit. */
public final class AdLoader {
    private final Context context;
    private final String adUnitId;
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        this.context = builder.context;
        this.adUnitId = builder.adUnitId;
        this.nativeAdListener = builder.nativeAdListener;
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest adRequest) {
        // The request is ignored; the outcome rests only on the ad unit id and the network, read
        // at this call.
        final int error = PlaceholderAds.errorFor(context, adUnitId);
        PlaceholderAds.MAIN.post(() -> {
            if (error >= 0) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(error);
                }
                return;
            }
            if (nativeAdListener != null) {
                nativeAdListener.onUnifiedNativeAdLoaded(new PlaceholderNativeAd());
            }
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    private static final class PlaceholderNativeAd extends UnifiedNativeAd {
        @Override
        public String getHeadline() {
            return "Placeholder ad";
        }

        @Override
        public String getBody() {
            return "An ad would be shown here.";
        }

        @Override
        public String getCallToAction() {
            return "Open";
        }
    }

    public static final class Builder {
        private final Context context;
        private final String adUnitId;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
