/*
 * Stand-in server for local runs and tests. It plays two remote services:
 *  - the IPTV panel's player API: GET /player_api.php?username=&password=&action=get_series_info&series_id=
 *  - the movie-database API: GET /search/tv?query=&api_key= and GET /tv/{id}/credits?api_key=
 * and serves the placeholder images the data names: GET /images/<file>, read from the data file's folder.
 * It answers from a JSON data file (see panel-data.json). Image URLs there are relative ("images/x.png")
 * and are answered as absolute URLs on this server, so the data does not depend on the port.
 * It listens on 127.0.0.1 only. The api_key is not checked.
 *
 * Run: java -cp <gson jar> stubs/PanelStub.java <port> <data file>   (port 0 = any free port; prints the port)
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class PanelStub {

    private static final Gson GSON = new Gson();

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: java -cp <gson jar> stubs/PanelStub.java <port> <data file>");
            System.exit(2);
        }
        HttpServer server = start(Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println(server.getAddress().getPort());
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port). Stop it with server.stop(0). */
    public static HttpServer start(int port, Path dataFile) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        Path imageDir = dataFile.toAbsolutePath().getParent();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";

        server.createContext("/player_api.php", ex -> {
            Map<String, String> q = query(ex);
            JsonObject user = data.getAsJsonObject("user");
            if (!user.get("username").getAsString().equals(q.get("username"))
                    || !user.get("password").getAsString().equals(q.get("password"))) {
                JsonObject info = new JsonObject();
                info.addProperty("auth", 0);
                JsonObject body = new JsonObject();
                body.add("user_info", info);
                sendJson(ex, 200, body);
            } else if (!"get_series_info".equals(q.get("action"))) {
                sendJson(ex, 400, message("unknown action"));
            } else {
                JsonElement series = data.getAsJsonObject("series").get(String.valueOf(q.get("series_id")));
                sendJson(ex, 200, series == null ? new JsonObject() : absolute(series.deepCopy(), base));
            }
        });

        server.createContext("/search/tv", ex -> {
            String text = query(ex).getOrDefault("query", "").trim().toLowerCase(Locale.ROOT);
            JsonArray results = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("tv")) {
                JsonObject show = e.getAsJsonObject();
                String name = show.get("name").getAsString();
                String original = show.get("original_name").getAsString();
                if (!text.isEmpty() && (name.toLowerCase(Locale.ROOT).contains(text)
                        || original.toLowerCase(Locale.ROOT).contains(text))) {
                    // Each result holds only id, name and original_name, whereas the
                    // movie-database search also returns fields such as overview, poster_path and
                    // first_air_date.
                    JsonObject item = new JsonObject();
                    item.add("id", show.get("id"));
                    item.addProperty("name", name);
                    item.addProperty("original_name", original);
                    results.add(item);
                }
            }
            JsonObject body = new JsonObject();
            // The page is always 1 and any page parameter is ignored; the movie-database search
            // pages its results and also reports total_pages, which this body leaves out.
            body.addProperty("page", 1);
            body.addProperty("total_results", results.size());
            body.add("results", results);
            sendJson(ex, 200, body);
        });

        server.createContext("/tv/", ex -> {
            String[] parts = ex.getRequestURI().getPath().split("/"); // "", "tv", "{id}", "credits"
            if (parts.length == 4 && parts[3].equals("credits")) {
                for (JsonElement e : data.getAsJsonArray("tv")) {
                    JsonObject show = e.getAsJsonObject();
                    if (show.get("id").getAsString().equals(parts[2])) {
                        // Only id and cast are returned, while the movie-database credits endpoint
                        // also gives a crew array.
                        JsonObject body = new JsonObject();
                        body.add("id", show.get("id"));
                        body.add("cast", absolute(show.get("cast").deepCopy(), base));
                        sendJson(ex, 200, body);
                        return;
                    }
                }
            }
            sendJson(ex, 404, message("The resource you requested could not be found."));
        });

        server.createContext("/images/", ex -> {
            String name = ex.getRequestURI().getPath().substring("/images/".length());
            Path file = imageDir.resolve(name);
            if (name.isEmpty() || name.contains("/") || name.contains("\\")
                    || name.startsWith(".") || !name.endsWith(".png")
                    || !Files.isRegularFile(file)) {
                sendJson(ex, 404, message("no such image"));
                return;
            }
            send(ex, 200, "image/png", Files.readAllBytes(file));
        });

        server.start();
        return server;
    }

    /** Rewrites every string that starts with "images/" into an absolute URL on this server. */
    private static JsonElement absolute(JsonElement e, String base) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                entry.setValue(absolute(entry.getValue(), base));
            }
        } else if (e.isJsonArray()) {
            JsonArray array = e.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, absolute(array.get(i), base));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("images/")) {
            return new JsonPrimitive(base + e.getAsString());
        }
        return e;
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> map = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static JsonObject message(String text) {
        JsonObject body = new JsonObject();
        body.addProperty("status_message", text);
        return body;
    }

    private static void sendJson(HttpExchange ex, int status, JsonElement body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
