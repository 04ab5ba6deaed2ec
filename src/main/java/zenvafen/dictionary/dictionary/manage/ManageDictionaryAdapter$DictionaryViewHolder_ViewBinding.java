/*
 * Finds the four views of one dictionary row by id and assigns them to the holder's fields, then
 * nulls them on unbind. ButterKnife.bind in the holder's constructor creates this binding with the
 * row view as its source.
 */
package zenvafen.dictionary.dictionary.manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zenvafen.dictionary.R;

public class ManageDictionaryAdapter$DictionaryViewHolder_ViewBinding implements Unbinder {
  private ManageDictionaryAdapter.DictionaryViewHolder target;

  @UiThread
  public ManageDictionaryAdapter$DictionaryViewHolder_ViewBinding(ManageDictionaryAdapter.DictionaryViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row layout lacks the id or holds a
    // different view type. Every row layout the adapter inflates therefore needs all four ids.
    target.dictionaryNameTextView = Utils.findRequiredViewAsType(source, R.id.dictionary_name_text_view, "field 'dictionaryNameTextView'", TextView.class);
    target.dictionaryCountTextView = Utils.findRequiredViewAsType(source, R.id.dictionary_word_count_text_view, "field 'dictionaryCountTextView'", TextView.class);
    target.dictionarySwitch = Utils.findRequiredViewAsType(source, R.id.dictionary_switch, "field 'dictionarySwitch'", Switch.class);
    target.deleteDictionaryImage = Utils.findRequiredViewAsType(source, R.id.dictionary_delete_image, "field 'deleteDictionaryImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageDictionaryAdapter.DictionaryViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dictionaryNameTextView = null;
    target.dictionaryCountTextView = null;
    target.dictionarySwitch = null;
    target.deleteDictionaryImage = null;
  }
}
