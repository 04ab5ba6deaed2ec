/*
 * Shows one search's results in a list and acts as the view half of a Mosby MVP pair. Click
 * listeners and lifecycle hooks call into ResultPresenter, and the presenter calls back through
 * the ResultView methods to fill the list, switch the favorite icon, scroll, show ads or leave for
 * another screen. The search data arrives through CachePot under fixed key and id pairs rather
 * than through arguments. onCreateView binds the views, injects premiumHelper and
 * conversationPanelLauncher and builds the adapter, all before onViewCreated starts the presenter,
 * so the adapter exists by the time results arrive.
 */
package zenvafen.dictionary.result;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.model.PremiumPanelReason;
import com.github.cyranor.cachepot.CachePot;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hannesdorfmann.mosby3.mvp.MvpFragment;
import com.priridex.premium.view.freeAndOtherPlans.ConversationPanelLauncher;
import com.zenvafen.ads.UnifiedNativeAdAdvanceLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import zenvafen.dictionary.App;
import zenvafen.dictionary.R;
import zenvafen.dictionary.data.model.history.SearchHistory;
import zenvafen.dictionary.data.model.result.SearchResult;
import zenvafen.dictionary.search.SearchActivity;
import zenvafen.dictionary.search.SearchFragment;
import zenvafen.dictionary.util.AdMobUtil;

import timber.log.Timber;

public class ResultFragment extends MvpFragment<ResultView, ResultPresenter> implements ResultView, JumpToDialogFragment.JumpToDialogInterface, ResultActivity.OnBackPressedSearchActivityListener {

    public static final String TAG = "RESULT_FRAGMENT";

    /**
     * Height in dp that getAdSize puts into every AdSize.
     */
    private static final int NATIVE_EXPRESS_AD_HEIGHT = 300;

    static final String SEARCH_WORD_KEY = "SEARCH_WORD";
    static final String HISTORY_ID_KEY = "HISTORY_ID";

    /**
     * Request code for the premium screen, matched again in onActivityResult.
     */
    private final static int GO_PREMIUM_RESULT = 1000;

    /**
     * Key and id pairs under which the history entry and its result list are popped from CachePot
     * in onViewCreated.
     */
    public static final String SEARCH_RESULT = "SEARCH_RESULT";
    public static final int SEARCH_RESULT_ID = 0;
    public static final String SEARCH_RESULT_LIST = "SEARCH_RESULT_LIST";
    public static final int SEARCH_RESULT_LIST_ID = 1;

    @Inject
    PremiumHelper premiumHelper;

    @Inject
    ConversationPanelLauncher conversationPanelLauncher;

    private SearchResultAdapter searchResultAdapter;
    private MediaPlayer mediaPlayer = new MediaPlayer();

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.top_tool_bar)
    Toolbar topToolBar;
    @BindView(R.id.search_toolbar)
    Toolbar searchToolBar;
    @BindView(R.id.search_image_view)
    ImageView searchImageView;
    @BindView(R.id.search_result_recycler_view)
    RecyclerView searchResultRecyclerView;
    @BindView(R.id.no_search_result_layout)
    RelativeLayout noSearchResultLayout;
    @BindView(R.id.no_result_for_text)
    TextView noResultForText;
    @BindView(R.id.favorite_image_view)
    ImageView favoriteImageView;
    @BindView(R.id.jumpt_to_fab)
    FloatingActionButton jumpToFab;
    @BindView(R.id.make_search_button)
    Button makeSearchButton;

    @NonNull
    @Override
    public ResultPresenter createPresenter() {
        // The presenter comes from the application's component instead of being built here.
        return ((App) getActivity().getApplication()).getApplicationComponent().getResultPresenter();
    }

    public static ResultFragment newInstance() {
        return new ResultFragment();
    }

    public static ResultFragment newInstance(String searchWord){
        ResultFragment resultFragment = new ResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SEARCH_WORD_KEY, searchWord);
        resultFragment.setArguments(bundle);

        return resultFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance survives configuration changes, so fields such as mediaPlayer outlive a
        // rotation while the views are rebuilt.
        setRetainInstance(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both values are taken from CachePot and reach the presenter only after start has run.
        SearchHistory searchHistory = CachePot.getInstance().pop(SEARCH_RESULT, SEARCH_RESULT_ID);
        List searchResultList = CachePot.getInstance().pop(SEARCH_RESULT_LIST, SEARCH_RESULT_LIST_ID);

        presenter.start();
        presenter.processSearchResults(searchHistory, searchResultList);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_result, container, false);
        ButterKnife.bind(this, view);

        ((App)getActivity().getApplication()).getApplicationComponent().inject(this);

        // Runs after binding and injection, because the adapter needs premiumHelper and the
        // listeners use the bound views.
        setupViews();

        return view;
    }

    private void setupViews() {
        searchResultAdapter = new SearchResultAdapter(getContext(), this, premiumHelper);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        searchResultRecyclerView.setLayoutManager(linearLayoutManager);
        searchResultRecyclerView.setNestedScrollingEnabled(false);
        // Change animations are switched off just after this, so updateSearchResult redraws a
        // changed row in place instead of cross-fading it.
        searchResultRecyclerView.setAdapter(searchResultAdapter);
        ((SimpleItemAnimator)searchResultRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        jumpToFab.setOnClickListener((v) -> {
            // The presenter receives the list the adapter is showing at the moment of the tap.
            presenter.onClickedJumpTo(searchResultAdapter.getSearchResults());
        });

        topToolBar.setNavigationIcon(R.drawable.ic_arrow_back_white_48dp);
        topToolBar.setNavigationOnClickListener(view -> getActivity().onBackPressed());

        searchImageView.setOnClickListener((v) -> {
            presenter.onClickedSearchButton();
        });

        favoriteImageView.setOnClickListener((v) -> {
            presenter.onClickedFavorite();
        });

        // Same presenter action as the search icon.
        makeSearchButton.setOnClickListener((v) -> {
            Timber.d("make search");
            presenter.onClickedSearchButton();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released in onDestroy rather than when the view goes away, since the retained instance
        // keeps the player across rotations.
        mediaPlayer.release();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The presenter sees every result first; the premium check below can only add a repeat
        // search.
        presenter.handleActivityResult(requestCode, resultCode, data);

        // After the premium screen opened by clickPremium returns, the search is repeated only if
        // the user is now premium.
        if(requestCode == GO_PREMIUM_RESULT) {
            if(premiumHelper.isUserPremium()) {
                presenter.doSearchAgain();
            }
        }
    }

    @Override
    public void showInterstitial() {

        // The listener reloads the interstitial as soon as it is closed, so the next show has an
        // ad ready.
        AdMobUtil.getInterstitialAd().setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AdMobUtil.loadInterstitial();
            }
        });

        Timber.d("show");
        AdMobUtil.getInterstitialAd().show();
    }

    @Override
    public void showSearchActivity() {
        // Pushes false under the from-history key for SearchFragment to read, then finishes this
        // screen.
        CachePot.getInstance().push(SearchFragment.FROM_HISTORY_KEY, SearchFragment.FROM_HISTORY_ID, false);
        SearchActivity.startSearchActivity(getActivity());
        getActivity().finish();
    }

    @Override
    public void setSearchTextFromSpeechInput(String searchText) {
        // Recognized speech goes down the same path as typed search text.
        presenter.onClickedSearch(searchText);
    }

    @Override
    public void closeSearchView() {

    }

    @Override
    public void showNewSearch(String word) {
        // Opens a new ResultActivity for the word on top of this one, which stays open.
        ResultActivity.startResultActivity(getActivity(), word);
    }

    @Override
    public void hideSearching() {

    }

    @Override
    public void showEnableFavorite() {

        favoriteImageView.setImageResource(R.drawable.ic_favorite_red_48dp);
    }

    @Override
    public void showDisableFavorite() {

        favoriteImageView.setImageResource(R.drawable.ic_favorite_border_white_48dp);
    }

    @Override
    public void showNoSearchResult(String searchWord) {

        noSearchResultLayout.setVisibility(View.VISIBLE);
        noResultForText.setText(getString(R.string.no_results_for, searchWord));
        // Hidden because with no results there is nothing to jump to.
        jumpToFab.setVisibility(View.GONE);
    }

    @Override
    public void showSearchWord(String searchWord) {
        topToolBar.setTitle(searchWord);
    }

    @Override
    public void showSearchResult(List<Object> searchResults) {

        searchResultAdapter.setSearchResults(searchResults);

        // Posting puts ad insertion on the list's message queue, so it runs after the adapter has
        // taken the new items.
        searchResultRecyclerView.post(() -> {
            presenter.insertNativeAds();
        });
    }

    @Override
    public void updateSearchResult(SearchResult searchResult) {
        searchResultAdapter.updateSearchResult(searchResult);
    }

    @Override
    public void clickExpandLess(SearchResult searchResult) {
        presenter.onClickedExpandLess(searchResult);
    }

    @Override
    public void clickExpandMore(SearchResult searchResult) {
        presenter.onClickedExpandMore(searchResult);
    }

    @Override
    public void showJumpTo(ArrayList<String> names) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        JumpToDialogFragment jumpToDialogFragment = (JumpToDialogFragment) fragmentManager.findFragmentByTag(JumpToDialogFragment.TAG);
        // A dialog already registered under the tag is left alone, so repeated taps on the jump-to
        // button show only one.
        if(jumpToDialogFragment == null) {
            jumpToDialogFragment = JumpToDialogFragment.create(names);
            jumpToDialogFragment.show(fragmentManager, JumpToDialogFragment.TAG);
        }
    }

    @Override
    public void onSelectDictionary(int position) {
        // position is the dialog's zero-based index, relayed here by ResultActivity.
        presenter.onSelectedDictionaryToJump(position);
    }

    @Override
    public void jumpTo(int position) {
        searchResultRecyclerView.scrollToPosition(position);
    }

    @Override
    public AdSize getAdSize() {
        FragmentActivity activity = getActivity();
        float density = activity.getResources().getDisplayMetrics().density;
        // Side padding is 12 dp, or 16 dp on KitKat and older.
        float paddingPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());

        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            paddingPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        }

        // Width in dp is the list width minus padding on both sides, divided by density: a 720 px
        // list at density 2 with 24 px padding gives (720 - 48) / 2 = 336, and the cast drops any
        // fraction.
        float adWidth = (searchResultRecyclerView.getWidth() - 2*paddingPx)/density;
        int adWidthInt = (int)adWidth;

        Timber.d("width: %s", adWidthInt);

        return new AdSize(adWidthInt, NATIVE_EXPRESS_AD_HEIGHT);
    }

    @Override
    public void insertNativeAds() {
        // Each loaded ad is handed to the adapter from the loader's callback.
        UnifiedNativeAdAdvanceLoader.create(getContext())
                .adType(UnifiedNativeAdAdvanceLoader.UnifiedNativeAdAdvanceType.APP_INSTALL)
                .key(getString(R.string.result_native_ad_id))
                .forRecyclerView(true)
                .loadForRecyclerView((ad) -> {
                    searchResultAdapter.insertNativeAds(ad);
                });
    }

    @Override
    public boolean hasNativeAds() {
        return searchResultAdapter.hasNativeAds();
    }

    @Override
    public void showPremium() {
        presenter.onClickedPremium();
    }

    @Override
    public void clickPremium() {
        // The premium screen is opened with GO_PREMIUM_RESULT as its request code, which
        // onActivityResult checks for.
        premiumHelper.openPremiumActivity(conversationPanelLauncher.newBuilder()
                .panelPremiumReason(PremiumPanelReason.CROWN).build(this, GO_PREMIUM_RESULT));
    }

    @Override
    public void startSearchAfterPurchasePremium(String searchWord) {
        // Same hand-off as showSearchActivity, but the search word is also passed to
        // SearchActivity.
        CachePot.getInstance().push(SearchFragment.FROM_HISTORY_KEY, SearchFragment.FROM_HISTORY_ID, false);
        SearchActivity.startSearchActivityAfterPurchasePremium(getActivity(), searchWord);
        getActivity().finish();
    }
}
