/*
 * Stores and looks up YandexSave rows through greenDAO in a database named yandex-db, opened
 * writable once when the manager is built. init must run before getInstance, which otherwise
 * returns null, and a later init replaces the shared instance. insertSave and getSave each build a
 * fresh DaoMaster and DaoSession over the same db, and both call generateYandexModel with the
 * shared Gson before handing a save back, so callers get the parsed model as well as the raw JSON.
 */
package zenvafen.dictionary.data.model.yandex.database;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.zenvafen.data.model.dao.DaoMaster;
import com.zenvafen.data.model.dao.DaoSession;
import com.zenvafen.data.model.dao.YandexSaveDao;

import java.util.List;

import org.greenrobot.greendao.database.Database;

public class YandexSaveDatabaseManager {

    private static YandexSaveDatabaseManager instance;
    private DaoMaster.OpenHelper helper;
    private Database db;
    private Gson gson = new Gson();

    public static void init(Context context){
        instance = new YandexSaveDatabaseManager(context);
    }

    public static YandexSaveDatabaseManager getInstance() {
        return instance;
    }

    /**
     * Opens the writable database here, so disk work happens at construction rather than on the
     * first query.
     */
    public YandexSaveDatabaseManager(Context context){
        helper  = new DaoMaster.KeepingOpenHelper(context, "yandex-db");
        db = helper.getWritableDb();
    }

    /**
     * Builds the entity, fills code, word and JSON, parses it, then inserts; no check for an
     * existing row with the same word and code is made first.
     */
    public YandexSave insertSave(String code, String word, String yandexJsonData){
        YandexSave yandexSave = new YandexSave();

        yandexSave.setCode(code);
        yandexSave.setWord(word);
        yandexSave.setYandexJsonData(yandexJsonData);

        // Parsing before the insert means the returned object already holds its model, the same
        // state getSave produces on a read.
        yandexSave.generateYandexModel(gson);

        DaoMaster daoMaster = new DaoMaster(db);
        DaoSession daoSession = daoMaster.newSession();

        YandexSaveDao yandexSaveDao = daoSession.getYandexSaveDao();
        yandexSaveDao.insert(yandexSave);

        return yandexSave;
    }

    /**
     * The argument order is word then code, the reverse of insertSave, so swapping them at a call
     * site compiles but matches nothing.
     */
    public YandexSave getSave(String word, String code){

        DaoMaster daoMaster = new DaoMaster(db);
        DaoSession daoSession = daoMaster.newSession();

        YandexSaveDao yandexSaveDao = daoSession.getYandexSaveDao();

        Log.d(YandexSaveDatabaseManager.class.getSimpleName(), "select word: "+word);
        List<YandexSave> yandexSaveList;
        // Both conditions must hold; for example word "run" with code "en-ru" matches only rows
        // that store exactly those two values.
        yandexSaveList = yandexSaveDao.queryBuilder().where(YandexSaveDao.Properties.Word.eq(word),
                YandexSaveDao.Properties.Code.eq(code)).list();

        if(yandexSaveList!=null){
            for(YandexSave yandexSave: yandexSaveList){
                // Logs the id of every match, which makes several rows for one word and code
                // visible.
                Log.d("oxfordSave","id: "+yandexSave.getId());
            }
            if(!yandexSaveList.isEmpty()){
                // When more than one row matches, only the first in the returned list is used.
                YandexSave yandexSave = yandexSaveList.get(0);
                // Runs on every read, so each call parses the stored JSON again.
                yandexSave.generateYandexModel(gson);
                return yandexSave;
            }else{
                return null;
            }
        }else{
            return null;
        }
    }
}
