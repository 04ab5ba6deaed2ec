/*
 * Each call to downloadAppConfig builds connection parameters on the calling thread, then starts a
 * new thread that downloads the configuration JSON and parses it with Gson. Results come back
 * through a Handler on the main looper, so PrefUtil.setAppConfig and both callback methods run on
 * the main thread. On success the config is stored before onSuccess is called.
 */
package zenvafen.dictionary.config;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.zenvafen.configurationClient.AppConfigHelper;

import timber.log.Timber;
import zenvafen.dictionary.util.PrefUtil;

/**
 * Downloads the app configuration through AppConfigHelper off the main thread and stores it with
 * PrefUtil.setAppConfig. Credentials are placeholders; the server address comes from PrefUtil's setting.
 */
public class AppConfigServiceHelper implements ConfigService {

    private static final String DEFAULT_DOMAIN = "https://config.example.com/";
    private static final String USER = "YOUR_APP_CONFIG_USER";
    private static final String PASSWORD = "YOUR_APP_CONFIG_PASSWORD";
    private static final String PLATFORM = "android";
    private static final String PRODUCT = "dictionary";
    private static final String VARIATION = "default";

    /**
     * Bound to the main looper when this object is built, so posts from the worker thread land on
     * the main thread whichever thread built it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void downloadAppConfig(AppConfigInterface callback) {
        PrefUtil prefUtil = PrefUtil.getInstance();
        AppConfigHelper.Parameters parameters = new AppConfigHelper.Parameters(
                prefUtil.getAppConfigDomain(DEFAULT_DOMAIN), USER, PASSWORD, PLATFORM, PRODUCT, VARIATION);
        new Thread(() -> {
            try {
                String json = new AppConfigHelper(new AppConfigHelper.Parameters[]{parameters}, false)
                        .downloadApplicationConfiguration();
                AppConfig appConfig = new Gson().fromJson(json, AppConfig.class);
                mainHandler.post(() -> {
                    prefUtil.setAppConfig(appConfig);
                    callback.onSuccess();
                });
            } catch (Exception e) {
                // Any exception from the download or the parse lands here, so nothing is stored
                // and only onFailure is called, also on the main thread.
                Timber.e(e, "App config download failed");
                mainHandler.post(callback::onFailure);
            }
        }).start();
    }
}
