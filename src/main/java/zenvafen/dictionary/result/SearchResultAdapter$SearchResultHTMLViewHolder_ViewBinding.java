/*
 * Assigns the six row views of a SearchResultHTMLViewHolder, the holder the adapter creates for
 * web-view results. Each id is found under the given root, cast to its field's class and stored in
 * the holder; unbind sets those fields back to null and releases the holder. Calling unbind twice
 * throws, since the first call clears target.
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

public class SearchResultAdapter$SearchResultHTMLViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards.
   */
  private SearchResultAdapter.SearchResultHTMLViewHolder target;

  @UiThread
  public SearchResultAdapter$SearchResultHTMLViewHolder_ViewBinding(SearchResultAdapter.SearchResultHTMLViewHolder target,
      View source) {
    this.target = target;

    target.resultLayout = Utils.findRequiredViewAsType(source, R.id.result_layout, "field 'resultLayout'", RelativeLayout.class);
    target.dictionaryTextView = Utils.findRequiredViewAsType(source, R.id.dictionary_name_text_view, "field 'dictionaryTextView'", TextView.class);
    target.expandLessImage = Utils.findRequiredViewAsType(source, R.id.expand_less_image, "field 'expandLessImage'", ImageView.class);
    target.expandMoreImage = Utils.findRequiredViewAsType(source, R.id.expand_more_image, "field 'expandMoreImage'", ImageView.class);
    target.resultTextView = Utils.findRequiredViewAsType(source, R.id.result_text_view, "field 'resultTextView'", TextView.class);
    // The lookup is required, so the WebView must be in the layout even though the holder hides it
    // while a row is collapsed.
    target.resultWebView = Utils.findRequiredViewAsType(source, R.id.result_web_view, "field 'resultWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultAdapter.SearchResultHTMLViewHolder target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultLayout = null;
    target.dictionaryTextView = null;
    target.expandLessImage = null;
    target.expandMoreImage = null;
    target.resultTextView = null;
    target.resultWebView = null;
  }
}
