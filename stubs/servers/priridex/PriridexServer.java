package servers.priridex;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import servers.HttpUtil;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replacement for the Priridex translation API, on loopback, under /api/auth/:
 * translate word by word from the bilingual glossary it is given (lines "lang TAB word TAB lang
 * TAB word", used both ways), synonyms from a thesaurus file (HttpUtil.thesaurus), and rate records
 * each score. It answers the JSON endpoints (synonym, translate, rate_translation: JSON bodies)
 * and the form ones (translate and rate_translation with form bodies, translate_new_new,
 * rate_translation_new, synonym_new). Every request needs an Authorization header.
 * Run: java servers.priridex.PriridexServer PORT GLOSSARY THESAURUS
 */
public class PriridexServer {

    private static final Pattern WORD = Pattern.compile("\\p{L}[\\p{L}\\p{M}']*");

    private final Map<String, String> glossary = new HashMap<>();
    private final Map<String, Map<String, List<String>>> thesaurus;
    private final Map<String, String> issuedTokens = new HashMap<>();
    private final List<String> ratings = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    public PriridexServer(Path glossaryFile, Path thesaurusFile) throws IOException {
        for (String[] row : HttpUtil.rows(glossaryFile)) {
            glossary.put(row[0] + ":" + row[2] + ":" + row[1].toLowerCase(), row[3]);
            glossary.put(row[2] + ":" + row[0] + ":" + row[3].toLowerCase(), row[1]);
        }
        thesaurus = HttpUtil.thesaurus(thesaurusFile);
    }

    /** Starts on the given loopback port (0: any free one) and returns the domain, http://127.0.0.1:PORT */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/auth/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Scores received, in order: "token=score" for form ratings, "text -> translation (src-dst)=score" for JSON ones. */
    public List<String> getRatings() {
        return new ArrayList<>(ratings);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (exchange.getRequestHeaders().getFirst("Authorization") == null) {
                HttpUtil.json(exchange, 401, HttpUtil.message("Unauthenticated."));
                return;
            }
            String endpoint = exchange.getRequestURI().getPath().substring("/api/auth/".length());
            byte[] body = HttpUtil.body(exchange);
            Map<String, String> fields;
            if (HttpUtil.isForm(exchange)) {
                fields = HttpUtil.form(body);
            } else {
                fields = new HashMap<>();
                JsonObject json = HttpUtil.GSON.fromJson(new String(body, "UTF-8"), JsonObject.class);
                if (json != null) {
                    json.entrySet().forEach(e -> fields.put(e.getKey(), e.getValue().getAsString()));
                }
            }
            boolean form = HttpUtil.isForm(exchange);
            switch (endpoint) {
                case "translate":
                case "translate_new_new":
                    translate(exchange, fields, form);
                    break;
                case "synonym":
                case "synonym_new":
                    synonyms(exchange, fields, form);
                    break;
                case "rate_translation":
                case "rate_translation_new":
                    rate(exchange, fields, form);
                    break;
                default:
                    HttpUtil.json(exchange, 404, HttpUtil.message("Not found"));
            }
        } catch (RuntimeException e) {
            HttpUtil.json(exchange, 500, HttpUtil.message(String.valueOf(e)));
        }
    }

    private void translate(HttpExchange exchange, Map<String, String> fields, boolean form) throws IOException {
        String text = fields.get("text");
        String src = fields.get("lang_src");
        String dst = fields.get("lang_dst");
        if (text == null || src == null || dst == null) {
            HttpUtil.json(exchange, 422, HttpUtil.message("text, lang_src and lang_dst are required"));
            return;
        }
        String translation = translateWords(text, language(src), language(dst));
        Map<String, Object> result = new LinkedHashMap<>();
        if (form) {
            String token = UUID.randomUUID().toString();
            issuedTokens.put(token, text);
            result.put("text", text);
            result.put("lang_src", src);
            result.put("lang_dst", dst);
            result.put("translate", translation);
            result.put("transliterate", null);
            result.put("rate_token", token);
        } else {
            result.put("translate", translation);
            result.put("transliterate", "");
        }
        HttpUtil.json(exchange, 200, result);
    }

    /** Each word through the glossary (unknown words stay), everything between words kept. */
    private String translateWords(String text, String src, String dst) {
        Matcher matcher = WORD.matcher(text);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            String word = matcher.group();
            String translated = glossary.get(src + ":" + dst + ":" + word.toLowerCase());
            if (translated == null) {
                translated = word;
            } else if (Character.isUpperCase(word.charAt(0))) {
                translated = Character.toUpperCase(translated.charAt(0)) + translated.substring(1);
            }
            matcher.appendReplacement(out, Matcher.quoteReplacement(translated));
        }
        matcher.appendTail(out);
        return out.toString();
    }

    private void synonyms(HttpExchange exchange, Map<String, String> fields, boolean form) throws IOException {
        String word = fields.get("word");
        String lang = fields.get("lang");
        if (word == null || lang == null) {
            HttpUtil.json(exchange, 422, HttpUtil.message("word and lang are required"));
            return;
        }
        List<String> synonyms = thesaurus.getOrDefault(language(lang), Map.of()).get(word.toLowerCase());
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("word", word);
        // The JSON endpoint answers [""] for an unknown word, the form one an empty list.
        result.put("synonym", synonyms != null ? synonyms : form ? List.of() : List.of(""));
        HttpUtil.json(exchange, 200, result);
    }

    private void rate(HttpExchange exchange, Map<String, String> fields, boolean form) throws IOException {
        int score;
        try {
            score = Integer.parseInt(fields.get("rate_value"));
        } catch (NumberFormatException e) {
            HttpUtil.json(exchange, 422, HttpUtil.message("rate_value must be a number"));
            return;
        }
        if (form) {
            String token = fields.get("token");
            if (token == null || !issuedTokens.containsKey(token)) {
                HttpUtil.json(exchange, 404, HttpUtil.message("Unknown translation token"));
                return;
            }
            ratings.add(token + "=" + score);
        } else {
            ratings.add(fields.get("text") + " -> " + fields.get("translate")
                    + " (" + fields.get("lang_src") + "-" + fields.get("lang_dst") + ")=" + score);
        }
        HttpUtil.json(exchange, 200, HttpUtil.message("ok"));
    }

    /** "en-US", "en_us" and "en" all look up "en". */
    private static String language(String code) {
        return code.split("[-_]")[0].toLowerCase();
    }

    public static void main(String[] args) throws IOException {
        PriridexServer server = new PriridexServer(Path.of(args[1]), Path.of(args[2]));
        System.out.println(server.start(Integer.parseInt(args[0])));
    }
}
