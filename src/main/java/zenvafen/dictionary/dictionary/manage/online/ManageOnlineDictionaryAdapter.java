/*
 * Feeds a list of online dictionary models into a RecyclerView, one row per model, showing the
 * dictionary name and an enable switch. The row type depends on list position, so a lone item and
 * the first, inner and last items can be told apart. Item ids come from the models so RecyclerView
 * can track rows across updates. Switch taps go back to the view interface passed in. List changes
 * arrive either as a whole new list or as one replaced model matched by id.
 */
package zenvafen.dictionary.dictionary.manage.online;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import zenvafen.dictionary.R;
import zenvafen.dictionary.data.model.dictionary.online.OnlineDictionaryModel;

public class ManageOnlineDictionaryAdapter extends RecyclerView.Adapter<ManageOnlineDictionaryAdapter.DictionaryViewHolder> {

    /**
     * Row kinds returned by getItemViewType and mapped to layouts in onCreateViewHolder.
     */
    private static final int MANAGE_DICTIONARY_VIEW_TYPE_TOP = 1;
    private static final int MANAGE_DICTIONARY_VIEW_TYPE_MIDDLE = 2;
    private static final int MANAGE_DICTIONARY_VIEW_TYPE_BOTTOM = 3;
    private static final int MANAGE_DICTIONARY_VIEW_TYPE_SINGLE = 0;

    /**
     * Receives switch taps from every row and is checked for null before each call.
     */
    private ManageOnlineDictionaryView manageOnlineDictionaryView;
    private List<OnlineDictionaryModel> dictionaryModels;

    ManageOnlineDictionaryAdapter(ManageOnlineDictionaryView manageOnlineDictionaryView,
                                  List<OnlineDictionaryModel> dictionaryModels) {
        this.manageOnlineDictionaryView = manageOnlineDictionaryView;
        this.dictionaryModels = dictionaryModels;

        // Stable ids require getItemId to return the same value for a model across rebinds; here
        // that value is the model's id.
        setHasStableIds(true);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a one-item list gives SINGLE for position 0, and a three-item list gives TOP,
        // MIDDLE and BOTTOM for positions 0, 1 and 2. The size check comes first so that a lone
        // item is not classed as TOP.
        if (dictionaryModels.size() == 1)
            return MANAGE_DICTIONARY_VIEW_TYPE_SINGLE;

        if (position == 0)
            return MANAGE_DICTIONARY_VIEW_TYPE_TOP;
        else if (position == dictionaryModels.size() - 1)
            return MANAGE_DICTIONARY_VIEW_TYPE_BOTTOM;
        else
            return MANAGE_DICTIONARY_VIEW_TYPE_MIDDLE;
    }

    @NotNull
    @Override
    public DictionaryViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {

        if (viewType == MANAGE_DICTIONARY_VIEW_TYPE_SINGLE) {
            return new DictionaryViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(
                            R.layout.manage_dictionary_item_layout_single, parent, false));
        } else if (viewType == MANAGE_DICTIONARY_VIEW_TYPE_TOP) {
            return new DictionaryViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(
                            R.layout.manage_dictionary_item_layout_middle, parent, false));
        } else if (viewType == MANAGE_DICTIONARY_VIEW_TYPE_MIDDLE) {
            return new DictionaryViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(
                            R.layout.manage_dictionary_item_layout_middle, parent, false));
        } else {
            return new DictionaryViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(
                            R.layout.manage_dictionary_item_layout_bottom, parent, false));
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

    /**
     * Keeps the passed list itself rather than its contents, so later updateDictionary calls
     * change the caller's list too; the whole list is then redrawn.
     */
    public void setDictionaryModels(List<OnlineDictionaryModel> dictionaryModels) {
        this.dictionaryModels = dictionaryModels;

        notifyDataSetChanged();
    }

    /**
     * Finds the first position whose model id equals the given model's id, puts the new model
     * there and redraws only that row.
     */
    public void updateDictionary(OnlineDictionaryModel onlineDictionaryModel){
        int updateIndex = -1;
        for (int i =0; i < dictionaryModels.size(); i++){
            if (dictionaryModels.get(i).getId().equals(onlineDictionaryModel.getId())){
                updateIndex = i;
                break;
            }
        }

        dictionaryModels.set(updateIndex, onlineDictionaryModel);
        notifyItemChanged(updateIndex);
    }

    public class DictionaryViewHolder extends AbstractDraggableItemViewHolder {

        @BindView(R.id.dictionary_name_text_view)
        TextView dictionaryNameTextView;
        @BindView(R.id.dictionary_word_count_text_view)
        TextView dictionaryCountTextView;
        @BindView(R.id.dictionary_switch)
        Switch dictionarySwitch;
        @BindView(R.id.dictionary_delete_image)
        ImageView deleteDictionaryImage;

        DictionaryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Runs on every rebind, so the switch listener is replaced each time and always refers to
         * the model now shown in this row. The count text and delete icon stay hidden in this
         * list.
         */
        public void bind(OnlineDictionaryModel onlineDictionaryModel) {
            dictionaryNameTextView.setText(onlineDictionaryModel.getDictionaryName());

            dictionaryCountTextView.setVisibility(View.GONE);

            dictionarySwitch.setChecked(onlineDictionaryModel.getEnable());
            dictionarySwitch.setOnClickListener(v -> {
                if (manageOnlineDictionaryView != null)
                    manageOnlineDictionaryView.clickDictionarySwitch(onlineDictionaryModel);
            });

            deleteDictionaryImage.setVisibility(View.GONE);
        }
    }
}
