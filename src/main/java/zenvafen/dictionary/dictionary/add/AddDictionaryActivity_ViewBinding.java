/*
 * Fills the five @BindView fields of AddDictionaryActivity with views found by id and clears them
 * again on unbind. ButterKnife.bind(this) in the activity's onCreate constructs this binder after
 * setContentView, so the ids are already present in the layout.
 */
package zenvafen.dictionary.dictionary.add;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zenvafen.dictionary.R;

public class AddDictionaryActivity_ViewBinding implements Unbinder {
  private AddDictionaryActivity target;

  @UiThread
  public AddDictionaryActivity_ViewBinding(AddDictionaryActivity target) {
    // Without an explicit root, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDictionaryActivity_ViewBinding(AddDictionaryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given type. The
    // quoted field name appears in that error.
    target.addDictionaryToolBar = Utils.findRequiredViewAsType(source, R.id.add_dictionary_toolbar, "field 'addDictionaryToolBar'", Toolbar.class);
    target.languageRecyclerView = Utils.findRequiredViewAsType(source, R.id.language_recycler_view, "field 'languageRecyclerView'", RecyclerView.class);
    target.languageScrollView = Utils.findRequiredViewAsType(source, R.id.language_scroll_view, "field 'languageScrollView'", NestedScrollView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
    target.tryAgainButton = Utils.findRequiredViewAsType(source, R.id.try_again_button, "field 'tryAgainButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDictionaryActivity target = this.target;
    // A second unbind call throws instead of silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so this binder no longer holds the
    // activity.
    this.target = null;

    target.addDictionaryToolBar = null;
    target.languageRecyclerView = null;
    target.languageScrollView = null;
    target.errorLayout = null;
    target.tryAgainButton = null;
  }
}
