/*
 * Connects LanguageSelectionActivity's view fields to the views of its layout and clears them
 * again. The constructor looks up each id under a source view and stores the typed result in the
 * activity's field; unbind nulls those fields and may run only once.
 */
package com.zenvafen.helper.languageselection.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.zenvafen.helper.R;

public class LanguageSelectionActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the bindings as cleared.
   */
  private LanguageSelectionActivity target;

  @UiThread
  public LanguageSelectionActivity_ViewBinding(LanguageSelectionActivity target) {
    // Without an explicit source it searches the window's decor view, which holds the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LanguageSelectionActivity_ViewBinding(LanguageSelectionActivity target, View source) {
    this.target = target;

    // Fails when the id is absent or the view has another type; the quoted field name is used in
    // that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.language_selection_toolbar, "field 'toolbar'", Toolbar.class);
    target.searchLanguageLayout = Utils.findRequiredViewAsType(source, R.id.search_language_layout, "field 'searchLanguageLayout'", RelativeLayout.class);
    target.searchLanguageEditText = Utils.findRequiredViewAsType(source, R.id.enter_search_language, "field 'searchLanguageEditText'", MaterialEditText.class);
    target.clearSearchLanguageImageView = Utils.findRequiredViewAsType(source, R.id.clear_search_language_image_view, "field 'clearSearchLanguageImageView'", ImageView.class);
    target.searchLanguageImageView = Utils.findRequiredViewAsType(source, R.id.search_language_image_view, "field 'searchLanguageImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageSelectionActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable so its view fields can still be nulled below.
    this.target = null;

    target.toolbar = null;
    target.searchLanguageLayout = null;
    target.searchLanguageEditText = null;
    target.clearSearchLanguageImageView = null;
    target.searchLanguageImageView = null;
  }
}
