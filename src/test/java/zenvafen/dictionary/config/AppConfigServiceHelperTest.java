/*
 * Runs the app config download through AppConfigServiceHelper against a local AppConfigServer,
 * once with the user the server was built to accept and once with another user. Each test checks
 * the callback outcome and whether PrefUtil then reports the config ready.
 */
package zenvafen.dictionary.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import es.dmoral.prefs.Prefs;
import servers.config.AppConfigServer;
import zenvafen.dictionary.util.PrefUtil;

/** The app config download, against the replacement config server on loopback. */
@RunWith(RobolectricTestRunner.class)
public class AppConfigServiceHelperTest {
    /**
     * Set by download. Each test calls download once, so tearDown has a server to stop.
     */
    private AppConfigServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Only the user passed in varies between tests, so any other user than the accepted one is
     * refused. Returns the single outcome the callback reported, "success" or "failure".
     */
    private String download(String serverUser) throws Exception {
        server = new AppConfigServer(serverUser, "YOUR_APP_CONFIG_PASSWORD", "dictionary",
                Path.of(getClass().getResource("/servers/app-config.json").toURI()));
        Context context = RuntimeEnvironment.getApplication();
        // start(0) lets the server take a free port. The address it returns is stored under
        // APP_CONFIG_DOMAIN before PrefUtil.init runs.
        Prefs.with(context).writeString("APP_CONFIG_DOMAIN", server.start(0));
        PrefUtil.init(context);

        List<String> results = new ArrayList<>();
        new AppConfigServiceHelper().downloadAppConfig(new ConfigService.AppConfigInterface() {
            @Override
            public void onSuccess() {
                results.add("success");
            }

            @Override
            public void onFailure() {
                results.add("failure");
            }
        });
        // Polls at most 500 times with 20 ms sleeps, about 10 seconds, and stops at the first
        // outcome. Each pass idles Robolectric's main looper so callbacks posted to it can run.
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Exactly one outcome must arrive. None means the wait ran out, and two would mean both
        // callbacks fired.
        assertEquals(1, results.size());
        return results.get(0);
    }

    @Test
    public void configIsStoredAfterTheBasicChallengeIsAnsweredWithCredentials() throws Exception {
        assertEquals("success", download("YOUR_APP_CONFIG_USER"));
        assertTrue(PrefUtil.getInstance().isAppConfigReady());
    }

    @Test
    public void refusedCredentialsEndInFailureWithNoConfig() throws Exception {
        assertEquals("failure", download("someone-else"));
        assertFalse(PrefUtil.getInstance().isAppConfigReady());
    }
}
