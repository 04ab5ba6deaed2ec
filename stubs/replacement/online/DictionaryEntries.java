/*
 * Replacement servers for the online dictionary APIs (Oxford, Collins, Cambridge, Yandex), started on
 * loopback by the tests and the start command. This file reads the small entries file they answer from.
 */
package replacement.online;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The entries file: {"entries":[{"word","language","category","phonetic","senses":[{"definition",
 * "examples":[...]}],"synonyms":[...],"antonyms":[...],"translations":{"es":[...]}}]}. A word may have
 * one entry per part of speech.
 */
public class DictionaryEntries {

    public static class Sense {
        public String definition;
        public List<String> examples;
    }

    public static class Entry {
        public String word;
        public String language;
        public String category;
        public String phonetic;
        public List<Sense> senses;
        public List<String> synonyms;
        public List<String> antonyms;
        public Map<String, List<String>> translations;

        public List<String> translationsTo(String language) {
            List<String> list = translations == null ? null : translations.get(language);
            return list == null ? Collections.emptyList() : list;
        }

        static <T> List<T> orEmpty(List<T> list) {
            return list == null ? Collections.emptyList() : list;
        }
    }

    private List<Entry> entries;

    public static DictionaryEntries read(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            DictionaryEntries read = new Gson().fromJson(reader, DictionaryEntries.class);
            if (read == null || read.entries == null) {
                throw new IOException("no \"entries\" in " + file);
            }
            return read;
        }
    }

    /** Entries of this word (any letter case) in this language, in file order. */
    public List<Entry> find(String language, String word) {
        List<Entry> found = new ArrayList<>();
        for (Entry entry : entries) {
            if (entry.language.equals(language) && entry.word.equalsIgnoreCase(word.trim())) {
                found.add(entry);
            }
        }
        return found;
    }

    /** Distinct headwords of this language starting with the prefix (any letter case). */
    public List<String> wordsStartingWith(String language, String prefix) {
        String start = prefix.trim().toLowerCase(Locale.ROOT);
        List<String> words = new ArrayList<>();
        for (Entry entry : entries) {
            if (entry.language.equals(language) && entry.word.toLowerCase(Locale.ROOT).startsWith(start)
                    && !words.contains(entry.word)) {
                words.add(entry.word);
            }
        }
        return words;
    }
}
