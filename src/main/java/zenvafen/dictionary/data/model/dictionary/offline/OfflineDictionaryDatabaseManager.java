/*
 * Keeps the installed offline dictionaries in a greenDAO SQLite database and answers ordering,
 * enable and lookup queries over it. The constructor opens the database through
 * DatabaseUpgradeHelper. Opening may run onUpgrade, whose migration adds the language column and
 * flags this manager for update. When the flag is set, the constructor reads a bundled asset list
 * of pre-installed dictionaries and copies their language codes, matched by name, onto stored rows
 * that lack one. Every query opens a fresh DaoSession on the shared static database, and init must
 * run before getInstance returns a manager.
 */
package zenvafen.dictionary.data.model.dictionary.offline;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.util.Log;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zenvafen.data.model.dao.DaoMaster;
import com.zenvafen.data.model.dao.DaoSession;
import com.zenvafen.data.model.dao.OfflineDictionaryModelDao;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.greendao.database.Database;

public class OfflineDictionaryDatabaseManager
{
    /**
     * Static and replaced by every construction, so all instances and sessions use the database
     * opened last.
     */
    private static Database db;
    private static OfflineDictionaryDatabaseManager instance;
    OfflineDictionaryModelDao dictionaryModelDao;
    /**
     * Set to true only when MigrationV2 is constructed, which happens inside onUpgrade during
     * getWritableDb; the constructor reads it right after opening and resets it once the language
     * backfill is done.
     */
    private boolean update = false;

    public boolean isUpdate()
    {
        return update;
    }
    public void setUpdate(boolean update) {
        this.update = update;
    }
    private Context context;
    private DatabaseUpgradeHelper helper;
    /**
     * Working list built during the backfill: the stored rows followed by one entry per asset
     * record. It stays null unless an upgrade ran.
     */
    private List<OfflineDictionaryModel> offlineDictionaries;

    public OfflineDictionaryDatabaseManager(Context context)
    {
        this.context = context;
        helper = new DatabaseUpgradeHelper(context, "dictionary-db",this);
        // Must come before the isUpdate check, because getWritableDb is what triggers onUpgrade
        // and so sets the flag.
        db = helper.getWritableDb();
        if(isUpdate())
        {
            initPreInstallOfflineDictionaries(context);
            List<OfflineDictionaryModel> offDicts = getAllDictionary();
            for(int i = 0; i < offDicts.size(); i++)
            {
                // Only rows with a null or empty language are touched, so a language that is
                // already set is never overwritten.
                if(offDicts.get(i).getLanguage() == null || offDicts.get(i).getLanguage().isEmpty())
                {
                    for(int j = 0; j < offlineDictionaries.size(); j++)
                    {
                        // Names compare ignoring case and every match issues its own UPDATE. Asset
                        // entries sit after the stored rows in offlineDictionaries, so the asset's
                        // language is the last one written.
                        if(offlineDictionaries.get(j).getDictionaryName().equalsIgnoreCase(offDicts.get(i).getDictionaryName()))
                        {
                            String updateSQL = "UPDATE OFFLINE_DICTIONARY_MODEL"
                                    + " SET " + OfflineDictionaryModelDao.Properties.Language.columnName + "=?"
                                    + " WHERE " + OfflineDictionaryModelDao.Properties.DictionaryName.columnName + "=?";
                            // The WHERE clause matches by dictionary name rather than id, so every
                            // stored row with exactly that name receives the language.
                            db.execSQL(updateSQL, new Object[]{offlineDictionaries.get(j).getLanguage(), offDicts.get(i).getDictionaryName()});
                        }
                    }
                }
            }

            setUpdate(false);
        }
    }

    /**
     * Replaces any earlier instance; call once with a Context before getInstance.
     */
    public static void init(Context context)
    {
        instance = new OfflineDictionaryDatabaseManager(context);
    }


    /**
     * Seeds offlineDictionaries with the stored rows, then parses the asset JSON and appends its
     * entries. Malformed JSON is logged and leaves only the stored rows in the list.
     */
    private void initPreInstallOfflineDictionaries(Context context)
    {
        offlineDictionaries = getAllDictionary();
        String json = getPreInstallOfflineDictionariesJson(context);
        Gson gson = new Gson();
        PreInstallOfflineDictionaryList preInstallDictList;
        List<PreInstallOfflineDictionary> preInstalldictionaries;
        try {
            preInstallDictList = gson.fromJson(json, PreInstallOfflineDictionaryList.class);
            preInstalldictionaries = preInstallDictList.getPreInstallOfflineDictionaries();
            insertDictionaryJSON(preInstalldictionaries);
        } catch (JsonSyntaxException e) {
            Log.e(OfflineDictionaryDatabaseManager.class.getName(), e.getLocalizedMessage());
        }
    }

    /**
     * Turns each asset record into an unsaved model, storing its dictCode as the language, and
     * appends it to offlineDictionaries, which must already be non-null. Nothing is written to the
     * database here.
     */
    public void insertDictionaryJSON(List<PreInstallOfflineDictionary> preInstallDictionaries) {
        for(int i = 0; i != preInstallDictionaries.size();   i++) {
            PreInstallOfflineDictionary dict = preInstallDictionaries.get(i);
            OfflineDictionaryModel model = new OfflineDictionaryModel();
            model.setDictionaryName(dict.getDictName());
            model.setLanguage(dict.getDictCode());
            offlineDictionaries.add(model);
            String dictLog = String.format("%s, %s", dict.getDictName(), dict.getDictCode());
            Log.d(PreInstallOfflineDictionary.class.getSimpleName(), dictLog);
        }
    }

    /**
     * Reads the asset as UTF-8 and joins its lines with no separator, because readLine strips line
     * terminators. An IOException is printed and the initial json value is returned.
     */
    private String getPreInstallOfflineDictionariesJson(Context context) {
        String json = "";
        BufferedReader bufferedReader = null;
        AssetManager assets = context.getAssets();
        StringBuilder jsonStrBuilder = new StringBuilder();
        try {
            InputStream inputStream = assets.open("offline_dictionary_list.json");
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            String line;
            do{
                line = bufferedReader.readLine();
                if(line != null)
                {
                    jsonStrBuilder.append(line);
                }
            }while(line != null);

            bufferedReader.close();
            String jsonStr = new String(jsonStrBuilder);
            Log.d("jsonStr",jsonStr);
            json = jsonStr;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return json;
    }

    public static OfflineDictionaryDatabaseManager getInstance()
    {
        return instance;
    }


    /**
     * Deletes every dictionary row in one call; nothing outside the table is touched here.
     */
    public void clear()
    {
        new DaoMaster(db).newSession().getOfflineDictionaryModelDao().deleteAll();
    }

    /**
     * Appends the new dictionary at the end of the order, enabled by default. After rows at
     * positions 0 and 2 it gets orderPosition 3.
     */
    public void insertDictionary(String fileName, String dictionaryName, String dictionaryPath, int wordCount, String language)
    {
        List<OfflineDictionaryModel> modelList = getAllDictionary();
        OfflineDictionaryModel offlineDictionaryModel = new OfflineDictionaryModel();
        offlineDictionaryModel.setFileName(fileName);
        offlineDictionaryModel.setDictionaryName(dictionaryName);
        offlineDictionaryModel.setDictionaryPath(dictionaryPath);
        offlineDictionaryModel.setWordCount(wordCount);
        offlineDictionaryModel.setEnable(true);
        offlineDictionaryModel.setLanguage(language);
        // Relies on getAllDictionary sorting by orderPosition ascending, so the last element holds
        // the highest position.
        offlineDictionaryModel.setOrderPosition(modelList.isEmpty() ? 0 : modelList.get(modelList.size() - 1).getOrderPosition() + 1);
        new DaoMaster(db).newSession().getOfflineDictionaryModelDao().insert(offlineDictionaryModel);

    }

    /**
     * uniqueOrThrow throws when no row has this file name, rather than returning null.
     */
    public OfflineDictionaryModel getDictionaryByFileName(String fileName)
    {
        return new DaoMaster(db).newSession().getOfflineDictionaryModelDao().
                                    queryBuilder().where(OfflineDictionaryModelDao.Properties.FileName.eq(fileName)).uniqueOrThrow();

    }

    /**
     * Rows come back sorted by orderPosition ascending. Each row is marked not online, a transient
     * flag that is never stored. The summed word count is used only for the log line.
     */
    public List<OfflineDictionaryModel> getAllDictionary()
    {
        List<OfflineDictionaryModel> list = new DaoMaster(db).newSession().getOfflineDictionaryModelDao().
                queryBuilder().orderAsc(OfflineDictionaryModelDao.Properties.OrderPosition).list();
        int wordCount = 0;
        for(int i = 0; i != list.size(); i++)
        {
            OfflineDictionaryModel offlineDictionaryModel = list.get(i);
            offlineDictionaryModel.setOnline(false);
            wordCount += offlineDictionaryModel.getWordCount();
        }
        Log.d(getClass().getSimpleName(), wordCount + "");
        return list;
    }

    /**
     * Keeps display order and skips disabled rows. Each pair holds the dictionary path first and
     * the file name second, not the display name.
     */
    public List<Pair<String,String>> getDictionaryPathsAndNames()
    {
        ArrayList<Pair<String,String>> paths = new ArrayList<>();
        List<OfflineDictionaryModel> list = getAllDictionary();
        for(int i = 0; i != list.size();i++)
        {
            OfflineDictionaryModel offlineDictionaryModel = list.get(i);
            if(offlineDictionaryModel.getEnable())
                paths.add(new Pair<>(offlineDictionaryModel.getDictionaryPath(), offlineDictionaryModel.getFileName()));
        }
        return paths;
    }

    /**
     * Enable is stored as an integer, hence eq(1). Unlike getAllDictionary, this method does not
     * set the online flag on the rows it returns.
     */
    public List<OfflineDictionaryModel> getAllEnableDictionary()
    {
        return new DaoMaster(db).newSession().getOfflineDictionaryModelDao().
                queryBuilder().where(OfflineDictionaryModelDao.Properties.Enable.eq(1))
                .orderAsc(OfflineDictionaryModelDao.Properties.OrderPosition).list();
    }

    /**
     * Returns the first matching row's display name, or an empty string when no row has this file
     * name.
     */
    public String getDictionaryName(String fileName)
    {
        List<OfflineDictionaryModel> offlineDictionaryModelList = new DaoMaster(db).newSession().getOfflineDictionaryModelDao().
                queryBuilder().where(OfflineDictionaryModelDao.Properties.FileName.eq(fileName)).list();
        if(offlineDictionaryModelList != null && offlineDictionaryModelList.size() > 0)
        {
            return offlineDictionaryModelList.get(0).getDictionaryName();
        }
        return "";
    }

    /**
     * Persists the caller's list order by giving each row its list index as orderPosition, so a
     * list [B at 2, A at 0] becomes B=0, A=1 and any gaps close. Rows must already exist, since
     * update matches them by id.
     */
    public void swapDictionary(List<OfflineDictionaryModel> dictionaries)
    {
        DaoSession session = new DaoMaster(db).newSession();
        OfflineDictionaryModelDao offlineDictionaryModelDao = session.getOfflineDictionaryModelDao();
        for(int i = 0; i != dictionaries.size();i++)
        {
            OfflineDictionaryModel offlineDictionaryModel = dictionaries.get(i);
            offlineDictionaryModel.setOrderPosition(i);
            offlineDictionaryModelDao.update(offlineDictionaryModel);
        }
    }

    /**
     * Writes every column of the row whose id matches this model.
     */
    public void updateDictionary(OfflineDictionaryModel offlineDictionaryModel)
    {
        new DaoMaster(db).newSession().getOfflineDictionaryModelDao().update(offlineDictionaryModel);
    }

    /**
     * Removes the row whose id matches this model.
     */
    public void deleteDictionary(OfflineDictionaryModel offlineDictionaryModel)
    {
        new DaoMaster(db).newSession().getOfflineDictionaryModelDao().delete(offlineDictionaryModel);
    }


    /**
     * Open helper that runs ordered migrations in onUpgrade. It keeps a reference to the manager
     * so that a migration can flag it for the language backfill.
     */
    public static class DatabaseUpgradeHelper extends DaoMaster.OpenHelper
    {
        Context context ;
        OfflineDictionaryDatabaseManager offlineDictionaryDatabaseManager;
        public DatabaseUpgradeHelper(Context context, String name , OfflineDictionaryDatabaseManager offlineDictionaryDatabaseManager) {
            super(context,name);
            this.context = context;
            this.offlineDictionaryDatabaseManager = offlineDictionaryDatabaseManager;

        }

        /**
         * Runs every migration whose version is above oldVersion, in ascending order; newVersion
         * is not consulted. From version 2, MigrationV2 (version 3) runs; from version 3 it is
         * skipped.
         */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            for (Migration migration : getMigrations()) {
                if (oldVersion < migration.getVersion()) {
                    migration.runMigration(db);
                }
            }
        }

        /**
         * Constructing MigrationV2 sets the manager's update flag, so any call to onUpgrade flags
         * a backfill even when no migration then runs. The sort makes run order follow getVersion,
         * not insertion order.
         */
        private List<Migration> getMigrations() {
            List<Migration> migrations = new ArrayList<>();
            migrations.add(new MigrationV2(context,offlineDictionaryDatabaseManager));
            Collections.sort(migrations, new Comparator<Migration>() {
                @Override
                public int compare(Migration one, Migration other) {
                    return one.getVersion().compareTo(other.getVersion());
                }
            });
            return migrations;
        }

        /**
         * Each migration reports the version it is compared against in onUpgrade and applies its
         * own schema change.
         */
        private interface Migration {
            void runMigration(Database db);
            Integer getVersion();
        }

        /**
         * Adds the language column
         */
        private static class MigrationV2 implements Migration {

            Context context;
            OfflineDictionaryDatabaseManager offlineDictionaryDatabaseManager;
            public MigrationV2(Context context ,OfflineDictionaryDatabaseManager offlineDictionaryDatabaseManager)
            {
                this.context = context;
                this.offlineDictionaryDatabaseManager = offlineDictionaryDatabaseManager;
                // The manager's constructor depends on this side effect: creating this migration
                // is what starts the language backfill.
                this.offlineDictionaryDatabaseManager.setUpdate(true);

            }
            @Override
            public Integer getVersion() {
                return 3;
            }

            @Override
            public void runMigration(Database db) {

                // Checking first lets this step run on a table that already has the column,
                // without the ALTER failing on a duplicate column.
                if(!isColumnExists("OFFLINE_DICTIONARY_MODEL", OfflineDictionaryModelDao.Properties.Language.columnName,db))
                {
                    String updateSQL = "ALTER TABLE OFFLINE_DICTIONARY_MODEL"
                            + " ADD COLUMN " + OfflineDictionaryModelDao.Properties.Language.columnName + " TEXT";
                    db.execSQL(updateSQL);
                }
            }
            public boolean isColumnExists(String tableName, String column,Database db)
            {
                Cursor cursor = null;
                try
                {
                    cursor = db.rawQuery("PRAGMA table_info(" + tableName + ")",null);

                    if(cursor != null)
                    {
                        while(cursor.moveToNext())
                        {
                            String columnName = cursor.getString(cursor.getColumnIndex("name"));
                            if(column.equalsIgnoreCase(columnName))
                            {
                                return true;
                            }
                        }

                    }
                }
                finally
                {
                    if(cursor != null && !cursor.isClosed())
                    {
                        cursor.close();
                    }
                }
                return false;
            }
        }

    }



}
