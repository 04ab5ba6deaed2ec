/*
 * Replacement server for the Yandex Dictionary API (lookup), started on loopback; answers from a
 * DictionaryEntries file.
 */
package replacement.online;

import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * GET lookup?key=..&lang=en-es&text=..: one definition per entry of the word in the source language
 * that has translations into the target language; the first translation leads, the others are its
 * synonyms, and the entry's own synonyms are the meanings. An unknown word gets an empty "def" list.
 */
public class YandexApiServer extends JsonServer {

    private final DictionaryEntries entries;

    public YandexApiServer(DictionaryEntries entries) {
        super("/api/v1/dicservice.json/");
        this.entries = entries;
    }

    @Override
    Answer answer(String path, Map<String, String> query, HttpExchange exchange) {
        if (!path.equals("lookup")) {
            return new Answer(404, code(404, "Not found"));
        }
        // Any non-empty key is accepted here, unlike the Yandex Dictionary service, which answers
        // 401 for a key it does not recognise. Only a missing or empty key gets that answer.
        if (query.getOrDefault("key", "").isEmpty()) {
            return new Answer(401, code(401, "API key is invalid"));
        }
        String[] pair = query.getOrDefault("lang", "").split("-");
        // Any two-part lang value passes, so a direction the service refuses with 501 gets 200
        // here, with an empty def list unless the data has translations for it.
        if (pair.length != 2) {
            return new Answer(501, code(501, "The specified language is not supported"));
        }
        List<Object> definitions = new ArrayList<>();
        for (DictionaryEntries.Entry entry : entries.find(pair[0], query.getOrDefault("text", ""))) {
            List<String> translations = entry.translationsTo(pair[1]);
            if (translations.isEmpty()) {
                continue;
            }
            String pos = entry.category.toLowerCase(Locale.ROOT);
            Map<String, Object> translation = text(translations.get(0), pos);
            if (translations.size() > 1) {
                List<Object> synonyms = new ArrayList<>();
                for (String synonym : translations.subList(1, translations.size())) {
                    synonyms.add(text(synonym, pos));
                }
                translation.put("syn", synonyms);
            }
            if (!DictionaryEntries.Entry.orEmpty(entry.synonyms).isEmpty()) {
                List<Object> meanings = new ArrayList<>();
                for (String meaning : entry.synonyms) {
                    meanings.add(Map.of("text", meaning));
                }
                translation.put("mean", meanings);
            }
            Map<String, Object> definition = text(entry.word, pos);
            if (entry.phonetic != null) {
                definition.put("ts", entry.phonetic);
            }
            definition.put("tr", List.of(translation));
            definitions.add(definition);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("head", new LinkedHashMap<>());
        body.put("def", definitions);
        return new Answer(200, body);
    }

    private static Map<String, Object> text(String text, String pos) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("text", text);
        map.put("pos", pos);
        return map;
    }

    private static Map<String, Object> code(int code, String message) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("message", message);
        return map;
    }
}
