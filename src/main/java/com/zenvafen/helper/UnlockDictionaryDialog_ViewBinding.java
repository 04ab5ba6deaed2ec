/*
 * Assigns UnlockDictionaryDialog's message text and its two button layouts from the inflated view,
 * and clears them on unbind. Each lookup fails when its id is missing or the view has another
 * type.
 */
package com.zenvafen.helper;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UnlockDictionaryDialog_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can null the dialog's fields; set to null once unbind has run.
   */
  private UnlockDictionaryDialog target;

  @UiThread
  public UnlockDictionaryDialog_ViewBinding(UnlockDictionaryDialog target, View source) {
    this.target = target;

    target.textViewMessage = Utils.findRequiredViewAsType(source, R.id.dialog_unlockDictionary_textView_message, "field 'textViewMessage'", TextView.class);
    target.linearLayoutNegative = Utils.findRequiredViewAsType(source, R.id.dialog_unlockDictionary_linearLayout_negative, "field 'linearLayoutNegative'", LinearLayout.class);
    target.linearLayoutPositive = Utils.findRequiredViewAsType(source, R.id.dialog_unlockDictionary_linearLayout_positive, "field 'linearLayoutPositive'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnlockDictionaryDialog target = this.target;
    // Guards against a second unbind, which has no target left to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewMessage = null;
    target.linearLayoutNegative = null;
    target.linearLayoutPositive = null;
  }
}
