/*
 * Connects the eleven views of the home layout to HomeFragment's fields and later clears them
 * again. The constructor finds each id inside the inflated root and casts it to the field's type.
 * unbind detaches the fragment and sets every one of those fields back to null. One instance
 * serves one bind and at most one unbind.
 */
package zenvafen.dictionary.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zenvafen.dictionary.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to tell whether the bindings are still
   * live.
   */
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field in its message, if the id is absent from source
    // or the view is not the expected class. A layout that drops one of these ids therefore breaks
    // at bind time instead of at first use.
    target.premiumToolbarIconImageView = Utils.findRequiredViewAsType(source, R.id.premium_toolbar_icon_image_view, "field 'premiumToolbarIconImageView'", ImageView.class);
    target.freeToolbarIconImageView = Utils.findRequiredViewAsType(source, R.id.free_toolbar_icon_image_view, "field 'freeToolbarIconImageView'", ImageView.class);
    target.searchFieldLayout = Utils.findRequiredViewAsType(source, R.id.search_field_layout, "field 'searchFieldLayout'", RelativeLayout.class);
    target.cameraImageView = Utils.findRequiredViewAsType(source, R.id.camera_image_view, "field 'cameraImageView'", ImageView.class);
    target.micImageView = Utils.findRequiredViewAsType(source, R.id.mic_image_view, "field 'micImageView'", ImageView.class);
    target.settingImageView = Utils.findRequiredViewAsType(source, R.id.setting_image_view, "field 'settingImageView'", ImageView.class);
    target.dictionaryImageView = Utils.findRequiredViewAsType(source, R.id.dictionary_image_view, "field 'dictionaryImageView'", ImageView.class);
    target.favoriteImageView = Utils.findRequiredViewAsType(source, R.id.favorite_image_view, "field 'favoriteImageView'", ImageView.class);
    target.goPremiumImageView = Utils.findRequiredViewAsType(source, R.id.go_premium_image_view, "field 'goPremiumImageView'", ImageView.class);
    target.onlineDictionaryLayout = Utils.findRequiredViewAsType(source, R.id.online_dictionary_layout, "field 'onlineDictionaryLayout'", RelativeLayout.class);
    target.offlineDictionaryLayout = Utils.findRequiredViewAsType(source, R.id.offline_dictionary_layout, "field 'offlineDictionaryLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the fragment's view fields are null, so code that touches them after unbinding
    // would throw a NullPointerException.
    target.premiumToolbarIconImageView = null;
    target.freeToolbarIconImageView = null;
    target.searchFieldLayout = null;
    target.cameraImageView = null;
    target.micImageView = null;
    target.settingImageView = null;
    target.dictionaryImageView = null;
    target.favoriteImageView = null;
    target.goPremiumImageView = null;
    target.onlineDictionaryLayout = null;
    target.offlineDictionaryLayout = null;
  }
}
