/*
 * Shows a portrait screen where the user picks a language, hosting a LanguageSelectionFragment
 * that does the listing and receives queries typed into the toolbar's search field. Callers start
 * it for a result through showLanguageSelection, which packs the language index, voice-to-voice
 * flag and second-language flag as extras that onCreate reads back. The fragment calls the
 * listener methods here to retitle the toolbar, close the search bar or leave the screen. A back
 * press first closes an open search bar, and only the next one finishes with RESULT_OK.
 */
package com.zenvafen.helper.languageselection.view;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.zenvafen.helper.FragmentHelper;
import com.zenvafen.helper.R;
import com.zenvafen.helper.languageselection.LanguageSelectionInjector;

import timber.log.Timber;

public class LanguageSelectionActivity extends AppCompatActivity implements LanguageSelectionFragment.LanguageSelectionFragmentListener {
    /**
     * Extra keys shared by the launchers, onCreate and onSelectedFromLanguage; renaming one on
     * only one side makes the reads fall back to their defaults.
     */
    public static final String LANGUAGE_INDEX = "LANGUAGE_INDEX";
    public static final String IN_VOICE_TO_VOICE = "IN_VOICE_TO_VOICE";
    public static final String SHOW_SECOND_LANGUAGE = "SHOW_SECOND_LANGUAGE";

    /**
     * Used only by the Activity launcher; the Fragment launcher takes the caller's own code.
     */
    public static final int REQUEST_CODE = 99;

    /**
     * Values for the LANGUAGE_INDEX extra; FROM_LANGUAGE is also the default when the extra is
     * absent.
     */
    public static final int FROM_LANGUAGE = 0;
    public static final int TO_LANGUAGE = 1;

    @BindView(R.id.language_selection_toolbar)
    Toolbar toolbar;

    @BindView(R.id.search_language_layout)
    RelativeLayout searchLanguageLayout;

    @BindView(R.id.enter_search_language)
    MaterialEditText searchLanguageEditText;

    @BindView(R.id.clear_search_language_image_view)
    ImageView clearSearchLanguageImageView;

    @BindView(R.id.search_language_image_view)
    ImageView searchLanguageImageView;

    /**
     * Created in onCreate after the text watcher is registered, so the listener callbacks check it
     * for null before use.
     */
    LanguageSelectionFragment languageSelectionFragment;

    /**
     * The result is delivered to the fragment under the caller's requestCode, and the fade is
     * applied on the host activity, so the fragment must be attached for getActivity() to return
     * it.
     */
    public static void showLanguageSelection(Fragment fragment, int languageIndex,
                                             boolean inVoiceToVoice, boolean showSecondLanguage, int requestCode) {
        Intent languageSelectionIntent = new Intent(fragment.getContext(), LanguageSelectionActivity.class);
        languageSelectionIntent.putExtra(LANGUAGE_INDEX, languageIndex);
        languageSelectionIntent.putExtra(IN_VOICE_TO_VOICE, inVoiceToVoice);
        languageSelectionIntent.putExtra(SHOW_SECOND_LANGUAGE, showSecondLanguage);
        fragment.startActivityForResult(languageSelectionIntent, requestCode);
        fragment.getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Always starts with REQUEST_CODE (99), so the caller's onActivityResult should match on that
     * value.
     */
    public static void showLanguageSelection(Activity activity, int languageIndex, boolean inVoiceToVoice, boolean showSecondLanguage) {
        Intent languageSelectionIntent = new Intent(activity, LanguageSelectionActivity.class);
        languageSelectionIntent.putExtra(LANGUAGE_INDEX, languageIndex);
        languageSelectionIntent.putExtra(IN_VOICE_TO_VOICE, inVoiceToVoice);
        languageSelectionIntent.putExtra(SHOW_SECOND_LANGUAGE, showSecondLanguage);
        activity.startActivityForResult(languageSelectionIntent, REQUEST_CODE);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_selection);

        // Must follow setContentView, because binding looks up the views in the inflated layout,
        // and every listener below uses these fields.
        ButterKnife.bind(this);

        // The back arrow goes through onBackPressed, so it also closes an open search before
        // leaving.
        toolbar.setNavigationOnClickListener(__ -> onBackPressed());
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);

        // Swaps the search icon for the search bar and asks for the soft keyboard on the newly
        // focused field.
        searchLanguageImageView.setOnClickListener(v -> {
            searchLanguageImageView.setVisibility(View.GONE);
            searchLanguageLayout.setVisibility(View.VISIBLE);
            searchLanguageEditText.requestFocus();

            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(searchLanguageEditText, InputMethodManager.SHOW_IMPLICIT);
        });

        // With an empty field the clear button acts as back and closes the search bar; with text
        // it only empties the field, which sends an empty query through the watcher.
        clearSearchLanguageImageView.setOnClickListener(v -> {
            if (searchLanguageEditText.getText().toString().isEmpty()) {
                onBackPressed();
            }
            else {
                searchLanguageEditText.setText("");
            }
        });

        searchLanguageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit, including the clears done by the clear button and finishSearch,
                // becomes a search query; text typed before the fragment exists or is attached is
                // dropped.
                if (languageSelectionFragment != null && languageSelectionFragment.isAdded()) {
                    languageSelectionFragment.searchLanguage(s.toString());
                }
            }
        });

        Intent intent = getIntent();
        // Missing extras fall back to FROM_LANGUAGE, no voice-to-voice and a shown second
        // language.
        int languageIndex = intent.getIntExtra(LANGUAGE_INDEX, FROM_LANGUAGE);
        Timber.d("language index: %d", languageIndex);
        boolean inVoiceToVoice = intent.getBooleanExtra(IN_VOICE_TO_VOICE, false);
        boolean showSecondLanguage = intent.getBooleanExtra(SHOW_SECOND_LANGUAGE, true);

        toolbar.setTitle(showSecondLanguage ? R.string.translate_from : R.string.v2v_select_your_language);

        languageSelectionFragment = LanguageSelectionFragment.create(languageIndex, inVoiceToVoice, showSecondLanguage);
        // Puts the fragment into the language_selection_fragment_root container under its TAG.
        FragmentHelper.FragmentHelperBuilder.create(this)
                .layout(R.id.language_selection_fragment_root)
                .fragment(languageSelectionFragment)
                .tag(LanguageSelectionFragment.TAG)
                .replace();

        // Runs last and casts the Application, so an application class that does not implement
        // LanguageSelectionInjector throws ClassCastException here.
        injectDependency();
    }

    @Override
    public void onBackPressed() {
        // Two-step back: with the search bar open the first press only collapses it; the next one
        // finishes with RESULT_OK and no data Intent, even when nothing was picked.
        if (searchLanguageLayout.getVisibility() == View.VISIBLE) {
            finishSearch();
        }
        else {
            setResult(RESULT_OK);
            super.onBackPressed();
            // Fades the closing transition the same way the launchers fade the opening one.
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    @Override
    public void onSelectedFromLanguage() {
        // Re-reads the extra with the same default true as onCreate, so the title and hint agree
        // with the initial title.
        boolean showSecondLanguage = getIntent().getBooleanExtra(SHOW_SECOND_LANGUAGE, true);

        toolbar.setTitle(showSecondLanguage ? R.string.translate_from : R.string.v2v_select_your_language);
        searchLanguageEditText.setHint(showSecondLanguage ? R.string.translate_from_dots : R.string.v2v_select_your_language_dots);

        // The presenter may not be set yet, in which case the tooltip is simply skipped.
        if (languageSelectionFragment != null && languageSelectionFragment.getPresenter() != null) {
            languageSelectionFragment.getPresenter().showBackButtonTooltip(toolbar);
        }
    }

    @Override
    public void onSelectedToLanguage() {
        toolbar.setTitle(R.string.translate_to);
        searchLanguageEditText.setHint(R.string.translate_to_dots);

        if (languageSelectionFragment != null && languageSelectionFragment.getPresenter() != null) {
            languageSelectionFragment.getPresenter().showBackButtonTooltip(toolbar);
        }
    }

    @Override
    public void finishSearch() {
        // Restores the collapsed state; clearing the text also sends an empty query to the
        // fragment through the text watcher.
        searchLanguageImageView.setVisibility(View.VISIBLE);
        searchLanguageLayout.setVisibility(View.GONE);
        searchLanguageEditText.setText("");

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard using the search field's window token, the field that requested it.
        imm.hideSoftInputFromWindow(searchLanguageEditText.getWindowToken(), 0);
    }

    @Override
    public void finishLanguageSelection() {
        // An open search bar is closed first, so that the back press below leaves the screen.
        if (searchLanguageLayout.getVisibility() == View.VISIBLE) {
            finishSearch();
        }
        onBackPressed();
    }

    private void injectDependency() {
        ((LanguageSelectionInjector) getApplication()).inject(this);
    }

}
