/*
 * Wires the four views of a dictionary row into a DictionaryViewHolder and later clears them
 * again. The constructor looks up each id under the given source view and assigns the match to the
 * holder's package-visible field. unbind nulls those fields and may run only once, because a
 * second call finds target already null and throws.
 */
package zenvafen.dictionary.dictionary.manage.offline;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zenvafen.dictionary.R;

public class ManageOfflineDictionaryAdapter$DictionaryViewHolder_ViewBinding implements Unbinder {
  private ManageOfflineDictionaryAdapter.DictionaryViewHolder target;

  @UiThread
  public ManageOfflineDictionaryAdapter$DictionaryViewHolder_ViewBinding(
      ManageOfflineDictionaryAdapter.DictionaryViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing or the view has another class, and
    // the quoted field name appears in that error.
    target.dictionaryNameTextView = Utils.findRequiredViewAsType(source, R.id.dictionary_name_text_view, "field 'dictionaryNameTextView'", TextView.class);
    target.dictionaryCountTextView = Utils.findRequiredViewAsType(source, R.id.dictionary_word_count_text_view, "field 'dictionaryCountTextView'", TextView.class);
    target.dictionarySwitch = Utils.findRequiredViewAsType(source, R.id.dictionary_switch, "field 'dictionarySwitch'", Switch.class);
    target.deleteDictionaryImage = Utils.findRequiredViewAsType(source, R.id.dictionary_delete_image, "field 'deleteDictionaryImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageOfflineDictionaryAdapter.DictionaryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dictionaryNameTextView = null;
    target.dictionaryCountTextView = null;
    target.dictionarySwitch = null;
    target.deleteDictionaryImage = null;
  }
}
