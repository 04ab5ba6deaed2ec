/*
 * Holds the logic of the manage-dictionaries screen over OfflineDictionaryDatabaseManager: loading
 * the installed list, toggling a dictionary's enable flag, storing a new order and uninstalling.
 * Each method that talks to the view checks isViewAttached first, so calls made while the view is
 * gone change nothing on screen, though toggles and reorders are still stored. An uninstall
 * removes the dictionary's folder from disk before its database record, and the record goes only
 * if the folder is gone.
 */
package zenvafen.dictionary.dictionary.manage;

import android.util.Log;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import java.io.File;
import java.util.List;

import zenvafen.dictionary.data.model.dictionary.offline.OfflineDictionaryDatabaseManager;
import zenvafen.dictionary.data.model.dictionary.offline.OfflineDictionaryModel;

public class ManageDictionaryPresenter extends MvpBasePresenter<ManageDictionaryView> {

    private OfflineDictionaryDatabaseManager offlineDictionaryDatabaseManager;

    public ManageDictionaryPresenter(OfflineDictionaryDatabaseManager offlineDictionaryDatabaseManager){
        this.offlineDictionaryDatabaseManager = offlineDictionaryDatabaseManager;
    }

    void onResume(){
        if (isViewAttached()) {
            loadDictionary();
        }
    }

    void onClickedDictionarySwitch(OfflineDictionaryModel model){
        // The passed model itself is changed and then written to the database.
        model.setEnable(!model.getEnable());
        offlineDictionaryDatabaseManager.updateDictionary(model);

        if(isViewAttached())
            getView().updateDictionary(model);
    }

    private void loadDictionary() {
        if (isViewAttached()) {
            List<OfflineDictionaryModel> dictionaryModels = offlineDictionaryDatabaseManager.getAllDictionary();

            // An empty result switches to the not-installed layout instead of showing an empty
            // list.
            if(!dictionaryModels.isEmpty())
                getView().showDictionary(dictionaryModels);
            else
                getView().showNoInstallDictionary();
        }
    }

    void onSwappedDictionaryModels(List<OfflineDictionaryModel> models) {
        // Stores the order exactly as given; no view callback follows.
        offlineDictionaryDatabaseManager.swapDictionary(models);
    }

    void onClickedGotIt(){
        if(isViewAttached())
            getView().hideDictionaryAdviceOrderAdvice();
    }

    void onClickedYesDeleteDictionary(OfflineDictionaryModel model) {
        if (isViewAttached()) {

            // If the folder could not be removed, nothing changes: the record stays and the view
            // is not updated.
            if(deleteDictionary(model)){
                offlineDictionaryDatabaseManager.deleteDictionary(model);

                // Re-reads the database after the delete; removing the only installed dictionary
                // gives an empty list, so the not-installed layout is shown instead of a row
                // removal.
                if(offlineDictionaryDatabaseManager.getAllDictionary().isEmpty())
                    getView().showNoInstallDictionary();
                else
                    getView().updateDeleteDictionary(model);
            }
        }
    }

    private boolean deleteDictionary(OfflineDictionaryModel model){
        String dicPath = model.getDictionaryPath();

        boolean deleted = deleteDirectory(new File(dicPath));
        Log.d("delte", "delete: " + dicPath + ", " + deleted);
        return deleted;
    }

    /**
     * Depth-first: contents are removed before the folder, since a non-empty directory cannot be
     * deleted. Results for children are ignored; only whether the folder is gone decides the
     * return.
     */
    private boolean deleteDirectory(File path) {
        if( path.exists() ) {
            File[] files = path.listFiles();
            // listFiles gives null when path is a plain file or cannot be read; then only the
            // path.delete below runs, so a single file is removed too.
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isDirectory()) {
                        deleteDirectory(files[i]);
                    }
                    else {
                        files[i].delete();
                    }
                }
            }
        }
        // Also reached when the path does not exist, which counts as deleted.
        return( path.delete() || !path.exists() );
    }

}
