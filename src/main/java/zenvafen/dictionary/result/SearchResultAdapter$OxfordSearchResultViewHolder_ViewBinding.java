/*
 * Supplies the eleven views an OxfordSearchResultViewHolder works with, including the
 * pronunciation block, speaker icon, progress bar and the WebView for the entry. The constructor
 * resolves each id against the row root and casts it to the field's class before storing it in the
 * holder, so every id must exist in the row layout with a matching view class. unbind nulls
 * exactly these fields and drops the holder, after which the holder's bind would find them null.
 * Only one unbind is allowed per binding.
 */
package zenvafen.dictionary.result;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zenvafen.dictionary.R;

public class SearchResultAdapter$OxfordSearchResultViewHolder_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared by unbind; its null state guards against a second
   * unbind.
   */
  private SearchResultAdapter.OxfordSearchResultViewHolder target;

  @UiThread
  public SearchResultAdapter$OxfordSearchResultViewHolder_ViewBinding(SearchResultAdapter.OxfordSearchResultViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field from its string argument, when the id is absent or the
    // view has another class.
    target.resultLayout = Utils.findRequiredViewAsType(source, R.id.result_layout, "field 'resultLayout'", RelativeLayout.class);
    target.dictionaryTextView = Utils.findRequiredViewAsType(source, R.id.dictionary_name_text_view, "field 'dictionaryTextView'", TextView.class);
    target.oxfordPronunciationLayout = Utils.findRequiredViewAsType(source, R.id.oxford_pronunciation_layout, "field 'oxfordPronunciationLayout'", RelativeLayout.class);
    target.oxfordWordTextView = Utils.findRequiredViewAsType(source, R.id.oxford_word_textview, "field 'oxfordWordTextView'", TextView.class);
    target.oxfordPronunciationTextView = Utils.findRequiredViewAsType(source, R.id.oxford_pronunciation_textview, "field 'oxfordPronunciationTextView'", TextView.class);
    target.speakerIcon = Utils.findRequiredViewAsType(source, R.id.speaker_icon, "field 'speakerIcon'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.expandLessImage = Utils.findRequiredViewAsType(source, R.id.expand_less_image, "field 'expandLessImage'", ImageView.class);
    target.expandMoreImage = Utils.findRequiredViewAsType(source, R.id.expand_more_image, "field 'expandMoreImage'", ImageView.class);
    target.resultTextView = Utils.findRequiredViewAsType(source, R.id.result_text_view, "field 'resultTextView'", TextView.class);
    target.resultWebView = Utils.findRequiredViewAsType(source, R.id.result_web_view, "field 'resultWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultAdapter.OxfordSearchResultViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above trips on any later call.
    this.target = null;

    target.resultLayout = null;
    target.dictionaryTextView = null;
    target.oxfordPronunciationLayout = null;
    target.oxfordWordTextView = null;
    target.oxfordPronunciationTextView = null;
    target.speakerIcon = null;
    target.progressBar = null;
    target.expandLessImage = null;
    target.expandMoreImage = null;
    target.resultTextView = null;
    target.resultWebView = null;
  }
}
