/*
 * Callbacks that the presenter and adapter use to drive the offline-dictionary screen: what to
 * show, row refreshes by model, and user actions sent from rows back to the host.
 */
package zenvafen.dictionary.dictionary.manage.offline;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import java.util.List;

import zenvafen.dictionary.data.model.dictionary.offline.OfflineDictionaryModel;

public interface ManageOfflineDictionaryView extends MvpView {

    void openAddDictionaryActivity();

    void showDictionary(List<OfflineDictionaryModel> offlineDictionaryModels);

    void showNoInstallDictionary();

    void clickDictionarySwitch(OfflineDictionaryModel offlineDictionaryModel);

    void clickDeleteDictionary(OfflineDictionaryModel offlineDictionaryModel);

    void updateDictionary(OfflineDictionaryModel offlineDictionaryModel);

    void updateDeleteDictionary(OfflineDictionaryModel offlineDictionaryModel);

    /**
     * Receives the full list after each drag move.
     */
    void swapDictionaryModels(List<OfflineDictionaryModel> dictionaryModels);
}
