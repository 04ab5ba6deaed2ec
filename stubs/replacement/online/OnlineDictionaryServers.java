/*
 * Replacement servers for the online dictionary APIs: starts the four on loopback from one entries file
 * and points the app's dictionary services at them.
 */
package replacement.online;

import android.content.Context;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.nio.file.Path;

import zenvafen.dictionary.service.CambridgeDictionaryService;
import zenvafen.dictionary.service.CollinsDictionaryService;
import zenvafen.dictionary.service.OxfordDictionaryService;
import zenvafen.dictionary.service.YandexDictionaryService;

/**
 * Oxford, Collins, Cambridge and Yandex on loopback. writeSettings stores their addresses under the
 * preferences the services read (the services read them when they are built).
 */
public class OnlineDictionaryServers {

    /** The sample entries file kept beside these servers (relative to the project directory). */
    public static final String SAMPLE_ENTRIES = "stubs/replacement/online/entries.json";

    public final OxfordApiServer oxford;
    public final DictionaryApiServer collins;
    public final DictionaryApiServer cambridge;
    public final YandexApiServer yandex;

    private OnlineDictionaryServers(DictionaryEntries entries) {
        oxford = new OxfordApiServer(entries);
        collins = DictionaryApiServer.collins(entries);
        cambridge = DictionaryApiServer.cambridge(entries);
        yandex = new YandexApiServer(entries);
    }

    public static OnlineDictionaryServers start(Path entriesFile) throws IOException {
        OnlineDictionaryServers servers = new OnlineDictionaryServers(DictionaryEntries.read(entriesFile));
        servers.oxford.start();
        servers.collins.start();
        servers.cambridge.start();
        servers.yandex.start();
        return servers;
    }

    public void writeSettings(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(OxfordDictionaryService.BASE_URL_SETTING, oxford.baseUrl())
                .putString(CollinsDictionaryService.BASE_URL_SETTING, collins.baseUrl())
                .putString(CambridgeDictionaryService.BASE_URL_SETTING, cambridge.baseUrl())
                .putString(YandexDictionaryService.BASE_URL_SETTING, yandex.baseUrl())
                .commit();
    }

    public void stop() {
        oxford.stop();
        collins.stop();
        cambridge.stop();
        yandex.stop();
    }
}
