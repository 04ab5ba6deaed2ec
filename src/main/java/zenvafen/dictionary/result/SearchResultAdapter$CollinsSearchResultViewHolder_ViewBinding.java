/*
 * Links a CollinsSearchResultViewHolder to its row views. Construction finds each of six ids in
 * the source view, checks it against the expected class and assigns it to the matching holder
 * field; unbind reverses this by nulling those fields. A second unbind throws
 * IllegalStateException because the stored holder is already gone.
 */
package zenvafen.dictionary.result;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zenvafen.dictionary.R;

public class SearchResultAdapter$CollinsSearchResultViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private SearchResultAdapter.CollinsSearchResultViewHolder target;

  @UiThread
  public SearchResultAdapter$CollinsSearchResultViewHolder_ViewBinding(SearchResultAdapter.CollinsSearchResultViewHolder target,
      View source) {
    this.target = target;

    // The string argument only labels the field in the error raised when the lookup fails.
    target.resultLayout = Utils.findRequiredViewAsType(source, R.id.result_layout, "field 'resultLayout'", RelativeLayout.class);
    target.dictionaryTextView = Utils.findRequiredViewAsType(source, R.id.dictionary_name_text_view, "field 'dictionaryTextView'", TextView.class);
    target.expandLessImage = Utils.findRequiredViewAsType(source, R.id.expand_less_image, "field 'expandLessImage'", ImageView.class);
    target.expandMoreImage = Utils.findRequiredViewAsType(source, R.id.expand_more_image, "field 'expandMoreImage'", ImageView.class);
    target.resultTextView = Utils.findRequiredViewAsType(source, R.id.result_text_view, "field 'resultTextView'", TextView.class);
    target.resultWebView = Utils.findRequiredViewAsType(source, R.id.result_web_view, "field 'resultWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultAdapter.CollinsSearchResultViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails the check above instead of nulling a
    // detached holder again.
    this.target = null;

    target.resultLayout = null;
    target.dictionaryTextView = null;
    target.expandLessImage = null;
    target.expandMoreImage = null;
    target.resultTextView = null;
    target.resultWebView = null;
  }
}
