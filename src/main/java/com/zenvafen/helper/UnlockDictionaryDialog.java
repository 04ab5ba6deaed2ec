/*
 * Asks the user, in a non-cancelable dialog, whether to connect the dictionary with a named app,
 * offering negative and positive buttons. create stores the app name and style in the arguments,
 * and onCreate reads them back. onCreateView then picks the layout from the style, formats the
 * name into the message and wires both buttons. The host activity must implement
 * UnlockDictionaryDialogListener, since onAttach casts the context to it. Only the positive button
 * notifies the listener, and both buttons dismiss.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvafen.dialogs.DialogStyle;

public class UnlockDictionaryDialog extends DialogFragment {

    public static final String TAG = "UnlockDictionaryDialog";
    /**
     * Bundle keys shared by create and onCreate; both sides must use the same key.
     */
    private static final String CONNECTED_WITH_APP_NAME = "CONNECTED_WITH_APP_NAME";
    private static final String DIALOG_STYLE = "DIALOG_STYLE";

    private String connectedWithAppName;
    private DialogStyle style;

    /**
     * style must not be null, because its int value is read here and mapped back to the enum in
     * onCreate.
     */
    public static UnlockDictionaryDialog create(String connectedWithAppName, DialogStyle style) {
        Bundle args = new Bundle();
        args.putString(CONNECTED_WITH_APP_NAME, connectedWithAppName);
        args.putInt(DIALOG_STYLE,style.getValue());

        UnlockDictionaryDialog fragment = new UnlockDictionaryDialog();
        fragment.setArguments(args);

        return fragment;
    }

    @BindView(R2.id.dialog_unlockDictionary_textView_message)
    TextView textViewMessage;
    @BindView(R2.id.dialog_unlockDictionary_linearLayout_negative)
    LinearLayout linearLayoutNegative;
    @BindView(R2.id.dialog_unlockDictionary_linearLayout_positive)
    LinearLayout linearLayoutPositive;

    /**
     * Set in onAttach and cleared in onDetach, so a positive click while detached only dismisses.
     */
    private UnlockDictionaryDialogListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if(args != null) {
            connectedWithAppName = args.getString(CONNECTED_WITH_APP_NAME);
            style = DialogStyle.getDialogStyle(args.getInt(DIALOG_STYLE));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment's flag is set here, after the dialog exists, so back presses and outside
        // taps do not close it; onCreateDialog also marks the dialog itself.
        setCancelable(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the host context does not implement the listener.
        listener = (UnlockDictionaryDialogListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable  ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Replaced by each listed case in the switch below.
        int layoutRes = 0;

        // TRANSLATE_VOICE and UNDEFINED use the Priridex layout.
        switch (style) {
            case PRIRIDEX:
                layoutRes = R.layout.dialog_unlock_dictionary_priridex;
                break;
            case OFFIWIZ:
                layoutRes = R.layout.dialog_unlock_dictionary_offiwiz;
                break;
            case TRANSLATE_VOICE:
            case UNDEFINED:
                layoutRes = R.layout.dialog_unlock_dictionary_priridex;
                break;
        }

        View v = inflater.inflate(layoutRes, container, false);
        ButterKnife.bind(this, v);

        textViewMessage.setText(getString(R.string.connect_dictionary_with,connectedWithAppName));
        // Declining sends no callback; the host learns nothing beyond the dismissal.
        linearLayoutNegative.setOnClickListener(view -> dismiss());
        // The listener is notified before dismiss, while the fragment is still attached.
        linearLayoutPositive.setOnClickListener(view -> {
            if (listener != null){
                listener.onPositiveUnlockDictionaryDialog();
            }
            dismiss();
        });

        return v;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle instate) {
        Dialog dialog = new Dialog(getContext());
        dialog.setCancelable(false);
        // Must run before any content is set, which happens later when the fragment attaches the
        // view from onCreateView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = dialog.getWindow();
        // Transparent, so the layout's own background replaces the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }

    public interface UnlockDictionaryDialogListener {
        void onPositiveUnlockDictionaryDialog();
    }
}
