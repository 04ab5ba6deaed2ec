/*
 * Tracks which downloadable dictionaries are installed, groups them by language for display, and
 * installs or removes dictionary files under the app's private dicts folder. The constructor reads
 * the language codes from resources; init must then supply the dictionary catalogue before any
 * lookup, because loadData and the lookup methods use it without a null check, and hasInitialized
 * reports whether that has happened. A dictionary counts as installed when its file name exists
 * inside dicts. extractZip unpacks an archive there on a background thread and reports through
 * InstallOfflineDictionaryCallback, and deleteDictionary removes a folder recursively.
 */
package zenvafen.dictionary.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import zenvafen.dictionary.R;
import zenvafen.dictionary.dictionary.add.DownloadDictionaryList;
import zenvafen.dictionary.dictionary.add.DownloadDictionaryModel;
import zenvafen.dictionary.dictionary.add.LanguageModel;

public class DownloadDictionaryManager {

    /**
     * Codes from the cloud_vision_languages array; loadData makes one LanguageModel per code.
     */
    private List<String> languageCodes;
    /**
     * Replaced by a new list on each loadData call, so a list obtained earlier from
     * getLanguageModels does not see later reloads.
     */
    private List<LanguageModel> languageModels = new ArrayList<>();
    private AssetManager assetManager;
    private Context context;
    private DownloadDictionaryList downloadDictionaryList;

    public DownloadDictionaryManager(Context context) {
        assetManager = context.getAssets();
        this.context = context;

        languageCodes = Arrays.asList(context.getResources().getStringArray(R.array.cloud_vision_languages));
    }

    public void init(DownloadDictionaryList downloadDictionaryList) {
        this.downloadDictionaryList = downloadDictionaryList;
        loadData();
    }

    public boolean hasInitialized() {
        return downloadDictionaryList != null;
    }

    public List<LanguageModel> getLanguageModels() {
        return languageModels;
    }

    public LanguageModel getLanguageModelByLanguageCode(String languageCode) {
        // Refreshes the downloaded flag from disk only for this language's models before wrapping
        // them.
        List<DownloadDictionaryModel> downloadDictionaryModels = downloadDictionaryList.getDictionaryModelsByLanguage(languageCode);
        for (DownloadDictionaryModel downloadDictionaryModel : downloadDictionaryModels) {
            downloadDictionaryModel.setDownloaded(checkHasDownloadedDictionary(downloadDictionaryModel));
        }

        // A new LanguageModel on each call; it is not stored in languageModels.
        return new LanguageModel(languageCode, downloadDictionaryModels);
    }

    public DownloadDictionaryList getDownloadDictionaryList() {
        return downloadDictionaryList;
    }

    public void loadData() {
        languageModels = new ArrayList<>();

        // The total feeds only the log line at the end.
        int wordCount = 0;
        for (DownloadDictionaryModel downloadDictionaryModel : downloadDictionaryList.getDownloadDictionary()) {
            // Refreshes every catalogue entry's downloaded flag from the files on disk before the
            // grouping below.
            downloadDictionaryModel.setDownloaded(checkHasDownloadedDictionary(downloadDictionaryModel));
            wordCount += downloadDictionaryModel.getWordCount();
        }
        // A LanguageModel is added for every configured code, whatever list the catalogue returns
        // for it.
        for (String language : languageCodes) {
            List<DownloadDictionaryModel> downloadDictionaryModels = downloadDictionaryList.getDictionaryModelsByLanguage(language);
            LanguageModel languageModel = new LanguageModel(language, downloadDictionaryModels);
            languageModels.add(languageModel);
        }

        // sort alphabet
        Collections.sort(languageModels, new Comparator<LanguageModel>() {
            @Override
            public int compare(LanguageModel lang1, LanguageModel lang2) {
                // Orders the language models by the natural compareTo order of what getLanguage
                // returns.
                return lang1.getLanguage().compareTo(lang2.getLanguage());
            }
        });
        Log.d("dict_count", downloadDictionaryList.getDownloadDictionary().size() + "");

        Log.d("word_count", wordCount + "");
    }

    public void updateDownloadDictionary(DownloadDictionaryModel downloadDictionaryModel) {
        List<DownloadDictionaryModel> downloadDictionary = downloadDictionaryList.getDownloadDictionary();
        int index = -1;
        // Matches by dictionary name; only the first match is replaced, and a model whose name is
        // not found is ignored rather than appended.
        for (int i = 0; i != downloadDictionary.size(); ++i) {
            if (downloadDictionary.get(i).getDictionaryName().equals(downloadDictionaryModel.getDictionaryName())) {
                index = i;
                break;
            }
        }

        if (index != -1) {
            downloadDictionary.set(index, downloadDictionaryModel);
        }
    }

    public DownloadDictionaryModel getDownloadDictionary(String title) {
        List<DownloadDictionaryModel> downloadDictionary = downloadDictionaryList.getDownloadDictionary();
        // Linear search by name that returns the first match, or null when no entry matches.
        for (int i = 0; i != downloadDictionary.size(); ++i) {
            DownloadDictionaryModel downloadDictionaryModel = downloadDictionary.get(i);
            if (downloadDictionaryModel.getDictionaryName().equals(title)) {
                return downloadDictionaryModel;
            }
        }
        return null;
    }

    private boolean checkHasDownloadedDictionary(DownloadDictionaryModel downloadDictionaryModel) {
        File dictionary = new File(context.getFilesDir() + File.separator + "dicts" + File.separator + downloadDictionaryModel.getFileName());
        return dictionary.exists();
    }

    public void extractZip(File zipFile, InstallOfflineDictionaryCallback callback) {
        new AsyncTask<Void, Void, Boolean>() {
            // The same dicts folder that checkHasDownloadedDictionary looks in.
            File dictionaryFolder = new File(context.getFilesDir() + File.separator + "dicts");
            // The first directory entry (the dictionary's top folder), which is passed to
            // onSuccess; stays empty if the zip has none.
            String dictionaryRootFolder = "";

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                callback.onStart();
            }

            @Override
            protected Boolean doInBackground(Void... v) {
                if (!dictionaryFolder.exists()) {
                    // The result of mkdirs is not checked; if the folder cannot be made, opening
                    // an output file later throws and the task reports failure.
                    dictionaryFolder.mkdirs();
                }
                try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile)))) {
                    ZipEntry ze = null;
                    // Canonical path with a trailing separator, so a sibling folder such as dicts2
                    // cannot pass the prefix check below.
                    String folderPath = dictionaryFolder.getCanonicalPath() + File.separator;

                    byte[] buffer = new byte[1024];
                    int length = -1;
                    while ((ze = zin.getNextEntry()) != null) {
                        String path = ze.getName();
                        Log.d("extract", path);
                        // Reject entries that would be written outside the dictionary folder
                        if (!new File(dictionaryFolder + File.separator + path).getCanonicalPath().startsWith(folderPath)) {
                            // Example: an entry named ../x resolves to <files dir>/x, which lacks
                            // the dicts/ prefix, so extraction stops here and ends in onFailure;
                            // entries written before it stay on disk.
                            throw new IOException("Invalid zip entry: " + path);
                        }
                        if (ze.isDirectory()) {
                            File unzipFile = new File(dictionaryFolder + File.separator + path);
                            // Example: if the first directory entry is en/, onSuccess later
                            // receives <files dir>/dicts/en/.
                            if (dictionaryRootFolder.isEmpty()) dictionaryRootFolder = dictionaryFolder + File.separator + path;
                            unzipFile.mkdirs();
                        } else {
                            // No parent folders are created for files, so each file's folder must
                            // come from an earlier directory entry, or FileOutputStream throws and
                            // the task fails.
                            String unzipFilePath = dictionaryFolder + File.separator + path;
                            try (FileOutputStream fout = new FileOutputStream(unzipFilePath)) {
                                // ZipInputStream returns -1 at the end of the current entry, not
                                // of the whole archive, so this copies exactly one entry.
                                while ((length = zin.read(buffer)) != -1) {
                                    fout.write(buffer, 0, length);
                                }
                            }
                            zin.closeEntry();
                        }

                    }
                    // Reached only after every entry has been written without error.
                    return true;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return false;
            }

            @Override
            protected void onPostExecute(Boolean succeed) {
                super.onPostExecute(succeed);
                if (succeed) {
                    callback.onSuccess(dictionaryRootFolder);
                } else {
                    callback.onFailure();
                }
            }
        }.execute();

    }

    public boolean deleteDictionary(String dictFolder) {
        boolean result = deleteDirectory(new File(dictFolder));
        Log.d("delte", "delete: " + dictFolder + ", " + result);
        return result;
    }

    /**
     * Deletes children depth first, then the folder itself. The result is that of the final delete
     * only: a child that could not be removed leaves the folder non-empty, which makes it false,
     * and a missing path also gives false.
     */
    private boolean deleteDirectory(File path) {
        if (path.exists()) {
            File[] files = path.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isDirectory()) {
                        deleteDirectory(files[i]);
                    } else {
                        files[i].delete();
                    }
                }
            }
        }
        return (path.delete());
    }

    public interface InstallOfflineDictionaryCallback {
        void onStart();
        void onSuccess(String dictionaryFolderName);
        void onFailure();
    }
}
