/*
 * Builds one screen in code: a vertical row of buttons above a list of curiosity facts. Each
 * button calls one method that shows a library dialog or opens a link. The activity is also the
 * listener every dialog reports back to. The express-ad callbacks answer with AppRatingDialog's
 * actions, and the advance-ad callbacks with AppTwoRatingDialogWithNativeAdAdvance's, chosen by
 * tag. The public speak, translate, synonyms and rate methods build their helpers anew on each
 * call and pass the caller's callback straight through. A language chosen on the selection screen
 * is read back from HelperExampleApp's history in onActivityResult.
 */
package com.zenvafen.helper.example;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.zenvafen.ads.videorewards.VideoRewardDialog;
import com.zenvafen.dialogs.DialogStyle;
import com.zenvafen.helper.AppLaunchCount;
import com.zenvafen.helper.AppRating;
import com.zenvafen.helper.AppRatingDialog;
import com.zenvafen.helper.AppTwoRatingDialogWithNativeAdAdvance;
import com.zenvafen.helper.AppRatingDialogWithNativeAdAdvance;
import com.zenvafen.helper.AppUpdateDialog;
import com.zenvafen.helper.Constant;
import com.zenvafen.helper.CrossPromoHumanTranslationDialog;
import com.zenvafen.helper.DialogWithNativeAdAdvance;
import com.zenvafen.helper.DialogWithNativeAdExpress;
import com.zenvafen.helper.FilesUtil;
import com.zenvafen.helper.Helper;
import com.zenvafen.helper.R;
import com.zenvafen.helper.ReturnToApplicationDialog;
import com.zenvafen.helper.UnlockDictionaryDialog;
import com.zenvafen.helper.curiosity.Curiosity;
import com.zenvafen.helper.curiosity.CuriosityViewHolder;
import com.zenvafen.helper.languageselection.view.LanguageSelectionActivity;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.LanguageHelperImpl;
import com.zenvafen.helper.translate.LanguageHistory;
import com.zenvafen.helper.translate.PriridexTranslator;
import com.zenvafen.helper.translate.microsoft.MicrosoftTranslatorServiceV3;
import com.zenvafen.helper.synonyms.SynonymsHelper;
import com.zenvafen.helper.synonyms.SynonymsHelperImpl;
import com.zenvafen.helper.talkaoapi.PriridexAPIHelper;
import com.zenvafen.helper.tts.TextToSpeechService;
import com.zenvafen.helper.tts.TextToSpeechServiceImpl;
import com.zenvafen.helper.wordsapi.WordsAPIHelper;
import com.zenvafen.talkaoapi.PriridexApiClient;

import java.io.File;
import java.util.Map;

/**
 * Example host of the helper library: counts the launch, and shows each dialog from a button the way a
 * calling app does, implementing the listeners the dialogs ask their host for.
 */
public class HelperExampleActivity extends AppCompatActivity implements
        AppUpdateDialog.AppUpdateDialogListener,
        UnlockDictionaryDialog.UnlockDictionaryDialogListener,
        ReturnToApplicationDialog.ReturnToApplicationDialogListener,
        DialogWithNativeAdExpress.DialogWithNativeAdExpressListener,
        DialogWithNativeAdAdvance.DialogWithNativeAdAdvanceListener,
        CuriosityViewHolder.ShareCuriosityListener,
        VideoRewardDialog.VideoRewardListener {

    /** Whether this app shows ads (a premium user would pass false). */
    public boolean showAds = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must come before getInstance. Both increase calls run on every onCreate, including
        // when the activity is recreated after a configuration change.
        AppLaunchCount.init(this);
        AppLaunchCount.getInstance().increaseLaunchCount();
        AppLaunchCount.getInstance().increaseLaunchDay();
        // AppRating is set up here, before any button exists, so the rating methods below never
        // run ahead of it.
        AppRating.init(this);

        // No XML layout is used; views are stacked top to bottom in the order they are added.
        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.VERTICAL);
        // Lambdas are needed where the method takes an argument. Method references fit Runnable
        // even for showRating and the other boolean-returning rating methods, whose result is then
        // dropped.
        addButton(buttons, "Update", () -> showUpdate(false));
        addButton(buttons, "Forced update", () -> showUpdate(true));
        addButton(buttons, "Unlock dictionary", this::showUnlockDictionary);
        addButton(buttons, "Return to app", this::showReturnToApplication);
        addButton(buttons, "Human translation", this::showCrossPromo);
        addButton(buttons, "Rate", this::showRating);
        addButton(buttons, "Rate in two questions", this::showTwoQuestionRating);
        addButton(buttons, "Rate with a native ad", this::showNativeAdRating);
        addButton(buttons, "Video reward", this::showVideoReward);
        addButton(buttons, "Contact us", () -> Helper.launchContactUsZenvaFen(this, getString(R.string.app_name)));
        addButton(buttons, "Website", () -> Helper.launchZenvaFenWebsite(this));
        addButton(buttons, "Privacy policy", () -> Helper.launchPrivacyPolicy(this));
        addButton(buttons, "Human translator", () -> Helper.launchAppOrPlayStore(this, Constant.PackageName.HUMAN_TRANSLATOR));
        // Only this label comes from a string resource; the others are literal.
        addButton(buttons, getString(R.string.langsel_example_open), this::showLanguageSelection);
        // Height 0 with weight 1 gives the list all the vertical space left under the buttons.
        // Without the weight it would get no height at all.
        buttons.addView(curiosities(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(buttons);
    }

    /**
     * Appends one button at the end of the layout, so buttons appear in call order. The action
     * runs on the main thread when the button is clicked.
     */
    private void addButton(LinearLayout buttons, String text, Runnable action) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(v -> action.run());
        buttons.addView(button);
    }

    public void showUpdate(boolean forceUpdate) {
        // forceUpdate reaches the dialog here and comes back in onPositiveAppUpdateDialog. Each
        // dialog's TAG doubles as its fragment tag.
        AppUpdateDialog.create(R.mipmap.ic_launcher, DialogStyle.PRIRIDEX, true, forceUpdate)
                .show(getSupportFragmentManager(), AppUpdateDialog.TAG);
    }

    public void showUnlockDictionary() {
        UnlockDictionaryDialog.create(getString(R.string.app_name), DialogStyle.TRANSLATE_VOICE)
                .show(getSupportFragmentManager(), UnlockDictionaryDialog.TAG);
    }

    public void showReturnToApplication() {
        // The native ad id and showAds are handed to the dialog, so the showAds value at click
        // time decides whether an ad is requested.
        ReturnToApplicationDialog.create(R.string.click_to_return, getString(R.string.result_native_ad_id), showAds,
                DialogStyle.OFFIWIZ, getString(R.string.app_name))
                .show(getSupportFragmentManager(), ReturnToApplicationDialog.TAG);
    }

    public void showCrossPromo() {
        new CrossPromoHumanTranslationDialog().show(getSupportFragmentManager(), CrossPromoHumanTranslationDialog.TAG);
    }

    /** Shows the rating prompt when AppRating allows it; true if it was shown. */
    public boolean showRating() {
        // A new Builder is made on every call from the ad id and the current showAds.
        return AppRatingDialog.update(this, new AppRatingDialog.Builder(getString(R.string.result_native_ad_id), showAds));
    }

    public boolean showTwoQuestionRating() {
        // Uses the same builder factory as the second question, so both questions carry the same
        // ad settings.
        return AppTwoRatingDialogWithNativeAdAdvance.update(this, twoQuestionBuilder());
    }

    public boolean showNativeAdRating() {
        return AppRatingDialogWithNativeAdAdvance.update(this,
                new AppRatingDialogWithNativeAdAdvance.Builder(getString(R.string.result_native_ad_id), showAds));
    }

    /** Offers a rewarded video (when the app shows ads) or premium, with an hour and a half left on the limit. */
    public void showVideoReward() {
        // 90 * 60 * 1000 = 5,400,000 ms, which is 90 minutes. The L suffix makes the product a
        // long.
        VideoRewardDialog.newInstance(showAds, 90 * 60 * 1000L).show(getSupportFragmentManager(), "video_reward");
    }

    /** Shares a sound file of the app's through the "<package>.provider" FileProvider. */
    public void shareSound(File file) {
        Helper.shareSoundFile(this, file);
    }

    private RecyclerView curiosities() {
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RecyclerView.Adapter<CuriosityViewHolder>() {
            @Override
            public CuriosityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The activity is passed as the holder's ShareCuriosityListener, so share taps
                // arrive in onShareCuriosity. attachToRoot is false because RecyclerView attaches
                // item views itself.
                return new CuriosityViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_curiosity_fact, parent, false), HelperExampleActivity.this);
            }

            @Override
            public void onBindViewHolder(CuriosityViewHolder holder, int position) {
                // The adapter position is the curiosity's index. Positions run from 0 to
                // Curiosity.length() - 1, which matches getItemCount.
                holder.bind(HelperExampleActivity.this, Curiosity.getCuriosity(position));
            }

            @Override
            public int getItemCount() {
                return Curiosity.length();
            }
        });
        return list;
    }

    @Override
    public void onShareCuriosity(Curiosity curiosity) {
        // Shares the fact's text, resolved from its resource id, as text/plain through a chooser
        // titled with the share string.
        startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(curiosity.getFactResId())), getString(R.string.share)));
    }

    /**
     * Shared by showTwoQuestionRating and the second question, so both questions are built alike.
     */
    private AppTwoRatingDialogWithNativeAdAdvance.Builder twoQuestionBuilder() {
        return new AppTwoRatingDialogWithNativeAdAdvance.Builder(getString(R.string.result_native_ad_id), showAds);
    }

    /** Speaks the text into the MP3 file sounds/fileName (device engine, or Microsoft's speech service). */
    public void speak(Map<String, String> keys, String text, String language, String fileName,
                      TextToSpeechService.SpeechCallback callback) {
        // A new service, language helper and speech service are built on every call.
        TextToSpeechServiceImpl service = new TextToSpeechServiceImpl(new LanguageHelperImpl(this, true),
                new MicrosoftTranslatorServiceV3(this));
        // The result of init is ignored, and speech is requested right after it. The file goes
        // under FilesUtil.DIR_SOUNDS.
        service.init(this, success -> { });
        service.speech(keys, text, language, FilesUtil.DIR_SOUNDS, fileName, callback);
    }

    public void translate(String key, String text, String from, String to, PriridexAPIHelper.TranslateCallback callback) {
        new PriridexAPIHelper().translate(key, text, from, to, callback);
    }

    /** Synonyms from Priridex, else WordsAPI (through English for other languages). */
    public void synonyms(Map<String, String> keys, String priridexDomain, String word, String language,
                         SynonymsHelper.SearchSynonymsCallback callback) {
        // One PriridexAPIHelper is shared by the translator and the synonyms helper. The client
        // takes the "priridex" entry of keys; Map.get gives null if that entry is missing.
        PriridexAPIHelper priridexAPIHelper = new PriridexAPIHelper();
        // Uses the deprecated five-argument overload with needTranslateSynonyms set to true.
        new SynonymsHelperImpl(new PriridexTranslator(priridexAPIHelper), new LanguageHelperImpl(this, true),
                new WordsAPIHelper(), priridexAPIHelper, new PriridexApiClient(keys.get("priridex"), priridexDomain))
                .searchSynonyms(keys, word, language, true, callback);
    }

    public void rate(String key, String text, String translation, String from, String to, int score,
                     PriridexAPIHelper.RateCallback callback) {
        new PriridexAPIHelper().rate(key, text, translation, from, to, score, callback);
    }

    /** Opens the language selection screen on the source language (needs HelperExampleApp). */
    public void showLanguageSelection() {
        // FROM_LANGUAGE opens the screen on the source side; the answer arrives in
        // onActivityResult below.
        LanguageSelectionActivity.showLanguageSelection(this, LanguageSelectionActivity.FROM_LANGUAGE, false, true);
    }

    /** The screen answers RESULT_OK with no data: the chosen pair is read back from the history. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and a cancelled result, are ignored.
        if (requestCode == LanguageSelectionActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            // The cast throws ClassCastException if the manifest names another Application class.
            HelperExampleApp app = (HelperExampleApp) getApplication();
            LanguageHelper languageHelper = app.getLanguageHelper();
            LanguageHistory languageHistory = app.getLanguageHistory();
            // Each locale falls back to the helper's default language and is shown by its display
            // name, e.g. "Spanish → English".
            Toast.makeText(this, languageHistory.getFirstExtendedLocale(false, languageHelper.getFirstDefaultLanguage()).getDisplayLanguage()
                    + " → " + languageHistory.getSecondExtendedLocale(false, languageHelper.getSecondDefaultLanguage()).getDisplayLanguage(),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPositiveAppUpdateDialog(boolean forceUpdate) {
        Toast.makeText(this, forceUpdate ? "Update required" : "Update", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPositiveUnlockDictionaryDialog() {
        Toast.makeText(this, "Unlock", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPositiveReturnDialog() {
        Toast.makeText(this, "Return", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void videoRewardWatched() {
        Toast.makeText(this, "Video watched", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void videoRewardClosed(boolean videoWatched) {
        Toast.makeText(this, videoWatched ? "Video closed, rewarded" : "Video closed early", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void goPremiumClicked() {
        Toast.makeText(this, "Premium", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPositiveDialogWithNativeAdExpress(String tag) {
        // The tag is ignored in the three express-ad callbacks: positive opens the rating intent,
        // negative declines, and neutral postpones.
        AppRatingDialog.showRateIntent(this);
    }

    @Override
    public void onNegativeDialogWithNativeAdExpress(String tag) {
        AppRatingDialog.noThankYou();
    }

    @Override
    public void onNeutralDialogWithNativeAdExpress(String tag) {
        AppRatingDialog.remindMeLater();
    }

    @Override
    public void onPositiveDialogWithNativeAdAdvance(@NonNull String tag) {
        // A positive answer to the first question opens the second with a fresh builder. A
        // positive answer under any other tag opens the rating intent.
        if (AppTwoRatingDialogWithNativeAdAdvance.TAG_FIRST_QUESTION.equals(tag)) {
            AppTwoRatingDialogWithNativeAdAdvance.showRateSecondQuestionDialog(this, twoQuestionBuilder());
        } else {
            AppTwoRatingDialogWithNativeAdAdvance.showRateIntent(this);
        }
    }

    @Override
    public void onNegativeDialogWithNativeAdAdvance(@NonNull String tag) {
        AppTwoRatingDialogWithNativeAdAdvance.noThankYou();
    }

    @Override
    public void onNeutralDialogWithNativeAdAdvance(@NonNull String tag) {
        AppTwoRatingDialogWithNativeAdAdvance.remindMeLater();
    }
}
