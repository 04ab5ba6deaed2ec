/*
 * Replacement server for the Collins and the Cambridge dictionary APIs (the same API shape), started on
 * loopback; answers from a DictionaryEntries file.
 */
package replacement.online;

import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * GET dictionaries/{dictCode}/search/first/?q=..&format=html with the accessKey header: the first entry
 * of the word as HTML built from the entries file. A dictionary is monolingual (definitions), a
 * thesaurus (synonyms and antonyms) or bilingual (translations). An unknown word gets 404.
 */
public class DictionaryApiServer extends JsonServer {

    /** What one dictionary code shows: source language, and target language or "thesaurus" or null. */
    private static final class Dictionary {
        final String source;
        final String target;

        Dictionary(String source, String target) {
            this.source = source;
            this.target = target;
        }
    }

    private final DictionaryEntries entries;
    private final Map<String, Dictionary> dictionaries = new LinkedHashMap<>();

    private DictionaryApiServer(DictionaryEntries entries) {
        super("/api/v1/");
        this.entries = entries;
    }

    public static DictionaryApiServer collins(DictionaryEntries entries) {
        DictionaryApiServer server = new DictionaryApiServer(entries);
        server.dictionaries.put("english", new Dictionary("en", null));
        server.dictionaries.put("thesaurus", new Dictionary("en", "thesaurus"));
        server.dictionaries.put("english-spanish", new Dictionary("en", "es"));
        server.dictionaries.put("english-french", new Dictionary("en", "fr"));
        return server;
    }

    public static DictionaryApiServer cambridge(DictionaryEntries entries) {
        DictionaryApiServer server = new DictionaryApiServer(entries);
        server.dictionaries.put("british", new Dictionary("en", null));
        server.dictionaries.put("american-english", new Dictionary("en", null));
        server.dictionaries.put("english-spanish", new Dictionary("en", "es"));
        return server;
    }

    @Override
    Answer answer(String path, Map<String, String> query, HttpExchange exchange) {
        // Any accessKey value is accepted and only a missing header is refused, whereas the public
        // Collins and Cambridge APIs check the key itself.
        if (exchange.getRequestHeaders().getFirst("accessKey") == null) {
            return new Answer(401, errorCode("InvalidAccessKey"));
        }
        String[] parts = path.split("/");
        if (parts.length != 4 || !parts[0].equals("dictionaries") || !parts[2].equals("search") || !parts[3].equals("first")) {
            return new Answer(404, errorCode("NotFound"));
        }
        Dictionary dictionary = dictionaries.get(parts[1]);
        if (dictionary == null) {
            return new Answer(404, errorCode("DictionaryNotFound"));
        }
        String word = query.getOrDefault("q", "");
        // Answers come only from the entries file, so a word missing there, or found with no
        // definitions, synonyms or translations for this dictionary, gets 404.
        List<DictionaryEntries.Entry> found = entries.find(dictionary.source, word);
        String content = found.isEmpty() ? "" : html(dictionary, found);
        if (content.isEmpty()) {
            return new Answer(404, errorCode("SearchEntryNotFound"));
        }
        String headword = found.get(0).word;
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("dictionaryCode", parts[1]);
        body.put("entryContent", content);
        body.put("entryId", headword + "_1");
        body.put("entryLabel", headword);
        // The entry URL points back at this server's own loopback address, not at the public
        // dictionary site.
        body.put("entryUrl", baseUrl() + "dictionaries/" + parts[1] + "/entries/" + headword + "_1");
        body.put("format", "html");
        body.put("topics", new ArrayList<>());
        return new Answer(200, body);
    }

    private static String html(Dictionary dictionary, List<DictionaryEntries.Entry> found) {
        StringBuilder html = new StringBuilder();
        for (DictionaryEntries.Entry entry : found) {
            List<String> lines = new ArrayList<>();
            if (dictionary.target == null) {
                for (DictionaryEntries.Sense sense : DictionaryEntries.Entry.orEmpty(entry.senses)) {
                    lines.add(escape(sense.definition));
                }
            } else if (dictionary.target.equals("thesaurus")) {
                if (!DictionaryEntries.Entry.orEmpty(entry.synonyms).isEmpty()) {
                    lines.add("Synonyms: " + escape(String.join(", ", entry.synonyms)));
                }
                if (!DictionaryEntries.Entry.orEmpty(entry.antonyms).isEmpty()) {
                    lines.add("Opposites: " + escape(String.join(", ", entry.antonyms)));
                }
            } else if (!entry.translationsTo(dictionary.target).isEmpty()) {
                lines.add(escape(String.join(", ", entry.translationsTo(dictionary.target))));
            }
            if (lines.isEmpty()) {
                continue;
            }
            html.append("<div class=\"entry\"><h2 class=\"orth\">").append(escape(entry.word))
                    .append("</h2><span class=\"pos\">").append(escape(entry.category)).append("</span><ol>");
            for (String line : lines) {
                html.append("<li class=\"sense\">").append(line).append("</li>");
            }
            html.append("</ol></div>");
        }
        return html.toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Map<String, Object> errorCode(String code) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("errorCode", code);
        return error;
    }
}
