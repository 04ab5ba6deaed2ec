/*
 * Commands the presenter sends to the dictionary screen: open the add screen or switch tabs.
 */
package zenvafen.dictionary.dictionary.manage;

import com.hannesdorfmann.mosby3.mvp.MvpView;

public interface DictionaryView extends MvpView {
    void openAddDictionaryActivity();
    void scrollToOfflineDictionaryTab();
    void scrollToOnlineDictionaryTab();
}
