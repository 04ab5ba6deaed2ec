/*
 * Shows a material dialog with an icon, title, text and up to three buttons, and its custom body
 * can hold a native ad. Callers fill the static Builder, whose build packs every option into the
 * fragment's argument Bundle. onCreate reads those options back into fields. onCreateDialog then
 * inflates the body, binds its views, starts the ad load and builds the dialog. Button presses go
 * to the host context, which onAttach requires to implement the listener, and each call carries
 * the tag so one host can tell several dialogs apart. A DialogInterface handed in beforehand is
 * dismissed along with this one.
 */
package com.zenvafen.helper;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zenvafen.ads.UnifiedNativeAdAdvanceLoader;

public class DialogWithNativeAdAdvance extends DialogFragment {
  /**
   * These Bundle keys are written by Builder.build and read in onCreate, so each must stay
   * distinct from the others.
   */
  public static final String TAG = "TAG";
  public static final String NATIVE_ADS_KEY = "NATIVE_ADS_KEY";
  public static final String SHOW_ADS = "SHOW_ADS";
  public static final String TITLE = "TITLE";
  public static final String CONTENT = "CONTENT";
  public static final String POSITIVE = "POSITIVE";
  public static final String NEGATIVE = "NEGATIVE";
  public static final String NEUTRAL = "NEUTRAL";
  public static final String CONTENT_STRING = "CONTENT_STRING";
  public static final String ICON = "ICON";
  public static final String POSITIVECOLOR = "POSITIVE_COLOR";
  public static final String NEGATIVECOLOR = "NEGATIVE_COLOR";
  public static final String NEUTRALCOLOR = "NEUTRAL_COLOR";
  public static final String DEFAULT_TAG = "DIALOG_WITH_NATIVE_AD_EXPRESS";

  /**
   * These mirror the Builder options and are refilled from the arguments in every onCreate,
   * including after the fragment is recreated.
   */
  private String nativeAdsKey;
  private boolean showAds;
  private String tag;
  private int title;
  private int content;
  private String contentString;
  private int positive;
  private int negative;
  private int neutral;
  private int icon;
  private int positiveColor;
  private int negativeColor;
  private int neutralColor;

  /**
   * Set in onAttach and cleared in onDetach. The button handlers check it for null, so a press
   * while detached is dropped.
   */
  private DialogWithNativeAdAdvanceListener listener;
  /**
   * Optional second dialog that onDismiss closes together with this one.
   */
  private DialogInterface dialogInterface;

  /**
   * Null until the body is bound in onCreateDialog.
   */
  @BindView(R.id.content_text_view)
  TextView contentTextView;

  @BindView(R.id.native_ads_layout)
  RelativeLayout nativeAdsLayout;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle args = getArguments();
    // Arguments exist only when the instance came from Builder.build or was restored with them, so
    // a missing Bundle means some other construction path was used.
    if (args == null) {
      throw new RuntimeException("Did you create Exit Dialog by using DialogWithNativeAdExpress ?");
    }

    tag = args.getString(TAG);
    icon = args.getInt(ICON);
    title = args.getInt(TITLE);
    content = args.getInt(CONTENT);
    contentString = args.getString(CONTENT_STRING);
    positive = args.getInt(POSITIVE);
    negative = args.getInt(NEGATIVE);
    neutral = args.getInt(NEUTRAL);
    showAds = args.getBoolean(SHOW_ADS, false);
    nativeAdsKey = args.getString(NATIVE_ADS_KEY);
    // Build always writes the colors, so a color the caller never set reads back as 0.
    positiveColor=args.getInt(POSITIVECOLOR);
    negativeColor=args.getInt(NEGATIVECOLOR);
    neutralColor=args.getInt(NEUTRALCOLOR);

    // The key is required even when showAds is false, so every caller must supply one.
    if (nativeAdsKey == null || nativeAdsKey.isEmpty()) {
      throw new RuntimeException("Native Ads key cannot be null");
    }
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Inflated without a parent because MaterialDialog takes this view as its custom body below.
    @SuppressLint("InflateParams") View customView =
        LayoutInflater.from(getContext()).inflate(R.layout.dialog_with_native_ad_advance_layout, null, false);

    ButterKnife.bind(this, customView);

    // Hides the ad container when ads are off; loadNativeAds then returns early and never shows
    // it.
    nativeAdsLayout.setVisibility(showAds ? View.VISIBLE : View.GONE);

    loadNativeAds();

    // A string set through content(String) wins. Otherwise the resource id is resolved, and an id
    // of 0 makes getString throw Resources.NotFoundException.
    contentTextView.setText(
        contentString == null ? this.getString(content) : contentString
    );

    // An icon of 0 means unset and falls back to the launcher icon. Button texts and colors pass
    // through as given, with 0 for any left unset.
    return new MaterialDialog.Builder(getContext())
        .iconRes(icon==0?R.mipmap.ic_launcher:icon)
        .title(title)
        .positiveText(positive)
        .positiveColor(positiveColor)
        .onPositive((dialog, which) -> {
          // No callback fires without a tag, so a dialog built without tag(...) notifies nobody.
          if (listener != null && tag != null) {
            listener.onPositiveDialogWithNativeAdAdvance(tag);
          }
        })
        .negativeText(negative)
        .negativeColor(negativeColor)
        .onNegative((dialog, which) -> {
          if (listener != null && tag != null) {
            listener.onNegativeDialogWithNativeAdAdvance(tag);
          }
        })
        .neutralColor(neutralColor)
        .neutralText(neutral)
        .onNeutral((dialog, which) -> {
          if (listener != null && tag != null) {
            listener.onNeutralDialogWithNativeAdAdvance(tag);
          }
        })
        .customView(customView, false)
        .cancelable(false)
        .build();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);

    // Loads a new ad into the same container when a configuration change does not recreate the
    // fragment.
    loadNativeAds();
  }

  private void loadNativeAds() {
    if (!showAds) {
      return;
    }

    // Made visible again so a load after a configuration change always shows its container.
    nativeAdsLayout.setVisibility(View.VISIBLE);

    UnifiedNativeAdAdvanceLoader
        .create(getContext())
        .adType(UnifiedNativeAdAdvanceLoader.UnifiedNativeAdAdvanceType.APP_INSTALL)
        .into(nativeAdsLayout)
        .key(nativeAdsKey)
        .forRecyclerView(false)
        .loadForStaticView();
  }

  public void setDialogInterface(DialogInterface dialogInterface) {
    this.dialogInterface = dialogInterface;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // The listener comes from the attaching context, normally the host activity, not from a parent
    // fragment. A host lacking the interface fails at attach time.
    if (!(context instanceof DialogWithNativeAdAdvanceListener)) {
      throw new RuntimeException(context.toString() + " must implement DialogWithNativeAdExpressListener");
    }

    listener = (DialogWithNativeAdAdvanceListener) context;
  }

  @Override
  public void onDetach() {
    super.onDetach();

    listener = null;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);

    // Stays null unless setDialogInterface was called before dismissal.
    if (dialogInterface != null) {
      dialogInterface.dismiss();
    }
  }

  public interface DialogWithNativeAdAdvanceListener {
    void onPositiveDialogWithNativeAdAdvance(@NonNull String tag);
    void onNegativeDialogWithNativeAdAdvance(@NonNull String tag);
    void onNeutralDialogWithNativeAdAdvance(@NonNull String tag);
  }

  /**
   * Options reach the fragment only through the argument Bundle. The framework recreates fragments
   * with the no-argument constructor and restores only their arguments, so fields set directly
   * would be lost.
   */
  public static class Builder {
    private String nativeAdsKey;
    private boolean showAds;
    private String tag;
    private int title;
    private int content;
    private String contentString;
    private int positive;
    private int negative;
    private int neutral;
    private int icon;
    private int positiveColor;
    private int negativeColor;
    private int neutralColor;


    /**
     * Takes an Integer and unboxes it, so passing null throws NullPointerException; the same holds
     * for the two color setters below.
     */
    public Builder positiveColor(Integer color) {
      this.positiveColor = color;
      return this;
    }
    public Builder negativeColor(Integer color) {
      this.negativeColor = color;
      return this;
    }

    public Builder neutralColor(Integer color) {
      this.neutralColor = color;
      return this;
    }
    public Builder() {
    }

    public Builder tag(String tag) {
      this.tag = tag;

      return this;
    }

    public Builder icon(int icon) {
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
     * This field is separate from content(int); when both are set, onCreateDialog shows this
     * string.
     */
    public Builder content(String content) {
      this.contentString = content;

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
     * Every option is written even when unset, so onCreate reads 0, false or null for those.
     */
    public DialogWithNativeAdAdvance build() {
      Bundle args = new Bundle();
      args.putString(TAG, tag);
      args.putInt(ICON, icon);

      args.putString(NATIVE_ADS_KEY, nativeAdsKey);
      args.putBoolean(SHOW_ADS, showAds);

      args.putInt(TITLE, title);

      args.putInt(CONTENT, content);
      args.putString(CONTENT_STRING, contentString);

      args.putInt(POSITIVE, positive);
      args.putInt(NEGATIVE, negative);
      args.putInt(NEUTRAL, neutral);
      args.putInt(POSITIVECOLOR, positiveColor);
      args.putInt(NEGATIVECOLOR, negativeColor);
      args.putInt(NEUTRALCOLOR, neutralColor);

      DialogWithNativeAdAdvance dialogWithNativeAdAdvance =
          new DialogWithNativeAdAdvance();
      dialogWithNativeAdAdvance.setArguments(args);

      return dialogWithNativeAdAdvance;
    }
  }
}
