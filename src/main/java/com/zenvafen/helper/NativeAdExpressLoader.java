/*
 * Sizes an already created NativeExpressAdView to the width of a parent ViewGroup and requests an
 * ad for it. The chained setters store configuration. load checks that the ad view, parent, key
 * and a nonzero height are present, throwing RuntimeException otherwise. It then waits for the
 * parent to have a measured width, through a posted runnable and, if needed, a global layout
 * listener. injectAds then computes the ad width in dp, sets size, unit id and listener,
 * optionally makes the ad the parent's only child, and loads.
 */
package com.zenvafen.helper;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;

public class NativeAdExpressLoader {
    private String key;
    private NativeExpressAdView nativeExpressAdView;
    private ViewGroup view;
    /**
     * Ad height in dp, passed unchanged to AdSize. Zero counts as unset.
     */
    private int height;
    private Context context;
    /**
     * Margins in dp, converted to pixels in injectAds. They start at 0, so omitting them subtracts
     * nothing.
     */
    private int leftMargin, rightMargin;
    /**
     * When true, injectAds places the ad view in the parent and the ad listener shows or hides the
     * parent.
     */
    private boolean autoAddToParentView;


    /**
     * Create NativeAdExpressLoader
     * @param context activity context
     */
    public static NativeAdExpressLoader create(Context context){
        return new NativeAdExpressLoader(context);
    }

    private NativeAdExpressLoader(Context context){
        this.context = context;
        this.leftMargin = this.rightMargin = 0;
    }

    /**
     * for the NativeExpressAdView
     * @param nativeExpressAdView need to pass the already created NativeExpressAdView
     * @return NativeAdExpressLoader
     */
    public NativeAdExpressLoader with(NativeExpressAdView nativeExpressAdView){
        this.nativeExpressAdView = nativeExpressAdView;
        return this;
    }

    /**
     * Parent view
     * @param view parent ViewGroup
     * @return NativeAdExpressLoader
     */
    public NativeAdExpressLoader into(ViewGroup view){
        this.view = view;
        return this;
    }

    /**
     * Ads Id
     * @param key for test use test Ads Id
     * @return NativeAdExpressLoader
     */
    public NativeAdExpressLoader key(String key){
        this.key = key;
        return this;
    }

    /**
     * The height for the Native Ads
     * @param height ad height in dp
     * @return NativeAdExpressLoader
     */
    public NativeAdExpressLoader height(int height){
        this.height = height;
        return this;
    }

    /**
     * Can add margin to the NativeAds
     * @param leftMargin left margin
     * @return NativeAdExpressLoader
     */
    public NativeAdExpressLoader leftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
        return this;
    }

    /**
     * Can add margin to the NativeAds
     * @param rightMargin right margin
     * @return NativeAdExpressLoader
     */
    public NativeAdExpressLoader rightMargin(int rightMargin) {
        this.rightMargin = rightMargin;
        return this;
    }

    /**
     * Automatic add and remove to ViewGroup
     */
    public NativeAdExpressLoader autoAddToParentView(boolean autoAddToParentView) {
        this.autoAddToParentView = autoAddToParentView;
        return this;
    }

    /**
     * Inject Ads into parent view
     */
    public void load(){
        if (nativeExpressAdView == null){
            throw new RuntimeException("NativeExpressAdView is null");
        }

        if (view == null){
            throw new RuntimeException("Did you forget to add parent view?");
        }

        if (key == null || key.isEmpty()){
            throw new RuntimeException("Key please");
        }

        if(height == 0){
            throw new RuntimeException("Height please");
        }

        //Hidden again if the ad fails to load and autoAddToParentView is set
        view.setVisibility(View.VISIBLE);

        // The parent has already been laid out, so the ad can be sized now.
        if (view.getWidth() > 0){
            injectAds(null);
        }else{

            // The listener passes itself to injectAds so that it can be unregistered after a
            // successful injection.
            final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    injectAds(this);
                }
            };
            // The listener is registered from a posted runnable, so it attaches after the current
            // message finishes. A layout pass that ran before it has already given the width.
            view.post(new Runnable() {
                @Override
                public void run() {
                    if (view.getWidth() > 0) {
                        injectAds(null);
                    } else {
                        // The width is still 0, so the listener waits for a later layout pass.
                        view.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
                    }
                }
            });
        }
    }

    private void injectAds(ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener){
        // With zero width nothing is done. A registered listener stays in place and tries again on
        // the next layout.
        if (view.getWidth() > 0){
            // density converts pixel widths back to dp for AdSize.
            float density = context
                    .getResources()
                    .getDisplayMetrics().density;
            //Extra padding on API 19 and below
            float padding = TypedValue.applyDimension (TypedValue.COMPLEX_UNIT_DIP, 0, context.getResources().getDisplayMetrics())  ;
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                padding = TypedValue.applyDimension (TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics())  ;
            }
            // Both margins are converted from dp to pixels and summed.
            float widthPlusMargins = TypedValue.applyDimension (TypedValue.COMPLEX_UNIT_DIP, leftMargin, context.getResources().getDisplayMetrics())  ;
            widthPlusMargins += TypedValue.applyDimension (TypedValue.COMPLEX_UNIT_DIP, rightMargin, context.getResources().getDisplayMetrics())  ;

            // For example, a width of 1080 px, density 3 and 8 dp margins on each side give (1080
            // - 0 - 48) / 3 = 344 dp. On API 19 the 12 px padding per side gives (1080 - 24 - 48)
            // / 3 = 336. The int cast truncates.
            int adWidth  = (int) (((view.getWidth() - (padding * 2)) - widthPlusMargins  )/ density);
            nativeExpressAdView.setAdSize(new AdSize(adWidth, height));

            nativeExpressAdView.setAdUnitId(key);

            // Visibility changes only when autoAddToParentView is true. Otherwise the parent stays
            // visible as load left it. This listener replaces any listener the caller set on the
            // ad view.
            nativeExpressAdView.setAdListener(new AdListener(){
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if (autoAddToParentView) view.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    if (autoAddToParentView) view.setVisibility(View.GONE);
                }
            });

            // removeAllViews leaves the ad as the parent's only child. The ad view must not have
            // another parent, or addView throws IllegalStateException.
            if (autoAddToParentView){
                view.removeAllViews();
                view.addView(nativeExpressAdView);
            }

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

            nativeExpressAdView.loadAd(adRequest);

            // Unregistering stops later layout passes from injecting again.
            // removeGlobalOnLayoutListener is the only removal method before API 16.
            if (onGlobalLayoutListener != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
                } else {
                    view.getViewTreeObserver().removeGlobalOnLayoutListener(onGlobalLayoutListener);
                }
            }
        }
    }
}
