/*
 * Callbacks between the presenter and the screen: the presenter fills four host lists and requests
 * ads through them, and the adapters report switch taps through them.
 */
package zenvafen.dictionary.dictionary.manage.online;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import java.util.List;

import zenvafen.dictionary.data.model.dictionary.online.OnlineDictionaryModel;

public interface ManageOnlineDictionaryView extends MvpView {

    void clickDictionarySwitch(OnlineDictionaryModel onlineDictionaryModel);

    void showOxfordDictionary(List<OnlineDictionaryModel> onlineDictionaryModels);

    void showCollinsDictionary(List<OnlineDictionaryModel> onlineDictionaryModels);

    void showCambridgeDictionary(List<OnlineDictionaryModel> onlineDictionaryModels);

    void showYandexDictionary(List<OnlineDictionaryModel> onlineDictionaryModels);

    /**
     * Requested by the presenter only for users who are not premium.
     */
    void initAd();
}
