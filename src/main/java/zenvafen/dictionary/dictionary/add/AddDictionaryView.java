/*
 * Screen contract for AddDictionaryPresenter: the presenter calls the show, hide, update and close
 * methods to move between the language list, a language's dictionary list, the confirm dialogs,
 * download progress and the error layout. The click methods and getAvailableInternalMemorySize are
 * not called by the presenter shown here.
 */
package zenvafen.dictionary.dictionary.add;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import java.util.List;

public interface AddDictionaryView extends MvpView {
    void showLanguages(List<LanguageModel> languageModels);

    void hidePleaseWaitUpdateDictionary();

    void clickLanguage(LanguageModel model);

    void showDownloadDictionary(LanguageModel model);

    void clickDownloadDictionary(DownloadDictionaryModel model);

    void hideDownloadDictionary();

    void showConfirmDownload(DownloadDictionaryModel model);

    void showDownloadProgress(DownloadDictionaryModel model);

    void updateDownloadDictionary(DownloadDictionaryModel model);

    void closeDownloadProgress();

    void showInstalling();

    void clickDeleteDictionary(DownloadDictionaryModel model);

    void showDeleteSuccessfully(String dictionaryName);

    void showDownloadFailed(String dictionaryName);

    long getAvailableInternalMemorySize();

    void showConfirmDeleteDictionary(DownloadDictionaryModel model);

    void showPleaseWaitUpdateDictionary();

    void hideErrorLayout();

    void showErrorLayout();
}
