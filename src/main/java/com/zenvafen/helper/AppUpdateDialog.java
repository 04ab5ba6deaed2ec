/*
 * Shows a dialog that either announces an update, optionally forced, or says the app is up to
 * date, and tells the host activity when the user accepts an update. create stores the icon, style
 * and two flags in fragment arguments, and onCreate reads them back into fields. onCreateView then
 * picks a layout from the style, binds its views with ButterKnife and fills texts and visibility
 * from the flags. The host must implement AppUpdateDialogListener, since onAttach casts the
 * context to it, and onDetach clears the reference so clicks after detach skip the callback.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvafen.dialogs.DialogStyle;

import javax.annotation.Nonnull;

public class AppUpdateDialog extends DialogFragment {

    public static final String TAG = "AppUpdateDialog";

    private static final String ICON_RES_ID = "ICON_RES_ID";
    private static final String DIALOG_STYLE = "DIALOG_STYLE";
    private static final String FORCE_UPDATE = "FORCE_UPDATE";
    private static final String SHOW_UPDATE = "SHOW_UPDATE";

    private int iconResId;
    private DialogStyle style;
    private boolean showUpdate;
    private boolean forceUpdate;

    public static AppUpdateDialog create(
            int iconResId,
            DialogStyle style,
            boolean showUpdate,
            boolean forceUpdate) {
        Bundle args = new Bundle();
        args.putInt(ICON_RES_ID, iconResId);
        // The style travels as its int value and is turned back into a DialogStyle by
        // getDialogStyle in onCreate, so the two mappings must agree.
        args.putInt(DIALOG_STYLE, style.getValue());
        args.putBoolean(SHOW_UPDATE, showUpdate);
        args.putBoolean(FORCE_UPDATE, forceUpdate);
        AppUpdateDialog appUpdateDialog = new AppUpdateDialog();
        appUpdateDialog.setArguments(args);
        return appUpdateDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // A missing icon id reads as -1 and both flags as false.
            iconResId = args.getInt(ICON_RES_ID, -1);
            style = DialogStyle.getDialogStyle(args.getInt(DIALOG_STYLE));
            showUpdate = args.getBoolean(SHOW_UPDATE, false);
            forceUpdate = args.getBoolean(FORCE_UPDATE, false);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only a forced update turns off cancelling at the fragment level; other dialogs leave the
        // fragment setting untouched.
        if (forceUpdate) {
            setCancelable(false);
        }
    }

    /**
     * View fields are package-private so AppUpdateDialog_ViewBinding in the same package can
     * assign and clear them.
     */
    @BindView(R.id.dialog_newVersion_imageView_icon)
    ImageView imageViewIcon;

    @BindView(R.id.dialog_newVersion_textView_title)
    TextView textViewTitle;

    @BindView(R.id.dialog_newVersion_textView_message)
    TextView textViewMessage;

    @BindView(R.id.dialog_newVersion_linearLayout_negativeBackground)
    LinearLayout linearLayoutNegativeBackground;

    @BindView(R.id.dialog_newVersion_linearLayout_negative)
    LinearLayout linearLayoutNegative;

    @BindView(R.id.dialog_newVersion_linearLayout_positive)
    LinearLayout linearLayoutPositive;

    @BindView(R.id.dialog_newVersion_textView_positive)
    TextView textViewPositive;

    private AppUpdateDialogListener listener;

    public interface AppUpdateDialogListener {
        public void onPositiveAppUpdateDialog(boolean forceUpdate);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context does not implement
        // AppUpdateDialogListener.
        listener = (AppUpdateDialogListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Nullable
    @Override
    public View onCreateView(@Nonnull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        int layoutResId = 0;

        // UNDEFINED falls back to the priridex layout.
        switch (style) {
            case PRIRIDEX:
                layoutResId = R.layout.dialog_new_version_priridex;
                break;
            case OFFIWIZ:
                layoutResId = R.layout.dialog_new_version_offiwiz;
                break;
            case TRANSLATE_VOICE:
                layoutResId = R.layout.dialog_new_version_translate_voice;
                break;
            case UNDEFINED:
                layoutResId = R.layout.dialog_new_version_priridex;
                break;
        }

        View rootView = inflater.inflate(layoutResId, container, false);
        ButterKnife.bind(this, rootView);

        String positiveText;
        String titleText;
        String messageText;

        // The negative area is shown only for an optional update: showUpdate true with forceUpdate
        // false gives VISIBLE, while a forced update or the up-to-date case gives INVISIBLE, which
        // still keeps its space in the layout.
        int negativeVisibility = (showUpdate && !forceUpdate)
                ? View.VISIBLE : View.INVISIBLE;

        // Three outcomes: an optional update uses we_have_updated, a forced update uses
        // force_update, and no update shows the up-to-date title with a close button; each message
        // takes the app name as its format argument.
        if (showUpdate) {

            titleText = getString(R.string.new_update);

            if (forceUpdate) {
                messageText = getString(R.string.force_update, getString(R.string.app_name));
            } else {
                messageText = getString(R.string.we_have_updated, getString(R.string.app_name));
            }

            positiveText = getString(R.string.update_now);

        } else {

            titleText = getString(R.string.up_to_date, getString(R.string.app_name));
            messageText = getString(R.string.please_enjoy, getString(R.string.app_name));

            positiveText = getString(R.string.close);

        }

        textViewTitle.setText(titleText);
        textViewMessage.setText(messageText);

        linearLayoutNegativeBackground.setVisibility(negativeVisibility);

        textViewPositive.setText(positiveText);

        imageViewIcon.setImageResource(iconResId);

        linearLayoutPositive.setOnClickListener(v -> {
            // Only an update dialog reports a positive click, passing forceUpdate along; in the
            // up-to-date case the button just closes.
            if (showUpdate && null != listener) {
                listener.onPositiveAppUpdateDialog(forceUpdate);
            }
            dismiss();
        });

        // Declining only dismisses; the listener hears nothing.
        linearLayoutNegative.setOnClickListener(v -> dismiss());

        return rootView;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain Dialog with no title bar and a transparent window background, so only the
        // inflated layout is visible.
        Dialog dialog = new Dialog(getContext());
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }
}
