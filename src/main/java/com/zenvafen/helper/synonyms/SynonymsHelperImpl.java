/*
 * Finds synonyms for one word, either through callbacks or as an RxJava Single. The callback path
 * asks Priridex first, and on failure falls back by language. An English word goes to WordsAPI.
 * Other words, or English words WordsAPI can't handle, can take a round trip through English
 * translation, but only when translation is requested. API keys are read from the map under
 * "priridex" and "words_api". The Single path trims and checks the word, then calls the Priridex
 * client directly.
 */
package com.zenvafen.helper.synonyms;

import androidx.annotation.NonNull;

import com.zenvafen.helper.talkaoapi.PriridexAPIHelper;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.Translation;
import com.zenvafen.helper.translate.Translator;
import com.zenvafen.helper.wordsapi.WordsAPIHelper;
import com.zenvafen.talkaoapi.PriridexApiClient;
import com.zenvafen.talkaoapi.entities.SynonymResult;

import io.reactivex.Single;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Looks up synonyms through a chain of sources: Priridex first, then WordsAPI for English, then a
 * round trip through English translation.
 */
public class SynonymsHelperImpl implements SynonymsHelper {

    private final Translator translator;
    private final LanguageHelper languageHelper;
    private final WordsAPIHelper wordsAPIHelper;
    private final PriridexAPIHelper priridexAPIHelper;
    private final PriridexApiClient mPriridexApiClient;

    public SynonymsHelperImpl(Translator translator,
                              LanguageHelper languageHelper,
                              WordsAPIHelper wordsAPIHelper,
                              PriridexAPIHelper priridexAPIHelper,
                              PriridexApiClient mPriridexApiClient) {
        this.translator = translator;
        this.languageHelper = languageHelper;
        this.wordsAPIHelper = wordsAPIHelper;
        this.priridexAPIHelper = priridexAPIHelper;
        this.mPriridexApiClient = mPriridexApiClient;
    }

    @Deprecated
    @Override
    public void searchSynonyms(final Map<String, String> apisKeys, final String targetText, String code, boolean needTranslateSynonyms, SearchSynonymsCallback callback) {
        // Keeps the old signature working by running the same chain with on-device translation
        // turned off.
        searchSynonyms(apisKeys, targetText, code, needTranslateSynonyms, false, callback);
    }

    @Override
    public void searchSynonyms(final Map<String, String> apisKeys, final String targetText, String code, boolean needTranslateSynonyms, final boolean onDeviceTranslation, SearchSynonymsCallback callback) {
        // The word is split on single spaces, so "big dog" gives two parts and is rejected. " dog"
        // is also rejected, because the leading space gives an empty first part. "dog " passes,
        // because split drops trailing empty parts. A rejected word only logs; the callback is
        // never called.
        if (!canGetSynonyms(targetText)) {
            Timber.i("No se pueden buscar sinonimos de %s", targetText);
            return;
        }

        // The key is looked up by name and passed on as found; a missing entry passes null.
        priridexAPIHelper.getSynonyms(apisKeys.get("priridex"), targetText, code, new PriridexAPIHelper.GetSynonymCallback() {
            @Override
            public void onSuccess(List<String> synonyms) {
                callback.onSuccess(synonyms);
            }

            @Override
            public void onFailed() {
                // When Priridex fails for a non-English word and translation is not requested,
                // nothing further happens and the callback is never invoked.
                if (languageHelper.isEnglish(code)) {
                    // For English, WordsAPI is the next source, and translation is tried only
                    // after that fails too.
                    searchWordsApiSynonyms(apisKeys, targetText, code, needTranslateSynonyms, onDeviceTranslation, callback);
                } else {
                    if (needTranslateSynonyms) {
                        searchTranslatedSynonyms(apisKeys, targetText, code, onDeviceTranslation, callback);
                    }
                }
            }
        });
    }

    /**
     * Joins the synonyms with newlines so the whole list can be translated in one request. For
     * example, ["big", "large"] becomes "big\nlarge", and an empty list becomes "".
     */
    private String createSynonymsAsLines(List<String> synonyms) {
        StringBuilder builder = new StringBuilder();
        int length = synonyms.size();
        for (int i = 0; i < length; i++) {
            builder.append(synonyms.get(i));
            if (i < (length - 1)) {
                builder.append("\n");
            }
        }
        return builder.toString();
    }

    /**
     * True when splitting on " " yields exactly one part; an empty string also passes, since
     * "".split(" ") has length 1.
     */
    private boolean canGetSynonyms(String word) {
        return word.split(" ").length == 1;
    }

    private void searchWordsApiSynonyms(final Map<String, String> apisKeys, final String targetText, final String fromCode, final boolean needTranslateSynonyms, final boolean onDeviceTranslation, final SearchSynonymsCallback callback) {
        wordsAPIHelper.getSynonyms(apisKeys.get("words_api"), targetText, new WordsAPIHelper.GetSynonymCallback() {
            @Override
            public void onSuccess(List<String> synonyms) {
                callback.onSuccess(synonyms);
            }

            @Override
            public void onFailed() {
                Timber.e("Error al buscar sinonimos en ingles en WordAPI para %s", targetText);
                // With translation not requested, a WordsAPI failure ends the chain after logging,
                // and the callback gets no result.
                if (!needTranslateSynonyms) {
                    return;
                }
                searchTranslatedSynonyms(apisKeys, targetText, fromCode, onDeviceTranslation, callback);
            }
        });
    }

    /**
     * Three chained async steps: translate the word into English, look up English synonyms, then
     * translate them back to fromCode. A failure at any step is only logged, so the caller's
     * callback is not notified.
     */
    private void searchTranslatedSynonyms(final Map<String, String> apisKeys, final String targetText, final String fromCode, final boolean onDeviceTranslation, final SearchSynonymsCallback callback) {
        translator.translate(apisKeys, false, onDeviceTranslation, targetText, fromCode, languageHelper.getEnglish(), new Translator.TranslatorListener() {
            @Override
            public void onSuccess(@NonNull Translation translation) {
                String englishTranslation = translation.getToText();
                // A translation that comes back as several words, such as a phrase, stops the
                // chain silently.
                if (!canGetSynonyms(englishTranslation)) {
                    return;
                }
                wordsAPIHelper.getSynonyms(apisKeys.get("words_api"), englishTranslation, new WordsAPIHelper.GetSynonymCallback() {
                    @Override
                    public void onSuccess(List<String> synonyms) {
                        String synonymsText = createSynonymsAsLines(synonyms);
                        // The source and target languages are swapped relative to the first call,
                        // so the synonyms come back in the caller's language.
                        translator.translate(apisKeys, false, onDeviceTranslation, synonymsText, languageHelper.getEnglish(), fromCode, new Translator.TranslatorListener() {
                            @Override
                            public void onSuccess(@NonNull Translation translation) {
                                // Splits the translated text back into a list on newlines. The
                                // list has one entry per returned line, so it matches the English
                                // list's size only if the translator keeps the line breaks.
                                List<String> synonyms = Arrays.asList(translation.getToText().split("\n"));
                                callback.onSuccess(synonyms);
                            }

                            @Override
                            public void onFailure() {
                                Timber.e("Error al traducir los sinonimos del ingles a %s", fromCode);
                            }
                        });
                    }

                    @Override
                    public void onFailed() {
                        Timber.e("Error buscar sinonimos del resultado traducido al ingles");
                    }
                });
            }

            @Override
            public void onFailure() {
                Timber.e("Error al traducir al ingles desde %s para buscar sinonimos", fromCode);
            }
        });
    }

    @Override
    public Single<List<String>> searchSynonymsWithPriridex(String word, String languageCode) {
        // If validation fails, its error ends the Single and the client is never called; otherwise
        // the client result is reduced to its synonym list.
        return sanitizeWord(word)
                .flatMap(sanitizedWord -> mPriridexApiClient.getSynonyms(languageCode, sanitizedWord)
                        .map(SynonymResult::getSynonym));
    }

    private Single<String> sanitizeWord(String word) {
        // The check runs at subscription time, not when this method is called, and runs again on
        // each subscription.
        return Single.create(emitter -> {
            // Trimming first lets " dog " through as "dog", while an inner space, as in "big dog",
            // still fails the check below.
            String sanitizedWord = word.trim();
            if (sanitizedWord.isEmpty()) {
                emitter.onError(new Exception("Empty word"));
                return;
            }

            if (sanitizedWord.contains(" ")) {
                emitter.onError(new Exception("The word can not contain spaces"));
                return;
            }

            emitter.onSuccess(sanitizedWord);
        });
    }

}
