/*
 * View side of the favorites screen: it receives the saved-search list to show, or the id of one
 * saved search whose result it should open.
 */
package zenvafen.dictionary.favorite;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import java.util.List;

import zenvafen.dictionary.data.model.history.SearchHistory;

public interface FavoriteView extends MvpView {

    void showFavorites(List<SearchHistory> favorites);

    void showResult(Long searchHistoryId);
}
