/*
 * Fills AppUpdateDialog's seven view fields from the inflated root by id and expected type, and
 * clears them again in unbind; a binding can be unbound only once.
 */
package com.zenvafen.helper;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AppUpdateDialog_ViewBinding implements Unbinder {
  private AppUpdateDialog target;

  @UiThread
  public AppUpdateDialog_ViewBinding(AppUpdateDialog target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // another type, so every layout chosen in onCreateView must contain all seven ids with these
    // view types.
    target.imageViewIcon = Utils.findRequiredViewAsType(source, R.id.dialog_newVersion_imageView_icon, "field 'imageViewIcon'", ImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.dialog_newVersion_textView_title, "field 'textViewTitle'", TextView.class);
    target.textViewMessage = Utils.findRequiredViewAsType(source, R.id.dialog_newVersion_textView_message, "field 'textViewMessage'", TextView.class);
    target.linearLayoutNegativeBackground = Utils.findRequiredViewAsType(source, R.id.dialog_newVersion_linearLayout_negativeBackground, "field 'linearLayoutNegativeBackground'", LinearLayout.class);
    target.linearLayoutNegative = Utils.findRequiredViewAsType(source, R.id.dialog_newVersion_linearLayout_negative, "field 'linearLayoutNegative'", LinearLayout.class);
    target.linearLayoutPositive = Utils.findRequiredViewAsType(source, R.id.dialog_newVersion_linearLayout_positive, "field 'linearLayoutPositive'", LinearLayout.class);
    target.textViewPositive = Utils.findRequiredViewAsType(source, R.id.dialog_newVersion_textView_positive, "field 'textViewPositive'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppUpdateDialog target = this.target;
    // A second unbind fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views once they are unbound.
    target.imageViewIcon = null;
    target.textViewTitle = null;
    target.textViewMessage = null;
    target.linearLayoutNegativeBackground = null;
    target.linearLayoutNegative = null;
    target.linearLayoutPositive = null;
    target.textViewPositive = null;
  }
}
