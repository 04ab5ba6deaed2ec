/*
 * Connects the one dictionary name text view of a section header holder in the grouped suggestion
 * list, and clears it later. The constructor needs the inflated header view, and unbind may run
 * only once.
 */
package zenvafen.dictionary.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zenvafen.dictionary.R;

public class SectionSuggestionDictionaryAdapter$SuggestionHeaderViewHolder_ViewBinding implements Unbinder {
  private SectionSuggestionDictionaryAdapter.SuggestionHeaderViewHolder target;

  /**
   * Throws if the header layout has no view with this id, or if that view is not a TextView.
   */
  @UiThread
  public SectionSuggestionDictionaryAdapter$SuggestionHeaderViewHolder_ViewBinding(SectionSuggestionDictionaryAdapter.SuggestionHeaderViewHolder target,
      View source) {
    this.target = target;

    target.dictionaryTextView = Utils.findRequiredViewAsType(source, R.id.dictionary_name_text_view, "field 'dictionaryTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionSuggestionDictionaryAdapter.SuggestionHeaderViewHolder target = this.target;
    // A null target means unbind already ran, so calling it again is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dictionaryTextView = null;
  }
}
