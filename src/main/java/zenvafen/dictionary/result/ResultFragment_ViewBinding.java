/*
 * Binds ResultFragment's annotated view fields to views in an inflated layout and later clears
 * them. The constructor looks up each field's id under the given root view and stores the cast
 * view on the fragment. unbind sets the same fields back to null and may run only once per
 * binding.
 */
package zenvafen.dictionary.result;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import zenvafen.dictionary.R;

public class ResultFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which marks this binding as cleared.
   */
  private ResultFragment target;

  @UiThread
  public ResultFragment_ViewBinding(ResultFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has
    // another type, so a layout that drops one of these ids makes onCreateView fail.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.topToolBar = Utils.findRequiredViewAsType(source, R.id.top_tool_bar, "field 'topToolBar'", Toolbar.class);
    target.searchToolBar = Utils.findRequiredViewAsType(source, R.id.search_toolbar, "field 'searchToolBar'", Toolbar.class);
    target.searchImageView = Utils.findRequiredViewAsType(source, R.id.search_image_view, "field 'searchImageView'", ImageView.class);
    target.searchResultRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_result_recycler_view, "field 'searchResultRecyclerView'", RecyclerView.class);
    target.noSearchResultLayout = Utils.findRequiredViewAsType(source, R.id.no_search_result_layout, "field 'noSearchResultLayout'", RelativeLayout.class);
    target.noResultForText = Utils.findRequiredViewAsType(source, R.id.no_result_for_text, "field 'noResultForText'", TextView.class);
    target.favoriteImageView = Utils.findRequiredViewAsType(source, R.id.favorite_image_view, "field 'favoriteImageView'", ImageView.class);
    target.jumpToFab = Utils.findRequiredViewAsType(source, R.id.jumpt_to_fab, "field 'jumpToFab'", FloatingActionButton.class);
    target.makeSearchButton = Utils.findRequiredViewAsType(source, R.id.make_search_button, "field 'makeSearchButton'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ResultFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree, so a retained
    // fragment does not keep those views after they are gone.
    target.appBarLayout = null;
    target.topToolBar = null;
    target.searchToolBar = null;
    target.searchImageView = null;
    target.searchResultRecyclerView = null;
    target.noSearchResultLayout = null;
    target.noResultForText = null;
    target.favoriteImageView = null;
    target.jumpToFab = null;
    target.makeSearchButton = null;
  }
}
