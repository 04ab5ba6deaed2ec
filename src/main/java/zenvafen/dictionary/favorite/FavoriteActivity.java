/*
 * Lists favourite searches in a RecyclerView fed by a list the activity owns. Each onResume asks
 * the presenter to reload, and the presenter answers through showFavorites. That call copies the
 * rows in, redraws the whole list and shows or hides the empty-state view. Row taps go to the
 * presenter with the row's id. A plain tap comes back as showResult, which opens ResultActivity. A
 * heart tap makes the presenter change the row and reload, which calls showFavorites again.
 */
package zenvafen.dictionary.favorite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.mosby3.mvp.MvpActivity;

import java.util.ArrayList;
import java.util.List;

import zenvafen.dictionary.App;
import zenvafen.dictionary.R;
import zenvafen.dictionary.data.model.history.SearchHistory;
import zenvafen.dictionary.result.ResultActivity;

/**
 * The favourite searches: a row opens its result, its heart takes it off the favourites.
 */
public class FavoriteActivity extends MvpActivity<FavoriteView, FavoritePresenter> implements FavoriteView {

    /**
     * Backing list that the adapter reads. showFavorites replaces its contents rather than the
     * list itself, so the adapter keeps its reference.
     */
    private final List<SearchHistory> favorites = new ArrayList<>();
    private View emptyView;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    public static void startFavoriteActivity(Activity activity) {
        activity.startActivity(new Intent(activity, FavoriteActivity.class));
    }

    @NonNull
    @Override
    public FavoritePresenter createPresenter() {
        return ((App) getApplication()).getApplicationComponent().getFavoritePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        emptyView = findViewById(R.id.favorite_empty_text_view);
        RecyclerView recyclerView = findViewById(R.id.favorite_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract. The
                // row is inflated with attachToRoot false, since RecyclerView adds it itself.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.history_item_layout_single, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The row's SearchHistory is captured here, and the listeners are set again on
                // each bind, so they use the id of the item now in that row.
                SearchHistory favorite = favorites.get(position);
                ((TextView) holder.itemView.findViewById(R.id.result_word_text)).setText(favorite.getWord());
                holder.itemView.setOnClickListener(v -> presenter.onClickedFavorite(favorite.getId()));
                holder.itemView.findViewById(R.id.favorite_icon)
                        .setOnClickListener(v -> presenter.onClickedUnfavorite(favorite.getId()));
            }

            @Override
            public int getItemCount() {
                return favorites.size();
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one after onCreate.
        presenter.onResume();
    }

    @Override
    public void showFavorites(List<SearchHistory> favorites) {
        this.favorites.clear();
        this.favorites.addAll(favorites);
        adapter.notifyDataSetChanged();
        // Checks the argument, which holds the same rows as the field after the copy.
        emptyView.setVisibility(favorites.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showResult(Long searchHistoryId) {
        ResultActivity.startResultActivity(this, searchHistoryId);
    }
}
