/*
 * Fills a LanguageViewHolder's flag, name and count views from one grid item and later clears
 * them. unbind can run only once per binding.
 */
package zenvafen.dictionary.dictionary.add;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zenvafen.dictionary.R;

public class LanguageAdapter$LanguageViewHolder_ViewBinding implements Unbinder {
  private LanguageAdapter.LanguageViewHolder target;

  @UiThread
  public LanguageAdapter$LanguageViewHolder_ViewBinding(LanguageAdapter.LanguageViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the grid item layout or the view has another
    // type.
    target.flagImage = Utils.findRequiredViewAsType(source, R.id.flag_image, "field 'flagImage'", ImageView.class);
    target.languageNameTextView = Utils.findRequiredViewAsType(source, R.id.language_name_text_view, "field 'languageNameTextView'", TextView.class);
    target.dictionaryCountTextView = Utils.findRequiredViewAsType(source, R.id.dictionary_count_text_view, "field 'dictionaryCountTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageAdapter.LanguageViewHolder target = this.target;
    // A second unbind fails here because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flagImage = null;
    target.languageNameTextView = null;
    target.dictionaryCountTextView = null;
  }
}
