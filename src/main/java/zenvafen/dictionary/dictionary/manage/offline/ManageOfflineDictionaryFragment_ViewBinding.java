/*
 * Assigns the fragment's four layout views from the inflated root and can release them again.
 * unbind clears the single target reference first, so it works only once.
 */
package zenvafen.dictionary.dictionary.manage.offline;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zenvafen.dictionary.R;

public class ManageOfflineDictionaryFragment_ViewBinding implements Unbinder {
  private ManageOfflineDictionaryFragment target;

  @UiThread
  public ManageOfflineDictionaryFragment_ViewBinding(ManageOfflineDictionaryFragment target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another class fails here during
    // binding, not at first use.
    target.noInstallDictionaryLayout = Utils.findRequiredViewAsType(source, R.id.no_install_dictionary_layout, "field 'noInstallDictionaryLayout'", RelativeLayout.class);
    target.dictionaryRecyclerView = Utils.findRequiredViewAsType(source, R.id.dictionary_recycler_view, "field 'dictionaryRecyclerView'", RecyclerView.class);
    target.addDictionaryBottomLayout = Utils.findRequiredViewAsType(source, R.id.add_dictionary_bottom_layout, "field 'addDictionaryBottomLayout'", RelativeLayout.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.download_button, "field 'downloadButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageOfflineDictionaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat call reach the exception above instead of
    // nulling the fields twice.
    this.target = null;

    target.noInstallDictionaryLayout = null;
    target.dictionaryRecyclerView = null;
    target.addDictionaryBottomLayout = null;
    target.downloadButton = null;
  }
}
