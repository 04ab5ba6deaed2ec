/*
 * Reads from the shared SearchHistoryDatabaseManager, taken once at construction. Every view call
 * goes through ifViewAttached, so it is skipped while no view is attached.
 */
package zenvafen.dictionary.favorite;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.sellevex.premium.PremiumHelper;

import javax.inject.Inject;

import zenvafen.dictionary.data.model.history.SearchHistoryDatabaseManager;

/**
 * The favourite searches, newest first: open one, or take it off the favourites.
 */
public class FavoritePresenter extends MvpBasePresenter<FavoriteView> {

    private final SearchHistoryDatabaseManager searchHistoryDatabaseManager;
    private final PremiumHelper premiumHelper;

    @Inject
    FavoritePresenter(PremiumHelper premiumHelper) {
        this.searchHistoryDatabaseManager = SearchHistoryDatabaseManager.getInstance();
        this.premiumHelper = premiumHelper;
    }

    void onResume() {
        ifViewAttached(view -> view.showFavorites(searchHistoryDatabaseManager.getAllFavoriteSearchHistory()));
    }

    void onClickedFavorite(Long searchHistoryId) {
        // Passes the id straight back, and the view opens the result.
        ifViewAttached(view -> view.showResult(searchHistoryId));
    }

    void onClickedUnfavorite(Long searchHistoryId) {
        // The database change runs even with no view attached; only the reload that follows is
        // skipped then.
        searchHistoryDatabaseManager.toggleFavorite(searchHistoryId);
        onResume();
    }
}
