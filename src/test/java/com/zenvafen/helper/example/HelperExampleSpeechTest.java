/*
 * Runs one end-to-end test across four of the example activity's methods, in the order speech,
 * translation, synonyms and rating. Each callback only stores its outcome in an atomic holder.
 * ReplacementServers.await pumps the main looper until a result or an error is stored, and the
 * values are checked only after that. The steps share one key map and one failed flag. The rating
 * is confirmed by reading what the fake server recorded, not only by the callback firing.
 */
package com.zenvafen.helper.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenvafen.helper.ReplacementServers;
import com.zenvafen.helper.talkaoapi.PriridexAPIHelper;
import com.zenvafen.helper.tts.TextToSpeechService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** The example host calling the library's speech, translation, synonym and rating entries, against the replacement servers. */
@RunWith(RobolectricTestRunner.class)
public class HelperExampleSpeechTest {

    @Test
    public void theExampleGetsAnMp3ATranslationSynonymsAndARecordedRating() throws Exception {
        // Runs before any request so the base-URL properties already point at the fake servers.
        ReplacementServers.start();
        HelperExampleActivity example = Robolectric.setupActivity(HelperExampleActivity.class);
        // Keys are looked up by service name: speak and synonyms take the whole map, while
        // translate and rate take only the priridex entry.
        Map<String, String> keys = new HashMap<>();
        keys.put("microsoft_speech", "SPEECH_KEY_PLACEHOLDER");
        keys.put("priridex", "PRIRIDEX_KEY_PLACEHOLDER");
        keys.put("words_api", "WORDS_API_KEY_PLACEHOLDER");

        // Final holders that the anonymous callbacks can write into and the wait conditions can
        // read.
        AtomicReference<File> mp3 = new AtomicReference<>();
        AtomicReference<Throwable> speechError = new AtomicReference<>();
        example.speak(keys, "Bon dia a tothom", "ca", "greeting.mp3", new TextToSpeechService.SpeechCallback() {
            @Override
            public void onSuccess(File file) {
                mp3.set(file);
            }

            @Override
            public void onError(Throwable throwable) {
                speechError.set(throwable);
            }
        });
        // Waits for either outcome, so an error ends the wait at once, and the assertion below
        // then fails on the null file instead of waiting out the 60 s.
        ReplacementServers.await(() -> mp3.get() != null || speechError.get() != null);
        assertTrue(mp3.get().getName().endsWith(".mp3") && mp3.get().length() > 0);

        AtomicReference<String> translation = new AtomicReference<>();
        // One flag serves both the translation and rating callbacks. It can only still be false at
        // the rating step if the translation succeeded, because a failed translation leaves the
        // text null and fails the assertion first.
        AtomicBoolean failed = new AtomicBoolean();
        example.translate(keys.get("priridex"), "The house is big", "en", "es", new PriridexAPIHelper.TranslateCallback() {
            @Override
            public void onSuccess(String text, String transliteration) {
                translation.set(text);
            }

            @Override
            public void onFailed() {
                failed.set(true);
            }
        });
        ReplacementServers.await(() -> translation.get() != null || failed.get());
        assertEquals("La casa es grande", translation.get());

        AtomicReference<List<String>> synonyms = new AtomicReference<>();
        // Besides the keys, the synonym call is given the fake server's address directly.
        example.synonyms(keys, ReplacementServers.priridexDomain, "perro", "es", synonyms::set);
        // This wait has no error path, so a lookup that never answers ends only at the 60 s
        // timeout.
        ReplacementServers.await(() -> synonyms.get() != null);
        assertFalse(synonyms.get().isEmpty());

        AtomicBoolean rated = new AtomicBoolean();
        example.rate(keys.get("priridex"), "big dog", "perro grande", "en", "es", 4, new PriridexAPIHelper.RateCallback() {
            @Override
            public void onSuccess() {
                rated.set(true);
            }

            @Override
            public void onFailed(Throwable throwable) {
                failed.set(true);
            }
        });
        ReplacementServers.await(() -> rated.get() || failed.get());
        // The server's record has the form source -> target (from-to)=score, so this checks both
        // the texts and the rating of 4 that reached it.
        assertTrue(ReplacementServers.priridex.getRatings().contains("big dog -> perro grande (en-es)=4"));
    }
}
