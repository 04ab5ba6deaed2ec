/*
 * Hosts the offline-dictionary screen: a drag-sortable list of installed dictionaries, an
 * empty-state panel and two controls that open the add-dictionary screen. Each user action goes to
 * the presenter, and the presenter's replies update the adapter or change which panel is visible.
 * The adapter is built once in onCreate and outlives the view. The drag manager and its wrapper
 * adapter are rebuilt in each onCreateView and released in onDestroyView. The list reloads from
 * the database on resume and whenever the fragment becomes visible to the user.
 */
package zenvafen.dictionary.dictionary.manage.offline;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import com.hannesdorfmann.mosby3.mvp.MvpFragment;

import java.util.ArrayList;
import java.util.List;

import zenvafen.dictionary.R;
import zenvafen.dictionary.data.model.dictionary.offline.OfflineDictionaryDatabaseManager;
import zenvafen.dictionary.data.model.dictionary.offline.OfflineDictionaryModel;
import zenvafen.dictionary.dictionary.add.AddDictionaryActivity;

public class ManageOfflineDictionaryFragment extends MvpFragment<ManageOfflineDictionaryView, ManageOfflineDictionaryPresenter> implements ManageOfflineDictionaryView {

    @BindView(R.id.no_install_dictionary_layout)
    RelativeLayout noInstallDictionaryLayout;

    @BindView(R.id.dictionary_recycler_view)
    RecyclerView dictionaryRecyclerView;

    @BindView(R.id.add_dictionary_bottom_layout)
    RelativeLayout addDictionaryBottomLayout;

    @BindView(R.id.download_button)
    Button downloadButton;

    RecyclerViewDragDropManager dictionaryRecyclerViewManager;
    ManageOfflineDictionaryAdapter manageOfflineDictionaryAdapter;

    public static ManageOfflineDictionaryFragment newInstance() {
        return new ManageOfflineDictionaryFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts empty; the real list arrives through showDictionary once the presenter loads it.
        manageOfflineDictionaryAdapter = new ManageOfflineDictionaryAdapter(getContext(), this, new ArrayList<>());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_manage_offline_dictionary, container, false);

        ButterKnife.bind(this, view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        dictionaryRecyclerView.setLayoutManager(layoutManager);
        dictionaryRecyclerView.setNestedScrollingEnabled(false);
        dictionaryRecyclerView.setFocusable(false);

        dictionaryRecyclerViewManager = new RecyclerViewDragDropManager();
        // A drag begins only after a 250 ms long press, never from a plain move, so a short tap on
        // a row's switch or delete icon does not start one.
        dictionaryRecyclerViewManager.setInitiateOnLongPress(true);
        dictionaryRecyclerViewManager.setInitiateOnMove(false);
        dictionaryRecyclerViewManager.setLongPressTimeout(250);

        dictionaryRecyclerViewManager.setDragStartItemAnimationDuration(250);
        dictionaryRecyclerViewManager.setDraggingItemAlpha(0.95f);

        // The RecyclerView is given the drag wrapper around the adapter, and the manager is
        // attached only once that wrapper is in place.
        dictionaryRecyclerView.setAdapter(dictionaryRecyclerViewManager.createWrappedAdapter(manageOfflineDictionaryAdapter));
        dictionaryRecyclerViewManager.attachRecyclerView(dictionaryRecyclerView);

        // Both the empty-state button and the bottom bar lead to the same presenter action.
        downloadButton.setOnClickListener(view1 -> presenter.onClickedAddNewOfflineDictionary());
        addDictionaryBottomLayout.setOnClickListener(view1 -> presenter.onClickedAddNewOfflineDictionary());

        return view;
    }

    /**
     * Releases the drag manager and the wrapper that onCreateView made for this view, so the
     * surviving adapter no longer holds them; the next onCreateView makes new ones.
     */
    @Override
    public void onDestroyView() {
        dictionaryRecyclerViewManager.release();
        RecyclerView.Adapter wrappedAdapter = dictionaryRecyclerView.getAdapter();
        // The list is detached from the wrapper before releaseAll, so it no longer points at
        // adapters that are about to be released.
        dictionaryRecyclerView.setAdapter(null);
        WrapperAdapterUtils.releaseAll(wrappedAdapter);
        super.onDestroyView();
    }

    @NonNull
    @Override
    public ManageOfflineDictionaryPresenter createPresenter() {
        // Gives the presenter the getInstance database manager for all of its reads and writes.
        return new ManageOfflineDictionaryPresenter(OfflineDictionaryDatabaseManager.getInstance());
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the presenter has been created, hence the null check. The
        // presenter's onResume also does nothing while no view is attached.
        if (isVisibleToUser && presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    public void openAddDictionaryActivity() {
        AddDictionaryActivity.startAddDictionaryActivity(getActivity());
    }

    @Override
    public void showDictionary(List<OfflineDictionaryModel> offlineDictionaryModels) {
        noInstallDictionaryLayout.setVisibility(View.GONE);
        dictionaryRecyclerView.setVisibility(View.VISIBLE);
        // The adapter keeps this very list, which later toggles, deletes and drags change in
        // place.
        manageOfflineDictionaryAdapter.setDictionaryModels(offlineDictionaryModels);
    }

    @Override
    public void showNoInstallDictionary() {
        noInstallDictionaryLayout.setVisibility(View.VISIBLE);
        dictionaryRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void clickDictionarySwitch(OfflineDictionaryModel offlineDictionaryModel) {
        presenter.onClickedDictionarySwitch(offlineDictionaryModel);
    }

    @Override
    public void clickDeleteDictionary(OfflineDictionaryModel offlineDictionaryModel) {

        // The dictionary name is inserted into an HTML string resource and shown as styled text in
        // the dialog.
        Spanned content = Html.fromHtml(getString(R.string.dictionary_will_be_uninstalled, offlineDictionaryModel.getDictionaryName()));
        // Only the Yes button acts; No just closes the dialog and nothing is deleted.
        new MaterialDialog.Builder(getContext())
                .title(R.string.are_you_sure)
                .content(content)
                .negativeText(R.string.no)
                .positiveText(R.string.yes)
                .onPositive((dialog, which) -> presenter.onClickedYesDeleteDictionary(offlineDictionaryModel))
                .show();
    }

    @Override
    public void updateDictionary(OfflineDictionaryModel offlineDictionaryModel) {
        // The presenter has already toggled and saved the model; this only refreshes its row,
        // found by id.
        manageOfflineDictionaryAdapter.updateDictionary(offlineDictionaryModel);
    }

    @Override
    public void updateDeleteDictionary(OfflineDictionaryModel offlineDictionaryModel) {
        // Removal goes by id, so the row is removed even if the list holds a different object with
        // that id.
        manageOfflineDictionaryAdapter.removeDictionary(offlineDictionaryModel.getId());
    }

    @Override
    public void swapDictionaryModels(List<OfflineDictionaryModel> dictionaryModels) {
        // Called by the adapter after each drag move, with the full new order.
        presenter.onSwappedDictionaryModels(dictionaryModels);
    }
}
