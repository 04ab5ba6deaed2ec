/*
 * Wires the seven view fields of AllLanguagesAdapter.LanguageItemVH to views inside a row layout
 * and later clears them. The constructor looks up each view by id in the given source view and
 * stores it on the holder. unbind releases those references and works only once per instance.
 */
package com.zenvafen.helper.languageselection.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvafen.helper.R;

public class AllLanguagesAdapter$LanguageItemVH_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is null after unbind, which is how a repeated unbind is detected.
   */
  private AllLanguagesAdapter.LanguageItemVH target;

  @UiThread
  public AllLanguagesAdapter$LanguageItemVH_ViewBinding(AllLanguagesAdapter.LanguageItemVH target,
      View source) {
    this.target = target;

    // Each lookup throws, with a message naming the field as given in the text argument, if the id
    // is absent from source or the view has another type. A layout lacking one of these views
    // therefore fails here rather than later with a null field.
    target.imageViewPremiumLanguage = Utils.findRequiredViewAsType(source, R.id.premium_language_image_view, "field 'imageViewPremiumLanguage'", ImageView.class);
    target.languageFlagImageView = Utils.findRequiredViewAsType(source, R.id.language_flag_image_view, "field 'languageFlagImageView'", ImageView.class);
    target.languageNameTextView = Utils.findRequiredViewAsType(source, R.id.langauge_name_text_view, "field 'languageNameTextView'", TextView.class);
    target.voiceToVoiceSupportImageView = Utils.findRequiredViewAsType(source, R.id.voice_to_voice_support_image_view, "field 'voiceToVoiceSupportImageView'", ImageView.class);
    target.notSupportVoiceOverlayLayout = Utils.findRequiredViewAsType(source, R.id.not_support_voice_overlay_layout, "field 'notSupportVoiceOverlayLayout'", RelativeLayout.class);
    target.relativeLayoutBackground = Utils.findRequiredViewAsType(source, R.id.language_background, "field 'relativeLayoutBackground'", RelativeLayout.class);
    target.imageViewLocalized = Utils.findRequiredViewAsType(source, R.id.imageView_localized, "field 'imageViewLocalized'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllLanguagesAdapter.LanguageItemVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind throws at the check above instead of
    // running again.
    this.target = null;

    target.imageViewPremiumLanguage = null;
    target.languageFlagImageView = null;
    target.languageNameTextView = null;
    target.voiceToVoiceSupportImageView = null;
    target.notSupportVoiceOverlayLayout = null;
    target.relativeLayoutBackground = null;
    target.imageViewLocalized = null;
  }
}
