/*
 * Holds one InterstitialAd bound to a single ad unit id, created only through create. A caller
 * sets a listener, calls load, checks isLoaded and then calls show.
 */
package com.zenvafen.helper;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAdWrapper {
    private InterstitialAd interstitialAd;

    public static InterstitialAdWrapper create(Context context, String key){
        return new InterstitialAdWrapper(context, key);
    }

    private InterstitialAdWrapper(Context context, String key){
        this.interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(key);
    }

    public void load(){
        // The guard skips a new request while an ad is already loaded or still loading, so
        // repeated calls do not stack requests.
        if (!interstitialAd.isLoaded() && !interstitialAd.isLoading()) {
            Log.d("interstitial", "load interstitial");
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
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
    }

    /**
     * The listener is set before the request so callbacks for this load reach it. It replaces any
     * earlier listener.
     */
    public void load(@NonNull AdListener adListener){
        interstitialAd.setAdListener(adListener);
        load();
    }

    public void setAdListener(@NonNull AdListener adListener){
        interstitialAd.setAdListener(adListener);
    }

    public boolean isLoaded(){
        return interstitialAd.isLoaded();
    }

    public void show(){
        interstitialAd.show();
    }

}
