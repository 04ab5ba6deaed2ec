/*
 * Shows word suggestions grouped by dictionary in a list with sticky headers. Each
 * SuggestionDictionary becomes one section: its header shows the dictionary name and its rows show
 * the suggestion words. The counts and the bound data come straight from the current list, so a
 * new list must be set through setSuggestionDictionaries, which tells the base adapter to refresh
 * every section. A tap on a row sends the dictionary model, the word and its index within the
 * section to the listener.
 */
package zenvafen.dictionary.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import org.zakariya.stickyheaders.SectioningAdapter;

import zenvafen.dictionary.R;
import zenvafen.dictionary.data.model.dictionary.DictionaryWrapper;

public class SectionSuggestionDictionaryAdapter extends SectioningAdapter {
  private Context context;
  /**
   * Section i is element i of this list. getNumberOfSections reads its size, so it must not be
   * null when the list lays out.
   */
  private List<SuggestionDictionary> suggestionDictionaries;
  private SuggestionDictionaryAdapterListener callback;

  public SectionSuggestionDictionaryAdapter(Context context,
      List<SuggestionDictionary> suggestionDictionaries,
      SuggestionDictionaryAdapterListener callback) {
    this.context = context;
    this.suggestionDictionaries = suggestionDictionaries;
    this.callback = callback;
  }

  public void setSuggestionDictionaries(List<SuggestionDictionary> suggestionDictionaries) {
    this.suggestionDictionaries = suggestionDictionaries;
    // Replacing the list without this notification would leave the sections on screen out of step
    // with the new counts.
    notifyAllSectionsDataSetChanged();
  }

  @Override public int getNumberOfSections() {
    return suggestionDictionaries.size();
  }

  @Override public int getNumberOfItemsInSection(int sectionIndex) {
    // For example, with sections [A with 3 words, B with 0 words], the list shows A's header and
    // three rows, then B's header with no rows.
    return suggestionDictionaries.get(sectionIndex).getSuggestions().size();
  }

  @Override public boolean doesSectionHaveHeader(int sectionIndex) {
    // Every section gets a header, even one with no suggestions, and no section gets a footer.
    return true;
  }

  @Override public boolean doesSectionHaveFooter(int sectionIndex) {
    return false;
  }

  @Override public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.suggestion_item_layout, parent, false);
    return new SuggestionItemViewHolder(itemView);
  }

  @Override public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemType) {
    SuggestionDictionary dictionary = suggestionDictionaries.get(sectionIndex);
    // This cast holds because onCreateItemViewHolder creates only SuggestionItemViewHolder.
    SuggestionItemViewHolder holder = (SuggestionItemViewHolder) viewHolder;
    String currentWord = dictionary.getSuggestions().get(itemIndex);
    // itemIndex is the position inside the section, not in the whole list, and the listener
    // receives that value.
    holder.bind(dictionary.getDictionaryWrapper(), currentWord, itemIndex);
  }

  @Override public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
    View headerView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.suggestion_dictionary_header_layout, parent, false);
    return new SuggestionHeaderViewHolder(headerView);
  }

  @Override public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerType) {
    SuggestionDictionary dictionary = suggestionDictionaries.get(sectionIndex);
    // This cast holds because onCreateHeaderViewHolder creates only SuggestionHeaderViewHolder.
    SuggestionHeaderViewHolder holder = (SuggestionHeaderViewHolder) viewHolder;
    holder.bind(dictionary);
  }

  /**
   * dictionary receives the wrapper's model, typed as Object, so receivers must check its type
   * before using it.
   */
  interface SuggestionDictionaryAdapterListener {
    void onSelectedSuggestion(Object dictionary, String suggestion, int position);
  }

  public class SuggestionHeaderViewHolder extends HeaderViewHolder {
    @BindView(R.id.dictionary_name_text_view) TextView dictionaryTextView;

    public SuggestionHeaderViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bind(SuggestionDictionary dictionary) {
      dictionaryTextView.setText(dictionary.getDictionaryName());
    }
  }

  public class SuggestionItemViewHolder extends ItemViewHolder {
    @BindView(R.id.suggestion_text_view) TextView suggestionTextView;

    public SuggestionItemViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bind(DictionaryWrapper dictionary, String suggestion, int position) {
      suggestionTextView.setText(suggestion);
      // The lambda captures the values from this bind, so a recycled holder reports the row it
      // shows now. The callback is read from the enclosing adapter when the click happens.
      itemView.setOnClickListener(v-> callback.onSelectedSuggestion(dictionary.getDictionaryModel(), suggestion, position));
    }
  }
}
