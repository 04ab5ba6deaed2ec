/*
 * Shows the dictionaries available for one language in a dialog, together with the language's
 * flag, name, dictionary count and total size still to download. The language code travels in the
 * fragment arguments: onCreate reads it, then onCreateDialog asks the host for the matching
 * LanguageModel and fills the views. The host activity must implement both AddDictionaryView and
 * DownloadDictionaryListDialogListener. The first receives row clicks through the adapter, and the
 * second supplies the data. Order matters, because initView relies on onAttach and onCreate having
 * already run.
 */
package zenvafen.dictionary.dictionary.add;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import zenvafen.dictionary.R;
import zenvafen.dictionary.util.FlagManager;

public class DownloadDictionaryListDialog extends DialogFragment {

    public static final String TAG = "DOWNLOAD_DICTIONARY_LIST_DIALOG";
    private static final String LANGUAGE_CODE = "LANGUAGE_CODE";

    @BindView(R.id.dictionary_recycler_view)
    RecyclerView dictionaryRecyclerView;

    @BindView(R.id.flag_image)
    ImageView flagImage;

    @BindView(R.id.language_name_text_view)
    TextView languageNameTextView;

    @BindView(R.id.dictionary_count_text_view)
    TextView dictionaryCountTextView;

    @BindView(R.id.dictionary_download_all_size_text_view)
    TextView downloadAllSizeTextView;

    /**
     * Both listener references point to the host activity; they are set in onAttach and cleared in
     * onDetach.
     */
    AddDictionaryView addDictionaryView;
    DownloadDictionaryListDialogListener listDialogListener;
    DownloadDictionaryAdapter downloadDictionaryAdapter;
    List<DownloadDictionaryModel> downloadDictionaryModels;
    LanguageModel languageModel;
    private String languageCode;

    public static DownloadDictionaryListDialog create(String languageCode) {
        DownloadDictionaryListDialog dialog = new DownloadDictionaryListDialog();
        Bundle bundle = new Bundle();
        bundle.putString(LANGUAGE_CODE, languageCode);
        dialog.setArguments(bundle);

        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here because the arguments are available by onCreate, before onCreateDialog calls
        // initView.
        languageCode = getArguments().getString(LANGUAGE_CODE);
    }

    private void initView(View contentView) {
        // Views must be bound before any view field below is used.
        ButterKnife.bind(this, contentView);

        languageModel = listDialogListener.getLanguageModel(languageCode);
        // The adapter works on this same list, so later changes to these models show once the
        // adapter is notified.
        downloadDictionaryModels = languageModel.getDownloadDictionaryModels();

        //set the adapter
        downloadDictionaryAdapter = new DownloadDictionaryAdapter(getContext(), addDictionaryView, downloadDictionaryModels);
        dictionaryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dictionaryRecyclerView.setAdapter(downloadDictionaryAdapter);

        //Set the UI data
        flagImage.setImageResource(FlagManager.getFlag(languageModel.getLanguageCode()));
        languageNameTextView.setText(languageModel.getLanguage());
        int dictionaryCount = downloadDictionaryModels.size();
        // Singular only for exactly one, e.g. 0 gives "0 Dictionaries".
        String dictionariesText = dictionaryCount == 1 ? dictionaryCount + " Dictionary" : dictionaryCount + " Dictionaries";
        dictionaryCountTextView.setText(dictionariesText);
        // This is the sum of install sizes of the dictionaries not yet downloaded, shown in the
        // download-all label.
        String formattedSize = Formatter.formatShortFileSize(getActivity(), languageModel.getUndownloadedSize());
        downloadAllSizeTextView.setText(getString(R.string.download_all,  formattedSize));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext());
        // Back presses and outside taps do not close this dialog.
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background means only the inflated layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // No parent is available yet, so the layout is inflated unattached and then handed to
        // setContentView.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.download_dictionary_list_dialog_layout, null, false);
        initView(contentView);
        dialog.setContentView(contentView);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        addDictionaryView = (AddDictionaryView) context;
        // Each cast throws ClassCastException if the host lacks that interface.
        listDialogListener = (DownloadDictionaryListDialogListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        addDictionaryView = null;
        listDialogListener = null;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    interface DownloadDictionaryListDialogListener {
        LanguageModel getLanguageModel(String languageCode);
    }
}
