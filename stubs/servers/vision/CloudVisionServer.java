package servers.vision;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import servers.HttpUtil;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Replacement for Google Cloud Vision's text detection, on loopback, reading with Debian's tesseract:
 * POST /v1/images:annotate?key=... takes a BatchAnnotateImagesRequest; each request's image content
 * (base64) is read by tesseract (its language from the first language hint, ISO 639-1 turned into
 * tesseract's three letters, English when tesseract lacks it) and answered as textAnnotations: the
 * whole text first, then one entry per word; an image with no text gets an empty response. A request
 * without a key gets 403.
 * Run: java servers.vision.CloudVisionServer PORT
 */
public class CloudVisionServer {

    private HttpServer server;

    /** Starts on the given loopback port (0: any free one) and returns the base address. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v1/images:annotate", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        // Any non-empty key passes, where the Vision API rejects a key it does not accept.
        if (query == null || !query.matches("(.*&)?key=[^&]+.*")) {
            HttpUtil.json(exchange, 403, error(403, "The request is missing a valid API key."));
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            HttpUtil.json(exchange, 405, error(405, "Method not allowed."));
            return;
        }
        JsonArray responses = new JsonArray();
        try {
            JsonObject batch = HttpUtil.GSON.fromJson(
                    new String(HttpUtil.body(exchange), StandardCharsets.UTF_8), JsonObject.class);
            // An image given by source instead of content, or any malformed request, fails the
            // whole batch with 400 here. The API reports such errors per image inside responses.
            for (JsonElement element : batch.getAsJsonArray("requests")) {
                JsonObject request = element.getAsJsonObject();
                // Google's client sends URL-safe base64; both alphabets are read.
                byte[] image = Base64.getDecoder().decode(request.getAsJsonObject("image").get("content")
                        .getAsString().replace('-', '+').replace('_', '/'));
                // The features each request names are ignored, so every image gets text detection
                // whatever types it asks for.
                responses.add(annotate(image, language(request)));
            }
        } catch (RuntimeException e) {
            HttpUtil.json(exchange, 400, error(400, "Invalid request: " + e.getMessage()));
            return;
        }
        JsonObject answer = new JsonObject();
        answer.add("responses", responses);
        HttpUtil.send(exchange, 200, "application/json; charset=utf-8",
                answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Tesseract's language for the first hint, if its data is installed; else English. */
    private static String language(JsonObject request) {
        JsonObject context = request.getAsJsonObject("imageContext");
        if (context != null && context.has("languageHints") && context.getAsJsonArray("languageHints").size() > 0) {
            String hint = context.getAsJsonArray("languageHints").get(0).getAsString();
            try {
                String iso3 = new Locale(hint).getISO3Language();
                if (installedLanguages().contains(iso3)) {
                    return iso3;
                }
            } catch (RuntimeException | IOException e) {
                // no such language: English
            }
        }
        return "eng";
    }

    private static List<String> installedLanguages() throws IOException {
        List<String> languages = new ArrayList<>();
        for (String line : run(List.of("tesseract", "--list-langs")).split("\n")) {
            if (!line.contains(" ")) {
                languages.add(line.trim());
            }
        }
        return languages;
    }

    private static JsonObject annotate(byte[] image, String language) throws IOException {
        Path file = Files.createTempFile("vision", ".img");
        try {
            Files.write(file, image);
            String text = run(List.of("tesseract", file.toString(), "stdout", "-l", language)).trim();
            JsonObject response = new JsonObject();
            if (text.isEmpty()) {
                return response;
            }
            JsonArray annotations = new JsonArray();
            JsonObject whole = new JsonObject();
            // The locale is the first two letters of tesseract's language code (for example, deu
            // gives de), not a language detected in the image as the API does.
            whole.addProperty("locale", language.substring(0, 2));
            whole.addProperty("description", text + "\n");
            annotations.add(whole);
            // Word entries carry only a description, and fullTextAnnotation below has only its
            // text. The API also gives boundingPoly and page structure.
            for (String word : text.split("\\s+")) {
                JsonObject entry = new JsonObject();
                entry.addProperty("description", word);
                annotations.add(entry);
            }
            response.add("textAnnotations", annotations);
            JsonObject fullText = new JsonObject();
            fullText.addProperty("text", text + "\n");
            response.add("fullTextAnnotation", fullText);
            return response;
        } finally {
            Files.deleteIfExists(file);
        }
    }

    private static String run(List<String> command) throws IOException {
        Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        byte[] out = process.getInputStream().readAllBytes();
        try {
            if (!process.waitFor(60, TimeUnit.SECONDS)) {
                process.destroy();
                throw new IOException("tesseract timed out");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        if (process.exitValue() != 0) {
            throw new IOException("tesseract failed: " + process.exitValue());
        }
        return new String(out, StandardCharsets.UTF_8);
    }

    private static Map<String, Object> error(int code, String message) {
        Map<String, Object> error = new HashMap<>();
        error.put("code", code);
        error.put("message", message);
        Map<String, Object> body = new HashMap<>();
        body.put("error", error);
        return body;
    }

    public static void main(String[] args) throws IOException {
        System.out.println(new CloudVisionServer().start(Integer.parseInt(args[0])));
    }
}
