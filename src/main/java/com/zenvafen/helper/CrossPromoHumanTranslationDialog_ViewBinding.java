/*
 * Connects two views of the dialog's inflated layout to its fields: the constructor looks both up
 * in the given root, and unbind clears them so the dialog stops holding the views.
 */
package com.zenvafen.helper;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CrossPromoHumanTranslationDialog_ViewBinding implements Unbinder {

    private CrossPromoHumanTranslationDialog target;

    @UiThread
    public CrossPromoHumanTranslationDialog_ViewBinding(CrossPromoHumanTranslationDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, and the message
        // names the field, so a layout change fails at bind time.
        target.cardViewDownload = Utils.findRequiredViewAsType(source,
                R.id.dialog_crossPromoHumanTranslator_cardView_download, "field 'cardViewDownload'",
                CardView.class);
        target.imageButtonClose = Utils.findRequiredViewAsType(source,
                R.id.dialog_crossPromoHumanTranslator_imageButton_close, "field 'imageButtonClose'",
                ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CrossPromoHumanTranslationDialog target = this.target;
        // Calling unbind a second time throws. The target reference is cleared before the fields
        // so this binding cannot be reused.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardViewDownload = null;
        target.imageButtonClose = null;
    }
}
