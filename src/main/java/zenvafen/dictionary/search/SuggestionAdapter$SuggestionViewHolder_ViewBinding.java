/*
 * Connects the word text view of a plain suggestion row holder, and clears it later. unbind may
 * run only once.
 */
package zenvafen.dictionary.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zenvafen.dictionary.R;

public class SuggestionAdapter$SuggestionViewHolder_ViewBinding implements Unbinder {
  private SuggestionAdapter.SuggestionViewHolder target;

  /**
   * Throws if the row layout has no view with this id, or if that view is not a TextView.
   */
  @UiThread
  public SuggestionAdapter$SuggestionViewHolder_ViewBinding(SuggestionAdapter.SuggestionViewHolder target, View source) {
    this.target = target;

    target.suggestionTextView = Utils.findRequiredViewAsType(source, R.id.suggestion_text_view, "field 'suggestionTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestionAdapter.SuggestionViewHolder target = this.target;
    // A null target means unbind already ran, so calling it again is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.suggestionTextView = null;
  }
}
