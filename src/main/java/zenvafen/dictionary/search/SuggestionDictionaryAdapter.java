/*
 * Shows suggestions grouped by dictionary as nested lists. Each row shows a dictionary name above
 * its own inner RecyclerView, which a SuggestionAdapter fills. The outer listener is handed to
 * every inner adapter, so a tap on any word reaches the same callback with only the word and no
 * dictionary.
 */
package zenvafen.dictionary.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import zenvafen.dictionary.R;

public class SuggestionDictionaryAdapter extends RecyclerView.Adapter<SuggestionDictionaryAdapter.SuggestionDictionaryViewHolder> {
  private Context context;
  /**
   * Row i shows element i. getItemCount reads the size, so the list must not be null when the list
   * lays out.
   */
  private List<SuggestionDictionary> suggestionDictionaries;
  private SuggestionAdapter.SuggestionAdapterListener callback;

  public SuggestionDictionaryAdapter(Context context,
      List<SuggestionDictionary> suggestionDictionaries,
      SuggestionAdapter.SuggestionAdapterListener callback) {
    this.context = context;
    this.suggestionDictionaries = suggestionDictionaries;
    this.callback = callback;
  }

  @Override public SuggestionDictionaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new SuggestionDictionaryViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.suggestion_dictionary_layout, parent,false));
  }

  @Override public void onBindViewHolder(SuggestionDictionaryViewHolder holder, int position) {
    holder.bind(suggestionDictionaries.get(position));
  }

  @Override public int getItemCount() {
    return suggestionDictionaries.size();
  }

  public class SuggestionDictionaryViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.dictionary_name_text_view) TextView dictionaryTextView;
    @BindView(R.id.suggestion_recycler_view) RecyclerView suggestionRecyclerView;
    /**
     * Created once for each holder and kept across binds, so recycled rows reuse it.
     */
    SuggestionAdapter suggestionAdapter;

    public SuggestionDictionaryViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // The layout manager and inner adapter are built once here, and bind only swaps the word
      // list.
      suggestionRecyclerView.setLayoutManager(new LinearLayoutManager(context));

      // This starts with no list, so the inner list must not lay out before bind supplies one,
      // because SuggestionAdapter reads the size of that list.
      suggestionAdapter = new SuggestionAdapter(null, callback);
      suggestionRecyclerView.setAdapter(suggestionAdapter);
    }

    public void bind(SuggestionDictionary dictionary) {
      dictionaryTextView.setText(dictionary.getDictionaryName());
      // This replaces the inner words and redraws every inner row, so a recycled holder does not
      // show the previous dictionary's words.
      suggestionAdapter.setSuggestions(dictionary.getSuggestions());
    }
  }
}
