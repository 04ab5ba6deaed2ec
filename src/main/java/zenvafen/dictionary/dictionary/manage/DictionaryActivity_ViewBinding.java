/*
 * Assigns the four view fields of DictionaryActivity from views found by id and clears them again
 * on unbind. All lookups happen at construction. Unbind nulls the fields and drops the activity
 * reference, so it can run only once.
 */
package zenvafen.dictionary.dictionary.manage;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import zenvafen.dictionary.R;

public class DictionaryActivity_ViewBinding implements Unbinder {
  private DictionaryActivity target;

  @UiThread
  public DictionaryActivity_ViewBinding(DictionaryActivity target) {
    // With no source given, views are searched under the window's decor view, which contains the
    // layout set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DictionaryActivity_ViewBinding(DictionaryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, and the quoted
    // field name appears in that error.
    target.topToolBar = Utils.findRequiredViewAsType(source, R.id.top_tool_bar, "field 'topToolBar'", Toolbar.class);
    target.addNewDictionaryImageView = Utils.findRequiredViewAsType(source, R.id.add_dictionary_image_view, "field 'addNewDictionaryImageView'", ImageView.class);
    target.manageDictionaryViewPager = Utils.findRequiredViewAsType(source, R.id.manage_dictionary_view_pager, "field 'manageDictionaryViewPager'", ViewPager.class);
    target.manageDictionaryTabLayout = Utils.findRequiredViewAsType(source, R.id.manage_dictionary_tab_layout, "field 'manageDictionaryTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DictionaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topToolBar = null;
    target.addNewDictionaryImageView = null;
    target.manageDictionaryViewPager = null;
    target.manageDictionaryTabLayout = null;
  }
}
