package servers;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shared bits of the replacement servers (com.sun.net.httpserver): reading bodies and forms,
 * answering JSON, reading the tab-separated data files they are given.
 */
public final class HttpUtil {

    public static final Gson GSON = new Gson();

    private HttpUtil() {
    }

    public static byte[] body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    /** Fields of an application/x-www-form-urlencoded body. */
    public static Map<String, String> form(byte[] body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    public static boolean isForm(HttpExchange exchange) {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        return type != null && type.startsWith("application/x-www-form-urlencoded");
    }

    public static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    public static void json(HttpExchange exchange, int status, Object value) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    public static Map<String, Object> message(String text) {
        Map<String, Object> map = new HashMap<>();
        map.put("message", text);
        return map;
    }

    /** Non-empty, non-comment lines of a UTF-8 file, split on tabs. */
    public static List<String[]> rows(Path file) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                rows.add(line.split("\t"));
            }
        }
        return rows;
    }

    /**
     * A thesaurus file: lines "lang TAB word TAB synonym,synonym,...", read into lang -> word ->
     * synonyms (word in lower case).
     */
    public static Map<String, Map<String, List<String>>> thesaurus(Path file) throws IOException {
        Map<String, Map<String, List<String>>> thesaurus = new HashMap<>();
        for (String[] row : rows(file)) {
            thesaurus.computeIfAbsent(row[0], k -> new HashMap<>())
                    .put(row[1].toLowerCase(), List.of(row[2].split("\\s*,\\s*")));
        }
        return thesaurus;
    }
}
