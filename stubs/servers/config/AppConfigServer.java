package servers.config;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import servers.HttpUtil;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;

/**
 * Replacement for the app configuration server, on loopback: GET /v1/{platform}/{product}/{variation}.json
 * answers the config file it is given for that product. A request without credentials gets the Basic
 * challenge (401 with WWW-Authenticate), wrong credentials 401 again, an unknown product 404.
 * Run: java servers.config.AppConfigServer PORT USER PASSWORD PRODUCT CONFIG_JSON
 */
public class AppConfigServer {

    private final String authorization;
    private final String product;
    private final byte[] config;
    private HttpServer server;

    public AppConfigServer(String user, String password, String product, Path configFile) throws IOException {
        this.authorization = "Basic " + Base64.getEncoder()
                .encodeToString((user + ":" + password).getBytes(StandardCharsets.ISO_8859_1));
        this.product = product;
        this.config = Files.readAllBytes(configFile);
    }

    /** Starts on the given loopback port (0: any free one) and returns the base address. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v1/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (!authorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            exchange.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"config\"");
            HttpUtil.json(exchange, 401, HttpUtil.message("Unauthorized"));
            return;
        }
        String[] parts = exchange.getRequestURI().getPath().split("/");
        if (parts.length != 5 || !parts[3].equals(product) || !parts[4].endsWith(".json")) {
            HttpUtil.json(exchange, 404, HttpUtil.message("Not found"));
            return;
        }
        HttpUtil.send(exchange, 200, "application/json", config);
    }

    public static void main(String[] args) throws IOException {
        AppConfigServer server = new AppConfigServer(args[1], args[2], args[3], Path.of(args[4]));
        System.out.println(server.start(Integer.parseInt(args[0])));
    }
}
