/*
 * Replacement servers for the online dictionary APIs: the loopback HTTP server they share.
 */
package replacement.online;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * An HttpServer on 127.0.0.1 (a free port) that answers GETs under one base path with JSON.
 */
abstract class JsonServer {

    /** A JSON answer with its status. */
    static final class Answer {
        final int status;
        final Object body;

        Answer(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    private static final Gson GSON = new Gson();

    private final String basePath;
    private HttpServer server;

    JsonServer(String basePath) {
        this.basePath = basePath;
    }

    /** Answers a GET; path is what follows the base path (decoded), query the decoded parameters. */
    abstract Answer answer(String path, Map<String, String> query, HttpExchange exchange);

    public synchronized void start() throws IOException {
        // The public services are reached over HTTPS at their own hosts. This server listens over
        // plain HTTP on the loopback address, at a port chosen when it starts, so baseUrl only
        // works after start() and changes with each start.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(basePath, exchange -> {
            Answer answer;
            try {
                if (!"GET".equals(exchange.getRequestMethod())) {
                    answer = new Answer(405, error("method not allowed"));
                } else {
                    String path = exchange.getRequestURI().getPath().substring(basePath.length());
                    answer = answer(path, query(exchange.getRequestURI().getRawQuery()), exchange);
                }
            } catch (RuntimeException e) {
                answer = new Answer(500, error(String.valueOf(e)));
            }
            byte[] bytes = GSON.toJson(answer.body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(answer.status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    /** The address to give the client, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + basePath;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    static Map<String, Object> error(String message) {
        Map<String, Object> error = new HashMap<>();
        error.put("error", message);
        return error;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }
}
