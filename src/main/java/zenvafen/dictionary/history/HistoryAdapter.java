/*
 * Feeds search-history entries to a RecyclerView and picks one of four row layouts from each row's
 * place in the list: single, top, middle or bottom. The list is held by reference and changed in
 * place by updateSearchHistory and removeHistory. Row taps, long taps and favorite taps are passed
 * to the HistoryView given at construction, which decides what happens. Entries are matched by id,
 * so ids in the list are expected to be unique.
 */
package zenvafen.dictionary.history;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import zenvafen.dictionary.R;
import zenvafen.dictionary.data.model.history.SearchHistory;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
  /**
   * View-type codes returned by getItemViewType and mapped back to layouts in onCreateViewHolder.
   */
  private final int HISTORY_VIEW_TYPE_SINGLE = 0;
  private final int HISTORY_VIEW_TYPE_TOP = 1;
  private final int HISTORY_VIEW_TYPE_MIDDLE = 2;
  private final int HISTORY_VIEW_TYPE_BOTTOM = 3;
  private Context context;
  private HistoryView historyView;
  /**
   * Shared with the caller, not copied; the edits made here change the caller's list too.
   */
  private List<SearchHistory> searchHistories;

  public HistoryAdapter(Context context, HistoryView historyView,
      List<SearchHistory> searchHistories) {
    this.context = context;
    this.historyView = historyView;
    this.searchHistories = searchHistories;
  }

  /**
   * Swaps the list reference and redraws every row, since the row positions and view types may all
   * differ.
   */
  public void setData(List<SearchHistory> searchHistories) {
    this.searchHistories = searchHistories;
    notifyDataSetChanged();
  }

  /**
   * Finds the first entry with the same id and replaces it with the new object. The id must be
   * present: otherwise position stays -1 and List.set rejects the index.
   */
  public void updateSearchHistory(SearchHistory searchHistory) {
    int position = -1;
    for (int i = 0; i != searchHistories.size(); ++i) {
      if (searchHistories.get(i).getId().equals(searchHistory.getId())) {
        position = i;
        break;
      }
    }

    searchHistories.set(position, searchHistory);
    notifyItemChanged(position);
  }

  /**
   * position is an int, so remove(int) deletes by index, not by value. A full refresh rather than
   * a single-item removal also rebinds the neighbours, whose view type can change. For example,
   * removing the last of three rows turns the old middle row into the bottom row.
   */
  public void removeHistory(Long id) {
    int position = -1;
    for (int i = 0; i != searchHistories.size(); ++i) {
      if (searchHistories.get(i).getId().equals(id)) {
        position = i;
        break;
      }
    }

    Log.d("history", "delete: " + position);
    searchHistories.remove(position);
    notifyDataSetChanged();
  }

  /**
   * A one-entry list always gets SINGLE. Otherwise the type follows the position: with three
   * entries, positions 0, 1 and 2 give TOP, MIDDLE and BOTTOM; with two entries they give TOP and
   * BOTTOM.
   */
  @Override
  public int getItemViewType(int position) {
    if (searchHistories.size() == 1) {
      return HISTORY_VIEW_TYPE_SINGLE;
    }
    if (position == 0) {
      return HISTORY_VIEW_TYPE_TOP;
    } else if (position == searchHistories.size() - 1) {
      return HISTORY_VIEW_TYPE_BOTTOM;
    } else {
      return HISTORY_VIEW_TYPE_MIDDLE;
    }
  }

  /**
   * Any code other than SINGLE, TOP or MIDDLE falls through to the bottom layout.
   */
  @NonNull @Override
  public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == HISTORY_VIEW_TYPE_SINGLE) {
      return new HistoryViewHolder(
          LayoutInflater.from(parent.getContext()).inflate(R.layout.history_item_layout_single,
              parent,
              false));
    }
    if (viewType == HISTORY_VIEW_TYPE_TOP) {
      return new HistoryViewHolder(LayoutInflater.from(parent.getContext())
          .inflate(R.layout.history_item_layout_top, parent, false));
    } else if (viewType == HISTORY_VIEW_TYPE_MIDDLE) {
      return new HistoryViewHolder(LayoutInflater.from(parent.getContext())
          .inflate(R.layout.history_item_layout_middle, parent, false));
    } else {
      return new HistoryViewHolder(LayoutInflater.from(parent.getContext())
          .inflate(R.layout.history_item_layout_bottom, parent, false));
    }
  }

  @Override
  public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
    holder.bind(searchHistories.get(position));
  }

  @Override
  public int getItemCount() {
    return searchHistories.size();
  }

  /**
   * Inner, non-static class, so its listeners can reach the adapter's historyView.
   */
  public class HistoryViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.result_word_text) TextView resultWordText;
    @BindView(R.id.pronunciation_text) TextView pronunciationText;
    @BindView(R.id.favorite_icon) ImageView favoriteIcon;
    @BindView(R.id.speaker_icon) ImageView speakerIcon;
    @BindView(R.id.play_icon) ImageView playIcon;
    @BindView(R.id.progress_bar) ProgressBar progressBar;

    public HistoryViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    /**
     * Holders are recycled, so every listener and the favorite icon are set again on each bind.
     * Both icon branches are needed, or a reused row would keep the previous entry's heart. Each
     * listener captures this entry, not a position.
     */
    public void bind(final SearchHistory searchHistory) {
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          historyView.clickHistoryItem(searchHistory);
        }
      });
      itemView.setOnLongClickListener(new View.OnLongClickListener() {
        @Override public boolean onLongClick(View view) {
          historyView.longClickHistoryItem(searchHistory);
          // Returning true consumes the long press so no ordinary click fires after it.
          return true;
        }
      });
      speakerIcon.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
        }
      });
      if (searchHistory.getFavorite()) {
        favoriteIcon.setImageResource(R.drawable.ic_favorite_red_48dp);
      } else {
        favoriteIcon.setImageResource(R.drawable.ic_favorite_border_grey_48dp);
      }
      favoriteIcon.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          historyView.clickFavorite(searchHistory.getId());
        }
      });
      resultWordText.setText(searchHistory.getWord());
    }
  }
}
