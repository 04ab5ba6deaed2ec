/*
 * Presenter for the dictionary result screen. It takes a finished search, a SearchHistory record
 * plus its result list, and pushes the word, the results or an empty state, and the favorite icon
 * to the ResultView. It also turns user taps into view commands. currentSearchHistory is set in
 * processSearchResults and read by the favorite toggle and the repeat search, so those rely on an
 * earlier processSearchResults call. Ads are gated on the premium check, and view work goes
 * through Mosby's ifViewAttached, which drops actions while no view is attached.
 */
package zenvafen.dictionary.result;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;

import com.sellevex.premium.PremiumHelper;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import zenvafen.dictionary.data.model.history.SearchHistory;
import zenvafen.dictionary.data.model.history.SearchHistoryDatabaseManager;
import zenvafen.dictionary.data.model.result.SearchResult;
import zenvafen.dictionary.util.PrefUtil;

import timber.log.Timber;

public class ResultPresenter
    extends MvpBasePresenter<ResultView>
{
    /**
     * Request code checked in handleActivityResult; only results carrying this code are read as
     * speech input.
     */
    private static final int REQUEST_SPEECH_INPUT = 0;

    private SearchHistoryDatabaseManager searchHistoryDatabaseManager;
    private final PremiumHelper premiumHelper;
    /**
     * Set when a new search starts from this screen, so that the next onResume closes the search
     * view once and clears the flag.
     */
    private boolean didSearchWord;
    /**
     * Record of the word now shown; its id is used to toggle the favorite and its word to run the
     * search again.
     */
    private SearchHistory currentSearchHistory;

    @Inject
    public ResultPresenter(PremiumHelper premiumHelper){
        this.searchHistoryDatabaseManager = SearchHistoryDatabaseManager.getInstance();
        this.premiumHelper = premiumHelper;
    }

    void onResume(){
        ifViewAttached(view -> {
            if(didSearchWord){
                didSearchWord = false;
                view.closeSearchView();
            }
        });
    }

    void start(){
        ifViewAttached(view -> {
            // The interstitial needs both a non-premium user and PrefUtil's permission, and the
            // shown flag is written before the view is asked to show it.
            if(!premiumHelper.isUserPremium() && PrefUtil.getInstance().canShowInterstitial()) {
                PrefUtil.getInstance().setHasShownAd(true);
                view.showInterstitial();
            }
        });
    }

    void processSearchResults(SearchHistory searchHistory, List<Object> searchResults){
        ifViewAttached(view -> {
            // Stored before updateSearchHistoryFavorite, because that method reads this field to
            // pick the favorite icon.
            currentSearchHistory = searchHistory;
            view.hideSearching();
            view.showSearchWord(searchHistory.getWord());
            updateSearchHistoryFavorite();
            if(!searchResults.isEmpty()){
                view.showSearchResult(searchResults);
            } else {
                view.showNoSearchResult(searchHistory.getWord());
            }
        });
    }

    private void updateSearchHistoryFavorite(){
        ifViewAttached(view -> {
           if(currentSearchHistory != null){
               if(currentSearchHistory.getFavorite()){
                   ifViewAttached(ResultView::showEnableFavorite);
               } else {
                   ifViewAttached(ResultView::showDisableFavorite);
               }
           }
        });
    }

    void insertNativeAds(){
        // Native ads, like the interstitial, are only for users who are not premium.
        if(!premiumHelper.isUserPremium()) ifViewAttached(ResultView::insertNativeAds);
    }

    void onClickedSearch(String word){
        ifViewAttached(view -> {
            didSearchWord = true;
            view.showNewSearch(word);
        });
    }

    void handleActivityResult(int requestCode, int resultCode, Intent data){
        // Other request codes, a cancelled recognition and missing data are ignored; the first
        // entry of the recognizer's result list becomes the search text.
        if (requestCode == REQUEST_SPEECH_INPUT && resultCode == Activity.RESULT_OK && data != null) {
            ifViewAttached(view -> {
                ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                view.setSearchTextFromSpeechInput(result.get(0));
                Timber.d(result.get(0));
            });
        }
    }

    void doSearchAgain(){
        ifViewAttached(view -> {
            view.startSearchAfterPurchasePremium(currentSearchHistory.getWord());
        });
    }
    void onClickedFavorite(){
        if(currentSearchHistory != null) {
            // toggleFavorite returns the updated record, which replaces the held one so that the
            // icon refresh below reads the new favorite state; with no record held, taps do
            // nothing.
            currentSearchHistory = searchHistoryDatabaseManager.toggleFavorite(currentSearchHistory.getId());
            updateSearchHistoryFavorite();
        }
    }

    void onClickedExpandLess(SearchResult searchResult){
        ifViewAttached(view -> {
            searchResult.setExpanded(false);
            view.updateSearchResult(searchResult);
        });
    }

    void onClickedExpandMore(SearchResult searchResult){
        ifViewAttached(view -> {
            searchResult.setExpanded(true);
            view.updateSearchResult(searchResult);
        });
    }

    void onClickedJumpTo(List<Object> searchResults) {
        ifViewAttached(view -> {
            // Only SearchResult entries give a name and other items are skipped, so for [result A,
            // other item, result B] the names are [A, B].
            ArrayList<String> dictionaryNames = new ArrayList<>();
            int i = 0;
            while (i != searchResults.size()) {
                if (searchResults.get(i) instanceof SearchResult) {
                    dictionaryNames.add(((SearchResult) searchResults.get(i)).getDictionaryName());
                }
                i++;
            }
            view.showJumpTo(dictionaryNames);
        });
    }

    void onSelectedDictionaryToJump(int position){
        ifViewAttached(view -> {
            // The ad sits at position 1, so with an ad every selection after the first is
            // shifted by one, e.g. selection 2 jumps to position 3.
            if(view.hasNativeAds() && position > 0){
                view.jumpTo(position+1);
            } else {
                view.jumpTo(position);
            }
        });
    }

    void onClickedSearchButton() {
        ifViewAttached(ResultView::showSearchActivity);
    }

    void onClickedPremium(){
        ifViewAttached(ResultView::showPremium);
    }
}
