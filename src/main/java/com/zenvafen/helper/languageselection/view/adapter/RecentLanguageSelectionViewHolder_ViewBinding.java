/*
 * Binds the three view fields of RecentLanguageSelectionViewHolder to views found by id in a row,
 * and releases them again. The constructor requires each view to exist with the expected type.
 * unbind clears the fields and the stored holder, and throws if called a second time.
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

public class RecentLanguageSelectionViewHolder_ViewBinding implements Unbinder {
  private RecentLanguageSelectionViewHolder target;

  @UiThread
  public RecentLanguageSelectionViewHolder_ViewBinding(RecentLanguageSelectionViewHolder target,
      View source) {
    this.target = target;

    // A missing view or a view of the wrong type throws, with a message naming the field.
    target.languageFlagImageView = Utils.findRequiredViewAsType(source, R.id.language_flag_image_view, "field 'languageFlagImageView'", ImageView.class);
    target.languageNameTextView = Utils.findRequiredViewAsType(source, R.id.langauge_name_text_view, "field 'languageNameTextView'", TextView.class);
    target.notSupportVoiceOverlayLayout = Utils.findRequiredViewAsType(source, R.id.not_support_voice_overlay_layout, "field 'notSupportVoiceOverlayLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentLanguageSelectionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the null check above stops a repeated unbind.
    this.target = null;

    target.languageFlagImageView = null;
    target.languageNameTextView = null;
    target.notSupportVoiceOverlayLayout = null;
  }
}
