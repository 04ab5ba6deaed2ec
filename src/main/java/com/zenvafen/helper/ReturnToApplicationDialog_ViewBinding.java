/*
 * Connects ReturnToApplicationDialog's view fields to views in its inflated layout and clears them
 * again. The constructor looks up each id in the source view and assigns it to the matching field,
 * failing when a view is absent or of another type. unbind sets the same fields to null and works
 * only once per binding.
 */
package com.zenvafen.helper;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReturnToApplicationDialog_ViewBinding implements Unbinder {
  /**
   * Held so unbind knows which dialog to clear; null once unbind has run.
   */
  private ReturnToApplicationDialog target;

  @UiThread
  public ReturnToApplicationDialog_ViewBinding(ReturnToApplicationDialog target, View source) {
    this.target = target;

    target.adLayout = Utils.findRequiredViewAsType(source, R.id.native_ad_layout, "field 'adLayout'", RelativeLayout.class);
    target.linearLayoutPositiveBackground = Utils.findRequiredViewAsType(source, R.id.dialog_return_linearLayout_positiveBackground, "field 'linearLayoutPositiveBackground'", LinearLayout.class);
    target.linearLayoutPositive = Utils.findRequiredViewAsType(source, R.id.dialog_return_linearLayout_positive, "field 'linearLayoutPositive'", LinearLayout.class);
    target.textViewPositive = Utils.findRequiredViewAsType(source, R.id.dialog_return_textView_positive, "field 'textViewPositive'", TextView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.return_content_text, "field 'textContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnToApplicationDialog target = this.target;
    // A second call throws, because the first call already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adLayout = null;
    target.linearLayoutPositiveBackground = null;
    target.linearLayoutPositive = null;
    target.textViewPositive = null;
    target.textContent = null;
  }
}
