/*
 * Loads the online dictionaries of four hosts from a shared database manager and hands them to the
 * attached view, and decides whether to show ads. start loads the lists, then calls initAd only
 * for users who are not premium. A switch tap flips the model's enable flag and writes the model
 * back. start and loadDictionary do nothing if no view is attached.
 */
package zenvafen.dictionary.dictionary.manage.online;

import com.sellevex.premium.PremiumHelper;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import javax.inject.Inject;

import zenvafen.dictionary.data.model.dictionary.online.OnlineDictionaryDatabaseManager;
import zenvafen.dictionary.data.model.dictionary.online.OnlineDictionaryModel;

public class ManageOnlineDictionaryPresenter extends MvpBasePresenter<ManageOnlineDictionaryView> {

    private final PremiumHelper premiumHelper;
    private OnlineDictionaryDatabaseManager dictionaryDatabaseManager;

    @Inject
    ManageOnlineDictionaryPresenter(PremiumHelper premiumHelper) {
        this.premiumHelper = premiumHelper;

        // The manager is one shared instance taken from getInstance, not injected as premiumHelper
        // is.
        this.dictionaryDatabaseManager = OnlineDictionaryDatabaseManager.getInstance();
    }

    void start() {
        ifViewAttached(manageDictionaryView -> {
            loadDictionary();

            if (!premiumHelper.isUserPremium()){
                manageDictionaryView.initAd();
            }
        });
    }

    void onClickedDictionarySwitch(OnlineDictionaryModel onlineDictionaryModel){
        // The model is changed in place, so the same object held in the adapter's list shows the
        // new flag on its next bind.
        onlineDictionaryModel.setEnable(!onlineDictionaryModel.getEnable());
        dictionaryDatabaseManager.updateDictionary(onlineDictionaryModel);
    }

    private void loadDictionary() {
        ifViewAttached(manageDictionaryView -> {
            manageDictionaryView.showOxfordDictionary(dictionaryDatabaseManager.getDictionaryFromHost(OnlineDictionaryModel.OXFORD_DICTIONARY));

            manageDictionaryView.showCollinsDictionary(dictionaryDatabaseManager.getDictionaryFromHost(OnlineDictionaryModel.COLLINS_DICTIONARY));

            manageDictionaryView.showCambridgeDictionary(dictionaryDatabaseManager.getDictionaryFromHost(OnlineDictionaryModel.CAMBRIDGE_DICTIONARY));

            manageDictionaryView.showYandexDictionary(dictionaryDatabaseManager.getDictionaryFromHost(OnlineDictionaryModel.YANDEX_DICTIONARY));
        });
    }
}
