/*
 * Inflates its layout in onCreateView, binds the card and the close button through ButterKnife and
 * sets their clicks. onCreateDialog supplies a plain dialog with no title and a transparent window
 * background, so only the layout itself forms what is seen.
 */
package com.zenvafen.helper;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Promotes the human translation app: the download card opens it, or its store page when it is not
 * installed; the close button only dismisses.
 */
public class CrossPromoHumanTranslationDialog extends DialogFragment {

    public static final String TAG = "CrossPromoHumanTranslationDialog";

    /**
     * R2 ids rather than R ids, because ButterKnife annotations in a library module need constant
     * values.
     */
    @BindView(R2.id.dialog_crossPromoHumanTranslator_cardView_download)
    CardView cardViewDownload;

    @BindView(R2.id.dialog_crossPromoHumanTranslator_imageButton_close)
    ImageButton imageButtonClose;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_cross_promo_human_translation, container, false);
        // Must run before the listeners are set, since it fills both fields.
        ButterKnife.bind(this, v);

        cardViewDownload.setOnClickListener(view -> {
            // dismiss runs right after the launch call returns, whichever of the two it opened.
            Helper.launchAppOrPlayStore(getActivity(), Constant.PackageName.HUMAN_TRANSLATOR);
            dismiss();
        });
        imageButtonClose.setOnClickListener(view -> dismiss());

        return v;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle instate) {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }
}
