/*
 * Stores Collins lookups in a greenDAO database named collins-db as rows of word, dictionary code
 * and raw JSON, and reads them back. init must run once before getInstance; until then getInstance
 * returns null. insertSave and getSave each open a new DAO session on the one writable database.
 * Before returning a save, both call generateCollinsModel on it with the shared Gson instance.
 */
package zenvafen.dictionary.data.model.collins.database;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.zenvafen.data.model.dao.CollinsSaveDao;
import com.zenvafen.data.model.dao.DaoMaster;

import java.util.List;

import org.greenrobot.greendao.database.Database;

public class CollinsSaveDatabaseManager {
    private static CollinsSaveDatabaseManager instance;

    private DaoMaster.OpenHelper helper;
    private Database db ;
    private Gson gson = new Gson();

    public static void init(Context context)
    {
        instance = new CollinsSaveDatabaseManager(context);
    }

    public static CollinsSaveDatabaseManager getInstance()
    {
        return instance;
    }


    public CollinsSaveDatabaseManager(Context context)
    {
        helper = new DaoMaster.KeepingOpenHelper(context, "collins-db");
        db = helper.getWritableDb();

    }

    public CollinsSave insertSave(String dictionaryCode, String word, String collinsJsonData)
    {
        CollinsSave save = new CollinsSave();
        save.setCode(dictionaryCode);
        save.setWord(word);
        save.setCollinsJsonData(collinsJsonData);
        // The model is generated before the insert, so the caller gets back an object that already
        // went through generateCollinsModel without a second read.
        save.generateCollinsModel(gson);

        CollinsSaveDao collinsSaveDao = new DaoMaster(db).newSession().getCollinsSaveDao();
        collinsSaveDao.insert(save);

        return save;
    }

    public CollinsSave getSave(String word, String code)
    {

        CollinsSaveDao collinsSaveDao = new DaoMaster(db).newSession().getCollinsSaveDao();
        Log.d(CollinsSaveDatabaseManager.class.getSimpleName(), "select word: " + word);
        // Word and code must both match exactly; when several rows match, only the first in query
        // order is returned below.
        List<CollinsSave> list = collinsSaveDao.queryBuilder().where(CollinsSaveDao.Properties.Word.eq(word), CollinsSaveDao.Properties.Code.eq(code)).list();
        if(list != null)
        {
            for( CollinsSave item : list )
            {
                Log.d("oxfordSave","id: " + item.getId());
            }
        }
        // A null result means no save exists for this word and code pair.
        if(list != null && !list.isEmpty())
        {
            CollinsSave save=  list.get(0);
            save.generateCollinsModel(gson);
            return save;
        }
        else
        {
            return null;
        }

    }


}
