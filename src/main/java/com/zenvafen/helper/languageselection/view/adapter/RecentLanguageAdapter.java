/*
 * Lists recently used languages as simple rows, one per ExtendedLocale, with taps handed to a
 * LanguageSelector. Each created holder receives the same selector. Binding just passes the locale
 * at the row's position to the holder.
 */
package com.zenvafen.helper.languageselection.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvafen.helper.R;
import com.zenvafen.helper.languageselection.view.LanguageSelector;
import com.zenvafen.helper.translate.ExtendedLocale;

import java.util.ArrayList;
import java.util.List;

public class RecentLanguageAdapter extends RecyclerView.Adapter<RecentLanguageSelectionViewHolder> {

    /**
     * Starts empty and is replaced as a whole by setExtendedLocales.
     */
    private List<ExtendedLocale> extendedLocales;

    private LanguageSelector languageSelector;


    public RecentLanguageAdapter(LanguageSelector languageSelector) {
        this.languageSelector = languageSelector;
        this.extendedLocales = new ArrayList<>();
    }

    public void setExtendedLocales(List<ExtendedLocale> extendedLocales) {
        // Keeps the caller's list itself rather than a copy. Changing that list afterwards without
        // another notify leaves the shown rows out of step with getItemCount.
        this.extendedLocales = extendedLocales;
        notifyDataSetChanged();
    }

    @Override
    public RecentLanguageSelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_recent_language,
                parent,
                false
        );

        return new RecentLanguageSelectionViewHolder(languageSelector, view);
    }

    @Override
    public void onBindViewHolder(RecentLanguageSelectionViewHolder holder, int position) {
        holder.bind(extendedLocales.get(position));
    }

    @Override
    public int getItemCount() {
        return extendedLocales.size();
    }
}
