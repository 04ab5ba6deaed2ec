/*
 * Contract the result screen implements so that ResultPresenter can drive it: display calls for
 * the searched word, the results or empty state, the favorite icon, ads, the jump-to list and
 * navigation, plus queries such as hasNativeAds.
 */
package zenvafen.dictionary.result;

import com.google.android.gms.ads.AdSize;
import com.hannesdorfmann.mosby3.mvp.MvpView;

import java.util.ArrayList;
import java.util.List;

import zenvafen.dictionary.data.model.result.SearchResult;

public interface ResultView extends MvpView{

    void showSearchWord(String word);
    void showNoSearchResult(String word);
    void showSearchResult(List<Object> searchResults);
    void insertNativeAds();
    void showNewSearch(String word);
    void setSearchTextFromSpeechInput(String text);
    void startSearchAfterPurchasePremium(String word);
    void showEnableFavorite();
    void showDisableFavorite();
    void updateSearchResult(SearchResult searchResult);
    void showInterstitial();
    void hideSearching();
    void clickExpandLess(SearchResult searchResult);
    void clickExpandMore(SearchResult searchResult);
    /**
     * ResultPresenter uses this answer to shift jump positions past the ad.
     */
    boolean hasNativeAds();
    void jumpTo(int index);
    void showJumpTo(ArrayList<String> dictionaryName);
    void showPremium();
    void showSearchActivity();
    void closeSearchView();
    void clickPremium();
    AdSize getAdSize();
}
