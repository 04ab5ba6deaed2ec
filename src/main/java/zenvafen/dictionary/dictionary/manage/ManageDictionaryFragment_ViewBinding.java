/*
 * Connects the fragment's view fields to the views of an inflated layout and later clears them.
 * The constructor looks up each id in source and casts it; Utils.findRequiredViewAsType throws if
 * a view is missing or of another type, naming the quoted field in the message. unbind is meant to
 * follow a bind and can run only once.
 */
package zenvafen.dictionary.dictionary.manage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zenvafen.dictionary.R;

public class ManageDictionaryFragment_ViewBinding implements Unbinder {
  private ManageDictionaryFragment target;

  @UiThread
  public ManageDictionaryFragment_ViewBinding(ManageDictionaryFragment target, View source) {
    // Kept so unbind knows which fragment's fields to clear; null marks the binding as released.
    this.target = target;

    target.addButton = Utils.findRequiredViewAsType(source, R.id.add_dictionary_imageview, "field 'addButton'", ImageView.class);
    target.resetButton = Utils.findRequiredViewAsType(source, R.id.reset_button, "field 'resetButton'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.manage_dictionary_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.gotItButton = Utils.findRequiredViewAsType(source, R.id.got_it_button, "field 'gotItButton'", Button.class);
    target.dictionaryOrderAdviceLayout = Utils.findRequiredViewAsType(source, R.id.dictionary_order_advice_layout, "field 'dictionaryOrderAdviceLayout'", CardView.class);
    target.onlineDictionaryRecyclerView = Utils.findRequiredViewAsType(source, R.id.online_dictionary_recycler_view, "field 'onlineDictionaryRecyclerView'", RecyclerView.class);
    target.offlineDictionaryRecyclerView = Utils.findRequiredViewAsType(source, R.id.offline_dictionary_recycler_view, "field 'offlineDictionaryRecyclerView'", RecyclerView.class);
    target.noInstallDictionaryLayout = Utils.findRequiredViewAsType(source, R.id.no_install_dictionary_layout, "field 'noInstallDictionaryLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageDictionaryFragment target = this.target;
    // A second unbind fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the old views be collected once the fragment's view is
    // destroyed, and any later use of a field fails with a NullPointerException.
    target.addButton = null;
    target.resetButton = null;
    target.toolbar = null;
    target.nestedScrollView = null;
    target.gotItButton = null;
    target.dictionaryOrderAdviceLayout = null;
    target.onlineDictionaryRecyclerView = null;
    target.offlineDictionaryRecyclerView = null;
    target.noInstallDictionaryLayout = null;
  }
}
