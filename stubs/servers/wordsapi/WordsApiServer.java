package servers.wordsapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import servers.HttpUtil;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Replacement for WordsAPI's synonyms endpoint, on loopback: GET /words/{word}/synonyms answers
 * {"word","synonyms"} from the English ("en") lines of a thesaurus file (HttpUtil.thesaurus), 404
 * for a word it lacks. Every request needs an X-Mashape-Key header.
 * Run: java servers.wordsapi.WordsApiServer PORT THESAURUS
 */
public class WordsApiServer {

    private final Map<String, List<String>> synonyms;
    private HttpServer server;

    public WordsApiServer(Path thesaurusFile) throws IOException {
        synonyms = HttpUtil.thesaurus(thesaurusFile).getOrDefault("en", Map.of());
    }

    /** Starts on the given loopback port (0: any free one) and returns the base address. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/words/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        // Any value passes, since only the header's presence is checked; WordsAPI itself rejects a
        // key it does not recognise.
        if (exchange.getRequestHeaders().getFirst("X-Mashape-Key") == null) {
            HttpUtil.json(exchange, 401, HttpUtil.message("Missing Mashape application key."));
            return;
        }
        String[] parts = exchange.getRequestURI().getPath().split("/");
        if (parts.length != 4 || !parts[3].equals("synonyms")) {
            HttpUtil.json(exchange, 404, HttpUtil.message("Not found"));
            return;
        }
        String word = parts[2];
        List<String> found = synonyms.get(word.toLowerCase());
        if (found == null) {
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("success", false);
            error.put("message", "word not found");
            HttpUtil.json(exchange, 404, error);
            return;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("word", word);
        result.put("synonyms", found);
        HttpUtil.json(exchange, 200, result);
    }

    public static void main(String[] args) throws IOException {
        WordsApiServer server = new WordsApiServer(Path.of(args[1]));
        System.out.println(server.start(Integer.parseInt(args[0])));
    }
}
