/*
 * Shows the installed offline dictionaries and a second list of online entries, each in its own
 * drag-to-reorder list, and passes user actions to the presenter. Both adapters are built once in
 * onCreate and outlive the view, while the drag managers and wrapped adapters are rebuilt in each
 * onCreateView and released in onDestroyView. The presenter loads the offline list on resume and
 * when the page becomes visible, then calls back showDictionary or showNoInstallDictionary. Switch
 * toggles, reorders and delete taps arrive through the view-interface methods and go on to the
 * presenter, with deletes first passing a confirmation dialog.
 */
package zenvafen.dictionary.dictionary.manage;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import com.hannesdorfmann.mosby3.mvp.MvpFragment;

import java.util.ArrayList;
import java.util.List;

import zenvafen.dictionary.R;
import zenvafen.dictionary.data.model.dictionary.offline.OfflineDictionaryDatabaseManager;
import zenvafen.dictionary.data.model.dictionary.offline.OfflineDictionaryModel;

public class ManageDictionaryFragment extends MvpFragment<ManageDictionaryView, ManageDictionaryPresenter>
    implements ManageDictionaryView {

    //region View
    @BindView(R.id.add_dictionary_imageview)
    ImageView addButton;

    @BindView(R.id.reset_button)
    Button resetButton;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.manage_dictionary_scroll_view)
    NestedScrollView nestedScrollView;

    @BindView(R.id.got_it_button)
    Button gotItButton;

    @BindView(R.id.dictionary_order_advice_layout)
    CardView dictionaryOrderAdviceLayout;

    @BindView(R.id.online_dictionary_recycler_view)
    RecyclerView onlineDictionaryRecyclerView;

    @BindView(R.id.offline_dictionary_recycler_view)
    RecyclerView offlineDictionaryRecyclerView;

    @BindView(R.id.no_install_dictionary_layout)
    RelativeLayout noInstallDictionaryLayout;

    //endregion

    //region Utilities Variable
    RecyclerViewDragDropManager offlineDictionaryRecyclerViewManager;
    RecyclerViewDragDropManager onlineDictionaryRecyclerViewManager;
    /**
     * Created in onCreate, before any view exists, and kept when the view is recreated;
     * onCreateView only wraps them.
     */
    ManageDictionaryAdapter offlineDictionaryAdapter;
    ManageDictionaryAdapter onlineDictionaryAdapter;
    Unbinder unbinder;
    //endregion

    @NonNull
    @Override
    public ManageDictionaryPresenter createPresenter() {
        // Mosby calls this to make the presenter, which works against the single shared
        // OfflineDictionaryDatabaseManager instance.
        return new ManageDictionaryPresenter(
                OfflineDictionaryDatabaseManager.getInstance()
        );
    }

    public static ManageDictionaryFragment newInstance() {
        return new ManageDictionaryFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manage_dictionary, container, false);
        // Fills the @BindView fields; every view field is null before this runs and again after
        // unbind in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        // The presenter answers by calling hideDictionaryAdviceOrderAdvice, which hides the advice
        // card.
        gotItButton.setOnClickListener(v -> presenter.onClickedGotIt());

        //recyclerview offline dictionary setup
        RecyclerView.LayoutManager offlineRecyclerViewLayoutManager = new LinearLayoutManager(getContext());

        offlineDictionaryRecyclerView.setLayoutManager(offlineRecyclerViewLayoutManager);
        // The list scrolls with the surrounding NestedScrollView rather than on its own.
        offlineDictionaryRecyclerView.setNestedScrollingEnabled(false);
        offlineDictionaryRecyclerView.setFocusable(false);
        offlineDictionaryRecyclerViewManager = new RecyclerViewDragDropManager();
        // A drag starts only after an item is held for 250 ms; a touch that only moves does not
        // start one.
        offlineDictionaryRecyclerViewManager.setInitiateOnLongPress(true);
        offlineDictionaryRecyclerViewManager.setInitiateOnMove(false);
        offlineDictionaryRecyclerViewManager.setLongPressTimeout(250);
        offlineDictionaryRecyclerViewManager.setDragStartItemAnimationDuration(250);
        // The dragged item is drawn at 95 percent opacity.
        offlineDictionaryRecyclerViewManager.setDraggingItemAlpha(0.95f);

        // The list shows this wrapper, not the adapter itself, and the manager is attached only
        // after the wrapper is set as the adapter.
        RecyclerView.Adapter wrappedOfflineRecyclerViewAdapter = offlineDictionaryRecyclerViewManager.createWrappedAdapter(offlineDictionaryAdapter);

        offlineDictionaryRecyclerView.setAdapter(wrappedOfflineRecyclerViewAdapter);
        offlineDictionaryRecyclerViewManager.attachRecyclerView(offlineDictionaryRecyclerView);


        //recyclerview online dictionary setup
        RecyclerView.LayoutManager onlineRecyclerViewLayoutManager = new LinearLayoutManager(getContext());

        // Same setup as the offline list but with its own manager, so each list reorders only
        // within itself.
        onlineDictionaryRecyclerView.setLayoutManager(onlineRecyclerViewLayoutManager);
        onlineDictionaryRecyclerView.setNestedScrollingEnabled(false);
        onlineDictionaryRecyclerView.setFocusable(false);
        onlineDictionaryRecyclerViewManager = new RecyclerViewDragDropManager();
        onlineDictionaryRecyclerViewManager.setInitiateOnLongPress(true);
        onlineDictionaryRecyclerViewManager.setInitiateOnMove(false);
        onlineDictionaryRecyclerViewManager.setLongPressTimeout(250);
        onlineDictionaryRecyclerViewManager.setDragStartItemAnimationDuration(250);
        onlineDictionaryRecyclerViewManager.setDraggingItemAlpha(0.95f);

        RecyclerView.Adapter wrappedOnlineRecyclerViewAdapter = onlineDictionaryRecyclerViewManager.createWrappedAdapter(onlineDictionaryAdapter);

        onlineDictionaryRecyclerView.setAdapter(wrappedOnlineRecyclerViewAdapter);
        onlineDictionaryRecyclerViewManager.attachRecyclerView(onlineDictionaryRecyclerView);
        return view;
    }

    /**
     * Releases the drag managers and wrappers that onCreateView made for this view, so the
     * surviving adapters no longer hold them, and unbinds the views; onCreateView makes them anew.
     */
    @Override
    public void onDestroyView() {
        offlineDictionaryRecyclerViewManager.release();
        onlineDictionaryRecyclerViewManager.release();
        RecyclerView.Adapter wrappedOfflineAdapter = offlineDictionaryRecyclerView.getAdapter();
        RecyclerView.Adapter wrappedOnlineAdapter = onlineDictionaryRecyclerView.getAdapter();
        offlineDictionaryRecyclerView.setAdapter(null);
        onlineDictionaryRecyclerView.setAdapter(null);
        WrapperAdapterUtils.releaseAll(wrappedOfflineAdapter);
        WrapperAdapterUtils.releaseAll(wrappedOnlineAdapter);
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts empty; showDictionary fills it once the presenter has read the database. This
        // fragment is passed as the adapter's view, while the online adapter below gets null.
        offlineDictionaryAdapter = new ManageDictionaryAdapter(getContext(), this, new ArrayList<>());

        List<OfflineDictionaryModel> onlineDictionaries = new ArrayList<>();
        // Builds five entries with ids 0 to 4, all named "online dictionary" and flagged online;
        // only this loop fills the online list.
        for (int i = 0; i!=5; i++) {
            OfflineDictionaryModel onlineDictionary = new OfflineDictionaryModel();
            onlineDictionary.setDictionaryName("online dictionary");
            onlineDictionary.setId((long) i);
            onlineDictionary.setOnline(true);
            onlineDictionaries.add(onlineDictionary);
        }

        onlineDictionaryAdapter = new ManageDictionaryAdapter(getContext(),null,onlineDictionaries);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the offline list each time the fragment resumes, so changes to the database
        // since the last visit are shown.
        presenter.onResume();
    }

    @Override
    public void showDictionary(List<OfflineDictionaryModel> models) {
        // Both visibilities are set because showNoInstallDictionary may have hidden the list
        // earlier.
        noInstallDictionaryLayout.setVisibility(View.GONE);
        offlineDictionaryRecyclerView.setVisibility(View.VISIBLE);
        offlineDictionaryAdapter.setDictionaryModels(models);
    }

    @Override
    public void showNoInstallDictionary() {
        offlineDictionaryRecyclerView.setVisibility(View.GONE);
        noInstallDictionaryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDictionaryAdviceOrderAdvice() {
        dictionaryOrderAdviceLayout.setVisibility(View.GONE);
    }

    @Override
    public void clickDictionarySwitch(OfflineDictionaryModel model) {
        // The presenter flips the enable flag, stores it and then calls updateDictionary back.
        presenter.onClickedDictionarySwitch(model);
    }

    @Override
    public void updateDictionary(OfflineDictionaryModel model) {
        offlineDictionaryAdapter.updateDictionary(model);
    }

    @Override
    public void updateDeleteDictionary(OfflineDictionaryModel model) {
        // Only the id is passed, so the adapter has to find its entry by id.
        offlineDictionaryAdapter.removeDictionary(model.getId());
    }

    @Override
    public void swapDictionaryModels(List<OfflineDictionaryModel> models) {
        // Hands the reordered list to the presenter to be stored; the adapter is not touched here.
        presenter.onSwappedDictionaryModels(models);
    }

    @Override
    public void clickDeleteDictionary(OfflineDictionaryModel model) {
        // The name is put into the formatted string and the result parsed as HTML, so its markup
        // shows as styled text.
        Spanned content = Html.fromHtml(getString(R.string.dictionary_will_be_uninstalled, model.getDictionaryName()));
        MaterialDialog dialog = new MaterialDialog.Builder(getContext())
                .title(R.string.are_you_sure)
                .content(content)
                .negativeText(R.string.no)
                .positiveText(R.string.yes)
                .onPositive((materialDialog, action) -> {
                    // Only the Yes button deletes; No closes the dialog with no presenter call.
                    presenter.onClickedYesDeleteDictionary(model);
                })
                .show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // May run before the presenter exists, hence the null check; presenter.onResume itself
        // skips loading when no view is attached.
        if(presenter != null)
            presenter.onResume();
    }

}
