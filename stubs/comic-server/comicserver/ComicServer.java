// Stand-in for the comic server the app talks to (https://comics.example), which can't be had here:
// a small HTTP server on 127.0.0.1 that answers from stubs/comic-server/series.json.
// Used by the tests and the start command.
package comicserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.ToLongFunction;

public final class ComicServer {
    private static final Path DATA_FILE = Path.of("stubs/comic-server/series.json");
    private static final String PREFIX = "/api/v1/series/";
    private static final List<String> LISTS = List.of("banner", "recommend", "love");

    static final class Series {
        String id, name, viewCount, description, lastUpdate;
        List<String> contentTags, sections;
        long daily, weekly, monthly, total;
    }

    private final Gson gson = new Gson();
    private final List<Series> series;
    private final HttpServer server;
    private final ExecutorService executor;

    private ComicServer(int port) throws IOException {
        String json = Files.readString(DATA_FILE, StandardCharsets.UTF_8);
        series = gson.fromJson(json, new TypeToken<List<Series>>() {}.getType());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "comic-server");
            t.setDaemon(true);
            return t;
        });
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    public static ComicServer start(int port) {
        try {
            return new ComicServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            Object answer = answer(exchange.getRequestMethod(), exchange.getRequestURI().getPath());
            if (answer == null) {
                send(exchange, 404, "text/plain; charset=utf-8", "not found");
            } else {
                send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer));
            }
        }
    }

    /** The value to send back as JSON, or null for a 404. */
    private Object answer(String method, String path) {
        if (!method.equals("GET") || !path.startsWith(PREFIX)) return null;
        String[] parts = path.substring(PREFIX.length()).split("/", -1);
        if (parts.length == 2 && parts[0].equals("lists") && LISTS.contains(parts[1])) {
            return series.stream().filter(s -> s.sections.contains(parts[1])).map(s -> s.id).toList();
        }
        if (parts.length == 2 && parts[0].equals("ranking")) {
            ToLongFunction<Series> count = switch (parts[1]) {
                case "daily" -> s -> s.daily;
                case "weekly" -> s -> s.weekly;
                case "monthly" -> s -> s.monthly;
                case "total" -> s -> s.total;
                default -> null;
            };
            if (count == null) return null;
            return series.stream().sorted(Comparator.comparingLong(count).reversed()).map(s -> s.id).toList();
        }
        if (parts.length == 1) {
            for (Series s : series) {
                if (s.id.equals(parts[0])) return detail(s);
            }
        }
        return null;
    }

    private JsonObject detail(Series s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        o.addProperty("name", s.name);
        o.addProperty("viewCount", s.viewCount);
        o.addProperty("description", s.description);
        o.add("contentTags", gson.toJsonTree(s.contentTags));
        o.addProperty("lastUpdate", s.lastUpdate);
        return o;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
