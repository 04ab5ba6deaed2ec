package com.zenvafen.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Fluent builder that loads one native ad. loadForStaticView puts it into the parent set with
 * into (hiding the parent when no ad comes); loadForRecyclerView hands it to a callback, for a
 * list to show it as a row.
 */
public class UnifiedNativeAdAdvanceLoader {
    public enum UnifiedNativeAdAdvanceType {
        APP_INSTALL
    }

    private final Context context;
    /**
     * APP_INSTALL is the default, so calling adType may be skipped.
     */
    private UnifiedNativeAdAdvanceType adType = UnifiedNativeAdAdvanceType.APP_INSTALL;
    private ViewGroup view;
    private String key;
    private boolean forRecyclerView;

    public static UnifiedNativeAdAdvanceLoader create(Context context) {
        return new UnifiedNativeAdAdvanceLoader(context);
    }

    private UnifiedNativeAdAdvanceLoader(Context context) {
        this.context = context;
    }

    public UnifiedNativeAdAdvanceLoader adType(UnifiedNativeAdAdvanceType adType) {
        this.adType = adType;
        return this;
    }

    /**
     * Parent view for loadForStaticView
     */
    public UnifiedNativeAdAdvanceLoader into(ViewGroup view) {
        this.view = view;
        return this;
    }

    /**
     * Ad unit id
     */
    public UnifiedNativeAdAdvanceLoader key(String key) {
        this.key = key;
        return this;
    }

    /**
     * True gives the ad the look of a list row (the layout the result list inflates for its ad
     * rows); false the plain native ad view of the ad type.
     */
    public UnifiedNativeAdAdvanceLoader forRecyclerView(boolean forRecyclerView) {
        this.forRecyclerView = forRecyclerView;
        return this;
    }

    /**
     * Replaces the parent's children with the ad once it loads.
     */
    public void loadForStaticView() {
        // The parent is checked here rather than in into(), since loadForRecyclerView never needs
        // one.
        if (view == null) {
            throw new RuntimeException("Did you forget to add parent view?");
        }
        // Captured now, so a later into() on this builder does not redirect an ad already
        // requested.
        final ViewGroup parent = view;
        newAdLoader(ad -> {
            // Inflated with attachToRoot false. The view is added only after the old children are
            // removed, so the parent never shows both.
            View adView = LayoutInflater.from(context).inflate(layout(), parent, false);
            new UnifiedNativeAdAdvanceViewHolder(adView).bind(ad);
            parent.removeAllViews();
            parent.addView(adView);
        }, new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Hiding the parent leaves no blank space where the ad would have been.
                parent.setVisibility(View.GONE);
            }
        }).loadAd(new AdRequest.Builder().build());
    }

    /**
     * The callback gets the ad once it loads; nothing is called when no ad comes.
     */
    public void loadForRecyclerView(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener callback) {
        newAdLoader(callback, null).loadAd(new AdRequest.Builder().build());
    }

    private AdLoader newAdLoader(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onLoaded, AdListener adListener) {
        // Checked on every load, so a builder without key() throws before any request is made.
        if (key == null || key.isEmpty()) {
            throw new RuntimeException("Key please");
        }
        return new AdLoader.Builder(context, key)
                .forUnifiedNativeAd(onLoaded)
                .withAdListener(adListener)
                .build();
    }

    private int layout() {
        // APP_INSTALL is the only ad type.
        return forRecyclerView ? R.layout.search_result_native_ad_advance_layout
                : R.layout.native_ad_advance_app_install_layout;
    }
}
