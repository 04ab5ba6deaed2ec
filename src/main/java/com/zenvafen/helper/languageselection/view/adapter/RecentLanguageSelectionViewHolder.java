/*
 * Shows one recent-language row: its flag, its display name and, in voice-to-voice mode, an
 * overlay on languages without voice-to-voice support. Tapping the row calls selectLanguage, with
 * the bound locale, on the LanguageSelector given at construction.
 */
package com.zenvafen.helper.languageselection.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zenvafen.helper.R2;
import com.zenvafen.helper.languageselection.view.LanguageSelector;
import com.zenvafen.helper.translate.ExtendedLocale;

public class RecentLanguageSelectionViewHolder extends RecyclerView.ViewHolder {

    @BindView(R2.id.language_flag_image_view)
    ImageView languageFlagImageView;

    @BindView(R2.id.langauge_name_text_view)
    TextView languageNameTextView;

    @BindView(R2.id.not_support_voice_overlay_layout)
    RelativeLayout notSupportVoiceOverlayLayout;

    /**
     * Shared by every row of the adapter; it receives the tapped locale.
     */
    private LanguageSelector languageSelector;

    public RecentLanguageSelectionViewHolder(LanguageSelector languageSelector, @NonNull View itemView) {
        super(itemView);
        this.languageSelector = languageSelector;

        ButterKnife.bind(this, itemView);
    }

    public void bind(ExtendedLocale extendedLocale) {
        // The listener is set first because setting it makes the row clickable. The branch below
        // then decides whether it stays clickable.
        itemView.setOnClickListener(view -> languageSelector.selectLanguage(extendedLocale));
        Glide.with(itemView).load(extendedLocale.getFlagId()).into(languageFlagImageView);

        languageNameTextView.setText(extendedLocale.getDisplayLanguage());

        // An unsupported language in voice-to-voice mode shows the overlay and ignores taps. The
        // else branch restores both when a row is reused.
        if (extendedLocale.isInVoiceToVoiceMode()) {
            boolean supportV2V = extendedLocale.isSupportVoiceToVoice();

            itemView.setClickable(supportV2V);
            notSupportVoiceOverlayLayout.setVisibility(supportV2V ? View.GONE : View.VISIBLE);

        } else {
            itemView.setClickable(true);
            notSupportVoiceOverlayLayout.setVisibility(View.GONE);
        }
    }
}
