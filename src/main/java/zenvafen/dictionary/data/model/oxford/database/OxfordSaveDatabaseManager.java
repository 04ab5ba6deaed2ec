/*
 * Manages stored lookups in a greenDAO database named "oxford-db" through a process-wide instance.
 * init(context) must be called before getInstance, which otherwise returns null. The constructor
 * opens one writable Database and keeps it. Each operation builds a new DaoMaster and session over
 * that Database. Inserts parse the JSON before storing, so the returned object already has its
 * models. getSave finds a row by word and code and rebuilds its models from the stored strings.
 */
package zenvafen.dictionary.data.model.oxford.database;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.zenvafen.data.model.dao.DaoMaster;
import com.zenvafen.data.model.dao.OxfordSaveDao;

import java.util.List;

import org.greenrobot.greendao.database.Database;

public class OxfordSaveDatabaseManager {
    private static OxfordSaveDatabaseManager instance;

    private DaoMaster.OpenHelper helper;
    private Database db;

    private Gson gson = new Gson();

    /**
     * Each call replaces the previous instance and opens the database again.
     */
    public static void init(Context context){
        instance = new OxfordSaveDatabaseManager(context);
    }

    public static OxfordSaveDatabaseManager getInstance() {
        return instance;
    }

    public OxfordSaveDatabaseManager(Context context) {
        helper = new DaoMaster.KeepingOpenHelper(context, "oxford-db");
        db = helper.getWritableDb();
    }

    public OxfordSave insertSave(String code, String word, String json){
        OxfordSave oxfordSave = new OxfordSave();
        oxfordSave.setCode(code);
        oxfordSave.setWord(word);
        oxfordSave.setOxfordJsonData(json);
        // Parsing happens before the insert, so JSON that fits neither layout throws
        // JsonSyntaxException and no row is written.
        oxfordSave.generateOxfordModel(gson);

        DaoMaster master = new DaoMaster(db);
        OxfordSaveDao oxfordSaveDao = master.newSession().getOxfordSaveDao();
        oxfordSaveDao.insert(oxfordSave);

        return oxfordSave;
    }

    /**
     * jsonThesaurus may be null, because generateOxfordThesaurusModel then skips thesaurus
     * parsing.
     */
    public OxfordSave insertSave(String code, String word, String json, String jsonThesaurus){
        OxfordSave oxfordSave = new OxfordSave();
        oxfordSave.setCode(code);
        oxfordSave.setWord(word);
        oxfordSave.setOxfordJsonData(json);
        oxfordSave.setOxfordThesaurusData(jsonThesaurus);
        oxfordSave.generateOxfordModel(gson);
        oxfordSave.generateOxfordThesaurusModel(gson);

        DaoMaster master = new DaoMaster(db);
        OxfordSaveDao oxfordSaveDao = master.newSession().getOxfordSaveDao();
        oxfordSaveDao.insert(oxfordSave);

        return oxfordSave;
    }

    public OxfordSave getSave(String word, String code){
        DaoMaster master = new DaoMaster(db);
        OxfordSaveDao oxfordSaveDao = master.newSession().getOxfordSaveDao();

        Log.d("oxfordSave", "select word: "+word);

        // greenDAO joins the two conditions with AND, so both word and code must match exactly.
        List<OxfordSave> oxfordSaves = oxfordSaveDao.queryBuilder().where(OxfordSaveDao.Properties.Word.eq(word), OxfordSaveDao.Properties.Code.eq(code)).list();

        if (oxfordSaves != null) {
            for (OxfordSave o : oxfordSaves) {
                Log.d("oxfordSave", "id: " + o.getId());
            }
        }

        // No match returns null. If several rows match, only the first in query order is used, and
        // the query sets no ordering.
        if (oxfordSaves == null || oxfordSaves.isEmpty())
            return null;

        OxfordSave oxfordSave = oxfordSaves.get(0);
        // Loaded rows carry only the stored strings, so both models are parsed again on every
        // read.
        oxfordSave.generateOxfordModel(gson);
        oxfordSave.generateOxfordThesaurusModel(gson);

        return oxfordSave;
    }

}
