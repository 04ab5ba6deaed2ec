/*
 * Binds DialogWithNativeAdExpress's content text view and ad layout from an inflated view, and
 * clears them again on unbind.
 */
package com.zenvafen.helper;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DialogWithNativeAdExpress_ViewBinding implements Unbinder {
  private DialogWithNativeAdExpress target;

  @UiThread
  public DialogWithNativeAdExpress_ViewBinding(DialogWithNativeAdExpress target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type.
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.content_text_view, "field 'contentTextView'", TextView.class);
    target.nativeAdsLayout = Utils.findRequiredViewAsType(source, R.id.native_ads_layout, "field 'nativeAdsLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogWithNativeAdExpress target = this.target;
    // Nulling target makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTextView = null;
    target.nativeAdsLayout = null;
  }
}
