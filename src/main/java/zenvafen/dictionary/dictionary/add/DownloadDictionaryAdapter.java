/*
 * Shows a list of downloadable dictionaries, one row per model, where each row reflects whether
 * that dictionary is downloaded, downloading, installing or idle. The adapter reads from the list
 * passed in at construction, so changes to those models appear once rows are rebound. Each row's
 * holder turns one model into text, visibility and a click action. Row clicks are forwarded to the
 * AddDictionaryView, which handles the delete or download request.
 */
package zenvafen.dictionary.dictionary.add;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import zenvafen.dictionary.R;

public class DownloadDictionaryAdapter extends RecyclerView.Adapter<DownloadDictionaryAdapter.DownloadDictionaryViewHolder> {

    /**
     * Shared list instance that is kept by reference, so its size and order drive getItemCount and
     * row positions directly.
     */
    private List<DownloadDictionaryModel> downloadDictionaryModels;
    private AddDictionaryView addDictionaryView;
    /**
     * Used for string resources and for formatting sizes, while rows take their inflater context
     * from the parent instead.
     */
    private Context context;

    public DownloadDictionaryAdapter(Context context, AddDictionaryView addDictionaryView, List<DownloadDictionaryModel> downloadDictionaryModels) {
        this.context = context;
        this.downloadDictionaryModels = downloadDictionaryModels;
        this.addDictionaryView = addDictionaryView;
    }

    @NonNull
    @Override
    public DownloadDictionaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        return new DownloadDictionaryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.download_dictionary_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadDictionaryViewHolder holder, int position) {
        holder.bind(downloadDictionaryModels.get(position));
    }

    @Override
    public int getItemCount() {
        return downloadDictionaryModels.size();
    }

    public class DownloadDictionaryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.downloading_progress_bar)
        ProgressBar downloadingProgressBar;

        @BindView(R.id.download_image)
        ImageView downloadImage;

        @BindView(R.id.dictionary_name_text_view)
        TextView dictionaryNameTextView;

        @BindView(R.id.dictionary_size_text_view)
        TextView dictionarySizeTextView;

        @BindView(R.id.word_count_text_view)
        TextView wordCountTextView;

        @BindView(R.id.download_layout)
        RelativeLayout downloadLayout;

        @BindView(R.id.downloading_layout)
        RelativeLayout downloadingLayout;

        @BindView(R.id.delete_layout)
        RelativeLayout deleteLayout;

        @BindView(R.id.installing_layout)
        RelativeLayout installingLayout;

        @BindView(R.id.delete_image)
        ImageView deleteImage;

        public DownloadDictionaryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(DownloadDictionaryModel downloadDictionaryModel) {
            dictionaryNameTextView.setText(downloadDictionaryModel.getDictionaryName());
            // The word count is substituted into the R.string.words format, so that resource must
            // take one argument.
            wordCountTextView.setText(context.getString(R.string.words, downloadDictionaryModel.getWordCount()));
            // The size shown per row is the zip (download) size, not the install size that the
            // language-level total in LanguageModel adds up.
            String dictionarySize = Formatter.formatShortFileSize(context, downloadDictionaryModel.getZipSize());
            dictionarySizeTextView.setText(dictionarySize);

            // Every path below sets the visibility of all four state layouts and replaces the
            // click listener. This is needed because holders are recycled and would otherwise keep
            // state from a previous row.
            if (downloadDictionaryModel.isDownloaded()) {
                //Downloaded
                downloadLayout.setVisibility(View.GONE);
                downloadingLayout.setVisibility(View.GONE);
                installingLayout.setVisibility(View.GONE);
                deleteLayout.setVisibility(View.VISIBLE);

                // Downloaded rows only offer deletion.
                itemView.setOnClickListener(view -> addDictionaryView.clickDeleteDictionary(downloadDictionaryModel));
            } else {
                //Not downloaded
                itemView.setOnClickListener(view -> addDictionaryView.clickDownloadDictionary(downloadDictionaryModel));
                // Any row not yet downloaded, including one mid-download or installing, sends its
                // clicks to clickDownloadDictionary.
                downloadLayout.setVisibility(View.VISIBLE);
                deleteLayout.setVisibility(View.GONE);

                // Downloading takes priority over installing: if both flags are set, only the
                // progress layout shows.
                if (downloadDictionaryModel.isDownloading()) {
                    //Downloading
                    downloadLayout.setVisibility(View.GONE);
                    installingLayout.setVisibility(View.GONE);
                    downloadingLayout.setVisibility(View.VISIBLE);
                    // The percentage is truncated by the cast, e.g. 42.9 becomes 42.
                    downloadingProgressBar.setProgress((int) downloadDictionaryModel.getDownloadPercentage());
                } else {
                    downloadingLayout.setVisibility(View.GONE);
                    // Idle rows end with only downloadLayout visible, as set above. Installing
                    // rows swap it for installingLayout.
                    if (downloadDictionaryModel.isInstalling()) { //Installing
                        installingLayout.setVisibility(View.VISIBLE);
                        downloadLayout.setVisibility(View.GONE);
                    } else {
                        installingLayout.setVisibility(View.GONE);
                    }
                }
            }

        }
    }
}
