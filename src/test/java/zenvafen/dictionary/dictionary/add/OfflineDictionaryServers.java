package zenvafen.dictionary.dictionary.add;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.util.function.BooleanSupplier;

import servers.offline.OfflineDictionaryServer;
import zenvafen.dictionary.service.OfflineDictionaryDataUpdateService;

/** Starts the replacement dictionary server on loopback over stubs' two StarDict dictionaries. */
public final class OfflineDictionaryServers {

    public static final File DICTIONARIES = new File("stubs/servers/offline/dictionaries");

    private OfflineDictionaryServers() {
    }

    /** A new server, with the services' base-address setting pointed at it. */
    public static OfflineDictionaryServer start() throws Exception {
        OfflineDictionaryServer server = new OfflineDictionaryServer(DICTIONARIES);
        // Port 0 lets the system pick a free port. The returned address has to be in the property
        // before any service reads its base address.
        System.setProperty(OfflineDictionaryDataUpdateService.BASE_URL_SETTING, server.start(0));
        return server;
    }

    /** Runs the main looper (where the services and AsyncTask deliver) until done, at most 30 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        // The condition is checked before the deadline, so one that already holds never fails.
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("not done within 30 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            // Idling runs only what is already posted. The pause lets the server and download
            // threads post their results.
            Thread.sleep(20);
        }
    }
}
