/*
 * Connects the views of the search screen layout to eight fields of a SearchFragment, and later
 * clears them. The constructor finds each view by id under the given root view and assigns it, so
 * it must run after that layout is inflated. unbind sets the same fields back to null and may run
 * only once.
 */
package zenvafen.dictionary.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import zenvafen.dictionary.R;

public class SearchFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind runs; a null value means the bindings were already cleared.
   */
  private SearchFragment target;

  /**
   * Each lookup is required: if a view is missing from source, or has another type, the
   * constructor throws and the message names the quoted field.
   */
  @UiThread
  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.searchToolbar = Utils.findRequiredViewAsType(source, R.id.search_tool_bar, "field 'searchToolbar'", Toolbar.class);
    target.backImageView = Utils.findRequiredViewAsType(source, R.id.back_image_view, "field 'backImageView'", ImageView.class);
    target.enterSearchEditText = Utils.findRequiredViewAsType(source, R.id.enter_search_edit_text, "field 'enterSearchEditText'", EditText.class);
    target.cameraImageView = Utils.findRequiredViewAsType(source, R.id.camera_image_view, "field 'cameraImageView'", ImageView.class);
    target.micImageView = Utils.findRequiredViewAsType(source, R.id.mic_image_view, "field 'micImageView'", ImageView.class);
    target.suggestionRecyclerView = Utils.findRequiredViewAsType(source, R.id.suggestion_recycler_view, "field 'suggestionRecyclerView'", RecyclerView.class);
    target.searchProgressBar = Utils.findRequiredViewAsType(source, R.id.search_progress_bar, "field 'searchProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields, so any repeated call hits the check above.
    this.target = null;

    target.appBarLayout = null;
    target.searchToolbar = null;
    target.backImageView = null;
    target.enterSearchEditText = null;
    target.cameraImageView = null;
    target.micImageView = null;
    target.suggestionRecyclerView = null;
    target.searchProgressBar = null;
  }
}
