/*
 * Shows languages as grid items, each with its flag, display name and number of available
 * dictionaries, and reports a tapped language to the AddDictionaryView. setLanguages can swap the
 * whole list, which redraws every item.
 */
package zenvafen.dictionary.dictionary.add;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import zenvafen.dictionary.R;
import zenvafen.dictionary.util.FlagManager;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    private List<LanguageModel> languages;
    private AddDictionaryView addDictionaryView;

    public LanguageAdapter(Context context, List<LanguageModel> languages) {
        this.languages = languages;
        // The context must be an AddDictionaryView, otherwise this cast throws ClassCastException.
        this.addDictionaryView = (AddDictionaryView) context;
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LanguageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.language_grid_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        holder.bind(languages.get(position));
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    public void setLanguages(List<LanguageModel> languages) {
        this.languages = languages;
        // A full refresh is used because the new list may differ at any position.
        notifyDataSetChanged();
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.flag_image)
        ImageView flagImage;

        @BindView(R.id.language_name_text_view)
        TextView languageNameTextView;

        @BindView(R.id.dictionary_count_text_view)
        TextView dictionaryCountTextView;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(LanguageModel languageModel) {
            languageNameTextView.setText(languageModel.getLanguage());
            int dictionaryCount = languageModel.getDownloadDictionaryModels().size();
            // Exactly one gives "1 Dictionary"; any other count, including 0, uses the plural.
            String dictionaryText = dictionaryCount == 1 ? dictionaryCount + " Dictionary" : dictionaryCount + " Dictionaries";
            dictionaryCountTextView.setText(dictionaryText);

            // The listener is replaced on each bind so that a recycled item reports its current
            // language.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addDictionaryView.clickLanguage(languageModel);
                }
            });

            // setImageResource treats FlagManager's result as a drawable resource id.
            flagImage.setImageResource(FlagManager.getFlag(languageModel.getLanguageCode()));
        }
    }
}
