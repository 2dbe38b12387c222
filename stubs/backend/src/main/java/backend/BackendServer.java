// Stand-in for the app's backend (the maker's server can't be had): a small HTTP server on this
// machine speaking the app's JSON envelope. Requests are POSTed as {"data": {...}}, answers are
// {"code": 200, "message": "...", "data": ...}; an ApiError answers code 500 with its message.
// State is kept in memory, first loaded from the seed data files (stubs/backend/seed/*.json: each
// holds tables by name).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class BackendServer {
    public static final Path SEED = Paths.get("stubs/backend/seed");

    /** One endpoint: gets the request's data object, returns what goes under "data". */
    public interface Handler {
        Object handle(Call call);
    }

    /** A failed request: answered with code 500 and this message. */
    public static class ApiError extends RuntimeException {
        public ApiError(String message) {
            super(message);
        }
    }

    /** One request: its data object, the caller's token and the server it reached. */
    public static class Call {
        public final BackendServer server;
        public final JsonObject data;
        public final String token;

        Call(BackendServer server, JsonObject data, String token) {
            this.server = server;
            this.data = data;
            this.token = token;
        }

        public String str(String name) {
            JsonElement e = data.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        public String need(String name, String message) {
            String value = str(name);
            if (value == null || value.isEmpty()) {
                throw new ApiError(message);
            }
            return value;
        }

        public int num(String name, int fallback) {
            String value = str(name);
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Path seed;
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, byte[]> objects = new HashMap<>();
    private int lastId;

    public BackendServer(int port, Path seed) throws IOException {
        this.seed = seed;
        List<Path> files = new ArrayList<>();
        try (DirectoryStream<Path> dir = Files.newDirectoryStream(seed, "*.json")) {
            dir.forEach(files::add);
        }
        Collections.sort(files);
        for (Path file : files) {
            JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> table : root.entrySet()) {
                for (JsonElement row : table.getValue().getAsJsonArray()) {
                    table(table.getKey()).add(row.getAsJsonObject());
                    lastId = Math.max(lastId, idNumber(row.getAsJsonObject()));
                }
            }
        }
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this::serve);
        Api.register(this);
    }

    private static int idNumber(JsonObject row) {
        try {
            return row.has("id") ? Integer.parseInt(row.get("id").getAsString()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public BackendServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The server root, as the app's base URL setting takes it. */
    public String url() {
        return "http://localhost:" + port() + "/";
    }

    public void route(String path, Handler handler) {
        routes.put(path.replaceAll("^/+", ""), handler);
    }

    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized String newId() {
        return String.valueOf(++lastId);
    }

    public synchronized JsonObject insert(String table, JsonObject row) {
        if (!row.has("id")) {
            row.addProperty("id", newId());
        }
        table(table).add(row);
        return row;
    }

    public synchronized List<JsonObject> find(String table, Predicate<JsonObject> filter) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (filter.test(row)) {
                rows.add(row);
            }
        }
        return rows;
    }

    public JsonObject byId(String table, String id) {
        List<JsonObject> rows = find(table, row -> eq(row, "id", id));
        if (rows.isEmpty()) {
            throw new ApiError("记录不存在");
        }
        return rows.get(0);
    }

    public static boolean eq(JsonObject row, String field, String value) {
        JsonElement e = row.get(field);
        return value != null && e != null && !e.isJsonNull() && value.equals(e.getAsString());
    }

    /** Rows of one page (pageNum from 1) as a JSON array. */
    public static JsonArray page(List<JsonObject> rows, int pageNum, int pageSize) {
        JsonArray out = new JsonArray();
        int from = Math.max(0, (pageNum - 1) * pageSize);
        for (int i = from; i < Math.min(rows.size(), from + pageSize); i++) {
            out.add(rows.get(i).deepCopy());
        }
        return out;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (path.startsWith("oss/")) {
            serveObject(exchange, path, body);
            return;
        }
        JsonObject answer = new JsonObject();
        Handler handler = routes.get(path);
        if (handler == null) {
            answer.addProperty("code", 404);
            answer.addProperty("message", "no such endpoint: " + path);
        } else {
            try {
                JsonElement request = body.length == 0 ? null : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                JsonElement data = request != null && request.isJsonObject() ? request.getAsJsonObject().get("data") : null;
                Object result;
                synchronized (this) {
                    result = handler.handle(new Call(this, data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject(),
                            exchange.getRequestHeaders().getFirst("token")));
                }
                answer.addProperty("code", 200);
                answer.addProperty("message", "成功");
                answer.add("data", GSON.toJsonTree(result));
            } catch (ApiError e) {
                answer.addProperty("code", 500);
                answer.addProperty("message", e.getMessage());
            }
        }
        send(exchange, 200, GSON.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    /** The object-store stand-in for the photo uploads: PUT stores the bytes, GET serves them back. */
    private void serveObject(HttpExchange exchange, String path, byte[] body) throws IOException {
        if ("PUT".equals(exchange.getRequestMethod())) {
            synchronized (objects) {
                objects.put(path, body);
            }
            send(exchange, 200, new byte[0], "text/plain");
            return;
        }
        byte[] stored;
        synchronized (objects) {
            stored = objects.get(path);
        }
        // The seed data's pictures (oss/seed/<name>) are files beside the seed tables.
        Path file = seed.resolve(path.substring("oss/".length()).replaceFirst("^seed/", "oss/"));
        if (stored == null && path.startsWith("oss/seed/") && Files.isRegularFile(file)) {
            stored = Files.readAllBytes(file);
        }
        if (stored == null) {
            send(exchange, 404, new byte[0], "text/plain");
        } else {
            send(exchange, 200, stored, "application/octet-stream");
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the stand-in alone: java backend.BackendServer [port] (default 8080). */
    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080, SEED).start();
        System.out.println("backend stand-in listening on " + server.url());
    }
}
