package servers.microsoft;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import servers.HttpUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replacement for Microsoft's speech service (text to speech REST API), on loopback, speaking
 * with Debian's espeak-ng: GET /cognitiveservices/voices/list lists espeak-ng's voices
 * (ShortName = espeak-ng voice, Locale = its language as "xx-YY"), POST /cognitiveservices/v1
 * takes SSML naming one of them and answers the speech as MP3 (encoded with jump3r) for an
 * "...mp3" X-Microsoft-OutputFormat, or as WAV for a "riff-..." one. Every request needs an
 * Ocp-Apim-Subscription-Key header.
 * Run: java servers.microsoft.SpeechServer PORT
 */
public class SpeechServer {

    private static final Pattern VOICE = Pattern.compile(
            "<voice\\b[^>]*\\bname=['\"]([^'\"]+)['\"][^>]*>(.*?)</voice>", Pattern.DOTALL);

    private HttpServer server;

    /** Starts on the given loopback port (0: any free one) and returns the base address. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/cognitiveservices/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/cognitiveservices/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            // Only the presence of this header is checked, so any key value passes. The Azure
            // speech service answers 401 for a key it does not accept.
            if (exchange.getRequestHeaders().getFirst("Ocp-Apim-Subscription-Key") == null) {
                HttpUtil.json(exchange, 401, HttpUtil.message("Access denied due to missing subscription key."));
                return;
            }
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/cognitiveservices/voices/list") && exchange.getRequestMethod().equals("GET")) {
                HttpUtil.json(exchange, 200, voices());
            } else if (path.equals("/cognitiveservices/v1") && exchange.getRequestMethod().equals("POST")) {
                synthesize(exchange);
            } else {
                HttpUtil.json(exchange, 404, HttpUtil.message("Not found"));
            }
        } catch (IOException | RuntimeException | InterruptedException e) {
            HttpUtil.json(exchange, 500, HttpUtil.message(String.valueOf(e)));
        }
    }

    private List<Map<String, String>> voices() throws IOException, InterruptedException {
        Process process = new ProcessBuilder("espeak-ng", "--voices").redirectErrorStream(true).start();
        List<Map<String, String>> voices = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            reader.readLine(); // header: Pty Language Age/Gender VoiceName File Other Languages
            String line;
            while ((line = reader.readLine()) != null) {
                String[] columns = line.trim().split("\\s+");
                if (columns.length < 4) {
                    continue;
                }
                Map<String, String> voice = new LinkedHashMap<>();
                // Each voice has only these four fields. The service's list also gives others,
                // such as Name, VoiceType and SampleRateHertz.
                voice.put("ShortName", columns[1]);
                voice.put("Locale", locale(columns[1]));
                voice.put("DisplayName", columns[3]);
                voice.put("Gender", columns[2].endsWith("F") ? "Female" : "Male");
                voices.add(voice);
            }
        }
        process.waitFor();
        return voices;
    }

    /** "en-us" becomes "en-US"; a second part that is not a two-letter region stays as it is. */
    private static String locale(String language) {
        String[] parts = language.split("-", 3);
        StringBuilder locale = new StringBuilder(parts[0]);
        if (parts.length > 1) {
            locale.append('-').append(parts[1].length() == 2 ? parts[1].toUpperCase() : parts[1]);
        }
        if (parts.length > 2) {
            locale.append('-').append(parts[2]);
        }
        return locale.toString();
    }

    private void synthesize(HttpExchange exchange) throws IOException, InterruptedException {
        String format = String.valueOf(exchange.getRequestHeaders().getFirst("X-Microsoft-OutputFormat"));
        // Only the start or end of the format name is checked, so any riff or mp3 format is
        // accepted. The sample rate and bitrate it names are not applied, and the audio keeps
        // whatever espeak-ng and jump3r produce.
        boolean mp3 = format.endsWith("mp3");
        if (!mp3 && !format.startsWith("riff-")) {
            HttpUtil.json(exchange, 400, HttpUtil.message("Unsupported output format: " + format));
            return;
        }
        Matcher matcher = VOICE.matcher(new String(HttpUtil.body(exchange), StandardCharsets.UTF_8));
        if (!matcher.find()) {
            HttpUtil.json(exchange, 400, HttpUtil.message("SSML without a named voice"));
            return;
        }
        String voice = matcher.group(1);
        // Only the first voice element is spoken. SSML tags inside it, such as prosody or break,
        // are dropped rather than applied as the service would apply them.
        String text = matcher.group(2).replaceAll("<[^>]*>", "")
                .replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&#39;", "'").replace("&apos;", "'").replace("&amp;", "&");

        Path dir = Files.createTempDirectory("speech");
        try {
            Path wav = dir.resolve("speech.wav");
            Process process = new ProcessBuilder("espeak-ng", "-v", voice, "-w", wav.toString(), "--stdin")
                    .redirectErrorStream(true).start();
            try (OutputStream in = process.getOutputStream()) {
                in.write(text.getBytes(StandardCharsets.UTF_8));
            }
            String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (process.waitFor() != 0 || !Files.exists(wav)) {
                HttpUtil.json(exchange, 400, HttpUtil.message("espeak-ng failed for voice " + voice + ": " + output.trim()));
                return;
            }
            if (!mp3) {
                HttpUtil.send(exchange, 200, "audio/x-wav", Files.readAllBytes(wav));
                return;
            }
            Path out = dir.resolve("speech.mp3");
            int rval = new de.sciss.jump3r.Main().run(new String[]{"--quiet", "-m", "m", wav.toString(), out.toString()});
            if (rval != 0) {
                HttpUtil.json(exchange, 500, HttpUtil.message("MP3 encoding failed: " + rval));
                return;
            }
            HttpUtil.send(exchange, 200, "audio/mpeg", Files.readAllBytes(out));
        } finally {
            try (var files = Files.list(dir)) {
                files.forEach(f -> f.toFile().delete());
            }
            Files.delete(dir);
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println(new SpeechServer().start(Integer.parseInt(args[0])));
    }
}
