/*
 * Connects the fragment's four title texts, five lists and three ad cards to views looked up by id
 * in the inflated layout, and sets them all to null on unbind. The fragment creates this binding
 * through ButterKnife.bind in onCreateView and calls unbind in onDestroyView. Between
 * onDestroyView and the next onCreateView, the fragment must not touch these fields. A second
 * unbind throws, since the stored fragment reference is cleared on the first.
 */
package zenvafen.dictionary.dictionary.manage.online;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zenvafen.dictionary.R;

public class ManageOnlineDictionaryFragment_ViewBinding implements Unbinder {
  private ManageOnlineDictionaryFragment target;

  @UiThread
  public ManageOnlineDictionaryFragment_ViewBinding(ManageOnlineDictionaryFragment target,
      View source) {
    this.target = target;

    // Every lookup is required: if the layout lacks a view with that id, or the view is not of the
    // stated class, construction fails with an exception naming the field.
    target.oxfordTitleTextView = Utils.findRequiredViewAsType(source, R.id.dictionary_title_oxford_text_view, "field 'oxfordTitleTextView'", TextView.class);
    target.oxfordRecyclerView = Utils.findRequiredViewAsType(source, R.id.dictionary_oxford_recycler_view, "field 'oxfordRecyclerView'", RecyclerView.class);
    target.collinsTitleTextView = Utils.findRequiredViewAsType(source, R.id.dictionary_title_collins_text_view, "field 'collinsTitleTextView'", TextView.class);
    target.collinsRecyclerView = Utils.findRequiredViewAsType(source, R.id.dictionary_collins_recycler_view, "field 'collinsRecyclerView'", RecyclerView.class);
    target.cambridgeTitleTextView = Utils.findRequiredViewAsType(source, R.id.dictionary_title_cambridge_text_view, "field 'cambridgeTitleTextView'", TextView.class);
    target.cambridgeRecyclerView = Utils.findRequiredViewAsType(source, R.id.dictionary_cambridge_recycler_view, "field 'cambridgeRecyclerView'", RecyclerView.class);
    target.yandexTitleTextView = Utils.findRequiredViewAsType(source, R.id.dictionary_title_yandex_text_view, "field 'yandexTitleTextView'", TextView.class);
    target.yandexRecyclerView = Utils.findRequiredViewAsType(source, R.id.dictionary_yandex_recycler_view, "field 'yandexRecyclerView'", RecyclerView.class);
    target.dictionaryRecyclerView = Utils.findRequiredViewAsType(source, R.id.dictionary_recycler_view, "field 'dictionaryRecyclerView'", RecyclerView.class);
    target.nativeAdParentFirstLayout = Utils.findRequiredViewAsType(source, R.id.native_ad_parent_first_layout, "field 'nativeAdParentFirstLayout'", CardView.class);
    target.nativeAdParentSecondLayout = Utils.findRequiredViewAsType(source, R.id.native_ad_parent_second_layout, "field 'nativeAdParentSecondLayout'", CardView.class);
    target.nativeAdParentThirdLayout = Utils.findRequiredViewAsType(source, R.id.native_ad_parent_third_layout, "field 'nativeAdParentThirdLayout'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target to a local and clearing the field first marks this binding as used, which
    // is what the null check relies on to reject a repeat call.
    ManageOnlineDictionaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view hierarchy be released while the fragment itself
    // lives on.
    target.oxfordTitleTextView = null;
    target.oxfordRecyclerView = null;
    target.collinsTitleTextView = null;
    target.collinsRecyclerView = null;
    target.cambridgeTitleTextView = null;
    target.cambridgeRecyclerView = null;
    target.yandexTitleTextView = null;
    target.yandexRecyclerView = null;
    target.dictionaryRecyclerView = null;
    target.nativeAdParentFirstLayout = null;
    target.nativeAdParentSecondLayout = null;
    target.nativeAdParentThirdLayout = null;
  }
}
