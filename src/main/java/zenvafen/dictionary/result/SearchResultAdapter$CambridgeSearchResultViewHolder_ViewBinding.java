/*
 * Fills and clears the view fields of a CambridgeSearchResultViewHolder. The constructor looks up
 * six views in the given row root by id, casts each to its declared class and stores it in the
 * holder; unbind nulls the same six fields. The holder's bind reads these fields, so the
 * constructor must run first, and unbind may be called only once.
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

public class SearchResultAdapter$CambridgeSearchResultViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; unbind sets it to null, which is how the bindings are marked
   * as cleared.
   */
  private SearchResultAdapter.CambridgeSearchResultViewHolder target;

  @UiThread
  public SearchResultAdapter$CambridgeSearchResultViewHolder_ViewBinding(SearchResultAdapter.CambridgeSearchResultViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, stops binding with an exception that names the
    // field given in the string argument.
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
    SearchResultAdapter.CambridgeSearchResultViewHolder target = this.target;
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
