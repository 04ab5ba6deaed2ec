package zenvafen.dictionary.dictionary.manage.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import zenvafen.dictionary.R;
import zenvafen.dictionary.data.model.dictionary.online.OnlineDictionaryDatabaseManager;
import zenvafen.dictionary.data.model.dictionary.online.OnlineDictionaryModel;
import zenvafen.dictionary.util.PrefUtil;

/**
 * The online manage screen's layout with its per-provider lists: tapping a row's switch changes what
 * getEnableDictionaries returns. The fragment and presenter wait for App and PremiumHelper (other
 * parts), so the view here saves the switch the way ManageOnlineDictionaryPresenter.onClickedDictionarySwitch does.
 */
@RunWith(RobolectricTestRunner.class)
public class ManageOnlineDictionaryScreenTest {

    private static List<String> enabledCodes(String host) {
        List<String> codes = new ArrayList<>();
        for (OnlineDictionaryModel model : OnlineDictionaryDatabaseManager.getInstance().getEnableDictionaries(Collections.singletonList(host))) {
            codes.add(model.getDictionaryCode());
        }
        return codes;
    }

    private static Switch rowSwitch(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.dictionary_switch);
    }

    @Test
    public void switchesInTheProviderListsEnableAndDisableDictionaries() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PrefUtil.init(activity);
        OnlineDictionaryDatabaseManager.init(activity);
        OnlineDictionaryDatabaseManager manager = OnlineDictionaryDatabaseManager.getInstance();
        activity.setContentView(R.layout.fragment_manage_online_dictionary);
        View screen = activity.findViewById(android.R.id.content);
        assertEquals(View.GONE, screen.findViewById(R.id.native_ad_parent_first_layout).getVisibility());

        ManageOnlineDictionaryView view = new TestView(manager);
        RecyclerView cambridgeList = screen.findViewById(R.id.dictionary_cambridge_recycler_view);
        RecyclerView yandexList = screen.findViewById(R.id.dictionary_yandex_recycler_view);
        ManageOnlineDictionaryAdapter cambridge = new ManageOnlineDictionaryAdapter(view, new ArrayList<>());
        ManageOnlineDictionaryAdapter yandex = new ManageOnlineDictionaryAdapter(view, new ArrayList<>());
        cambridgeList.setLayoutManager(new LinearLayoutManager(activity));
        cambridgeList.setAdapter(cambridge);
        yandexList.setLayoutManager(new LinearLayoutManager(activity));
        yandexList.setAdapter(yandex);
        cambridge.setDictionaryModels(manager.getDictionaryFromHost(OnlineDictionaryModel.CAMBRIDGE_DICTIONARY));
        yandex.setDictionaryModels(manager.getDictionaryFromHost(OnlineDictionaryModel.YANDEX_DICTIONARY));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, cambridge.getItemCount());
        assertFalse(rowSwitch(cambridgeList, 0).isChecked());
        assertTrue(rowSwitch(yandexList, 1).isChecked());

        rowSwitch(cambridgeList, 0).performClick();
        rowSwitch(yandexList, 1).performClick();

        assertEquals(Collections.singletonList("british"), enabledCodes(OnlineDictionaryModel.CAMBRIDGE_DICTIONARY));
        assertEquals(Collections.singletonList("en-es"), enabledCodes(OnlineDictionaryModel.YANDEX_DICTIONARY));

        rowSwitch(cambridgeList, 0).performClick();
        assertTrue(enabledCodes(OnlineDictionaryModel.CAMBRIDGE_DICTIONARY).isEmpty());
    }

    /** Does what ManageOnlineDictionaryPresenter.onClickedDictionarySwitch does. */
    private static class TestView implements ManageOnlineDictionaryView {
        private final OnlineDictionaryDatabaseManager manager;

        TestView(OnlineDictionaryDatabaseManager manager) {
            this.manager = manager;
        }

        @Override
        public void clickDictionarySwitch(OnlineDictionaryModel onlineDictionaryModel) {
            onlineDictionaryModel.setEnable(!onlineDictionaryModel.getEnable());
            manager.updateDictionary(onlineDictionaryModel);
        }

        @Override
        public void showOxfordDictionary(List<OnlineDictionaryModel> onlineDictionaryModels) {
        }

        @Override
        public void showCollinsDictionary(List<OnlineDictionaryModel> onlineDictionaryModels) {
        }

        @Override
        public void showCambridgeDictionary(List<OnlineDictionaryModel> onlineDictionaryModels) {
        }

        @Override
        public void showYandexDictionary(List<OnlineDictionaryModel> onlineDictionaryModels) {
        }

        @Override
        public void initAd() {
        }
    }
}
