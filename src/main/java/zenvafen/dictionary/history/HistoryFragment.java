/*
 * Shows the search history screen as a Mosby MVP fragment. User actions go to a HistoryPresenter,
 * and the presenter calls back through the HistoryView methods. The adapter is created once with
 * an empty list and is attached to each newly inflated RecyclerView. It is filled when the
 * presenter reloads on onResume or when the fragment becomes visible. Navigation to search hands
 * its arguments over through CachePot entries that are pushed before the search activity starts.
 */
package zenvafen.dictionary.history;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.cyranor.cachepot.CachePot;
import com.hannesdorfmann.mosby3.mvp.MvpFragment;
import com.zenvafen.ads.UnifiedNativeAdAdvanceLoader;

import java.util.ArrayList;
import java.util.List;

import zenvafen.dictionary.App;
import zenvafen.dictionary.R;
import zenvafen.dictionary.data.model.history.SearchHistory;
import zenvafen.dictionary.dictionary.manage.DictionaryActivity;
import zenvafen.dictionary.result.ResultActivity;
import zenvafen.dictionary.search.SearchActivity;
import zenvafen.dictionary.search.SearchFragment;

import timber.log.Timber;

public class HistoryFragment extends MvpFragment<HistoryView, HistoryPresenter>
    implements HistoryView {
  public static final String TAG = "HISTORY_FRAGMENT";
  @BindView(R.id.history_layout) NestedScrollView historyLayout;
  @BindView(R.id.history_recycler_view) RecyclerView historyRecyclerView;
  @BindView(R.id.empty_layout) CardView emptyLayout;
  @BindView(R.id.empty_text) TextView emptyText;
  @BindView(R.id.ads_layout) CardView nativeAdsLayout;
  @BindView(R.id.make_search_button) Button makeSearchButton;
  @BindView(R.id.dictionary_advice_layout) RelativeLayout dictionaryAdviceLayout;
  private HistoryAdapter historyAdapter;

  /**
   * Takes the presenter from the application's dependency component, so the fragment must be
   * attached to an activity whose application is App.
   */
  @NonNull @Override public HistoryPresenter createPresenter() {
    return ((App) getActivity().getApplication()).getApplicationComponent().getHistoryPresenter();
  }

  public static HistoryFragment newInstance() {
    return new HistoryFragment();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Built in onCreate rather than onCreateView, so the same adapter and its rows outlive view
    // recreation.
    historyAdapter = new HistoryAdapter(getContext(), this, new ArrayList<SearchHistory>());
  }

  @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_history, container, false);
    // Fields must be bound before setupViews touches them.
    ButterKnife.bind(this, view);
    setupViews();
    return view;
  }

  private void setupViews() {
    // The button and the empty-state card both go through the same presenter check for an
    // installed or enabled dictionary.
    makeSearchButton.setOnClickListener(view -> presenter.onClickedMakeSearch());
    emptyLayout.setOnClickListener(view -> presenter.onClickedMakeSearch());
    // Add history recycler view
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    historyRecyclerView.setLayoutManager(linearLayoutManager);
    historyRecyclerView.setNestedScrollingEnabled(false);
    historyRecyclerView.setFocusable(false);
    // After the adapter is set, change animations are turned off, so notifyItemChanged after a
    // favorite toggle redraws the row in place. The cast relies on the default item animator,
    // which is a SimpleItemAnimator.
    historyRecyclerView.setAdapter(historyAdapter);
    ((SimpleItemAnimator) historyRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
  }

  /**
   * Hides the empty card first. For an empty list the presenter calls showNoHistory right after
   * this, so old rows are cleared and the empty card comes back.
   */
  @Override public void showHistories(List<SearchHistory> searchHistories) {
    emptyLayout.setVisibility(View.GONE);
    historyAdapter.setData(searchHistories);
    historyLayout.setVisibility(View.VISIBLE);
    historyRecyclerView.setVisibility(View.VISIBLE);
    Timber.d("show history: %s", searchHistories.size());
  }

  @Override public void showNoInstallDictionary() {
    // The positive button goes through the presenter, which calls showDictionaryActivity, rather
    // than opening the manager directly.
    new MaterialDialog.Builder(getContext()).content(R.string.no_install_dictionary)
        .positiveText(R.string.go_to_dictionary_install)
        .onPositive(
            (dialog, which) -> presenter.onClickedGoToDictionaryManager())
        .negativeText(R.string.close)
        .build()
        .show();
  }

  @Override public void showDictionaryActivity() {
    DictionaryActivity.startDictionaryActivity(getActivity(), DictionaryActivity.START_AT_ONLINE_DICTIONARY);
  }

  @Override public void showNoHistory() {
    emptyLayout.setVisibility(View.VISIBLE);
  }

  @Override public void updateSearchHistory(SearchHistory searchHistory) {
    historyAdapter.updateSearchHistory(searchHistory);
  }

  /**
   * Returns true when the removal left no rows, which tells the presenter to show the empty state.
   */
  @Override public boolean updateDeleteSearchHistory(Long id) {
    historyAdapter.removeHistory(id);
    return historyAdapter.getItemCount() == 0;
  }

  @Override public void showSearchActivity(SearchHistory searchHistory) {
    // Both entries must be pushed before the activity starts so the search screen can read them.
    // The flag is true here and false in openSearchActivity.
    CachePot.getInstance().push(SearchFragment.FROM_HISTORY_KEY, SearchFragment.FROM_HISTORY_ID, true);
    CachePot.getInstance().push(SearchFragment.SEARCH_HISTORY_KEY, SearchFragment.SEARCH_HISTORY_ID, searchHistory);
    SearchActivity.startSearchActivity(getActivity());
  }

  /**
   * These three callbacks come from adapter rows and are only forwarded to the presenter.
   */
  @Override public void clickHistoryItem(SearchHistory searchHistory) {
    presenter.onClickedHistoryItem(searchHistory);
  }

  @Override public void clickFavorite(Long id) {
    presenter.onClickedFavorite(id);
  }

  @Override public void longClickHistoryItem(SearchHistory searchHistory) {
    presenter.onLongClickedHistoryItem(searchHistory);
  }

  @Override public void openSearchActivity() {
    CachePot.getInstance().push(SearchFragment.FROM_HISTORY_KEY, SearchFragment.FROM_HISTORY_ID, false);
    SearchActivity.startSearchActivity(getActivity());
  }

  @Override public void showDeleteHistoryDialog(SearchHistory searchHistory) {
    // The word is formatted into the string resource and then parsed as HTML, so markup in the
    // resource is rendered.
    Spanned content = Html.fromHtml(getString(R.string.will_be_delete, searchHistory.getWord()));
    new MaterialDialog.Builder(getContext()).title(R.string.are_you_sure)
        .content(content)
        .positiveText(R.string.ok)
        .onPositive(
            (dialog, which) -> presenter.deleteHistory(searchHistory.getId()))
        .negativeText(R.string.cancel)
        .show();
  }

  @Override public void showResultActivity(Long id) {
    ResultActivity.startResultActivity(getActivity(), id);
  }

  @Override public void onResume() {
    super.onResume();
    Timber.d("on resume");
    // Reloads the whole history on every resume, picking up changes made on other screens.
    presenter.onResume();
  }

  @Override public void onPause() {
    super.onPause();
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Also reloads when the fragment becomes visible. The null check skips hints that arrive while
    // no presenter exists yet.
    if (isVisibleToUser && presenter != null) presenter.onResume();
  }

  @Override public void showNativeAds() {
    // The card is made visible before a fresh loader is built and told to fill it.
    nativeAdsLayout.setVisibility(View.VISIBLE);
    UnifiedNativeAdAdvanceLoader.create(getContext())
        .adType(UnifiedNativeAdAdvanceLoader.UnifiedNativeAdAdvanceType.APP_INSTALL)
        .into(nativeAdsLayout)
        .key(getString(R.string.history_native_ad_id))
        .forRecyclerView(false)
        .loadForStaticView();
  }

  @Override public void hideNativeAds() {
    // Removing the children drops any ad view loaded earlier, not just the visibility.
    nativeAdsLayout.removeAllViews();
    nativeAdsLayout.setVisibility(View.GONE);
  }
}
