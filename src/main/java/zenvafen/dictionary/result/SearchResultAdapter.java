/*
 * Shows a mixed list of dictionary results and at most one native ad in a RecyclerView.
 * getItemViewType maps each list item to a view type by its class; onCreateViewHolder inflates the
 * matching row layout and holder; onBindViewHolder casts the holder back and calls its bind, which
 * fills the views and reads isExpanded to show or hide the content. Expand and collapse taps flip
 * the arrows at once and report the result to the shared ResultView, and PremiumHelper decides at
 * both create and bind which holder a VIEW_TYPE_COLLINS row gets. The list is shared with callers:
 * setSearchResults keeps the caller's list, and insertNativeAds and updateSearchResult edit it in
 * place.
 */
package zenvafen.dictionary.result;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellevex.premium.PremiumHelper;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zenvafen.ads.UnifiedNativeAdAdvanceViewHolder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import zenvafen.dictionary.R;
import zenvafen.dictionary.data.model.oxford.database.OxfordSave;
import zenvafen.dictionary.data.model.result.CambridgeResult;
import zenvafen.dictionary.data.model.result.CollinsResult;
import zenvafen.dictionary.data.model.result.OxfordResult;
import zenvafen.dictionary.data.model.result.SearchResult;
import zenvafen.dictionary.data.model.result.YandexResult;

public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Counter used only to number the view types. Each field below pre-increments it in
     * declaration order, giving VIEW_TYPE_NATIVE_ADS 1, VIEW_TYPE_STAR_DICT 2, VIEW_TYPE_OXFORD 3,
     * VIEW_TYPE_COLLINS 4, VIEW_TYPE_CAMBRIDGE 5 and VIEW_TYPE_YANDEX 6, and leaving the counter
     * at 6. A field inserted in the middle renumbers every field after it, and 0 is never a type.
     */
    private int VIEW_TYPE_INITIALIZE = 0;
    private final int VIEW_TYPE_NATIVE_ADS = ++VIEW_TYPE_INITIALIZE;
    private final int VIEW_TYPE_STAR_DICT = ++VIEW_TYPE_INITIALIZE;
    private final int VIEW_TYPE_OXFORD = ++VIEW_TYPE_INITIALIZE;
    private final int VIEW_TYPE_COLLINS = ++VIEW_TYPE_INITIALIZE;
    private final int VIEW_TYPE_CAMBRIDGE = ++VIEW_TYPE_INITIALIZE;
    private final int VIEW_TYPE_YANDEX = ++VIEW_TYPE_INITIALIZE;

    /**
     * Items in display order: result objects of several classes plus UnifiedNativeAd entries,
     * typed as Object so both kinds fit.
     */
    private List<Object> searchResults;
    private Context context;
    /**
     * Receives the expand, collapse and premium taps from the holders' listeners.
     */
    private ResultView resultView;
    /**
     * Asked on each create and bind whether a VIEW_TYPE_COLLINS row gets the not-premium holder.
     */
    private final PremiumHelper premiumHelper;

    public SearchResultAdapter(Context context, ResultView resultView, PremiumHelper premiumHelper) {
        this.context = context;
        this.resultView = resultView;
        this.searchResults = new ArrayList<>();
        this.premiumHelper = premiumHelper;
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes by the caller or by
     * insertNativeAds and updateSearchResult act on the same list; the whole list is redrawn.
     */
    public void setSearchResults(List<Object> searchResults) {
        this.searchResults = searchResults;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in this order and the first match wins. Any item of none of these
        // classes, including a plain SearchResult, becomes VIEW_TYPE_STAR_DICT; for example, a
        // CambridgeResult gives 5.
        Object object = searchResults.get(position);
        if (object instanceof OxfordResult) {
            return VIEW_TYPE_OXFORD;
        } else if (object instanceof CollinsResult) {
            return VIEW_TYPE_COLLINS;
        } else if (object instanceof CambridgeResult) {
            return VIEW_TYPE_CAMBRIDGE;
        } else if (object instanceof YandexResult) {
            return VIEW_TYPE_YANDEX;
        } else if (object instanceof UnifiedNativeAd) {
            return VIEW_TYPE_NATIVE_ADS;
        } else {
            return VIEW_TYPE_STAR_DICT;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // VIEW_TYPE_COLLINS, VIEW_TYPE_CAMBRIDGE and VIEW_TYPE_YANDEX share one web-view holder
        // and layout, and only a VIEW_TYPE_COLLINS row for a non-premium user gets the not-premium
        // holder. Example: type 4 with isUserPremium false gives CollinsWhenNotPremiumViewHolder,
        // while type 5 gives SearchResultHTMLViewHolder either way.
        if (viewType == VIEW_TYPE_OXFORD) {
            return new OxfordSearchResultViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.search_oxford_result_item_layout, parent, false));
        } else if (viewType == VIEW_TYPE_COLLINS || viewType == VIEW_TYPE_CAMBRIDGE || viewType == VIEW_TYPE_YANDEX) {
            if (!premiumHelper.isUserPremium() && viewType == VIEW_TYPE_COLLINS) {
                // Only this holder is given the adapter's context.
                return new CollinsWhenNotPremiumViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.search_collins_not_premium_result_item_layout, parent, false), context);
            } else {
                return new SearchResultHTMLViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.search_collins_result_item_layout, parent, false));
            }
        } else if (viewType == VIEW_TYPE_NATIVE_ADS) {
            return new UnifiedNativeAdAdvanceViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.search_result_native_ad_advance_layout, parent, false));
        } else {
            // Fallback for type 2 and for any other value.
            return new StarDictSearchResultViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.search_result_item_layout, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is computed again from the item rather than read from the holder. The casts
        // below rely on it reaching the same branch that created the holder, which is why the
        // premium test is repeated here in the same form.
        int type = getItemViewType(position);

        Object object = searchResults.get(position);
        if (type == VIEW_TYPE_OXFORD) {
            ((OxfordSearchResultViewHolder) holder).bind(object);
        } else if (type == VIEW_TYPE_COLLINS || type == VIEW_TYPE_CAMBRIDGE || type == VIEW_TYPE_YANDEX) {
            if (!premiumHelper.isUserPremium() && type == VIEW_TYPE_COLLINS) {
                ((CollinsWhenNotPremiumViewHolder) holder).bind(object);
            } else {
                ((SearchResultHTMLViewHolder) holder).bind(object);
            }
        } else if (type == VIEW_TYPE_NATIVE_ADS) {
            ((UnifiedNativeAdAdvanceViewHolder) holder).bind((UnifiedNativeAd) object);
        } else if (type == VIEW_TYPE_STAR_DICT) {
            ((StarDictSearchResultViewHolder) holder).bind(searchResults.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return searchResults.size();
    }

    /**
     * Keeps any ad at index 1, just after the first result. An ad already there is removed first,
     * so repeated calls replace it rather than stack: [A, B] becomes [A, ad, B], and a second call
     * on that list gives [A, ad2, B]. The list needs at least one item, since add at index 1 on an
     * empty list throws IndexOutOfBoundsException.
     */
    public void insertNativeAds(UnifiedNativeAd nativeAd) {
        if(hasNativeAds()){
            searchResults.remove(1);
        }
        searchResults.add(1, nativeAd);
        notifyDataSetChanged();
    }

    /**
     * Only index 1 is checked, matching where insertNativeAds puts the ad; a list of size 0 or 1
     * reports false.
     */
    public boolean hasNativeAds() {
        return (searchResults.size() > 1 && searchResults.get(1) instanceof UnifiedNativeAd);
    }

    /**
     * Finds the first item equal to the given result by equals, swaps in the given object and
     * redraws only that row. Whether an updated object matches its old entry depends on how the
     * result classes define equals.
     */
    public void updateSearchResult(SearchResult searchResult) {
        int position = -1;

        Object item;
        for(int i  =0; i< searchResults.size(); i++){
                item = searchResults.get(i);
                if(item.equals(searchResult)){
                    position = i;
                    break;
                }
        }

        // When no item is equal, position stays -1 and set throws IndexOutOfBoundsException, so
        // the caller must pass a result already in the list.
        searchResults.set(position, searchResult);
        // Only the changed row is rebound, so its holder rereads isExpanded and resets its views.
        notifyItemChanged(position);
    }

    /**
     * Row for an OxfordResult: it shows the dictionary name, the first result's word and its
     * pronunciation, with the HTML entry in a WebView.
     */
    public class OxfordSearchResultViewHolder extends RecyclerView.ViewHolder {
        /**
         * These fields are filled by ButterKnife.bind in the constructor; each id must exist in
         * the inflated layout.
         */
        @BindView(R.id.result_layout)
        RelativeLayout resultLayout;
        @BindView(R.id.dictionary_name_text_view)
        TextView dictionaryTextView;
        @BindView(R.id.oxford_pronunciation_layout)
        RelativeLayout oxfordPronunciationLayout;
        @BindView(R.id.oxford_word_textview)
        TextView oxfordWordTextView;
        @BindView(R.id.oxford_pronunciation_textview)
        TextView oxfordPronunciationTextView;
        @BindView(R.id.speaker_icon)
        ImageView speakerIcon;
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;
        @BindView(R.id.expand_less_image)
        ImageView expandLessImage;
        @BindView(R.id.expand_more_image)
        ImageView expandMoreImage;
        @BindView(R.id.result_text_view)
        TextView resultTextView;
        @BindView(R.id.result_web_view)
        WebView resultWebView;

        public OxfordSearchResultViewHolder(View itemView) {
            super(itemView);
            // Must run before bind, which reads every field without a null check.
            ButterKnife.bind(this, itemView);
        }

        public void bind(Object object) {
            // The cast requires an OxfordResult; onBindViewHolder routes only type 3 here.
            OxfordResult oxfordResult = (OxfordResult) object;
            dictionaryTextView.setText(oxfordResult.getDictionaryName());
            OxfordSave oxfordSave = oxfordResult.getOxfordSave();

            // Requires at least one entry in the model's results, since get(0) throws on an empty
            // list.
            oxfordWordTextView.setText(oxfordSave.getOxfordModel().getResults().get(0).getWord());
            // The pronunciation is hidden when empty and otherwise wrapped in brackets, so "abc"
            // shows as "[abc]"; getPronunciationText must not return null, as isEmpty is called on
            // it directly.
            oxfordPronunciationTextView.setVisibility(oxfordSave.getPronunciationText().isEmpty() ? View.GONE : View.VISIBLE);
            if (!oxfordSave.getPronunciationText().isEmpty()) {
                String pronunciation = String.format("[%s]", oxfordSave.getPronunciationText());
                oxfordPronunciationTextView.setText(pronunciation);
            }

            // Settings are applied on every bind; a text zoom of 90 draws the entry at 90 percent
            // of normal text size.
            WebSettings settings = resultWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setTextZoom(90);
            // HTML is reloaded on every bind because holders are reused for other rows. It goes in
            // base64, as other data is read as a URL, cut at '#' and decoded at '%'.
            resultWebView.loadData(Base64.encodeToString(oxfordResult.getResultData().getBytes(StandardCharsets.UTF_8),
                    Base64.NO_PADDING), "text/html; charset=utf-8", "base64");
            // A collapsed row hides both the entry and the pronunciation block, leaving only the
            // name and the arrows.
            resultWebView.setVisibility(oxfordResult.isExpanded() ? View.VISIBLE : View.GONE);
            oxfordPronunciationLayout.setVisibility(oxfordResult.isExpanded() ? View.VISIBLE : View.GONE);

            // Exactly one arrow is visible: collapse when expanded, expand when collapsed. Both
            // are set each time because a reused holder may still show the other state.
            if (oxfordResult.isExpanded()) {
                expandMoreImage.setVisibility(View.GONE);
                expandLessImage.setVisibility(View.VISIBLE);
            } else {
                expandMoreImage.setVisibility(View.VISIBLE);
                expandLessImage.setVisibility(View.GONE);
            }

            // Listeners are replaced on each bind, so a reused holder reports its current result
            // and not an earlier row's. A tap only flips the arrows; the content views keep their
            // visibility until a later bind reads the new expanded state.
            expandLessImage.setOnClickListener(view -> {
                expandMoreImage.setVisibility(View.VISIBLE);
                expandLessImage.setVisibility(View.GONE);
                resultView.clickExpandLess(oxfordResult);
            });

            expandMoreImage.setOnClickListener(view -> {
                expandMoreImage.setVisibility(View.GONE);
                expandLessImage.setVisibility(View.VISIBLE);
                resultView.clickExpandMore(oxfordResult);
            });
        }

    }

    /**
     * Row for results that fall to VIEW_TYPE_STAR_DICT: their HTML is turned into styled text and
     * shown in a TextView.
     */
    public class StarDictSearchResultViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.dictionary_name_text_view)
        TextView dictionaryTextView;

        @BindView(R.id.expand_less_image)
        ImageView expandLessImage;

        @BindView(R.id.expand_more_image)
        ImageView expandMoreImage;

        @BindView(R.id.result_text_view)
        TextView resultTextView;

        public StarDictSearchResultViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Object object) {
            SearchResult searchResult = (SearchResult) object;
            dictionaryTextView.setText(searchResult.getDictionaryName());

            //No result found

            if (searchResult.getResultData() == null) {
                // Only the name is shown: a reused holder's text and arrows are hidden.
                resultTextView.setVisibility(View.GONE);
                expandMoreImage.setVisibility(View.GONE);
                expandLessImage.setVisibility(View.GONE);
                return;
            }

            //Result found

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From API 24 (N) the flagged form of fromHtml is used with FROM_HTML_MODE_LEGACY;
                // older versions take the one-argument form.
                resultTextView.setText(Html.fromHtml(searchResult.getResultData(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                resultTextView.setText(Html.fromHtml(searchResult.getResultData()));
            }
            // Lets the user select and copy the definition text.
            resultTextView.setTextIsSelectable(true);
            resultTextView.setVisibility(searchResult.isExpanded() ? View.VISIBLE : View.GONE);

            // The arrows are set again here, which also brings them back on a holder last used for
            // a no-result row.
            if (searchResult.isExpanded()) {
                expandMoreImage.setVisibility(View.GONE);
                expandLessImage.setVisibility(View.VISIBLE);
            } else {
                expandMoreImage.setVisibility(View.VISIBLE);
                expandLessImage.setVisibility(View.GONE);
            }

            // Taps report this row's result to resultView; as in the other holders, the text view
            // itself waits for the next bind.
            expandLessImage.setOnClickListener(view -> {
                expandMoreImage.setVisibility(View.VISIBLE);
                expandLessImage.setVisibility(View.GONE);
                resultView.clickExpandLess(searchResult);
            });

            expandMoreImage.setOnClickListener(view -> {
                expandMoreImage.setVisibility(View.GONE);
                expandLessImage.setVisibility(View.VISIBLE);
                resultView.clickExpandMore(searchResult);
            });
        }
    }

    /**
     * Row created for VIEW_TYPE_CAMBRIDGE, VIEW_TYPE_YANDEX and, for premium users,
     * VIEW_TYPE_COLLINS: the result HTML goes straight into a WebView.
     */
    public class SearchResultHTMLViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.result_layout)
        RelativeLayout resultLayout;
        @BindView(R.id.dictionary_name_text_view)
        TextView dictionaryTextView;
        @BindView(R.id.expand_less_image)
        ImageView expandLessImage;
        @BindView(R.id.expand_more_image)
        ImageView expandMoreImage;
        @BindView(R.id.result_text_view)
        TextView resultTextView;
        @BindView(R.id.result_web_view)
        WebView resultWebView;

        public SearchResultHTMLViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Object object) {
            // The cast needs a SearchResult or a subclass of it.
            SearchResult searchResult = (SearchResult) object;
            dictionaryTextView.setText(searchResult.getDictionaryName());

            WebSettings settings = resultWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setTextZoom(90);

            // Empty strings are passed for the base URL and the history URL. Unlike loadData, this
            // call does not read the HTML as a URL, so no base64 step is needed.
            resultWebView.loadDataWithBaseURL("", searchResult.getResultData(), "text/html",
                    "utf-8", "");
            resultWebView.setVisibility(searchResult.isExpanded() ? View.VISIBLE : View.GONE);

            if (searchResult.isExpanded()) {
                expandMoreImage.setVisibility(View.GONE);
                expandLessImage.setVisibility(View.VISIBLE);
            } else {
                expandMoreImage.setVisibility(View.VISIBLE);
                expandLessImage.setVisibility(View.GONE);
            }

            expandLessImage.setOnClickListener(view -> {
                expandMoreImage.setVisibility(View.VISIBLE);
                expandLessImage.setVisibility(View.GONE);
                resultView.clickExpandLess(searchResult);
            });

            expandMoreImage.setOnClickListener(view -> {
                expandMoreImage.setVisibility(View.GONE);
                expandLessImage.setVisibility(View.VISIBLE);
                resultView.clickExpandMore(searchResult);
            });

        }
    }

    /**
     * Row for VIEW_TYPE_COLLINS when the user is not premium: the result is shown as plain text
     * inside a card, and a tap on that card goes to resultView's premium callback.
     */
    public class CollinsWhenNotPremiumViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.result_layout)
        RelativeLayout resultLayout;
        @BindView(R.id.dictionary_name_text_view)
        TextView dictionaryTextView;
        @BindView(R.id.result_card_layout)
        CardView resultCardViewLayout;
        @BindView(R.id.go_premium_card_layout)
        CardView goPremiumCardViewLayout;
        @BindView(R.id.expand_less_image)
        ImageView expandLessImage;
        @BindView(R.id.expand_more_image)
        ImageView expandMoreImage;
        @BindView(R.id.result_text_view)
        TextView resultTextView;

        private Context context;

        public CollinsWhenNotPremiumViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            ButterKnife.bind(this, itemView);
        }

        public void bind(Object object) {
            SearchResult searchResult = (SearchResult) object;
            dictionaryTextView.setText(searchResult.getDictionaryName());
            // Set as plain text, not parsed as HTML, and shown whatever the expanded state.
            resultTextView.setText(searchResult.getResultData());
            resultTextView.setVisibility(View.VISIBLE);

            // The arrows still reflect isExpanded, but the listeners set on them below take no
            // action.
            if (searchResult.isExpanded()) {
                expandMoreImage.setVisibility(View.GONE);
                expandLessImage.setVisibility(View.VISIBLE);
            } else {
                expandMoreImage.setVisibility(View.VISIBLE);
                expandLessImage.setVisibility(View.GONE);
            }

            expandLessImage.setOnClickListener(view -> {

            });

            expandMoreImage.setOnClickListener(view -> {

            });

            // Only the result card reacts to taps in this row.
            resultCardViewLayout.setOnClickListener(view -> {
                resultView.clickPremium();
            });
        }
    }

    /**
     * Web-view row whose client logs each page start and each tapped link and keeps links from
     * loading.
     */
    public class CollinsSearchResultViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.result_layout)
        RelativeLayout resultLayout;
        @BindView(R.id.dictionary_name_text_view)
        TextView dictionaryTextView;
        @BindView(R.id.expand_less_image)
        ImageView expandLessImage;
        @BindView(R.id.expand_more_image)
        ImageView expandMoreImage;
        @BindView(R.id.result_text_view)
        TextView resultTextView;
        @BindView(R.id.result_web_view)
        WebView resultWebView;


        public CollinsSearchResultViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Object o) {
            SearchResult searchResult = (SearchResult) o;
            dictionaryTextView.setText(searchResult.getDictionaryName());

            WebSettings settings = resultWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setTextZoom(90);

            // A new client is set on each bind. Returning true from shouldOverrideUrlLoading stops
            // the WebView from loading the tapped URL, so the entry stays on screen and the URL is
            // only logged.
            resultWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    Log.d("onPageStarted", url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Log.d("shouldOverrideUrlLoad", url);
                    return true;
                }
            });

            // The charset is given both in the MIME type and as the encoding argument, with no
            // base URL or history URL.
            resultWebView.loadDataWithBaseURL(null, searchResult.getResultData(), "text/html; charset=utf-8",
                    "UTF-8", null);
            resultWebView.setVisibility(searchResult.isExpanded() ? View.VISIBLE : View.GONE);

            if (searchResult.isExpanded()) {
                expandMoreImage.setVisibility(View.GONE);
                expandLessImage.setVisibility(View.VISIBLE);
            } else {
                expandMoreImage.setVisibility(View.VISIBLE);
                expandLessImage.setVisibility(View.GONE);
            }

            expandLessImage.setOnClickListener(view -> {
                expandMoreImage.setVisibility(View.VISIBLE);
                expandLessImage.setVisibility(View.GONE);
                resultView.clickExpandLess(searchResult);
            });

            expandMoreImage.setOnClickListener(view -> {
                expandMoreImage.setVisibility(View.GONE);
                expandLessImage.setVisibility(View.VISIBLE);
                resultView.clickExpandMore(searchResult);
            });
        }
    }

    /**
     * Same web-view row as CollinsSearchResultViewHolder, but its bind requires a CambridgeResult.
     */
    public class CambridgeSearchResultViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.result_layout)
        RelativeLayout resultLayout;
        @BindView(R.id.dictionary_name_text_view)
        TextView dictionaryTextView;
        @BindView(R.id.expand_less_image)
        ImageView expandLessImage;
        @BindView(R.id.expand_more_image)
        ImageView expandMoreImage;
        @BindView(R.id.result_text_view)
        TextView resultTextView;
        @BindView(R.id.result_web_view)
        WebView resultWebView;


        public CambridgeSearchResultViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Object o) {
            // Throws ClassCastException for any other result class.
            CambridgeResult cambridgeResult = (CambridgeResult) o;
            dictionaryTextView.setText(cambridgeResult.getDictionaryName());

            WebSettings settings = resultWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setTextZoom(90);

            // Link taps are logged and not followed, as in CollinsSearchResultViewHolder.
            resultWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    Log.d("onPageStarted", url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Log.d("shouldOverrideUrlLoad", url);
                    return true;
                }
            });

            resultWebView.loadDataWithBaseURL(null, cambridgeResult.getResultData(),
                    "text/html; charset=utf-8", "UTF-8", null);
            resultWebView.setVisibility(cambridgeResult.isExpanded() ? View.VISIBLE : View.GONE);

            if (cambridgeResult.isExpanded()) {
                expandMoreImage.setVisibility(View.GONE);
                expandLessImage.setVisibility(View.VISIBLE);
            } else {
                expandMoreImage.setVisibility(View.VISIBLE);
                expandLessImage.setVisibility(View.GONE);
            }

            expandLessImage.setOnClickListener(view -> {
                expandMoreImage.setVisibility(View.VISIBLE);
                expandLessImage.setVisibility(View.GONE);
                resultView.clickExpandLess(cambridgeResult);
            });

            expandMoreImage.setOnClickListener(view -> {
                expandMoreImage.setVisibility(View.GONE);
                expandLessImage.setVisibility(View.VISIBLE);
                resultView.clickExpandMore(cambridgeResult);
            });
        }
    }

    /**
     * Returns the live list, not a copy. Edits made through it skip the adapter's notify calls, so
     * the caller has to refresh the adapter itself.
     */
    public List<Object> getSearchResults(){
        return searchResults;
    }
}
