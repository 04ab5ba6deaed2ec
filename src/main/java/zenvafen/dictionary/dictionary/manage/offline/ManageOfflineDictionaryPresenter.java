/*
 * Carries out the management screen's actions against the offline dictionary database and the
 * view. Loading decides between showing the list and the empty panel. A toggle flips a model's
 * enable flag, saves it and refreshes its row, and a reorder saves the whole list. A delete
 * removes the dictionary's folder on disk first and drops the database entry only if that
 * succeeded. Every view call is guarded by isViewAttached, but the toggle and reorder writes
 * happen even with no view attached.
 */
package zenvafen.dictionary.dictionary.manage.offline;

import android.util.Log;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import java.io.File;
import java.util.List;

import zenvafen.dictionary.data.model.dictionary.offline.OfflineDictionaryDatabaseManager;
import zenvafen.dictionary.data.model.dictionary.offline.OfflineDictionaryModel;

public class ManageOfflineDictionaryPresenter extends MvpBasePresenter<ManageOfflineDictionaryView> {

    private OfflineDictionaryDatabaseManager offlineDictionaryDatabaseManager;

    public ManageOfflineDictionaryPresenter(OfflineDictionaryDatabaseManager offlineDictionaryDatabaseManager) {
        this.offlineDictionaryDatabaseManager = offlineDictionaryDatabaseManager;
    }

    void onResume() {
        if (isViewAttached()) {
            loadDictionary();
        }
    }

    void onClickedAddNewOfflineDictionary() {
        if (isViewAttached()) {
            getView().openAddDictionaryActivity();
        }
    }

    void onClickedDictionarySwitch(OfflineDictionaryModel offlineDictionaryModel) {
        // Flips the flag on the same object the row holds, so the adapter's copy changes before
        // the database write.
        offlineDictionaryModel.setEnable(!offlineDictionaryModel.getEnable());
        offlineDictionaryDatabaseManager.updateDictionary(offlineDictionaryModel);

        if (isViewAttached()) {
            getView().updateDictionary(offlineDictionaryModel);
        }
    }

    private void loadDictionary() {
        if (isViewAttached()) {

            List<OfflineDictionaryModel> offlineDictionaryModels = offlineDictionaryDatabaseManager.getAllDictionary();

            if (!offlineDictionaryModels.isEmpty()) {
                getView().showDictionary(offlineDictionaryModels);
            } else {
                getView().showNoInstallDictionary();
            }
        }
    }

    void onSwappedDictionaryModels(List<OfflineDictionaryModel> dictionaryModelList) {
        // Saves without checking the view, since nothing on screen needs updating.
        offlineDictionaryDatabaseManager.swapDictionary(dictionaryModelList);
    }

    void onClickedYesDeleteDictionary(OfflineDictionaryModel offlineDictionaryModel) {

        if (isViewAttached()) {
            // If the files cannot be deleted, processing stops here: the database entry stays and
            // the view gets no update.
            if (deleteDictionary(offlineDictionaryModel)) {

                offlineDictionaryDatabaseManager.deleteDictionary(offlineDictionaryModel);

                // Queries again after the delete, so removing the last dictionary shows the empty
                // panel instead of an empty list.
                if (offlineDictionaryDatabaseManager.getAllDictionary().isEmpty()) {
                    getView().showNoInstallDictionary();
                } else {
                    getView().updateDeleteDictionary(offlineDictionaryModel);
                }
            }
        }
    }

    private boolean deleteDictionary(OfflineDictionaryModel offlineDictionaryModel) {
        String dictionaryPath = offlineDictionaryModel.getDictionaryPath();
        boolean deleted = deleteDirectory(new File(dictionaryPath));

        Log.d("delte", "delete: " + dictionaryPath + ", " + deleted);

        return deleted;
    }

    // Recursively removes the contents, then the path itself
    private boolean deleteDirectory(File path) {
        if (path.exists()) {
            // listFiles returns null for a plain file or on an I/O error; then only the final
            // delete runs, so a plain file path is deleted directly.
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
        // The result reflects only the top-level delete. It fails if any child could not be
        // removed; a path that does not exist counts as deleted.
        return (path.delete() || !path.exists());
    }
}
