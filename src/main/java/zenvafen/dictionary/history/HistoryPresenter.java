/*
 * Holds the history screen's logic. It loads search history from the history database, checks the
 * online and offline dictionary stores before allowing a search, toggles favorites and deletes
 * entries. It then tells the attached HistoryView what to show. Storage calls run directly on the
 * calling thread. View calls run only through ifViewAttached, so they are skipped when no view is
 * attached.
 */
package zenvafen.dictionary.history;

import com.sellevex.premium.PremiumHelper;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import java.util.List;

import javax.inject.Inject;

import zenvafen.dictionary.data.model.dictionary.offline.OfflineDictionaryDatabaseManager;
import zenvafen.dictionary.data.model.dictionary.online.OnlineDictionaryDatabaseManager;
import zenvafen.dictionary.data.model.history.SearchHistory;
import zenvafen.dictionary.data.model.history.SearchHistoryDatabaseManager;

public class HistoryPresenter extends MvpBasePresenter<HistoryView> {
  private SearchHistoryDatabaseManager searchHistoryDatabaseManager;
  private OnlineDictionaryDatabaseManager onlineDictionaryDatabaseManager;
  private OfflineDictionaryDatabaseManager offlineDictionaryDatabaseManager;
  private final PremiumHelper premiumHelper;

  @Inject
  public HistoryPresenter(PremiumHelper premiumHelper) {
    super();
    // The three storage managers are fetched once as singletons; only PremiumHelper is injected.
    this.searchHistoryDatabaseManager = SearchHistoryDatabaseManager.getInstance();
    this.onlineDictionaryDatabaseManager = OnlineDictionaryDatabaseManager.getInstance();
    this.offlineDictionaryDatabaseManager = OfflineDictionaryDatabaseManager.getInstance();
    this.premiumHelper = premiumHelper;
  }

  /**
   * Ads are shown to non-premium users whether or not history exists. The empty branch still
   * passes the empty list to showHistories, clearing stale rows before showNoHistory shows the
   * empty card.
   */
  private void loadHistoryData() {
    ifViewAttached(view -> {
      List<SearchHistory> searchHistories = searchHistoryDatabaseManager.getAllSearchHistory();
      if (!searchHistories.isEmpty()) {
        if (!premiumHelper.isUserPremium()) {
          view.showNativeAds();
        } else {
          view.hideNativeAds();
        }
        view.showHistories(searchHistories);
      } else {
        if (!premiumHelper.isUserPremium()) {
          view.showNativeAds();
        } else {
          view.hideNativeAds();
        }
        view.showHistories(searchHistories);
        view.showNoHistory();
      }
    });
  }

  /**
   * One enabled online dictionary or one offline dictionary path is enough to allow a search.
   */
  private boolean hasInstalledOrEnabledDictionary() {
    return !onlineDictionaryDatabaseManager.getEnableDictionaries().isEmpty()
        || !offlineDictionaryDatabaseManager.getDictionaryPathsAndNames().isEmpty();
  }

  void onClickedHistoryItem(SearchHistory searchHistory) {
    ifViewAttached(view -> {
      if (hasInstalledOrEnabledDictionary()) {
        view.showSearchActivity(searchHistory);
      } else {
        view.showNoInstallDictionary();
      }
    });
  }

  void onLongClickedHistoryItem(SearchHistory searchHistory) {
    ifViewAttached(view -> view.showDeleteHistoryDialog(searchHistory));
  }

  void onClickedMakeSearch() {
    ifViewAttached(view -> {
      if (hasInstalledOrEnabledDictionary()) {
        view.openSearchActivity();
      } else {
        view.showNoInstallDictionary();
      }
    });
  }

  /**
   * The favorite is toggled in storage even with no view attached. The entity it returns replaces
   * the row so the heart icon flips.
   */
  void onClickedFavorite(Long searchHistoryId) {
    SearchHistory searchHistory = searchHistoryDatabaseManager.toggleFavorite(searchHistoryId);
    ifViewAttached(view -> view.updateSearchHistory(searchHistory));
  }

  /**
   * The record is removed from storage before the list. The view's boolean reports whether the
   * list is now empty.
   */
  void deleteHistory(Long searchHistoryId) {
    searchHistoryDatabaseManager.deleteHistory(searchHistoryId);
    ifViewAttached(view -> {
      if (view.updateDeleteSearchHistory(searchHistoryId)) {
        view.showNoHistory();
      }
    });
  }

  void onClickedGoToDictionaryManager() {
    ifViewAttached(HistoryView::showDictionaryActivity);
  }

  void onResume() {
    loadHistoryData();
  }
}
