/*
 * Turns activity events into view commands, acting only while a view is attached, so events that
 * arrive after detachment are dropped.
 */
package zenvafen.dictionary.dictionary.manage;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

public class DictionaryPresenter extends MvpBasePresenter<DictionaryView> {
    void onPageSelected(int position) {
        if (isViewAttached()) {
            // Any position other than 0 is treated as the offline tab.
            if (position == 0) {
                getView().scrollToOnlineDictionaryTab();
            } else {
                getView().scrollToOfflineDictionaryTab();
            }
        }
    }

    void onClickedAddNewOfflineDictionary() {
        if (isViewAttached()) {
            getView().openAddDictionaryActivity();
        }
    }

    void onStartedOnlineDictionary() {
        if (isViewAttached()) {
            getView().scrollToOnlineDictionaryTab();
        }
    }

    void onStartedOfflineDictionary() {
        if (isViewAttached()) {
            getView().scrollToOfflineDictionaryTab();
            // Starting at the offline tab also opens the add-dictionary screen straight away.
            getView().openAddDictionaryActivity();
        }
    }
}
