/*
 * Shows the installed offline dictionaries as reorderable rows and picks each row's layout from
 * its position in the list. setDictionaryModels keeps the caller's list by reference, and
 * updateDictionary, removeDictionary and onMoveItem edit that same list in place. After each drag
 * move the whole reordered list goes to the view callback so the new order can be stored. Clicks
 * on a row's switch or delete icon also go to that callback, which decides what happens.
 */
package zenvafen.dictionary.dictionary.manage.offline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;

import java.util.List;

import zenvafen.dictionary.R;
import zenvafen.dictionary.data.model.dictionary.offline.OfflineDictionaryModel;

public class ManageOfflineDictionaryAdapter extends RecyclerView.Adapter<ManageOfflineDictionaryAdapter.DictionaryViewHolder>
        implements DraggableItemAdapter<ManageOfflineDictionaryAdapter.DictionaryViewHolder> {

    /**
     * View type codes returned by getItemViewType and matched again in onCreateViewHolder; only
     * their being distinct matters.
     */
    private final int MANAGE_DICTIONARY_VIEW_TYPE_SINGLE = 0;
    private final int MANAGE_DICTIONARY_VIEW_TYPE_TOP = 1;
    private final int MANAGE_DICTIONARY_VIEW_TYPE_MIDDLE = 2;
    private final int MANAGE_DICTIONARY_VIEW_TYPE_BOTTOM = 3;

    private Context context;
    /**
     * Receives switch, delete and reorder events; the click listeners check it for null before
     * each call.
     */
    private ManageOfflineDictionaryView manageOfflineDictionaryView;
    private List<OfflineDictionaryModel> dictionaryModels;

    public ManageOfflineDictionaryAdapter(Context context, ManageOfflineDictionaryView manageOfflineDictionaryView, List<OfflineDictionaryModel> dictionaryModels) {
        this.context = context;
        this.manageOfflineDictionaryView = manageOfflineDictionaryView;
        this.dictionaryModels = dictionaryModels;

        // getItemId supplies the stable ids, so each model's id should be unique within the list.
        setHasStableIds(true);
    }

    @Override
    public int getItemViewType(int position) {
        // With three items, positions 0, 1 and 2 map to top, middle and bottom. With two items
        // there are only top and bottom, and a lone item gets the single type.
        if (dictionaryModels.size() == 1) {
            return MANAGE_DICTIONARY_VIEW_TYPE_SINGLE;
        } else {
            if (position == 0) {
                return MANAGE_DICTIONARY_VIEW_TYPE_TOP;
            } else if (position == dictionaryModels.size() - 1) {
                return MANAGE_DICTIONARY_VIEW_TYPE_BOTTOM;
            } else {
                return MANAGE_DICTIONARY_VIEW_TYPE_MIDDLE;
            }
        }
    }

    @Override
    public DictionaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the first three falls through to the bottom layout.
        if (viewType == MANAGE_DICTIONARY_VIEW_TYPE_SINGLE) {
            return new DictionaryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.manage_dictionary_item_layout_single, parent, false));
        } else if (viewType == MANAGE_DICTIONARY_VIEW_TYPE_TOP) {
            return new DictionaryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.manage_dictionary_item_layout_middle, parent, false));
        } else if (viewType == MANAGE_DICTIONARY_VIEW_TYPE_MIDDLE) {
            return new DictionaryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.manage_dictionary_item_layout_middle, parent, false));
        } else {
            return new DictionaryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.manage_dictionary_item_layout_bottom, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(DictionaryViewHolder holder, int position) {
        holder.bind(dictionaryModels.get(position));
    }

    @Override
    public int getItemCount() {
        return dictionaryModels.size();
    }

    @Override
    public long getItemId(int position) {
        return dictionaryModels.get(position).getId();
    }

    public void setDictionaryModels(List<OfflineDictionaryModel> dictionaryModels) {
        // The adapter now holds the caller's list itself, so later edits here change that list
        // too; every row is redrawn.
        this.dictionaryModels = dictionaryModels;
        notifyDataSetChanged();
    }

    public void updateDictionary(OfflineDictionaryModel offlineDictionaryModel) {
        int position = -1;
        // Linear search by id; it stops at the first match, so with duplicate ids only the
        // earliest row is replaced.
        for (int i = 0; i != dictionaryModels.size(); i++) {
            if (dictionaryModels.get(i).getId().equals(offlineDictionaryModel.getId())) {
                position = i;
                break;
            }
        }

        dictionaryModels.set(position, offlineDictionaryModel);
        // Rebinding re-reads the switch state and captures the new model in both click listeners.
        notifyItemChanged(position);
    }

    public void removeDictionary(Long id) {
        // As in updateDictionary, an unknown id leaves -1 and remove throws.
        int position = -1;
        for (int i = 0; i != dictionaryModels.size(); i++) {
            if (dictionaryModels.get(i).getId().equals(id)) {
                position = i;
                break;
            }
        }

        dictionaryModels.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rest, since a row that becomes first, last or lone changes its layout type.
        notifyItemRangeChanged(0, dictionaryModels.size());
    }

    @Override
    public void onMoveItem(int fromPosition, int toPosition) {
        // Removing and then inserting shifts the rows in between: moving 0 to 2 in [A, B, C] gives
        // [B, C] and then [B, C, A].
        final OfflineDictionaryModel model = dictionaryModels.remove(fromPosition);
        dictionaryModels.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
        // Passes the whole reordered list, not just the two positions, so the stored order can be
        // rewritten from it.
        manageOfflineDictionaryView.swapDictionaryModels(dictionaryModels);
    }

    @Override
    public boolean onCheckCanStartDrag(DictionaryViewHolder holder, int position, int x, int y) {
        // Any row may start a drag, wherever it is touched.
        return true;
    }

    @Override
    public ItemDraggableRange onGetItemDraggableRange(DictionaryViewHolder holder, int position) {
        // A null range sets no limit, so a row can be dragged across the whole list.
        return null;
    }

    @Override
    public boolean onCheckCanDrop(int draggingPosition, int dropPosition) {
        // Every drop position is accepted.
        return true;
    }

    /**
     * No work is needed here, because onMoveItem has already updated the list and sent the new
     * order on.
     */
    @Override public void onItemDragStarted(int position) { }

    @Override public void onItemDragFinished(int fromPosition, int toPosition, boolean result) { }

    /**
     * Holds one row's views; as an inner class it reads the adapter's context and view callback.
     */
    public class DictionaryViewHolder extends AbstractDraggableItemViewHolder {

        @BindView(R.id.dictionary_name_text_view)
        TextView dictionaryNameTextView;

        @BindView(R.id.dictionary_word_count_text_view)
        TextView dictionaryCountTextView;

        @BindView(R.id.dictionary_switch)
        Switch dictionarySwitch;

        @BindView(R.id.dictionary_delete_image)
        ImageView deleteDictionaryImage;

        public DictionaryViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields that bind relies on being non-null.
            ButterKnife.bind(this, itemView);
        }

        public void bind(OfflineDictionaryModel offlineDictionaryModel) {
            dictionaryNameTextView.setText(offlineDictionaryModel.getDictionaryName());
            dictionaryCountTextView.setText(context.getString(R.string.words, offlineDictionaryModel.getWordCount()));
            dictionarySwitch.setChecked(offlineDictionaryModel.getEnable());

            // The listeners are replaced on every bind, so a recycled row reports the model it
            // shows now and not an earlier one.
            dictionarySwitch.setOnClickListener(view -> {

                if (manageOfflineDictionaryView != null) {
                    manageOfflineDictionaryView.clickDictionarySwitch(offlineDictionaryModel);
                }
            });

            deleteDictionaryImage.setOnClickListener(view -> {

                if (manageOfflineDictionaryView != null) {
                    manageOfflineDictionaryView.clickDeleteDictionary(offlineDictionaryModel);
                }

            });
        }
    }
}
