/*
 * Connects DownloadDictionaryListDialog's five view fields to the views in its content layout and
 * later clears them. The constructor finds each view by id under the given root and stores it with
 * its type. unbind nulls every field and can run only once.
 */
package zenvafen.dictionary.dictionary.add;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zenvafen.dictionary.R;

public class DownloadDictionaryListDialog_ViewBinding implements Unbinder {
  private DownloadDictionaryListDialog target;

  @UiThread
  public DownloadDictionaryListDialog_ViewBinding(DownloadDictionaryListDialog target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws at once, naming the field in the message.
    target.dictionaryRecyclerView = Utils.findRequiredViewAsType(source, R.id.dictionary_recycler_view, "field 'dictionaryRecyclerView'", RecyclerView.class);
    target.flagImage = Utils.findRequiredViewAsType(source, R.id.flag_image, "field 'flagImage'", ImageView.class);
    target.languageNameTextView = Utils.findRequiredViewAsType(source, R.id.language_name_text_view, "field 'languageNameTextView'", TextView.class);
    target.dictionaryCountTextView = Utils.findRequiredViewAsType(source, R.id.dictionary_count_text_view, "field 'dictionaryCountTextView'", TextView.class);
    target.downloadAllSizeTextView = Utils.findRequiredViewAsType(source, R.id.dictionary_download_all_size_text_view, "field 'downloadAllSizeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadDictionaryListDialog target = this.target;
    // target is nulled on the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the content views be freed while the fragment object remains.
    target.dictionaryRecyclerView = null;
    target.flagImage = null;
    target.languageNameTextView = null;
    target.dictionaryCountTextView = null;
    target.downloadAllSizeTextView = null;
  }
}
