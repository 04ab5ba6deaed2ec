/*
 * Shows a MaterialDialog with a content text, up to three buttons and an optional native express
 * ad area, and reports button clicks to the hosting context. The Builder packs every setting into
 * the fragment's argument Bundle; onCreate reads them back into fields, and onCreateDialog
 * inflates and binds the custom view, starts the ad load and builds the dialog from those fields.
 * The host must implement DialogWithNativeAdExpressListener, which onAttach checks, and each
 * button forwards the dialog's tag to it. Dismissing this dialog also dismisses an optional
 * DialogInterface supplied through setDialogInterface.
 */
package com.zenvafen.helper;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.ads.NativeExpressAdView;

public class DialogWithNativeAdExpress extends DialogFragment {
    public static final String DEFAULT_TAG = "DIALOG_WITH_NATIVE_AD_EXPRESS";

    /**
     * Keys shared by Builder.build and onCreate; a value changed here changes both sides at once,
     * so it only has to stay distinct from the other keys.
     */
    public static final String TAG             = "TAG";
    public static final String ICON            = "ICON";
    public static final String NATIVE_ADS_KEY  = "NATIVE_ADS_KEY";
    public static final String SHOW_ADS        = "SHOW_ADS";
    public static final String TITLE           = "TITLE";
    public static final String CONTENT         = "CONTENT";
    public static final String CONTENT_STRING  = "CONTENT_STRING";
    public static final String POSITIVE        = "POSITIVE";
    public static final String NEGATIVE        = "NEGATIVE";
    public static final String NEUTRAL         = "NATURAL";
    public static final String POSITIVECOLOR   = "POSITIVE_COLOR";
    public static final String NEGATIVECOLOR   = "NEGATIVE_COLOR";
    public static final String NEUTRALCOLOR    = "NEUTRAL_COLOR";

    /**
     * These mirror the arguments; the int fields are resource ids or color ints and are 0 when the
     * Builder never set them, because Bundle.getInt defaults to 0.
     */
    private String tag;
    private int icon;
    private String nativeAdsKey;
    private boolean showAds;
    private int title;
    private int content;
    private String contentString;
    private int positive;
    private int negative;
    private int neutral;
    private int positiveColor;
    private int negativeColor;
    private int neutralColor;
    /**
     * Null until ButterKnife.bind runs in onCreateDialog, so loadNativeAds must not run before
     * that.
     */
    @BindView(R.id.native_ads_layout) RelativeLayout nativeAdsLayout;

    @BindView(R.id.content_text_view) TextView contentTextView;
    /**
     * Optional second dialog, dismissed from onDismiss together with this one.
     */
    private DialogInterface dialogInterface;

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle =getArguments();
        // Arguments are only present when the instance came from Builder.build, so a plain
        // constructor call fails here.
        if(bundle == null){
            throw new RuntimeException("Did you create Exit Dialog by using DialogWithNativeAdExpress ?");
        }
        tag = bundle.getString(TAG);
        icon = bundle.getInt(ICON);
        title = bundle.getInt(TITLE);
        content = bundle.getInt(CONTENT);
        contentString = bundle.getString(CONTENT_STRING);
        positive = bundle.getInt(POSITIVE);
        negative = bundle.getInt(NEGATIVE);
        neutral = bundle.getInt(NEUTRAL);
        showAds = bundle.getBoolean(SHOW_ADS,false);
        nativeAdsKey = bundle.getString(NATIVE_ADS_KEY);
        positiveColor = bundle.getInt(POSITIVECOLOR);
        negativeColor = bundle.getInt(NEGATIVECOLOR);
        neutralColor = bundle.getInt(NEUTRALCOLOR);

        // The key is required even when showAds is false, so every Builder chain must call
        // nativeAdsKey with a non-empty value.
        if(nativeAdsKey == null || nativeAdsKey.isEmpty()){
            throw new RuntimeException("Native Ads key cannot be null");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Inflated without a parent because MaterialDialog attaches it as its custom view below.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_with_native_ads_layout,null,false);
        // Binding must precede the next lines, which use the bound views.
        ButterKnife.bind(this,view);
        nativeAdsLayout.setVisibility(showAds?View.VISIBLE:View.GONE);
        loadNativeAds();

        // A string set through content(String) wins over the resource id; one of the two must be
        // given, since getString is called with the id otherwise.
        contentTextView.setText(contentString == null ? getString(content) : contentString);

        // An icon of 0 falls back to the launcher icon, and cancelable(false) keeps a back press
        // or outside touch from closing the dialog, so it closes through its buttons.
        return new MaterialDialog.Builder(getContext())
                .iconRes(icon == 0 ? R.mipmap.ic_launcher : icon)
                .title(title)
                // Button styles
                .positiveText(positive)
                .positiveColor(positiveColor)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        // The listener is null after onDetach, and a dialog built without a tag
                        // reports no clicks at all.
                        if(listener != null && tag != null)
                            listener.onPositiveDialogWithNativeAdExpress(tag);
                    }
                })
                .negativeText(negative)
                .negativeColor(negativeColor)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if(listener != null && tag != null)
                            listener.onNegativeDialogWithNativeAdExpress(tag);
                    }
                })
                .neutralColor(neutralColor)
                .neutralText(neutral)
                .onNeutral((dialog, which) -> {
                    // Same guard as the other two buttons: no callback after detach or without a
                    // tag.
                    if(listener != null && tag != null)
                        listener.onNeutralDialogWithNativeAdExpress(tag);
                })
                .customView(view, false)
                .cancelable(false)
                .build();
    }

    /**
     * Requests another ad into the same layout after a configuration change; with showAds false
     * this does nothing.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        loadNativeAds();
    }

    /**
     * Returns at once when ads are off; otherwise it makes the layout visible and hands a new
     * NativeExpressAdView, the layout, the key and a height of 80 to NativeAdExpressLoader, which
     * loads it and adds the view to the layout.
     */
    private void loadNativeAds() {
        if(!this.showAds) return;
        nativeAdsLayout.setVisibility(View.VISIBLE);

        NativeAdExpressLoader
                .create(getContext())

                .with(new NativeExpressAdView(getContext()))

                        .into(nativeAdsLayout)

                        .key(nativeAdsKey)

                        .height(80)

                        .autoAddToParentView(true)

                        .load();
    }
    /**
     * May be called before or after showing; it only takes effect in onDismiss.
     */
    public void setDialogInterface(DialogInterface dialogInterface){
        this.dialogInterface = dialogInterface;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the attaching Context is checked, so a parent fragment implementing the interface
        // is not enough.
        if(context instanceof DialogWithNativeAdExpressListener){
            this.listener = (DialogWithNativeAdExpressListener) context;
        }else{
            throw new RuntimeException(context.toString() + " must implement DialogWithNativeAdExpressListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so button callbacks never reach a detached host.
        this.listener = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cascades the dismissal to the dialog given through setDialogInterface, if any.
        if(this.dialogInterface != null) this.dialogInterface.dismiss();
    }

    /**
     * This interface provide action for each button in this dialog
     */
    public interface DialogWithNativeAdExpressListener {
        /**
         * Each callback receives the tag given to the Builder, so one host can tell several of
         * these dialogs apart.
         */
        void onPositiveDialogWithNativeAdExpress(final String tag);
        void onNegativeDialogWithNativeAdExpress(final String tag);
        void onNeutralDialogWithNativeAdExpress(final String tag);
    }
    private DialogWithNativeAdExpressListener listener;

    /**
     * Inner builder helper class
     */
    public static class Builder{
        /**
         * Fields keep their Java defaults (0, null, false) when not set, and build copies them
         * unchanged.
         */
        private String tag;
        private int icon;
        private String nativeAdsKey;
        private boolean showAds;
        private int title;
        private int content;
        private String contentString;
        private int positive;
        private int negative;
        private int neutral;
        private int positiveColor;
        private int negativeColor;
        private int neutralColor;

        /**
         * The Integer is unboxed, so passing null throws a NullPointerException here.
         */
        public Builder positiveColor(@ColorInt Integer color) {
            this.positiveColor = color;
            return this;
        }

        public Builder negativeColor(@ColorInt Integer color) {
            this.negativeColor = color;
            return this;
        }

        public Builder neutralColor(@ColorInt Integer color) {
            this.neutralColor = color;
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder icon(@DrawableRes int icon) {
            this.icon = icon;
            return this;
        }

        public Builder nativeAdsKey(String nativeAdsKey) {
            this.nativeAdsKey = nativeAdsKey;
            return this;
        }

        public Builder showAds(boolean showAds) {
            this.showAds = showAds;
            return this;
        }

        public Builder content(int content) {
            this.content = content;
            return this;
        }

        /**
         * This string overload takes precedence over content(int) when the dialog is created.
         */
        public Builder content(String contentString) {
            this.contentString = contentString;
            return this;
        }

        public Builder title(int title) {
            this.title = title;
            return this;
        }

        public Builder positive(int positive) {
            this.positive = positive;
            return this;
        }

        public Builder negative(int negative) {
            this.negative = negative;
            return this;
        }

        public Builder neutral(int neutral) {
            this.neutral = neutral;
            return this;
        }

        /**
         * The values travel as fragment arguments rather than fields, so they are read back in
         * onCreate when the framework recreates the fragment.
         */
        public DialogWithNativeAdExpress build(){
            Bundle bundle = new Bundle();
            bundle.putString(TAG, tag);
            bundle.putInt(ICON, icon);
            bundle.putString(NATIVE_ADS_KEY, nativeAdsKey);
            bundle.putBoolean(SHOW_ADS, showAds);
            bundle.putInt(TITLE, title);
            bundle.putInt(CONTENT, content);
            bundle.putString(CONTENT_STRING, contentString);
            bundle.putInt(POSITIVE, positive);
            bundle.putInt(NEGATIVE, negative);
            bundle.putInt(NEUTRAL, neutral);
            bundle.putInt(POSITIVECOLOR, positiveColor);
            bundle.putInt(NEGATIVECOLOR, negativeColor);
            bundle.putInt(NEUTRALCOLOR, neutralColor);

            DialogWithNativeAdExpress dialog = new DialogWithNativeAdExpress();
            dialog.setArguments(bundle);
            return dialog;
        }
    }
}
