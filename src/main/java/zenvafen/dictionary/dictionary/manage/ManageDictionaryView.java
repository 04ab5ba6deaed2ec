/*
 * Screen calls the presenter makes on the manage-dictionaries view, plus the user actions it
 * reports; the show, hide and update methods change the screen, while the click and swap methods
 * pass on to the presenter.
 */
package zenvafen.dictionary.dictionary.manage;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import java.util.List;

import zenvafen.dictionary.data.model.dictionary.offline.OfflineDictionaryModel;

public interface ManageDictionaryView extends MvpView {
    void showDictionary(List<OfflineDictionaryModel> models);
    void showNoInstallDictionary();
    void hideDictionaryAdviceOrderAdvice();
    void clickDictionarySwitch(OfflineDictionaryModel model);
    void clickDeleteDictionary(OfflineDictionaryModel model);
    void updateDeleteDictionary(OfflineDictionaryModel model);
    void updateDictionary(OfflineDictionaryModel model);
    void swapDictionaryModels(List<OfflineDictionaryModel> models);
}
