/*
 * Connects the dictionary name view and the inner word list of one dictionary row in the nested
 * suggestion list, and clears them later. The constructor needs the inflated row view, and unbind
 * may run only once.
 */
package zenvafen.dictionary.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zenvafen.dictionary.R;

public class SuggestionDictionaryAdapter$SuggestionDictionaryViewHolder_ViewBinding implements Unbinder {
  private SuggestionDictionaryAdapter.SuggestionDictionaryViewHolder target;

  /**
   * Both lookups are required: a view that is missing, or of the wrong type, makes the constructor
   * throw.
   */
  @UiThread
  public SuggestionDictionaryAdapter$SuggestionDictionaryViewHolder_ViewBinding(SuggestionDictionaryAdapter.SuggestionDictionaryViewHolder target,
      View source) {
    this.target = target;

    target.dictionaryTextView = Utils.findRequiredViewAsType(source, R.id.dictionary_name_text_view, "field 'dictionaryTextView'", TextView.class);
    target.suggestionRecyclerView = Utils.findRequiredViewAsType(source, R.id.suggestion_recycler_view, "field 'suggestionRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestionDictionaryAdapter.SuggestionDictionaryViewHolder target = this.target;
    // A null target means unbind already ran, so calling it again is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dictionaryTextView = null;
    target.suggestionRecyclerView = null;
  }
}
