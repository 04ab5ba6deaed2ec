package zenvafen.dictionary.config;

/**
 * Fetches the app configuration and keeps it in PrefUtil.
 */
public interface ConfigService {

    /**
     * Returns at once; the outcome arrives later through the callback, not a return value.
     */
    void downloadAppConfig(AppConfigInterface callback);

    /**
     * Called on the main thread once the configuration is stored, or when it could not be had.
     */
    interface AppConfigInterface {
        void onSuccess();

        void onFailure();
    }
}
