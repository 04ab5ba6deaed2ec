/*
 * Opens the dictionary manager from the home screen's online button and works its online tab,
 * which holds one list per online host. Each switch tap is checked through
 * OnlineDictionaryDatabaseManager.getEnableDictionaries filtered to that host, so the test covers
 * the path from a switch to the stored state.
 */
package zenvafen.dictionary.dictionary.manage.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import zenvafen.dictionary.LoadingActivity;
import zenvafen.dictionary.R;
import zenvafen.dictionary.data.model.dictionary.online.OnlineDictionaryDatabaseManager;
import zenvafen.dictionary.data.model.dictionary.online.OnlineDictionaryModel;
import zenvafen.dictionary.dictionary.manage.DictionaryActivity;
import zenvafen.dictionary.home.HomeActivity;

/**
 * The online tab of the dictionary manager as the home screen's online button opens it: tapping a
 * row's switch (ManageOnlineDictionaryFragment and its presenter) changes what getEnableDictionaries returns.
 */
@RunWith(RobolectricTestRunner.class)
public class ManageOnlineDictionaryScreenTest {

    /**
     * Codes of the enabled dictionaries for one host only, in the order getEnableDictionaries
     * returns them.
     */
    private static List<String> enabledCodes(String host) {
        List<String> codes = new ArrayList<>();
        for (OnlineDictionaryModel model : OnlineDictionaryDatabaseManager.getInstance().getEnableDictionaries(Collections.singletonList(host))) {
            codes.add(model.getDictionaryCode());
        }
        return codes;
    }

    private static Switch rowSwitch(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row not bound by a layout pass, so
        // this relies on next having laid the screen out.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.dictionary_switch);
    }

    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        View screen = activity.getWindow().getDecorView();
        // 4000 pixels tall, so both lists on the tab get their rows laid out, not only the first.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1000, 4000);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void switchesInTheOnlineTabEnableAndDisableDictionaries() {
        HomeActivity home = next(Robolectric.setupActivity(LoadingActivity.class), HomeActivity.class);
        home.findViewById(R.id.online_dictionary_layout).performClick();
        DictionaryActivity manager = next(home, DictionaryActivity.class);

        // The last matching fragment wins; tab is null if it isn't there.
        ManageOnlineDictionaryFragment tab = null;
        for (Fragment each : manager.getSupportFragmentManager().getFragments()) {
            tab = each instanceof ManageOnlineDictionaryFragment ? (ManageOnlineDictionaryFragment) each : tab;
        }
        // a free user gets the screen's native ads
        assertEquals(View.VISIBLE, tab.nativeAdParentFirstLayout.getVisibility());
        RecyclerView cambridgeList = tab.cambridgeRecyclerView;
        RecyclerView yandexList = tab.yandexRecyclerView;
        assertEquals(3, tab.manageCambridgeAdapter.getItemCount());
        // Starting state: row 0 of the first list is off, and row 1 of the second list is on.
        assertFalse(rowSwitch(cambridgeList, 0).isChecked());
        assertTrue(rowSwitch(yandexList, 1).isChecked());

        rowSwitch(cambridgeList, 0).performClick();
        rowSwitch(yandexList, 1).performClick();

        // After the two taps, row 0 (british) is the only enabled code in the first list, and
        // en-es is all that stays enabled in the second.
        assertEquals(Collections.singletonList("british"), enabledCodes(OnlineDictionaryModel.CAMBRIDGE_DICTIONARY));
        assertEquals(Collections.singletonList("en-es"), enabledCodes(OnlineDictionaryModel.YANDEX_DICTIONARY));

        // A second tap on the same row switches it off again.
        rowSwitch(cambridgeList, 0).performClick();
        assertTrue(enabledCodes(OnlineDictionaryModel.CAMBRIDGE_DICTIONARY).isEmpty());
    }
}
