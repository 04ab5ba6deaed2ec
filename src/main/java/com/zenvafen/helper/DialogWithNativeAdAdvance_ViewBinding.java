/*
 * Connects the dialog's text view and ad container to its fields: the constructor finds both in
 * the inflated body, and unbind clears them.
 */
package com.zenvafen.helper;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DialogWithNativeAdAdvance_ViewBinding implements Unbinder {

    private DialogWithNativeAdAdvance target;

    @UiThread
    public DialogWithNativeAdAdvance_ViewBinding(DialogWithNativeAdAdvance target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, so the layout must
        // keep both ids.
        target.contentTextView = Utils.findRequiredViewAsType(source, R.id.content_text_view,
                "field 'contentTextView'", TextView.class);
        target.nativeAdsLayout = Utils.findRequiredViewAsType(source, R.id.native_ads_layout,
                "field 'nativeAdsLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DialogWithNativeAdAdvance target = this.target;
        // A second unbind throws. The target is cleared first, so this binding cannot touch the
        // dialog again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentTextView = null;
        target.nativeAdsLayout = null;
    }
}
