/*
 * Shows offline dictionary models as draggable rows and picks a single, top, middle or bottom
 * layout from each row's place in the list. It holds the caller's list by reference, changes it in
 * place on update, removal and drag moves, and then sends the matching RecyclerView notifications.
 * Each drag move passes the reordered list to the ManageDictionaryView, and switch or delete taps
 * report the row's model to that same view. Row ids come from the models, so stable ids and the id
 * lookups both rely on ids being distinct.
 */
package zenvafen.dictionary.dictionary.manage;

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

public class ManageDictionaryAdapter extends RecyclerView.Adapter<ManageDictionaryAdapter.DictionaryViewHolder> implements DraggableItemAdapter<ManageDictionaryAdapter.DictionaryViewHolder> {
    /**
     * These are the layout kinds; getItemViewType picks one from the list size and the row
     * position.
     */
    private final int MANAGE_DICTIONARY_VIEW_TYPE_SINGLE = 0;
    private final int MANAGE_DICTIONARY_VIEW_TYPE_TOP = 1;
    private final int MANAGE_DICTIONARY_VIEW_TYPE_MIDDLE = 2;
    private final int MANAGE_DICTIONARY_VIEW_TYPE_BOTTOM = 3;

    private Context context;
    private ManageDictionaryView manageDictionaryView;
    private List<OfflineDictionaryModel> dictionaryModels;

    public ManageDictionaryAdapter(Context context, ManageDictionaryView manageDictionaryView, List<OfflineDictionaryModel> manageDictionaryModels) {
        this.context = context;
        this.manageDictionaryView = manageDictionaryView;
        this.dictionaryModels = manageDictionaryModels;
        // Stable ids come from getItemId, so each model's id must be unique within the list.
        setHasStableIds(true);
    }

    @Override
    public int getItemViewType(int position) {
        // This check comes first, so a lone row is SINGLE even though it is both position 0 and
        // the last position.
        if (dictionaryModels.size() == 1) {
            return MANAGE_DICTIONARY_VIEW_TYPE_SINGLE;
        }

        if (position == 0) {
            return MANAGE_DICTIONARY_VIEW_TYPE_TOP;
        }

        // Example: with three models, positions 0, 1 and 2 give TOP, MIDDLE and BOTTOM; with two
        // models, positions 0 and 1 give TOP and BOTTOM.
        if (position == dictionaryModels.size() - 1) {
            return MANAGE_DICTIONARY_VIEW_TYPE_BOTTOM;
        }

        return MANAGE_DICTIONARY_VIEW_TYPE_MIDDLE;
    }

    @Override
    public DictionaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // TOP and MIDDLE inflate the same middle layout, and any other value, BOTTOM here, takes
        // the bottom layout.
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
    public void onBindViewHolder(final DictionaryViewHolder holder, int position) {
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

    /**
     * Replaces the backing list with the given one, which later updates, removals and moves then
     * change in place.
     */
    public void setDictionaryModels(List<OfflineDictionaryModel> dictionaryModels) {
        this.dictionaryModels = dictionaryModels;

        notifyDataSetChanged();
    }

    /**
     * Finds the first model with the same id by a linear search, replaces it, and redraws only
     * that row.
     */
    public void updateDictionary(OfflineDictionaryModel manageDictionaryModel) {
        int position = -1;

        for (int index = 0; index != dictionaryModels.size(); ++index) {
            if (dictionaryModels.get(index).getId().equals(manageDictionaryModel.getId())) {
                position = index;

                break;
            }
        }

        // If no model has this id, position is still -1 and set throws IndexOutOfBoundsException.
        dictionaryModels.set(position, manageDictionaryModel);

        notifyItemChanged(position);
    }

    public void removeDictionary(Long id) {
        int position = -1;

        for (int index = 0 ; index != dictionaryModels.size(); ++index) {
            if (dictionaryModels.get(index).getId().equals(id)) {
                position = index;

                break;
            }
        }

        // Same as above: if the ID is absent, remove(-1) throws.
        dictionaryModels.remove(position);

        notifyItemRemoved(position);
        // Rebinds the rest, since a row that becomes first, last or lone changes its layout type.
        notifyItemRangeChanged(0, dictionaryModels.size());
    }

    /**
     * Any row can be dragged from any touch point.
     */
    @Override
    public boolean onCheckCanStartDrag(DictionaryViewHolder holder, int position, int x, int y) {
        return true;
    }

    @Override
    public ItemDraggableRange onGetItemDraggableRange(DictionaryViewHolder holder, int position) {
        return null;
    }

    /**
     * Example: moving from 0 to 2 in [A, B, C] removes A to leave [B, C], then inserts it at 2 to
     * give [B, C, A].
     */
    @Override
    public void onMoveItem(int fromPosition, int toPosition) {
        OfflineDictionaryModel itemMoved = dictionaryModels.remove(fromPosition);

        dictionaryModels.add(toPosition, itemMoved);

        notifyItemMoved(fromPosition, toPosition);

        // The view receives the same list object after every move, not a copy.
        manageDictionaryView.swapDictionaryModels(dictionaryModels);
    }

    @Override
    public boolean onCheckCanDrop(int draggingPosition, int dropPosition) {
        return true;
    }

    @Override public void onItemDragStarted(int position) { }

    @Override public void onItemDragFinished(int fromPosition, int toPosition, boolean result) { }

    /**
     * This is an inner class so that bind can use the adapter's context and ManageDictionaryView.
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
            ButterKnife.bind(this, itemView);
        }

        /**
         * Listeners are set again on every bind, so a recycled holder always reports the model it
         * was last bound to.
         */
        public void bind(OfflineDictionaryModel manageDictionaryModel) {
            dictionaryNameTextView.setText(manageDictionaryModel.getDictionaryName());
            dictionaryCountTextView.setText(context.getString(R.string.words, manageDictionaryModel.getWordCount()));
            // setChecked does not fire the click listener set below, so restoring the switch state
            // here sends nothing to the view.
            dictionarySwitch.setChecked(manageDictionaryModel.getEnable());

            dictionarySwitch.setOnClickListener(view -> {
                if (manageDictionaryView != null) {
                    manageDictionaryView.clickDictionarySwitch(manageDictionaryModel);
                }
            });

            // Only offline dictionaries can be deleted
            if (!manageDictionaryModel.isOnline()) {
                deleteDictionaryImage.setVisibility(View.VISIBLE);
                deleteDictionaryImage.setOnClickListener(view -> {
                    if (manageDictionaryView != null) {
                        manageDictionaryView.clickDeleteDictionary(manageDictionaryModel);
                    }
                });
            } else {
                // Hiding the icon is needed because a holder last used for an offline row may be
                // reused for an online one.
                deleteDictionaryImage.setVisibility(View.GONE);
            }
        }
    }
}
