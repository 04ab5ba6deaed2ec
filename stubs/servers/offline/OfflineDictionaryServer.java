package servers.offline;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Replacement for the offline dictionary server, on loopback. It is given a folder holding one
 * folder per StarDict dictionary, named "<src>-<dst>[-more]" (that name is the dictionary's file
 * name), and serves:
 * GET /catalogue.json: {"download_dictionary_model": [{src, dst, dictionary_name (the .ifo
 * bookname), file_name, word_count (the .ifo wordcount), install_size, zip_size}]};
 * GET /dictionaries/{file name}.zip: the dictionary's folder zipped, directory entries before
 * the files in them, top folder first (as DownloadDictionaryManager.extractZip unpacks it);
 * 404 for anything else.
 * Run: java servers.offline.OfflineDictionaryServer PORT FOLDER
 */
public class OfflineDictionaryServer {

    private final byte[] catalogue;
    private final Map<String, byte[]> zips = new LinkedHashMap<>();
    private HttpServer server;

    public OfflineDictionaryServer(File folder) throws IOException {
        List<Map<String, Object>> models = new ArrayList<>();
        File[] dictionaries = folder.listFiles(File::isDirectory);
        Arrays.sort(dictionaries);
        for (File dictionary : dictionaries) {
            File[] ifos = dictionary.listFiles((dir, name) -> name.endsWith(".ifo"));
            if (ifos == null || ifos.length == 0) {
                continue;
            }
            Map<String, String> ifo = new LinkedHashMap<>();
            for (String line : Files.readAllLines(ifos[0].toPath(), StandardCharsets.UTF_8)) {
                int eq = line.indexOf('=');
                if (eq > 0) {
                    ifo.put(line.substring(0, eq), line.substring(eq + 1));
                }
            }
            String[] languages = dictionary.getName().split("-");
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            long installSize;
            try (ZipOutputStream out = new ZipOutputStream(zip)) {
                installSize = addToZip(out, dictionary, dictionary.getName() + "/");
            }
            zips.put(dictionary.getName(), zip.toByteArray());

            Map<String, Object> model = new LinkedHashMap<>();
            model.put("src", languages[0]);
            model.put("dst", languages.length > 1 ? languages[1] : languages[0]);
            model.put("dictionary_name", ifo.get("bookname"));
            model.put("file_name", dictionary.getName());
            model.put("word_count", Integer.parseInt(ifo.get("wordcount").trim()));
            model.put("install_size", installSize);
            model.put("zip_size", zip.size());
            models.add(model);
        }
        catalogue = new Gson().toJson(Map.of("download_dictionary_model", models)).getBytes(StandardCharsets.UTF_8);
    }

    /** Adds folder (as entry name) and everything in it; returns the bytes of the files. */
    private static long addToZip(ZipOutputStream out, File folder, String name) throws IOException {
        out.putNextEntry(new ZipEntry(name));
        out.closeEntry();
        long size = 0;
        File[] files = folder.listFiles();
        Arrays.sort(files);
        for (File file : files) {
            if (file.isFile()) {
                out.putNextEntry(new ZipEntry(name + file.getName()));
                out.write(Files.readAllBytes(file.toPath()));
                out.closeEntry();
                size += file.length();
            }
        }
        for (File file : files) {
            if (file.isDirectory()) {
                size += addToZip(out, file, name + file.getName() + "/");
            }
        }
        return size;
    }

    /** Starts on the given loopback port (0: any free one) and returns the base address. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = null;
        String type = "application/json";
        if (path.equals("/catalogue.json")) {
            body = catalogue;
        } else if (path.startsWith("/dictionaries/") && path.endsWith(".zip")) {
            body = zips.get(path.substring("/dictionaries/".length(), path.length() - ".zip".length()));
            type = "application/zip";
        }
        int status = 200;
        if (body == null) {
            status = 404;
            body = "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8);
            type = "application/json";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        OfflineDictionaryServer server = new OfflineDictionaryServer(new File(args[1]));
        System.out.println(server.start(Integer.parseInt(args[0])));
    }
}
