/*
 * Finds the native ad view and its headline, body and button in the inflated item and registers
 * them as the ad's asset views; bind then writes the ad's texts into them and attaches the ad.
 */
package com.zenvafen.ads;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Holds a native ad view inflated from one of the native ad layouts and fills it from an ad. An
 * asset the ad does not have is hidden.
 */
public class UnifiedNativeAdAdvanceViewHolder extends RecyclerView.ViewHolder {
    private final UnifiedNativeAdView adView;
    private final TextView headlineView;
    private final TextView bodyView;
    private final Button callToActionView;

    public UnifiedNativeAdAdvanceViewHolder(View itemView) {
        super(itemView);
        adView = itemView.findViewById(R.id.unified_native_ad_view);
        headlineView = adView.findViewById(R.id.ad_headline);
        bodyView = adView.findViewById(R.id.ad_body);
        callToActionView = adView.findViewById(R.id.ad_call_to_action);
        // Registering the asset views tells the ads SDK which view shows which asset, so
        // interactions with them count for the ad.
        adView.setHeadlineView(headlineView);
        adView.setBodyView(bodyView);
        adView.setCallToActionView(callToActionView);
    }

    public void bind(UnifiedNativeAd nativeAd) {
        // The headline is set without a null check, unlike the body and the button.
        headlineView.setText(nativeAd.getHeadline());
        show(bodyView, nativeAd.getBody());
        show(callToActionView, nativeAd.getCallToAction());
        adView.setNativeAd(nativeAd);
    }

    private static void show(TextView view, String text) {
        if (text == null) {
            // INVISIBLE keeps the view's space, so the layout does not shift when an asset is
            // absent.
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }
}
