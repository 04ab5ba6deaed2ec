package zenvafen.dictionary.config;

/**
 * The app's downloaded configuration, held by PrefUtil once it is there (isAppConfigReady).
 */
public class AppConfig {
}
