/*
 * Binds the four views of a StarDictSearchResultViewHolder: the dictionary name, the two arrows
 * and the result text. Unlike the other result bindings, no result_layout is looked up, so this
 * row's layout needs only these four ids. unbind nulls them and can run once.
 */
package zenvafen.dictionary.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zenvafen.dictionary.R;

public class SearchResultAdapter$StarDictSearchResultViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and used as the marker that the bindings are gone.
   */
  private SearchResultAdapter.StarDictSearchResultViewHolder target;

  @UiThread
  public SearchResultAdapter$StarDictSearchResultViewHolder_ViewBinding(SearchResultAdapter.StarDictSearchResultViewHolder target,
      View source) {
    this.target = target;

    // Each call throws with the field label if its id is missing or the view is not the expected
    // class.
    target.dictionaryTextView = Utils.findRequiredViewAsType(source, R.id.dictionary_name_text_view, "field 'dictionaryTextView'", TextView.class);
    target.expandLessImage = Utils.findRequiredViewAsType(source, R.id.expand_less_image, "field 'expandLessImage'", ImageView.class);
    target.expandMoreImage = Utils.findRequiredViewAsType(source, R.id.expand_more_image, "field 'expandMoreImage'", ImageView.class);
    target.resultTextView = Utils.findRequiredViewAsType(source, R.id.result_text_view, "field 'resultTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultAdapter.StarDictSearchResultViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dictionaryTextView = null;
    target.expandLessImage = null;
    target.expandMoreImage = null;
    target.resultTextView = null;
  }
}
