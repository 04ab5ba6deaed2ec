/*
 * Shows a non-cancelable dialog that offers a return to a named app through one positive button,
 * with an optional native app-install ad underneath. Callers build it through create, which packs
 * the style, button label resource, app name, ad flag and optional ad key into the fragment
 * arguments. onCreate reads them back into fields, so they are restored when the fragment is
 * recreated. onCreateView picks a layout and button background from the style, binds the views,
 * and loads the ad only when the flag is set and a key was given. The host activity must implement
 * ReturnToApplicationDialogListener, because onAttach casts the context to it; the positive button
 * notifies that listener and then dismisses.
 */
package com.zenvafen.helper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvafen.ads.UnifiedNativeAdAdvanceLoader;
import com.zenvafen.dialogs.DialogStyle;

import javax.annotation.Nullable;

public class ReturnToApplicationDialog extends DialogFragment {
    public static final String TAG = "RETURN_DIALOG";
    /**
     * Argument bundle keys: create writes each value and onCreate reads it back under the same
     * key, so renaming a key on only one side loses that value.
     */
    private static final String STYLE = "STYLE";
    private static final String RETURN_TO_APP= "RETURN_TO_APP";
    private static final String SHOW_AD_KEY = "SHOW_AD";
    private static final String POSITIVE_TEXT_KEY = "POSITIVE_TEXT";
    private  static final String AD_ID_KEY = "AD_ID";

    private DialogStyle style;
    /**
     * String resource id for the button label, passed straight to setText, so it must be a
     * resource id and not literal text.
     */
    private int positiveText;
    /**
     * Stays null when create got a null or empty key; a null key keeps the ad from loading even
     * when showAd is true.
     */
    private String adId;
    private boolean showAd;
    private String returnToApp;

    /**
     * Filled by ButterKnife.bind in onCreateView, so these are null until the view has been
     * created.
     */
    @BindView(R2.id.return_content_text)
    TextView textContent;
    @BindView(R2.id.dialog_return_linearLayout_positiveBackground)
    LinearLayout linearLayoutPositiveBackground;
    @BindView(R2.id.dialog_return_linearLayout_positive)
    LinearLayout linearLayoutPositive;
    @BindView(R2.id.dialog_return_textView_positive)
    TextView textViewPositive;
    @BindView(R2.id.native_ad_layout)
    RelativeLayout adLayout;

    /**
     * Set from the host context in onAttach and cleared in onDetach, so a click while detached
     * skips the callback but still dismisses.
     */
    private ReturnToApplicationDialogListener listener;


    /**
     * Overload without an ad key: with showAd true the ad area is made visible, but nothing is
     * loaded into it.
     */
    public static ReturnToApplicationDialog create(int positiveText, boolean showAd, DialogStyle style, String returnToApp) {
        return create(positiveText,null, showAd, style,returnToApp);
    }

    public static ReturnToApplicationDialog create(int positiveText,String adId, boolean showAd, DialogStyle style, String returnToApp) {
        Bundle args = new Bundle();
        // style must not be null, since getValue is called on it; its int value is mapped back to
        // the enum in onCreate.
        args.putInt(STYLE, style.getValue());
        args.putString(RETURN_TO_APP, returnToApp);
        args.putInt(POSITIVE_TEXT_KEY, positiveText);
        args.putBoolean(SHOW_AD_KEY, showAd);
        // A null or empty key is left out of the bundle, so onCreate finds no key; for example,
        // create(id, "", true, style, app) shows the ad area but loads nothing.
        if (adId != null && adId.length() > 0) {
            args.putString(AD_ID_KEY, adId);
        }

        ReturnToApplicationDialog fragment = new ReturnToApplicationDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments every field keeps its Java default, such as false for showAd and 0
            // for positiveText.
            style = DialogStyle.getDialogStyle(args.getInt(STYLE));
            positiveText = args.getInt(POSITIVE_TEXT_KEY);
            if (args.getString(AD_ID_KEY) != null) {
                adId = args.getString(AD_ID_KEY);
            }
            showAd = args.getBoolean(SHOW_AD_KEY);
            returnToApp = args.getString(RETURN_TO_APP);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the host does not implement the listener, so the dialog
        // can only be attached to such a context.
        listener = (ReturnToApplicationDialogListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Each listed case below overwrites these starting values; colorRes is set but not read
        // later in this method.
        int layoutRes = 0;
        int backgroundRes = 0;
        int colorRes = 0;

        // TRANSLATE_VOICE and UNDEFINED fall back to the Priridex resources.
        switch (style) {
            case PRIRIDEX:
                layoutRes = R.layout.dialog_return_to_application_priridex;
                colorRes = R.color.blue_priridex;
                backgroundRes = R.drawable.ticktackhelper_background_button_round_gradient_blue_priridex;
                break;
            case OFFIWIZ:
                layoutRes = R.layout.dialog_return_to_application_offiwiz;
                colorRes = R.color.blue_offiwiz_light;
                backgroundRes = R.drawable.ticktackhelper_background_button_round_gradient_blue_offiwiz;
                break;
            case TRANSLATE_VOICE:
            case UNDEFINED:
                layoutRes = R.layout.dialog_return_to_application_priridex;
                colorRes = R.color.blue_priridex;
                backgroundRes = R.drawable.ticktackhelper_background_button_round_gradient_blue_priridex;
                break;
        }

        // attachToRoot is false because the DialogFragment attaches the returned view to the
        // dialog itself.
        View v = inflater.inflate(layoutRes, container, false);
        ButterKnife.bind(this, v);

        // Positive button
        textViewPositive.setText(positiveText);
        // The listener runs before dismiss, while the fragment is still attached and the listener
        // is still set.
        linearLayoutPositive.setOnClickListener(view -> {
            if (listener != null) {
                listener.onPositiveReturnDialog();
            }
            dismiss();
        });

        // The drawable chosen by the style switch above, so the button matches the selected style.
        linearLayoutPositiveBackground.setBackgroundResource(backgroundRes);

        // Ad
        adLayout.setVisibility(showAd ? View.VISIBLE : View.GONE);
        // Visibility depends on the flag alone, but loading also needs a key; with showAd true and
        // no key the area is visible and stays empty.
        if (showAd && adId != null) {
            UnifiedNativeAdAdvanceLoader.create(getContext())
                    .adType(UnifiedNativeAdAdvanceLoader.UnifiedNativeAdAdvanceType.APP_INSTALL)
                    .into(adLayout)
                    .key(adId)
                    .forRecyclerView(false)
                    .loadForStaticView();
        }

        // Content text
        textContent.setText(getContext().getResources().getString(R.string.return_dialog_content,returnToApp));

        return v;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle instate) {
        // A plain Dialog takes the place of the default one; its content is the view returned by
        // onCreateView.
        Dialog dialog = new Dialog(getContext());
        // Not cancelable, so back press and outside taps do nothing. The positive button is the
        // only way out. Set on the fragment, which passes it on to the dialog when it shows.
        setCancelable(false);
        // Must be requested before any content is set on the dialog, which happens later when the
        // fragment adds its view.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = dialog.getWindow();
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }

    /**
     * Host activities implement this; onAttach enforces it by casting the context.
     */
    public interface ReturnToApplicationDialogListener {
        void onPositiveReturnDialog();
    }
}
