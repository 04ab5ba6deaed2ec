/*
 * Drives the add-dictionary screen: it loads the downloadable-dictionary catalog once into
 * DownloadDictionaryManager, shows its languages, and tracks the chosen language and dictionary
 * item. A download runs as a chain: service download, then zip extraction, then a database insert
 * and a manager update. Two fields are shared by every handler: the selected language and the last
 * clicked dictionary item. start must succeed before the other handlers can look languages up, and
 * an item click must come before onConfirmDownload or onClickedCancelDownload, since those act on
 * the stored item.
 */
package zenvafen.dictionary.dictionary.add;

import android.util.Log;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import java.io.File;

import zenvafen.dictionary.data.model.dictionary.offline.OfflineDictionaryDatabaseManager;
import zenvafen.dictionary.data.model.dictionary.offline.OfflineDictionaryModel;
import zenvafen.dictionary.service.DownloadOfflineDictionaryService;
import zenvafen.dictionary.service.OfflineDictionaryDataUpdateService;
import zenvafen.dictionary.util.DownloadDictionaryManager;

/**
 * Mosby presenter for choosing a language and downloading, installing or deleting its offline
 * dictionaries. Every view call sits behind isViewAttached(), because the view may detach while
 * work is in flight.
 */
public class AddDictionaryPresenter extends MvpBasePresenter<AddDictionaryView> {

    private String LOG_TAG = AddDictionaryPresenter.class.getSimpleName();

    private DownloadDictionaryManager downloadDictionaryManager;
    private OfflineDictionaryDataUpdateService offlineDictionaryDataUpdateService;
    private OfflineDictionaryDatabaseManager offlineDictionaryDatabaseManager;
    private DownloadOfflineDictionaryService downloadOfflineDictionaryService;

    /**
     * Set by both the download-item and delete-item clicks, so confirm and cancel act on whichever
     * item was clicked last.
     */
    private DownloadDictionaryModel currentDownloadDictionaryModel;
    /**
     * Language whose dictionary list is on screen; it is looked up again by code from the manager
     * before lists are redrawn.
     */
    private LanguageModel currentSelectedLanguage;

    public AddDictionaryPresenter(OfflineDictionaryDatabaseManager offlineDictionaryDatabaseManager,
                                  DownloadDictionaryManager downloadDictionaryManager,
                                  OfflineDictionaryDataUpdateService offlineDictionaryDataUpdateService,
                                  DownloadOfflineDictionaryService downloadOfflineDictionaryService) {
        this.offlineDictionaryDatabaseManager = offlineDictionaryDatabaseManager;
        this.downloadDictionaryManager = downloadDictionaryManager;
        this.offlineDictionaryDataUpdateService = offlineDictionaryDataUpdateService;
        this.downloadOfflineDictionaryService = downloadOfflineDictionaryService;
    }

    /**
     * Fetches the catalog only while the manager is uninitialized. Once it is initialized, only
     * the languages are shown and languageCode is ignored. For example, a first start("en")
     * fetches, lists the languages and opens the "en" dictionaries; a later start("en") only lists
     * the languages.
     */
    public void start(String languageCode){
        if (isViewAttached()){
            if (!downloadDictionaryManager.hasInitialized()){
                getView().hideErrorLayout();
                getView().showPleaseWaitUpdateDictionary();
                // The please-wait overlay is not hidden on success here; the view hides it later
                // through onFinishedShowLanguage.
                offlineDictionaryDataUpdateService.downloadDictionaryData(new OfflineDictionaryDataUpdateService.OfflineDictionaryDataUpdateCallback() {
                    @Override
                    public void onSuccess(DownloadDictionaryList downloadDictionaryList) {
                        // The catalog is cached before the attach check, so a view that detached
                        // mid-fetch still finds it ready and the next start skips the fetch.
                        downloadDictionaryManager.init(downloadDictionaryList);
                        if (!isViewAttached()) return;
                        getView().hideErrorLayout();
                        getView().showLanguages(downloadDictionaryManager.getLanguageModels());
                        if (languageCode != null){
                            // The assignment inside the call also records the selection, which the
                            // resume and install callbacks later look up by code.
                            getView().showDownloadDictionary(currentSelectedLanguage = getLanguageModel(languageCode));
                        }
                    }

                    @Override
                    public void onFailure() {
                        if (!isViewAttached()) return;
                        // The manager stays uninitialized after a failure, so onClickedTryAgain's
                        // call to start fetches again.
                        getView().hidePleaseWaitUpdateDictionary();
                        getView().showErrorLayout();
                    }
                });
            } else {
                getView().hideErrorLayout();
                getView().showLanguages(downloadDictionaryManager.getLanguageModels());
            }
        }
    }

    /**
     * Passes null, so a successful retry only shows the languages.
     */
    void onClickedTryAgain() {
        start(null);
    }

    /**
     * Closes the overlay that start opens before fetching.
     */
    void onFinishedShowLanguage(){
        if (isViewAttached())
            getView().hidePleaseWaitUpdateDictionary();
    }

    /**
     * Returns what the manager holds, so it depends on start having initialized it.
     */
    LanguageModel getLanguageModel(String languageCode) {
        return downloadDictionaryManager.getLanguageModelByLanguageCode(languageCode);
    }

    void onClickedLanguage(LanguageModel model) {
        if (isViewAttached()){
            this.currentSelectedLanguage = model;
            getView().showDownloadDictionary(currentSelectedLanguage);
        }
    }

    void onResume(){

    }

    /**
     * Requires a language to be selected already, because it reads its code. It replaces the
     * stored reference with the manager's current model for that code before redrawing.
     */
    void onResumeCurrentSelectedLanguage() {
        if (isViewAttached()){
            this.currentSelectedLanguage = getLanguageModel(currentSelectedLanguage.getLanguageCode());
            getView().showDownloadDictionary(currentSelectedLanguage);
        }
    }

    /**
     * The list is hidden while the confirm dialog is up.
     */
    void onClickedDownloadDictionaryItem(DownloadDictionaryModel model) {
        if (isViewAttached()){
            this.currentDownloadDictionaryModel = model;
            getView().hideDownloadDictionary();
            getView().showConfirmDownload(currentDownloadDictionaryModel);
            Log.d(LOG_TAG, "click download: " + currentDownloadDictionaryModel.getDictionaryName());
        }
    }

    /**
     * Downloads the item stored by the last onClickedDownloadDictionaryItem.
     */
    void onConfirmDownload() {
        if (isViewAttached()){
            getView().showDownloadProgress(currentDownloadDictionaryModel);
            downloadDictionary();
            Log.d("AddDictPresenter", "Download: " + currentDownloadDictionaryModel.getDictionaryName());
        }
    }

    void onClickedCancelDownload() {
        if (isViewAttached()){
            // Flags and percentage are reset before the list is redrawn, so the item shows as not
            // downloaded at 0.
            currentDownloadDictionaryModel.setDownloading(false);
            currentDownloadDictionaryModel.setInstalling(false);
            currentDownloadDictionaryModel.setDownloaded(false);
            currentDownloadDictionaryModel.setDownloadPercentage(0.0f);
            downloadOfflineDictionaryService.cancelDownload();
            getView().showDownloadDictionary(currentSelectedLanguage);
        }
    }

    /**
     * The download runs in two stages. The service fetches the file; onDoneDownloading then hands
     * it to extractZip, which reports through installCallback. Both callbacks write to the model that
     * was current when the download began, so picking another item meanwhile leaves it alone.
     */
    private void downloadDictionary() {
        // This final local shadows the field, and both callbacks capture it.
        final DownloadDictionaryModel currentDownloadDictionaryModel = this.currentDownloadDictionaryModel;
        DownloadDictionaryManager.InstallOfflineDictionaryCallback installCallback = new DownloadDictionaryManager.InstallOfflineDictionaryCallback() {
            @Override
            public void onStart() {
                if (isViewAttached()){
                    getView().showInstalling();
                }
            }

            @Override
            public void onSuccess(String dictionaryPath) {
                // Downloading was already cleared in onDoneDownloading, so this leaves the item
                // marked only as downloaded.
                currentDownloadDictionaryModel.setInstalling(false);
                currentDownloadDictionaryModel.setDownloaded(true);
                currentSelectedLanguage = currentSelectedLanguage != null ? getLanguageModel(currentSelectedLanguage.getLanguageCode()) : null;
                String dictionaryKey = currentDownloadDictionaryModel.getDst();
                //make dictionary key language specific if the selected language differs from the dictionary's destination language
                if (currentSelectedLanguage != null && !currentSelectedLanguage.getLanguageCode().equalsIgnoreCase(currentDownloadDictionaryModel.getDst()))
                    dictionaryKey += "_" + currentSelectedLanguage.getLanguageCode();
                // The row is written even if the view has detached, so an install that finishes in
                // the background is still recorded.
                offlineDictionaryDatabaseManager.insertDictionary(currentDownloadDictionaryModel.getFileName(),
                        currentDownloadDictionaryModel.getDictionaryName(), dictionaryPath,
                        currentDownloadDictionaryModel.getWordCount(), dictionaryKey);
                downloadDictionaryManager.updateDownloadDictionary(currentDownloadDictionaryModel);
                if (isViewAttached()){
                    getView().closeDownloadProgress();
                    // The language is looked up again after updateDownloadDictionary, so the
                    // redraw uses whatever the manager returns after the update.
                    currentSelectedLanguage = currentSelectedLanguage != null ? getLanguageModel(currentSelectedLanguage.getLanguageCode()) : null;
                    if (currentSelectedLanguage != null)
                        getView().showDownloadDictionary(currentSelectedLanguage);
                }

            }

            @Override
            public void onFailure() {
                // An install failure only resets flags and redraws the list. Unlike a download
                // failure, it shows no failure message.
                currentDownloadDictionaryModel.setDownloading(false);
                currentDownloadDictionaryModel.setInstalling(false);
                currentDownloadDictionaryModel.setDownloaded(false);
                if (isViewAttached()){
                    getView().closeDownloadProgress();
                    currentSelectedLanguage = currentSelectedLanguage != null ? getLanguageModel(currentSelectedLanguage.getLanguageCode()) : null;
                    if (currentSelectedLanguage != null)
                        getView().showDownloadDictionary(currentSelectedLanguage);
                }
            }
        };


        DownloadOfflineDictionaryService.DownloadOfflineDictionaryCallback downloadCallback = new DownloadOfflineDictionaryService.DownloadOfflineDictionaryCallback(){
            @Override
            public void onStart() {
                currentDownloadDictionaryModel.setDownloading(true);
            }

            @Override
            public void onUpdate(double progress) {
                // The progress value is passed on unscaled, so its range is whatever the service
                // reports.
                currentDownloadDictionaryModel.setDownloadPercentage((float) progress);

                if (isViewAttached()){
                    getView().updateDownloadDictionary(currentDownloadDictionaryModel);
                }
            }

            @Override
            public void onFailure() {
                currentDownloadDictionaryModel.setDownloaded(false);
                currentDownloadDictionaryModel.setDownloading(false);
                currentDownloadDictionaryModel.setInstalling(false);
                if (isViewAttached()) {
                    getView().closeDownloadProgress();
                    getView().showDownloadFailed(currentDownloadDictionaryModel.getDictionaryName());
                }
            }

            @Override
            public void onDoneDownloading(File file) {
                // The item moves from downloading to installing before extraction;
                // installCallback.onStart then switches the view to its installing state.
                currentDownloadDictionaryModel.setDownloading(false);
                currentDownloadDictionaryModel.setInstalling(true);
                downloadDictionaryManager.extractZip(file, installCallback);
            }
        };
        downloadOfflineDictionaryService.downloadDictionary(currentDownloadDictionaryModel, downloadCallback);
    }

    /**
     * Looks up the stored dictionary by file name and asks the manager to delete its files. The
     * database row is removed and success reported only when that delete returns true; on false
     * nothing changes on screen.
     */
    void onClickedYesDeleteDictionary(String fileName) {
        if (isViewAttached()){
            OfflineDictionaryModel offlineDictionaryModel = offlineDictionaryDatabaseManager.getDictionaryByFileName(fileName);
            String dictionaryName = offlineDictionaryModel.getDictionaryName();
            if (downloadDictionaryManager.deleteDictionary(offlineDictionaryModel.getDictionaryPath())){
                offlineDictionaryDatabaseManager.deleteDictionary(offlineDictionaryModel);
                getView().showDeleteSuccessfully(dictionaryName);
            }
        }
    }

    void onClickedDeleteDictionaryItem(DownloadDictionaryModel model) {
        if (isViewAttached()){
            this.currentDownloadDictionaryModel = model;
            getView().hideDownloadDictionary();
            // Unlike a download, a delete runs only after the confirm dialog's callback reaches
            // onClickedYesDeleteDictionary with the file name.
            getView().showConfirmDeleteDictionary(currentDownloadDictionaryModel);
        }
    }

}
