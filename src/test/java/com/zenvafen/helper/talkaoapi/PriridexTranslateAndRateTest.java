/*
 * Drives the Priridex translation and rating paths against the replacement servers. It covers the
 * callback-style PriridexAPIHelper, the Rx-based PriridexApiV1, and RateHelperImpl over a
 * PriridexApiClient. Callback tests poll atomic flags until success or failure arrives, and Rx
 * tests subscribe on the io scheduler and block. Ratings are checked by reading the strings the
 * replacement server records. The last test checks how a server 404 surfaces as a wrapped rate
 * exception.
 */
package com.zenvafen.helper.talkaoapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenvafen.helper.ReplacementServers;
import com.zenvafen.helper.rate.RateHelperImpl;
import com.zenvafen.helper.translate.priridex.PriridexApiV1;
import com.zenvafen.helper.translate.priridex.entities.TranslationResult;
import com.zenvafen.talkaoapi.PriridexApiClient;
import com.zenvafen.talkaoapi.exceptions.PriridexApiRateException;
import com.zenvafen.talkaoapi.exceptions.PriridexApiServerError;

import io.reactivex.schedulers.Schedulers;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class PriridexTranslateAndRateTest {

    private static final String KEY = "PRIRIDEX_KEY_PLACEHOLDER";

    @BeforeClass
    public static void startServers() throws Exception {
        ReplacementServers.start();
    }

    @Test
    public void helperTranslatesAGlossarySentenceWordByWord() throws Exception {
        AtomicReference<String> translation = new AtomicReference<>();
        AtomicBoolean failed = new AtomicBoolean();

        new PriridexAPIHelper().translate(KEY, "The house is big", "en", "es", new PriridexAPIHelper.TranslateCallback() {
            @Override
            public void onSuccess(String text, String transliteration) {
                translation.set(text);
            }

            @Override
            public void onFailed() {
                failed.set(true);
            }
        });
        // Waiting on either flag keeps a failure from stalling the test. A failure leaves
        // translation null, so the equality check then fails.
        ReplacementServers.await(() -> translation.get() != null || failed.get());

        assertEquals("La casa es grande", translation.get());
    }

    @Test
    public void helperRatingReachesTheServer() throws Exception {
        AtomicBoolean done = new AtomicBoolean();
        AtomicReference<Throwable> error = new AtomicReference<>();

        new PriridexAPIHelper().rate(KEY, "big dog", "perro grande", "en", "es", 4, new PriridexAPIHelper.RateCallback() {
            @Override
            public void onSuccess() {
                done.set(true);
            }

            @Override
            public void onFailed(Throwable throwable) {
                error.set(throwable);
            }
        });
        ReplacementServers.await(() -> done.get() || error.get() != null);

        assertTrue(done.get());
        // The server records a helper rating as "source -> translation (from-to)=score", here "big
        // dog -> perro grande (en-es)=4".
        assertTrue(ReplacementServers.priridex.getRatings().contains("big dog -> perro grande (en-es)=4"));
    }

    @Test
    public void apiV1TranslationTicketCanBeRated() {
        PriridexApiV1 api = new PriridexApiV1();

        // The arguments are source language, target language, text, then key: Spanish "la casa"
        // into English.
        TranslationResult result = api.translate("es", "en", "la casa", KEY).subscribeOn(Schedulers.io()).blockingGet();
        // The rate token from the translation ties the rating to it, and the server records it as
        // "token=score".
        api.rateTranslation(result.getRateToken(), 5, KEY).subscribeOn(Schedulers.io()).blockingAwait();

        assertEquals("the house", result.getTranslation());
        assertTrue(ReplacementServers.priridex.getRatings().contains(result.getRateToken() + "=5"));
        // The calls are logged without their bodies.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Every captured log message is checked for both the translated text and the token.
            // Either one reaching a log fails the test, with that message shown.
            assertFalse(item.msg, item.msg.contains("the house") || item.msg.contains(result.getRateToken()));
        }
    }

    @Test
    public void rateHelperRatesAClientTranslation() {
        PriridexApiClient client = new PriridexApiClient(KEY, ReplacementServers.priridexDomain);
        // The token comes from a translation made through the same client, so the rating below
        // refers to a ticket the server knows.
        String token = client.translate("en", "es", "dog").subscribeOn(Schedulers.io()).blockingGet().getRateToken();

        new RateHelperImpl(client).rateTranslationWithPriridex(token, 3).subscribeOn(Schedulers.io()).blockingAwait();

        assertTrue(ReplacementServers.priridex.getRatings().contains(token + "=3"));
    }

    @Test
    public void ratingAnUnknownTicketBecomesARateException() {
        PriridexApiClient client = new PriridexApiClient(KEY, ReplacementServers.priridexDomain);

        // On an RxJava 2 Completable, blockingGet returns the error instead of throwing it, or
        // null on success. That lets the failure be inspected here.
        Throwable error = new RateHelperImpl(client).rateTranslationWithPriridex("no-such-ticket", 2)
                .subscribeOn(Schedulers.io()).blockingGet();

        assertTrue(error instanceof PriridexApiRateException);
        assertTrue(error.getCause() instanceof PriridexApiServerError);
        // The server error's message begins with the HTTP status, here 404 for the unknown ticket.
        assertTrue(error.getCause().getMessage().startsWith("404"));
    }
}
