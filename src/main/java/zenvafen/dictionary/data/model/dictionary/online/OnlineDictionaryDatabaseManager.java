/*
 * Keeps the list of online dictionary sources in a greenDAO SQLite table and exposes it as a
 * process-wide singleton. init must run first: it opens the database, seeds the table from a
 * bundled JSON asset when the table is empty, and once per PrefUtil flag wipes and reseeds it.
 * Seeding reads the asset text, Gson maps it to PreInstallOnlineDictionary entries, and
 * insertDictionary turns each into an OnlineDictionaryModel row whose order follows the JSON.
 * Every query and write opens a fresh DaoSession on the one shared Database handle, and results
 * are ordered by orderPosition.
 */
package zenvafen.dictionary.data.model.dictionary.online;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.zenvafen.data.model.dao.DaoMaster;
import com.zenvafen.data.model.dao.DaoSession;
import com.zenvafen.data.model.dao.OnlineDictionaryModelDao;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.greenrobot.greendao.database.Database;

import zenvafen.dictionary.util.PrefUtil;

public class OnlineDictionaryDatabaseManager {

    /**
     * Set only by init; getInstance returns null until init has run.
     */
    private static OnlineDictionaryDatabaseManager instance;
    private DaoMaster.OpenHelper helper;
    private Database db;
    /**
     * Holds the rows as read at the start of seeding, so it is empty when seeding took place.
     */
    private List<OnlineDictionaryModel> onlineDictionaries;


    /**
     * Seeding comes before the reset check. The flag is disabled only after
     * resetOnlineDictionaryV8 returns, so the reset runs once, and it runs again on a later start
     * if it throws first.
     */
    public static void init(Context context) {
        instance = new OnlineDictionaryDatabaseManager(context);
        instance.initPreInstallOnlineDictionaries(context);
        if (PrefUtil.getInstance().canResetOnlineDictionaryV8()) {
            instance.resetOnlineDictionaryV8(context);
            PrefUtil.getInstance().disableResetOnlineDictionaryV8();
        }
    }

    public static OnlineDictionaryDatabaseManager getInstance() {
        return instance;
    }

    /**
     * The helper opens the "online-dictionary-db" file and keeps a single writable handle for the
     * manager's lifetime.
     */
    public OnlineDictionaryDatabaseManager(Context context) {
        this.helper = new DaoMaster.KeepingOpenHelper(context, "online-dictionary-db");
        this.db = helper.getWritableDb();
    }

    /**
     * Seeds only an empty table, so rows the user has edited survive later starts. Only a clear()
     * beforehand makes it reseed.
     */
    private void initPreInstallOnlineDictionaries(Context context) {
        onlineDictionaries = getAllDictionary();
        Log.d("online_dict", onlineDictionaries.size() + "");
        if (onlineDictionaries.size() > 0)
            return;

        String jsonStr = getPreInstallOnlineDictionariesJson(context);
        insertDictionary(new Gson().fromJson(jsonStr, PreInstallOnlineDictionaryList.class).getPreInstallOnlineDictionaries());
    }

    /**
     * Joins the asset's lines with no separators between them. On an IOException it logs the trace
     * and returns an empty string.
     */
    private String getPreInstallOnlineDictionariesJson(Context context) {
        StringBuilder buf = new StringBuilder();
        InputStream json = null;
        try {
            json = context.getAssets().open("online_dictionary_list.json");
            BufferedReader in = new BufferedReader(new InputStreamReader(json, "UTF-8"));
            String str;

            while ((str = in.readLine()) != null) {
                buf.append(str);
            }

            in.close();
            String jsonStr = new String(buf);
            Log.d("jsonStr", jsonStr);
            return jsonStr;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    public void clear() {
        new DaoMaster(db).newSession().getOnlineDictionaryModelDao().deleteAll();
    }

    /**
     * Each entry's list index becomes its orderPosition, so the third JSON entry gets 2 and rows
     * sort in file order. The JSON's dictType is stored as the host. An empty list inserts
     * nothing.
     */
    public void insertDictionary(List<PreInstallOnlineDictionary> preInstallOnlineDictionaries) {
        DaoSession session = new DaoMaster(db).newSession();
        OnlineDictionaryModelDao onlineDictionaryModelDao = session.getOnlineDictionaryModelDao();

        for (int i = 0; i != preInstallOnlineDictionaries.size(); i++) {
            PreInstallOnlineDictionary preInstallOnlineDictionary = preInstallOnlineDictionaries.get(i);

            OnlineDictionaryModel onlineDictionaryModel = new OnlineDictionaryModel();
            onlineDictionaryModel.setDictionaryName(preInstallOnlineDictionary.getDictName());
            onlineDictionaryModel.setDictionaryCode(preInstallOnlineDictionary.getDictCode());
            onlineDictionaryModel.setDictionaryHost(preInstallOnlineDictionary.getDictType());
            onlineDictionaryModel.setOrderPosition(i);

            // Example: ("COLLINS_DICTIONARY", "thesaurus") is stored enabled, while
            // ("OXFORD_DICTIONARY", "fr") is stored disabled.
            if (isEnabledByDefault(preInstallOnlineDictionary.getDictType(), preInstallOnlineDictionary.getDictCode())) {
                onlineDictionaryModel.setEnable(true);
            } else {
                onlineDictionaryModel.setEnable(false);
            }

            onlineDictionaryModelDao.insert(onlineDictionaryModel);
            Log.d(PreInstallOnlineDictionary.class.getSimpleName(), String.format("%s, %s, %s", preInstallOnlineDictionary.getDictName(), preInstallOnlineDictionary.getDictCode(), preInstallOnlineDictionary.getDictType()));
        }
    }

    /**
     * Returns true for the listed host/code pairs and for every YANDEX_DICTIONARY code. Any other
     * host, CAMBRIDGE_DICTIONARY included, gives false.
     */
    private boolean isEnabledByDefault(String dictHost, String dictCode) {
        if (dictHost.equals(OnlineDictionaryModel.OXFORD_DICTIONARY) && dictCode.equals("en")) {
            return true;
        } else if (dictHost.equals(OnlineDictionaryModel.OXFORD_DICTIONARY) && dictCode.equals("es")) {
            return true;
        } else if (dictHost.equals(OnlineDictionaryModel.COLLINS_DICTIONARY) && dictCode.equals("english")) {
            return true;
        } else if (dictHost.equals(OnlineDictionaryModel.COLLINS_DICTIONARY) && dictCode.equals("thesaurus")) {
            return true;
        } else if (dictHost.equals(OnlineDictionaryModel.COLLINS_DICTIONARY) && dictCode.equals("english-spanish")) {
            return true;
        } else if (dictHost.equals(OnlineDictionaryModel.YANDEX_DICTIONARY)) {
            return true;
        }
        return false;
    }

    public List<OnlineDictionaryModel> getAllDictionary() {
        DaoSession session = new DaoMaster(db).newSession();
        OnlineDictionaryModelDao onlineDictionaryModelDao = session.getOnlineDictionaryModelDao();

        // Sorting by orderPosition gives the order from insertDictionary unless rows were updated
        // since.
        return onlineDictionaryModelDao.queryBuilder().orderAsc(OnlineDictionaryModelDao.Properties.OrderPosition).list();
    }

    public List<OnlineDictionaryModel> getDictionaryFromHost(String dictHost) {
        DaoSession session = new DaoMaster(db).newSession();
        OnlineDictionaryModelDao onlineDictionaryModelDao = session.getOnlineDictionaryModelDao();

        return onlineDictionaryModelDao.queryBuilder().where(OnlineDictionaryModelDao.Properties.DictionaryHost.eq(dictHost)).orderAsc(OnlineDictionaryModelDao.Properties.OrderPosition).list();
    }

    /**
     * greenDAO stores booleans as integers, so eq(1) selects rows whose enable is true.
     */
    public List<OnlineDictionaryModel> getEnableDictionaries() {
        DaoSession session = new DaoMaster(db).newSession();
        OnlineDictionaryModelDao onlineDictionaryModelDao = session.getOnlineDictionaryModelDao();

        return onlineDictionaryModelDao.queryBuilder().where(OnlineDictionaryModelDao.Properties.Enable.eq(1)).orderAsc(OnlineDictionaryModelDao.Properties.OrderPosition).list();
    }

    /**
     * The two where conditions are ANDed, so a row must be enabled and have its host in hostList.
     */
    public List<OnlineDictionaryModel> getEnableDictionaries(List<String> hostList) {
        DaoSession session = new DaoMaster(db).newSession();
        OnlineDictionaryModelDao onlineDictionaryModelDao = session.getOnlineDictionaryModelDao();

        return onlineDictionaryModelDao.queryBuilder().where(OnlineDictionaryModelDao.Properties.Enable.eq(1), OnlineDictionaryModelDao.Properties.DictionaryHost.in(hostList)).orderAsc(OnlineDictionaryModelDao.Properties.OrderPosition).list();
    }

    /**
     * greenDAO updates by primary key, so the model must carry the id of an existing row, for
     * example one returned by a query here.
     */
    public void updateDictionary(OnlineDictionaryModel onlineDictionaryModel) {
        DaoMaster daoMaster = new DaoMaster(db);
        DaoSession session = daoMaster.newSession();
        OnlineDictionaryModelDao onlineDictionaryModelDao = session.getOnlineDictionaryModelDao();
        onlineDictionaryModelDao.update(onlineDictionaryModel);
    }

    /**
     * clear() empties the table so the seeding that follows does not return early. User changes to
     * enable or order are lost and replaced by the defaults.
     */
    private void resetOnlineDictionaryV8(Context context) {
        Log.d("resetDict", "reset dict v8");
        clear();
        initPreInstallOnlineDictionaries(context);
    }
}
