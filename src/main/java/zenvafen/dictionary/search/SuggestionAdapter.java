/*
 * Lists plain suggestion words in a RecyclerView, one row per word, and sends the tapped word to a
 * listener. setSuggestions replaces the list and redraws every row.
 */
package zenvafen.dictionary.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import zenvafen.dictionary.R;

public class SuggestionAdapter extends RecyclerView.Adapter<SuggestionAdapter.SuggestionViewHolder> {
  /**
   * The constructor accepts null here, but getItemCount reads the size, so a real list must be set
   * before the RecyclerView lays out.
   */
  private List<String> suggestions;
  private SuggestionAdapterListener callback;

  public SuggestionAdapter(List<String> suggestions,
      @NonNull SuggestionAdapterListener callback) {
    this.suggestions = suggestions;
    this.callback = callback;
  }

  @Override public SuggestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new SuggestionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.suggestion_item_layout,parent,false));
  }

  @Override public void onBindViewHolder(SuggestionViewHolder holder, int position) {
    holder.bind(suggestions.get(position));
  }

  @Override public int getItemCount() {
    return suggestions.size();
  }

  public void setSuggestions(List<String> suggestions) {
    this.suggestions = suggestions;
    // This redraws every row, because the adapter has no record of which entries changed.
    notifyDataSetChanged();
  }

  class SuggestionViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.suggestion_text_view) TextView suggestionTextView;

    public SuggestionViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bind(String suggestion) {
      suggestionTextView.setText(suggestion);
      // A new listener is set on each bind, so a recycled row reports its current word and not an
      // earlier one.
      itemView.setOnClickListener(v->{
        callback.onSelectedSuggestion(suggestion);
      });
    }
  }

  public interface SuggestionAdapterListener {
    void onSelectedSuggestion(String suggestion);
  }
}
