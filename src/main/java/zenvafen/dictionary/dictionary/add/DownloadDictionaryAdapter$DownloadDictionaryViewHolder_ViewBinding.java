/*
 * Connects a DownloadDictionaryViewHolder to the views inside one list row and later releases
 * them. The constructor looks up ten views by id in the row and stores each one, cast to its
 * widget type, in the matching holder field. unbind reverses this by clearing every field. The
 * constructor must run before the holder's bind method touches any of its views, and unbind may be
 * called only once per binding.
 */
package zenvafen.dictionary.dictionary.add;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zenvafen.dictionary.R;

public class DownloadDictionaryAdapter$DownloadDictionaryViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is what marks the binding as cleared.
   */
  private DownloadDictionaryAdapter.DownloadDictionaryViewHolder target;

  @UiThread
  public DownloadDictionaryAdapter$DownloadDictionaryViewHolder_ViewBinding(
      DownloadDictionaryAdapter.DownloadDictionaryViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view has
    // another type, and the quoted field name goes into that error message.
    target.dictionaryNameTextView = Utils.findRequiredViewAsType(source, R.id.dictionary_name_text_view, "field 'dictionaryNameTextView'", TextView.class);
    target.wordCountTextView = Utils.findRequiredViewAsType(source, R.id.word_count_text_view, "field 'wordCountTextView'", TextView.class);
    target.downloadLayout = Utils.findRequiredViewAsType(source, R.id.download_layout, "field 'downloadLayout'", RelativeLayout.class);
    target.dictionarySizeTextView = Utils.findRequiredViewAsType(source, R.id.dictionary_size_text_view, "field 'dictionarySizeTextView'", TextView.class);
    target.downloadImage = Utils.findRequiredViewAsType(source, R.id.download_image, "field 'downloadImage'", ImageView.class);
    target.downloadingLayout = Utils.findRequiredViewAsType(source, R.id.downloading_layout, "field 'downloadingLayout'", RelativeLayout.class);
    target.downloadingProgressBar = Utils.findRequiredViewAsType(source, R.id.downloading_progress_bar, "field 'downloadingProgressBar'", ProgressBar.class);
    target.installingLayout = Utils.findRequiredViewAsType(source, R.id.installing_layout, "field 'installingLayout'", RelativeLayout.class);
    target.deleteLayout = Utils.findRequiredViewAsType(source, R.id.delete_layout, "field 'deleteLayout'", RelativeLayout.class);
    target.deleteImage = Utils.findRequiredViewAsType(source, R.id.delete_image, "field 'deleteImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadDictionaryAdapter.DownloadDictionaryViewHolder target = this.target;
    // A second unbind finds target already null and fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the row's views be released even while the holder object
    // itself lives on.
    target.dictionaryNameTextView = null;
    target.wordCountTextView = null;
    target.downloadLayout = null;
    target.dictionarySizeTextView = null;
    target.downloadImage = null;
    target.downloadingLayout = null;
    target.downloadingProgressBar = null;
    target.installingLayout = null;
    target.deleteLayout = null;
    target.deleteImage = null;
  }
}
