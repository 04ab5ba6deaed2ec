/*
 * Replacement server for the Oxford Dictionaries API v2 (search, entries, thesaurus), started on loopback;
 * answers from a DictionaryEntries file.
 */
package replacement.online;

import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * GET search/{lang}?q=..&prefix=true, entries/{lang}/{word} and thesaurus/{lang}/{word}, with the
 * app_id and app_key headers. An unknown word gets 404; a search without matches an empty list.
 */
public class OxfordApiServer extends JsonServer {

    private final DictionaryEntries entries;

    public OxfordApiServer(DictionaryEntries entries) {
        super("/api/v2/");
        this.entries = entries;
    }

    @Override
    Answer answer(String path, Map<String, String> query, HttpExchange exchange) {
        // Any non-null app_id and app_key pass here, while the public Oxford API checks them
        // against a registered application.
        if (exchange.getRequestHeaders().getFirst("app_id") == null || exchange.getRequestHeaders().getFirst("app_key") == null) {
            return new Answer(403, error("Authentication failed"));
        }
        String[] parts = path.split("/");
        if (parts.length == 2 && parts[0].equals("search")) {
            return search(parts[1], query.getOrDefault("q", ""), "true".equals(query.get("prefix")));
        }
        if (parts.length == 3 && parts[0].equals("entries")) {
            return entries(parts[1], parts[2]);
        }
        if (parts.length == 3 && parts[0].equals("thesaurus")) {
            return thesaurus(parts[1], parts[2]);
        }
        return new Answer(404, error("Unknown endpoint"));
    }

    private Answer search(String language, String q, boolean prefix) {
        List<Object> results = new ArrayList<>();
        List<String> words = prefix ? entries.wordsStartingWith(language, q) : new ArrayList<>();
        if (!prefix && !entries.find(language, q).isEmpty()) {
            words.add(entries.find(language, q).get(0).word);
        }
        for (String word : words) {
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("id", word);
            result.put("label", word);
            result.put("matchString", q);
            result.put("matchType", "headword");
            result.put("word", word);
            results.add(result);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("metadata", metadata("search"));
        body.put("results", results);
        return new Answer(200, body);
    }

    private Answer entries(String language, String word) {
        List<DictionaryEntries.Entry> found = entries.find(language, word);
        if (found.isEmpty()) {
            return new Answer(404, error("No entry found matching supplied source_lang, word and provided filters"));
        }
        List<Object> lexicalEntries = new ArrayList<>();
        for (DictionaryEntries.Entry entry : found) {
            List<Object> senses = new ArrayList<>();
            int n = 0;
            for (DictionaryEntries.Sense sense : DictionaryEntries.Entry.orEmpty(entry.senses)) {
                Map<String, Object> s = new LinkedHashMap<>();
                s.put("definitions", List.of(sense.definition));
                List<Object> examples = new ArrayList<>();
                for (String example : DictionaryEntries.Entry.orEmpty(sense.examples)) {
                    examples.add(Map.of("text", example));
                }
                s.put("examples", examples);
                // Sense ids are the headword plus a running number, not the service's own
                // identifiers.
                s.put("id", entry.word + "_sense_" + (++n));
                senses.add(s);
            }
            Map<String, Object> lexicalEntry = lexicalEntry(entry, language, senses);
            if (entry.phonetic != null) {
                Map<String, Object> pronunciation = new LinkedHashMap<>();
                // Every phonetic spelling is labelled British English, whatever language code the
                // path carries.
                pronunciation.put("dialects", List.of("British English"));
                pronunciation.put("phoneticNotation", "IPA");
                pronunciation.put("phoneticSpelling", entry.phonetic);
                lexicalEntry.put("pronunciations", List.of(pronunciation));
            }
            lexicalEntries.add(lexicalEntry);
        }
        return new Answer(200, response(found.get(0).word, language, lexicalEntries, "RetrieveEntry"));
    }

    private Answer thesaurus(String language, String word) {
        List<Object> lexicalEntries = new ArrayList<>();
        String headword = word;
        for (DictionaryEntries.Entry entry : entries.find(language, word)) {
            List<String> synonyms = DictionaryEntries.Entry.orEmpty(entry.synonyms);
            List<String> antonyms = DictionaryEntries.Entry.orEmpty(entry.antonyms);
            if (synonyms.isEmpty() && antonyms.isEmpty()) {
                continue;
            }
            headword = entry.word;
            // An entry's synonyms and antonyms all go into one sense, whereas the public thesaurus
            // groups them under separate senses.
            Map<String, Object> sense = new LinkedHashMap<>();
            sense.put("synonyms", words(synonyms, language));
            if (!antonyms.isEmpty()) {
                sense.put("antonyms", words(antonyms, language));
            }
            lexicalEntries.add(lexicalEntry(entry, language, List.of(sense)));
        }
        if (lexicalEntries.isEmpty()) {
            return new Answer(404, error("No entry found matching supplied source_lang, word and provided filters"));
        }
        return new Answer(200, response(headword, language, lexicalEntries, "RetrieveThesaurus"));
    }

    private static Map<String, Object> lexicalEntry(DictionaryEntries.Entry entry, String language, List<Object> senses) {
        Map<String, Object> lexicalEntry = new LinkedHashMap<>();
        lexicalEntry.put("entries", List.of(Map.of("senses", senses)));
        lexicalEntry.put("language", language);
        Map<String, Object> category = new LinkedHashMap<>();
        category.put("id", entry.category.toLowerCase(Locale.ROOT));
        category.put("text", entry.category);
        lexicalEntry.put("lexicalCategory", category);
        lexicalEntry.put("text", entry.word);
        return lexicalEntry;
    }

    private static List<Object> words(List<String> texts, String language) {
        List<Object> words = new ArrayList<>();
        for (String text : texts) {
            Map<String, Object> word = new LinkedHashMap<>();
            word.put("id", text.toLowerCase(Locale.ROOT).replace(' ', '_'));
            word.put("language", language);
            word.put("text", text);
            words.add(word);
        }
        return words;
    }

    private static Map<String, Object> response(String word, String language, List<Object> lexicalEntries, String schema) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("id", word);
        result.put("language", language);
        result.put("lexicalEntries", lexicalEntries);
        result.put("type", "headword");
        result.put("word", word);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("id", word);
        body.put("metadata", metadata(schema));
        body.put("results", List.of(result));
        body.put("word", word);
        return body;
    }

    private static Map<String, Object> metadata(String schema) {
        Map<String, Object> metadata = new LinkedHashMap<>();
        metadata.put("operation", "retrieve");
        metadata.put("provider", "Oxford University Press");
        metadata.put("schema", schema);
        return metadata;
    }
}
