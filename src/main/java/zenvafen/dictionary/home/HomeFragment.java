/*
 * Renders the dictionary app's home screen and turns each tap into a HomePresenter call. It then
 * carries out the screen change the presenter picks, such as search, favorites, settings,
 * dictionary management or a premium panel. Views are bound by ButterKnife, and the premium helper
 * and panel launchers are injected from the App component in onCreateView. When the activity is
 * ready, it adds the history list to its container once and passes the launching intent on, which
 * may forward shared text, language or an image into search. Each resume refreshes the ad flag and
 * the premium toolbar state.
 */
package zenvafen.dictionary.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.model.PremiumPanelReason;
import com.github.cyranor.cachepot.CachePot;
import com.hannesdorfmann.mosby3.mvp.MvpFragment;
import com.priridex.premium.view.freeAndOtherPlans.ConversationPanelLauncher;
import com.priridex.premium.view.limitedOffer.LimitedOfferPanelLauncher;
import com.zenvafen.helper.FragmentHelper;

import javax.inject.Inject;

import zenvafen.dictionary.App;
import zenvafen.dictionary.R;
import zenvafen.dictionary.dictionary.manage.DictionaryActivity;
import zenvafen.dictionary.favorite.FavoriteActivity;
import zenvafen.dictionary.history.HistoryFragment;
import zenvafen.dictionary.search.SearchActivity;
import zenvafen.dictionary.search.SearchFragment;
import zenvafen.dictionary.setting.SettingActivity;

public class HomeFragment extends MvpFragment<HomeView, HomePresenter> implements HomeView{

    public static final String TAG = "HOME_FRAGMENT";
    /**
     * Request code that showPremium passes when it opens the crown panel; onActivityResult matches
     * it to follow up with the limited-offer panel.
     */
    private static final int REQUEST_CODE_SHOW_PREMIUM_FOR_CROWN = 1000;
    /**
     * Intent extra keys read by handleIntent; INCOMING_LANGUAGE is public so classes outside this
     * package can set it, while the text and image keys are package-private.
     */
    public static final String INCOMING_LANGUAGE = "INCOMING_LANGUAGE";
    static final String INCOMING_TEXT = "INCOMING_TEXT";
    static final String INCOMING_IMAGE = "INCOMING_IMAGE";

    @BindView(R.id.premium_toolbar_icon_image_view)
    ImageView premiumToolbarIconImageView;
    @BindView(R.id.free_toolbar_icon_image_view)
    ImageView freeToolbarIconImageView;
    @BindView(R.id.search_field_layout)
    RelativeLayout searchFieldLayout;
    @BindView(R.id.camera_image_view)
    ImageView cameraImageView;
    @BindView(R.id.mic_image_view)
    ImageView micImageView;
    @BindView(R.id.setting_image_view)
    ImageView settingImageView;
    @BindView(R.id.dictionary_image_view)
    ImageView dictionaryImageView;
    @BindView(R.id.favorite_image_view)
    ImageView favoriteImageView;
    @BindView(R.id.go_premium_image_view)
    ImageView goPremiumImageView;
    @BindView(R.id.online_dictionary_layout)
    RelativeLayout onlineDictionaryLayout;
    @BindView(R.id.offline_dictionary_layout)
    RelativeLayout offlineDictionaryLayout;

    /**
     * Filled by the App component's inject call in onCreateView, not by ButterKnife, so these are
     * null until onCreateView has run.
     */
    @Inject
    PremiumHelper premiumHelper;
    @Inject
    ConversationPanelLauncher conversationPanelLauncher;
    @Inject
    LimitedOfferPanelLauncher limitedOfferPanelLauncher;

    @NonNull
    @Override
    public HomePresenter createPresenter() {
        // The presenter comes from the application-wide component rather than being built here, so
        // getActivity() must already be non-null when Mosby asks for it.
        return ((App)getActivity().getApplication()).getApplicationComponent().getHomePresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding has to come before the listener setup below, because every view field used there
        // is null until ButterKnife fills it.
        ButterKnife.bind(this, fragmentView);

        ((App)getActivity().getApplication()).getApplicationComponent().inject(this);

        // Each lambda reads the presenter field only when it is tapped, so the presenter only has
        // to exist by the first click, not at this point.
        searchFieldLayout.setOnClickListener(v -> presenter.onClickedSearch());
        cameraImageView.setOnClickListener(v -> presenter.onClickedCamera());
        micImageView.setOnClickListener(v -> presenter.onClickedMic());
        settingImageView.setOnClickListener(v -> presenter.onClickedSetting());
        dictionaryImageView.setOnClickListener(v -> presenter.onClickedDictionary());
        favoriteImageView.setOnClickListener(v -> presenter.onClickedFavorite());
        onlineDictionaryLayout.setOnClickListener(v -> presenter.onClickedOnlineDictionary());
        offlineDictionaryLayout.setOnClickListener(v -> presenter.onClickedOfflineDictionary());
        goPremiumImageView.setOnClickListener(v -> presenter.onClickedGoPremium());

        return fragmentView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Example: the user taps the crown, and showPremium opens the conversation panel with code
        // 1000. When that panel returns and the user is still not premium, the limited-offer panel
        // opens next with the same crown reason and no request code.
        if(requestCode == REQUEST_CODE_SHOW_PREMIUM_FOR_CROWN){

            if(!premiumHelper.isUserPremium())
                premiumHelper.openPremiumActivity(limitedOfferPanelLauncher
                        .newBuilder()
                        .panelPremiumReason(PremiumPanelReason.CROWN)
                        .build(HomeFragment.this, null));

        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Looks up an existing history fragment by its tag first, so a recreated activity reuses
        // the one it restored instead of adding a second copy.
        HistoryFragment historyFragment = (HistoryFragment)FragmentHelper.getFragment((AppCompatActivity) getActivity(), HistoryFragment.TAG);

        if(historyFragment == null) {
            historyFragment = HistoryFragment.newInstance();

            // Places the history list into history_fragment_root_layout and asks FragmentHelper
            // not to record a back stack entry for it.
            FragmentHelper.FragmentHelperBuilder
                    .create((AppCompatActivity)getActivity())
                    .fragment(historyFragment)
                    .layout(R.id.history_fragment_root_layout)
                    .tag(HistoryFragment.TAG)
                    .addToBackStack(false)
                    .replace();

        }

        // Runs after the history setup on every onActivityCreated and hands over the intent that
        // started the hosting activity.
        handleIntent(getActivity().getIntent());

    }

    @Override
    public void onResume() {

            super.onResume();

            // Resets the ad-shown flag and then syncs the premium UI each time the screen returns
            // to the foreground, for example after the user comes back from a premium panel.
            presenter.updateShowingAd();
            presenter.updatePremium();

    }

    @Override
    public void handleIntent(Intent intent) {

        // The text and image extras are checked independently, so an intent carrying both runs the
        // text handler first and then the image handler.
        if(intent.hasExtra(INCOMING_TEXT)){
            Bundle bundle = intent.getExtras();

            if(bundle != null){
                String text = bundle.getString(INCOMING_TEXT);
                String lang = bundle.getString(INCOMING_LANGUAGE);
                // Example: a language of "en" goes to handleIncomingTextAndLanguage. A missing or
                // empty language falls back to the text-only path, which passes on the text alone.
                if(lang != null && !lang.equals("")){
                    presenter.handleIncomingTextAndLanguage(text, lang);
                }else {
                    presenter.handleIncomingText(text);
                }
            }

        }

        if(intent.hasExtra(INCOMING_IMAGE)){
            // The URI is forwarded in its string form so the presenter and search screen only deal
            // with strings.
            Uri uri = intent.getParcelableExtra(INCOMING_IMAGE);
                presenter.handleIncomingImage(uri.toString());
        }

    }

    @Override
    public void showNoInstallDictionary() {
        // Shown when no dictionary is enabled or installed. The positive button goes back through
        // the presenter, which opens the dictionary screen on its online page.
        new MaterialDialog.Builder(getContext())
                .content(R.string.no_install_dictionary)
                .positiveText(R.string.go_to_dictionary_install)
                .onPositive((dialog, which) -> presenter.onClickedGoToDictionaryManager())
                .negativeText(R.string.close)
                .build()
                .show();
    }

    @Override
    public void showDictionaryActivity() {
        DictionaryActivity.startDictionaryActivity(getActivity(), DictionaryActivity.START_AT_ONLINE_DICTIONARY);
    }

    @Override
    public void openSearchActivity() {
        // Before every search launch, stores false in the shared CachePot store under the key and
        // id that SearchFragment defines, marking this search as not opened from history.
        CachePot.getInstance().push(SearchFragment.FROM_HISTORY_KEY, SearchFragment.FROM_HISTORY_ID, false);
        SearchActivity.startSearchActivity(getActivity());
    }

    @Override
    public void openSearchActivityWithCamera() {
        CachePot.getInstance().push(SearchFragment.FROM_HISTORY_KEY, SearchFragment.FROM_HISTORY_ID, false);
        SearchActivity.startSearchActivityWithCamera(getActivity());
    }

    @Override
    public void openSearchActivityWithMic() {
        CachePot.getInstance().push(SearchFragment.FROM_HISTORY_KEY, SearchFragment.FROM_HISTORY_ID, false);
        SearchActivity.startSearchActivityWithMic(getActivity());
    }

    @Override
    public void openSearchActivityWithText(String text) {
        CachePot.getInstance().push(SearchFragment.FROM_HISTORY_KEY, SearchFragment.FROM_HISTORY_ID, false);
        SearchActivity.startSearchActivityWithIncomingText(getActivity(),text);
    }

    @Override
    public void openSearchActivityWithTextAndLanguage(String text, String lang) {
        CachePot.getInstance().push(SearchFragment.FROM_HISTORY_KEY, SearchFragment.FROM_HISTORY_ID, false);
        SearchActivity.startSearchActivityWithIncomingTextAndLanguage(getActivity(),text,lang);
    }

    @Override
    public void openSearchActivityWithImageUri(String uri) {
        CachePot.getInstance().push(SearchFragment.FROM_HISTORY_KEY, SearchFragment.FROM_HISTORY_ID, false);
        SearchActivity.startSearchActivityWithIncomingImage(getActivity(),uri);
    }

    @Override
    public void openFavoriteActivity() {
        FavoriteActivity.startFavoriteActivity(getActivity());
    }

    @Override
    public void openSettingActivity() {
        SettingActivity.startSettingActivity(getActivity());
    }

    @Override
    public void showManageDictionaryActivity() {
        DictionaryActivity.startDictionaryActivity(getActivity(), DictionaryActivity.START_AT_ONLINE_DICTIONARY);
    }

    @Override
    public void openOfflineDictionary() {
        // Only this action starts the dictionary screen on its offline page.
        // showDictionaryActivity, showManageDictionaryActivity and openOnlineDictionary all start
        // it on the online page.
        DictionaryActivity.startDictionaryActivity(getActivity(), DictionaryActivity.START_AT_OFFLINE_DICTIONARY);
    }

    @Override
    public void openOnlineDictionary() {
        DictionaryActivity.startDictionaryActivity(getActivity(), DictionaryActivity.START_AT_ONLINE_DICTIONARY);
    }

    @Override
    public void showPremium() {
        // Opens the conversation panel with the crown reason and request code 1000, which
        // onActivityResult picks up when the panel returns.
        premiumHelper.openPremiumActivity(conversationPanelLauncher.newBuilder()
                .panelPremiumReason(PremiumPanelReason.CROWN)
                .build(this, REQUEST_CODE_SHOW_PREMIUM_FOR_CROWN));
    }

    @Override
    public void hidePremium() {
        // Called from updatePremium on resume when the user is premium.
        goPremiumImageView.setVisibility(View.GONE);
    }

    @Override
    public void showNonPremiumToolbarLogo() {
        // The two toolbar logos are switched together, so exactly one of them is visible after
        // either method runs.
        freeToolbarIconImageView.setVisibility(View.VISIBLE);
        premiumToolbarIconImageView.setVisibility(View.GONE);
    }

    @Override
    public void showPremiumToolbarLogo() {
        freeToolbarIconImageView.setVisibility(View.GONE);
        premiumToolbarIconImageView.setVisibility(View.VISIBLE);
    }
}
