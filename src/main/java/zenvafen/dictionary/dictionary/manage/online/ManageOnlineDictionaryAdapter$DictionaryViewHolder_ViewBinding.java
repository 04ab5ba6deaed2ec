/*
 * Connects the four view fields of a dictionary row holder to views looked up by id inside the
 * row's root view, and clears them again on unbind. The constructor fills the fields and keeps the
 * holder. unbind drops both, and a second unbind throws because the kept holder is already null.
 */
package zenvafen.dictionary.dictionary.manage.online;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zenvafen.dictionary.R;

public class ManageOnlineDictionaryAdapter$DictionaryViewHolder_ViewBinding implements Unbinder {
  private ManageOnlineDictionaryAdapter.DictionaryViewHolder target;

  @UiThread
  public ManageOnlineDictionaryAdapter$DictionaryViewHolder_ViewBinding(
      ManageOnlineDictionaryAdapter.DictionaryViewHolder target, View source) {
    this.target = target;

    // Each lookup must find a view of the given class under source, or construction fails. The
    // quoted field name only serves to name the field in that failure's message.
    target.dictionaryNameTextView = Utils.findRequiredViewAsType(source, R.id.dictionary_name_text_view, "field 'dictionaryNameTextView'", TextView.class);
    target.dictionaryCountTextView = Utils.findRequiredViewAsType(source, R.id.dictionary_word_count_text_view, "field 'dictionaryCountTextView'", TextView.class);
    target.dictionarySwitch = Utils.findRequiredViewAsType(source, R.id.dictionary_switch, "field 'dictionarySwitch'", Switch.class);
    target.deleteDictionaryImage = Utils.findRequiredViewAsType(source, R.id.dictionary_delete_image, "field 'deleteDictionaryImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageOnlineDictionaryAdapter.DictionaryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dictionaryNameTextView = null;
    target.dictionaryCountTextView = null;
    target.dictionarySwitch = null;
    target.deleteDictionaryImage = null;
  }
}
