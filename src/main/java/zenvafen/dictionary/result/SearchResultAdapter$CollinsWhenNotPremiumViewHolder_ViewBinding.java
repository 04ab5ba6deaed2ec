/*
 * Binds the seven row views of a CollinsWhenNotPremiumViewHolder, including the result card and
 * the go-premium card. Construction finds each by id under the given root and assigns it with a
 * checked cast; unbind nulls all seven and forgets the holder. Bindings exist only between the
 * constructor and the single allowed unbind call.
 */
package zenvafen.dictionary.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zenvafen.dictionary.R;

public class SearchResultAdapter$CollinsWhenNotPremiumViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are written; null after unbind.
   */
  private SearchResultAdapter.CollinsWhenNotPremiumViewHolder target;

  @UiThread
  public SearchResultAdapter$CollinsWhenNotPremiumViewHolder_ViewBinding(SearchResultAdapter.CollinsWhenNotPremiumViewHolder target,
      View source) {
    this.target = target;

    target.resultLayout = Utils.findRequiredViewAsType(source, R.id.result_layout, "field 'resultLayout'", RelativeLayout.class);
    target.dictionaryTextView = Utils.findRequiredViewAsType(source, R.id.dictionary_name_text_view, "field 'dictionaryTextView'", TextView.class);
    // Both cards are looked up as CardView, so the layout must declare them as that class or a
    // subclass, or the lookup throws.
    target.resultCardViewLayout = Utils.findRequiredViewAsType(source, R.id.result_card_layout, "field 'resultCardViewLayout'", CardView.class);
    target.goPremiumCardViewLayout = Utils.findRequiredViewAsType(source, R.id.go_premium_card_layout, "field 'goPremiumCardViewLayout'", CardView.class);
    target.expandLessImage = Utils.findRequiredViewAsType(source, R.id.expand_less_image, "field 'expandLessImage'", ImageView.class);
    target.expandMoreImage = Utils.findRequiredViewAsType(source, R.id.expand_more_image, "field 'expandMoreImage'", ImageView.class);
    target.resultTextView = Utils.findRequiredViewAsType(source, R.id.result_text_view, "field 'resultTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultAdapter.CollinsWhenNotPremiumViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails here rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultLayout = null;
    target.dictionaryTextView = null;
    target.resultCardViewLayout = null;
    target.goPremiumCardViewLayout = null;
    target.expandLessImage = null;
    target.expandMoreImage = null;
    target.resultTextView = null;
  }
}
