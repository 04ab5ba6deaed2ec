/*
 * Resolves the seven view fields of the history fragment from its inflated root view and nulls
 * them all on unbind. A missing id or a mismatched widget type makes the constructor throw, naming
 * the field. Every fragment_history layout must therefore contain the history layout, list, empty
 * card and text, ad card, search button and advice layout with these ids and types.
 */
package zenvafen.dictionary.history;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zenvafen.dictionary.R;

public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  /**
   * Runs on the UI thread and assigns straight into the fragment's package-visible fields. It must
   * finish before setupViews reads them.
   */
  @UiThread public HistoryFragment_ViewBinding(HistoryFragment target, View source) {
    this.target = target;

    target.historyLayout =
        Utils.findRequiredViewAsType(source, R.id.history_layout, "field 'historyLayout'", NestedScrollView.class);
    target.historyRecyclerView =
        Utils.findRequiredViewAsType(source, R.id.history_recycler_view, "field 'historyRecyclerView'", RecyclerView.class);
    target.emptyLayout =
        Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", CardView.class);
    target.emptyText =
        Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.nativeAdsLayout =
        Utils.findRequiredViewAsType(source, R.id.ads_layout, "field 'nativeAdsLayout'", CardView.class);
    target.makeSearchButton =
        Utils.findRequiredViewAsType(source, R.id.make_search_button, "field 'makeSearchButton'", Button.class);
    target.dictionaryAdviceLayout =
        Utils.findRequiredViewAsType(source, R.id.dictionary_advice_layout, "field 'dictionaryAdviceLayout'", RelativeLayout.class);
  }

  /**
   * Works only once: target is nulled before the fields are cleared, and any later call throws.
   */
  @Override @CallSuper public void unbind() {
    HistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyLayout = null;
    target.historyRecyclerView = null;
    target.emptyLayout = null;
    target.emptyText = null;
    target.nativeAdsLayout = null;
    target.makeSearchButton = null;
    target.dictionaryAdviceLayout = null;
  }
}
