/*
 * Defines the contract between HistoryPresenter and HistoryFragment. The presenter calls the show,
 * hide, open and update methods. The click methods carry row events from the adapter into the
 * fragment, which forwards them to the presenter.
 */
package zenvafen.dictionary.history;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import java.util.List;

import zenvafen.dictionary.data.model.history.SearchHistory;

public interface HistoryView extends MvpView {
  void showHistories(List<SearchHistory> searchHistories);

  void showNoInstallDictionary();

  void showNoHistory();

  void showSearchActivity(SearchHistory searchHistory);

  void clickHistoryItem(SearchHistory searchHistory);

  void clickFavorite(Long searchHistoryId);

  void longClickHistoryItem(SearchHistory searchHistory);

  void updateSearchHistory(SearchHistory searchHistory);

  void openSearchActivity();

  void showDeleteHistoryDialog(SearchHistory searchHistory);

  /**
   * Removes the entry with this id from the displayed list and returns true if no rows remain.
   */
  boolean updateDeleteSearchHistory(Long searchHistoryId);

  void showResultActivity(Long id);

  void showDictionaryActivity();

  void showNativeAds();

  void hideNativeAds();
}
