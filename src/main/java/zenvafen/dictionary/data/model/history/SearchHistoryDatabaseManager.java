/*
 * Stores search history in a greenDAO SQLite table behind a singleton that init must create before
 * getInstance is used. Each call opens a new DaoSession on the one database handle opened in the
 * constructor. Lists come back with the highest id first, and favorites are a boolean column
 * toggled in place.
 */
package zenvafen.dictionary.data.model.history;

import android.content.Context;

import com.google.gson.Gson;
import com.zenvafen.data.model.dao.DaoMaster;
import com.zenvafen.data.model.dao.DaoSession;
import com.zenvafen.data.model.dao.SearchHistoryDao;

import java.util.List;

import org.greenrobot.greendao.database.Database;

public class SearchHistoryDatabaseManager {

    private static SearchHistoryDatabaseManager instance;
    private DaoMaster.OpenHelper helper;
    private Database db;
    private Gson gson;

    public static void init(Context context){
        instance = new SearchHistoryDatabaseManager(context);
    }

    public static SearchHistoryDatabaseManager getInstance(){
        return instance;
    }

    /**
     * Private, so instances come only from init. The helper keeps the writable "history-db" handle
     * open for the manager's lifetime.
     */
    private SearchHistoryDatabaseManager(Context context) {
        this.helper = new DaoMaster.KeepingOpenHelper(context, "history-db");
        this.db = helper.getWritableDb();
        this.gson = new Gson();
    }

    public List<SearchHistory> getAllSearchHistory(){
        DaoSession session = new DaoMaster(db).newSession();
        SearchHistoryDao searchHistoryDao = session.getSearchHistoryDao();

        // Descending id means rows inserted later come before earlier ones.
        return searchHistoryDao.queryBuilder().orderDesc(SearchHistoryDao.Properties.Id).list();
    }

    public List<SearchHistory> getAllFavoriteSearchHistory(){
        DaoSession session = new DaoMaster(db).newSession();
        SearchHistoryDao searchHistoryDao = session.getSearchHistoryDao();

        return searchHistoryDao.queryBuilder().where(SearchHistoryDao.Properties.Favorite.eq(true)).orderDesc(SearchHistoryDao.Properties.Id).list();
    }

    public SearchHistory getSearchHistoryById(Long id){
        DaoSession session = new DaoMaster(db).newSession();
        SearchHistoryDao searchHistoryDao = session.getSearchHistoryDao();

        // load returns null when no row has this id.
        return searchHistoryDao.load(id);
    }

    /**
     * Every new entry starts as a non-favorite, whatever the caller set. The same object is
     * returned after insert has given it its key.
     */
    public SearchHistory insertHistory(SearchHistory searchHistory){
        DaoSession session = new DaoMaster(db).newSession();
        SearchHistoryDao searchHistoryDao = session.getSearchHistoryDao();

        searchHistory.setFavorite(false);
        searchHistoryDao.insert(searchHistory);

        return searchHistory;
    }

    /**
     * The row is loaded through getSearchHistoryById in its own session, its flag is flipped, and
     * it is written back. Calling this twice restores the original value.
     */
    public SearchHistory toggleFavorite(Long id){
        DaoSession session = new DaoMaster(db).newSession();
        SearchHistory searchHistory = getSearchHistoryById(id);

        searchHistory.setFavorite(!searchHistory.getFavorite());
        SearchHistoryDao searchHistoryDao = session.getSearchHistoryDao();
        searchHistoryDao.update(searchHistory);

        return searchHistory;
    }

    /**
     * Loads the row first so it can be returned after deletion, letting the caller still read what
     * was removed.
     */
    public SearchHistory deleteHistory(Long id){
        DaoSession session = new DaoMaster(db).newSession();
        SearchHistory searchHistory = getSearchHistoryById(id);

        session.delete(searchHistory);

        return searchHistory;
    }

    public void clearHistory(){
        DaoSession session = new DaoMaster(db).newSession();
        SearchHistoryDao searchHistoryDao = session.getSearchHistoryDao();
        searchHistoryDao.deleteAll();
    }
}
