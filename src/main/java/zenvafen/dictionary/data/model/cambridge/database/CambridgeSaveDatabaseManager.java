/*
 * Writes and reads cached Cambridge lookups through greenDAO on one writable database, opened when
 * the manager is built. insertSave parses the JSON into the model before inserting. getSave looks
 * a row up by word and code and parses it again, so any CambridgeSave returned has had
 * generateCambridgeModel run.
 */
package zenvafen.dictionary.data.model.cambridge.database;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.zenvafen.data.model.dao.CambridgeSaveDao;
import com.zenvafen.data.model.dao.DaoMaster;

import java.util.List;

import org.greenrobot.greendao.database.Database;

/**
 * Process-wide holder for saved entries in the "cambridge-db" database; getInstance() returns null
 * until init() has run.
 */
public class CambridgeSaveDatabaseManager {
    private static CambridgeSaveDatabaseManager instance;

    private DaoMaster.OpenHelper helper;
    private Database db ;
    private Gson gson = new Gson();

    public static void init(Context context)
    {
        // Each call replaces the shared instance and opens the database again.
        instance = new CambridgeSaveDatabaseManager(context);
    }

    public static CambridgeSaveDatabaseManager getInstance()
    {
        return instance;
    }


    public CambridgeSaveDatabaseManager(Context context)
    {
        helper = new DaoMaster.KeepingOpenHelper(context, "cambridge-db");
        db = helper.getWritableDb();

    }

    public CambridgeSave insertSave(String dictionaryCode, String word, String cambridgeJsonData)
    {
        CambridgeSave save = new CambridgeSave();
        save.setCode(dictionaryCode);
        save.setWord(word);
        save.setCambridgeJsonData(cambridgeJsonData);
        // Parsing runs before the insert, so JSON that Gson cannot read throws here and no row is
        // written.
        save.generateCambridgeModel(gson);

        // A new session is made for each call, so no entity cache is shared between calls.
        CambridgeSaveDao cambridgeSaveDao = new DaoMaster(db).newSession().getCambridgeSaveDao();
        cambridgeSaveDao.insert(save);

        return save;
    }

    public CambridgeSave getSave(String word, String code)
    {

        CambridgeSaveDao cambridgeSaveDao = new DaoMaster(db).newSession().getCambridgeSaveDao();
        Log.d(CambridgeSaveDatabaseManager.class.getSimpleName(), "select word: " + word);
        // Nothing here stops two rows sharing a word and code, and insertSave never checks for
        // one, so several may match. Only the first row returned is used, and with no match the
        // method returns null.
        List<CambridgeSave> list = cambridgeSaveDao.queryBuilder().where(CambridgeSaveDao.Properties.Word.eq(word), CambridgeSaveDao.Properties.Code.eq(code)).list();
        if(list != null)
        {
            for( CambridgeSave item : list )
            {
                Log.d("cambridgeSave","id: " + item.getId());
            }
        }
        if(list != null && !list.isEmpty())
        {
            CambridgeSave save=  list.get(0);
            save.generateCambridgeModel(gson);
            return save;
        }
        else
        {
            return null;
        }

    }


}
