/*
 * Shared fixture for the network tests. start brings up each fake server, then publishes the
 * address it returns through system properties that the clients read as base URLs. await pumps the
 * main looper until a callback has stored its answer. Because start is synchronized and guarded by
 * the started flag, each test can call it, and the servers and the static priridex fields stay the
 * same for the rest of the run.
 */
package com.zenvafen.helper;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenvafen.helper.translate.microsoft.MicrosoftTranslatorServiceV3;

import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import servers.microsoft.SpeechServer;
import servers.priridex.PriridexServer;
import servers.wordsapi.WordsApiServer;

/**
 * Starts the replacement servers on loopback once for the test run and points the clients'
 * base-address settings at them.
 */
public final class ReplacementServers {

    /**
     * Kept so tests can read what the server recorded and pass its address on; both are null until
     * start has run.
     */
    public static PriridexServer priridex;
    public static String priridexDomain;
    private static boolean started;

    private ReplacementServers() {
    }

    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        priridex = new PriridexServer(resource("glossary.tsv"), resource("priridex-thesaurus.tsv"));
        priridexDomain = priridex.start(0);
        // Both priridex settings point at the same server under the /api/auth/ path.
        System.setProperty("priridex.helper.base_url", priridexDomain + "/api/auth/");
        System.setProperty("priridex.v1.base_url", priridexDomain + "/api/auth/");
        System.setProperty("wordsapi.base_url", new WordsApiServer(resource("wordsapi-thesaurus.tsv")).start(0));
        System.setProperty(MicrosoftTranslatorServiceV3.BASE_URL_SETTING, new SpeechServer().start(0));
        // The flag is set last, so a start that throws partway through is run again in full by the
        // next call.
        started = true;
    }

    private static Path resource(String name) throws Exception {
        // Resolves a file under /servers/ on the test classpath; converting it through toURI to a
        // Path works only while that resource is a plain file.
        return Path.of(ReplacementServers.class.getResource("/servers/" + name).toURI());
    }

    /** Runs the main looper (where Retrofit and AndroidSchedulers deliver) until done, at most 60 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // The deadline is checked before each pass. Each pass then idles the looper and sleeps 20
        // ms so work on other threads can finish. A timeout fails the test instead of returning.
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("no answer within 60 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
