/*
 * Looks up the six child views of one history row by id inside the row's root view and stores them
 * in the holder's fields, then clears them again on unbind. findRequiredViewAsType throws if an id
 * is absent or the view has another type, so every row layout handed to the holder must contain
 * all six ids with these widget types.
 */
package zenvafen.dictionary.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zenvafen.dictionary.R;

public class HistoryAdapter$HistoryViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; null once unbind has run, which marks this binding as spent.
   */
  private HistoryAdapter.HistoryViewHolder target;

  /**
   * Must run on the UI thread; each lookup searches only below the given source view, not the
   * whole screen.
   */
  @UiThread public HistoryAdapter$HistoryViewHolder_ViewBinding(HistoryAdapter.HistoryViewHolder target,
      View source) {
    this.target = target;

    target.resultWordText =
        Utils.findRequiredViewAsType(source, R.id.result_word_text, "field 'resultWordText'", TextView.class);
    target.pronunciationText =
        Utils.findRequiredViewAsType(source, R.id.pronunciation_text, "field 'pronunciationText'", TextView.class);
    target.favoriteIcon =
        Utils.findRequiredViewAsType(source, R.id.favorite_icon, "field 'favoriteIcon'", ImageView.class);
    target.speakerIcon =
        Utils.findRequiredViewAsType(source, R.id.speaker_icon, "field 'speakerIcon'", ImageView.class);
    target.playIcon =
        Utils.findRequiredViewAsType(source, R.id.play_icon, "field 'playIcon'", ImageView.class);
    target.progressBar =
        Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  /**
   * Single-use: target is read and nulled before the fields are cleared, so a second call finds
   * null and throws IllegalStateException instead of clearing twice.
   */
  @Override @CallSuper public void unbind() {
    HistoryAdapter.HistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultWordText = null;
    target.pronunciationText = null;
    target.favoriteIcon = null;
    target.speakerIcon = null;
    target.playIcon = null;
    target.progressBar = null;
  }
}
