/*
 * Fills and clears the view fields of LanguageSelectionFragment that carry @BindView, and is
 * reached through ButterKnife.bind in onCreateView. The constructor looks up each id in the given
 * view and casts it to the field's type, assigning all thirteen fields.
 * Utils.findRequiredViewAsType throws, naming the field, when an id is missing or has the wrong
 * type, so the layout must contain every one. unbind nulls the same fields and the stored target,
 * and a second call throws IllegalStateException.
 */
package com.zenvafen.helper.languageselection.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvafen.helper.R;

public class LanguageSelectionFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the bindings as already cleared.
   */
  private LanguageSelectionFragment target;

  @UiThread
  public LanguageSelectionFragment_ViewBinding(LanguageSelectionFragment target, View source) {
    this.target = target;

    // Fields are assigned in order, so a lookup failure throws with the earlier fields already set
    // and the later ones untouched.
    target.fromLanguageLayout = Utils.findRequiredViewAsType(source, R.id.from_language_layout, "field 'fromLanguageLayout'", RelativeLayout.class);
    target.fromLanguageIndicator = Utils.findRequiredViewAsType(source, R.id.from_language_indicator, "field 'fromLanguageIndicator'", RelativeLayout.class);
    target.fromFlagImageView = Utils.findRequiredViewAsType(source, R.id.from_flag_image_view, "field 'fromFlagImageView'", ImageView.class);
    target.fromLanguageTextView = Utils.findRequiredViewAsType(source, R.id.from_language_text_view, "field 'fromLanguageTextView'", TextView.class);
    target.toLanguageLayout = Utils.findRequiredViewAsType(source, R.id.to_language_layout, "field 'toLanguageLayout'", RelativeLayout.class);
    target.toFlagImageView = Utils.findRequiredViewAsType(source, R.id.to_flag_image_view, "field 'toFlagImageView'", ImageView.class);
    target.toLanguageTextView = Utils.findRequiredViewAsType(source, R.id.to_language_text_view, "field 'toLanguageTextView'", TextView.class);
    target.toLanguageIndicator = Utils.findRequiredViewAsType(source, R.id.to_language_indicator, "field 'toLanguageIndicator'", RelativeLayout.class);
    target.swapImageView = Utils.findRequiredViewAsType(source, R.id.swap_image_view, "field 'swapImageView'", ImageView.class);
    target.selectSecondLanguageLayout = Utils.findRequiredViewAsType(source, R.id.select_second_language_layout, "field 'selectSecondLanguageLayout'", RelativeLayout.class);
    target.recentLanguagesCardView = Utils.findRequiredViewAsType(source, R.id.recent_languages_card_view, "field 'recentLanguagesCardView'", CardView.class);
    target.recentLanguagesRecyclerView = Utils.findRequiredViewAsType(source, R.id.recent_languages_recycler_view, "field 'recentLanguagesRecyclerView'", RecyclerView.class);
    target.allLanguageRecyclerView = Utils.findRequiredViewAsType(source, R.id.all_languages_recycler_view, "field 'allLanguageRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local and the field cleared before the fields are nulled, so a repeat call sees
    // null and throws.
    LanguageSelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old view tree.
    target.fromLanguageLayout = null;
    target.fromLanguageIndicator = null;
    target.fromFlagImageView = null;
    target.fromLanguageTextView = null;
    target.toLanguageLayout = null;
    target.toFlagImageView = null;
    target.toLanguageTextView = null;
    target.toLanguageIndicator = null;
    target.swapImageView = null;
    target.selectSecondLanguageLayout = null;
    target.recentLanguagesCardView = null;
    target.recentLanguagesRecyclerView = null;
    target.allLanguageRecyclerView = null;
  }
}
