/*
 * Shows the online dictionaries grouped into four host sections, each a list with its own adapter
 * and title, plus three ad cards. The adapters are made once in onCreate with empty lists and
 * survive view recreation. onCreateView binds the views and attaches the adapters, and
 * onDestroyView detaches and unbinds them. Once the activity is created, the presenter is started;
 * it calls back into the show methods to fill each section, and into initAd unless the user is
 * premium. Switch taps from any row are passed on to the presenter.
 */
package zenvafen.dictionary.dictionary.manage.online;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hannesdorfmann.mosby3.mvp.MvpFragment;
import com.zenvafen.ads.UnifiedNativeAdAdvanceLoader;

import java.util.ArrayList;
import java.util.List;

import zenvafen.dictionary.App;
import zenvafen.dictionary.R;
import zenvafen.dictionary.data.model.dictionary.online.OnlineDictionaryModel;

public class ManageOnlineDictionaryFragment extends MvpFragment<ManageOnlineDictionaryView,
        ManageOnlineDictionaryPresenter> implements ManageOnlineDictionaryView{
    ManageOnlineDictionaryAdapter manageOnlineDictionaryAdapter;
    /**
     * Each of these four adapters backs one host section and is filled only by its matching show
     * method.
     */
    ManageOnlineDictionaryAdapter manageOxfordAdapter;
    ManageOnlineDictionaryAdapter manageCollinsAdapter;
    ManageOnlineDictionaryAdapter manageCambridgeAdapter;
    ManageOnlineDictionaryAdapter manageYandexAdapter;

    @BindView(R.id.dictionary_oxford_recycler_view)
    RecyclerView oxfordRecyclerView;
    @BindView(R.id.dictionary_title_oxford_text_view)
    TextView oxfordTitleTextView;
    @BindView(R.id.dictionary_collins_recycler_view)
    RecyclerView collinsRecyclerView;
    @BindView(R.id.dictionary_title_collins_text_view)
    TextView collinsTitleTextView;
    @BindView(R.id.dictionary_cambridge_recycler_view)
    RecyclerView cambridgeRecyclerView;
    @BindView(R.id.dictionary_title_cambridge_text_view)
    TextView cambridgeTitleTextView;
    @BindView(R.id.dictionary_yandex_recycler_view)
    RecyclerView yandexRecyclerView;
    @BindView(R.id.dictionary_title_yandex_text_view)
    TextView yandexTitleTextView;
    @BindView(R.id.dictionary_recycler_view)
    RecyclerView dictionaryRecyclerView;

    /**
     * Ad containers made visible only when initAd runs; each one gets its own ad load.
     */
    @BindView(R.id.native_ad_parent_first_layout)
    CardView nativeAdParentFirstLayout;
    @BindView(R.id.native_ad_parent_second_layout)
    CardView nativeAdParentSecondLayout;
    @BindView(R.id.native_ad_parent_third_layout)
    CardView nativeAdParentThirdLayout;

    /**
     * Holds the bindings made in onCreateView so that onDestroyView can clear them.
     */
    Unbinder unbinder;

    /**
     * Takes no arguments; all list data comes from the presenter after start.
     */
    public static ManageOnlineDictionaryFragment newInstance() {
        return new ManageOnlineDictionaryFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each adapter gets this fragment as its view, so row switch taps land in
        // clickDictionarySwitch. The lists start empty until the presenter supplies real ones.
        manageOnlineDictionaryAdapter = new ManageOnlineDictionaryAdapter(this, new ArrayList<>());
        manageOxfordAdapter = new ManageOnlineDictionaryAdapter(this, new ArrayList<>());
        manageCollinsAdapter = new ManageOnlineDictionaryAdapter(this, new ArrayList<>());
        manageCambridgeAdapter = new ManageOnlineDictionaryAdapter(this, new ArrayList<>());
        manageYandexAdapter = new ManageOnlineDictionaryAdapter(this, new ArrayList<>());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_manage_online_dictionary, container, false);
        // Binding must come before the list setup below, since the RecyclerView fields are null
        // until then.
        unbinder = ButterKnife.bind(this, view);

        // The same setup repeats for each of the four sections: a vertical linear layout, nested
        // scrolling turned off, and that section's adapter.
        LinearLayoutManager oxfordLayoutManager = new LinearLayoutManager(getContext());
        oxfordRecyclerView.setLayoutManager(oxfordLayoutManager);
        oxfordRecyclerView.setNestedScrollingEnabled(false);
        oxfordRecyclerView.setAdapter(manageOxfordAdapter);

        LinearLayoutManager collinsLayoutManager = new LinearLayoutManager(getContext());
        collinsRecyclerView.setLayoutManager(collinsLayoutManager);
        collinsRecyclerView.setNestedScrollingEnabled(false);
        collinsRecyclerView.setAdapter(manageCollinsAdapter);

        LinearLayoutManager cambridgeLayoutManager = new LinearLayoutManager(getContext());
        cambridgeRecyclerView.setLayoutManager(cambridgeLayoutManager);
        cambridgeRecyclerView.setNestedScrollingEnabled(false);
        cambridgeRecyclerView.setAdapter(manageCambridgeAdapter);

        LinearLayoutManager yandexLayoutManager = new LinearLayoutManager(getContext());
        yandexRecyclerView.setLayoutManager(yandexLayoutManager);
        yandexRecyclerView.setNestedScrollingEnabled(false);
        yandexRecyclerView.setAdapter(manageYandexAdapter);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the bound views exist when the presenter calls back to set
        // titles and lists.
        presenter.start();
    }

    @NonNull
    @Override
    public ManageOnlineDictionaryPresenter createPresenter() {
        // The presenter comes from the application's component, so its PremiumHelper is supplied
        // there rather than by this fragment.
        return ((App) getActivity().getApplication()).getApplicationComponent().getManageOnlineDictionaryPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Detaches the adapters, which outlive the view, from this view's lists and unbinds the views;
     * onCreateView binds and attaches them again.
     */
    @Override
    public void onDestroyView() {
        oxfordRecyclerView.setAdapter(null);
        collinsRecyclerView.setAdapter(null);
        cambridgeRecyclerView.setAdapter(null);
        yandexRecyclerView.setAdapter(null);
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void clickDictionarySwitch(OnlineDictionaryModel onlineDictionaryModel) {
        // Called by the adapters' row listeners. The presenter flips the model's enable flag and
        // saves it, while the switch itself has already toggled on the tap.
        presenter.onClickedDictionarySwitch(onlineDictionaryModel);
    }

    @Override
    public void showOxfordDictionary(List<OnlineDictionaryModel> onlineDictionaryModels) {
        // Each show method sets the section title from resources and swaps in the new list, which
        // redraws the whole section.
        oxfordTitleTextView.setText(getString(R.string.dictionary_oxford));
        manageOxfordAdapter.setDictionaryModels(onlineDictionaryModels);
    }

    @Override
    public void showCollinsDictionary(List<OnlineDictionaryModel> onlineDictionaryModels) {
        collinsTitleTextView.setText(getString(R.string.dictionary_collins));
        manageCollinsAdapter.setDictionaryModels(onlineDictionaryModels);
    }

    @Override
    public void showCambridgeDictionary(List<OnlineDictionaryModel> onlineDictionaryModels) {
        cambridgeTitleTextView.setText(getString(R.string.dictionary_cambridge));
        manageCambridgeAdapter.setDictionaryModels(onlineDictionaryModels);
    }

    @Override
    public void showYandexDictionary(List<OnlineDictionaryModel> onlineDictionaryModels) {
        yandexTitleTextView.setText(getString(R.string.dictionary_yandex));
        manageYandexAdapter.setDictionaryModels(onlineDictionaryModels);
    }

    @Override
    public void initAd() {
        // Each card is made visible before its ad is loaded into it, and all three cards use the
        // same ad unit key from string resources.
        nativeAdParentFirstLayout.setVisibility(View.VISIBLE);
        UnifiedNativeAdAdvanceLoader.create(getContext())
                .adType(UnifiedNativeAdAdvanceLoader.UnifiedNativeAdAdvanceType.APP_INSTALL)
                .into(nativeAdParentFirstLayout)
                .key(getString(R.string.online_dict_native_ad_id))
                .forRecyclerView(false)
                .loadForStaticView();

        nativeAdParentSecondLayout.setVisibility(View.VISIBLE);
        UnifiedNativeAdAdvanceLoader.create(getContext())
                .adType(UnifiedNativeAdAdvanceLoader.UnifiedNativeAdAdvanceType.APP_INSTALL)
                .into(nativeAdParentSecondLayout)
                .key(getString(R.string.online_dict_native_ad_id))
                .forRecyclerView(false)
                .loadForStaticView();

        nativeAdParentThirdLayout.setVisibility(View.VISIBLE);
        UnifiedNativeAdAdvanceLoader.create(getContext())
                .adType(UnifiedNativeAdAdvanceLoader.UnifiedNativeAdAdvanceType.APP_INSTALL)
                .into(nativeAdParentThirdLayout)
                .key(getString(R.string.online_dict_native_ad_id))
                .forRecyclerView(false)
                .loadForStaticView();
    }
}
