// Stand-in for the app's REST server (for tests and the start example): HTTP core, seed data, auth and routing.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * In-memory server answering the app's REST calls under /atom/. Every start loads a fresh copy of
 * the seed (stubs/server/data.json, or the file named by -Dstubserver.data). Route classes add
 * their endpoints with {@link #route}; see the constructor.
 */
public final class StubServer {
    public static final String PREFIX = "/atom/";
    public static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private final JsonObject data;
    private final Map<String, Handler> routes = new HashMap<>();      // "GET user/x" -> handler
    private final Map<String, Boolean> open = new HashMap<>();        // route key -> no token needed
    private final Map<String, String> tokens = new HashMap<>();       // Authorization value -> user id
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;

    private StubServer(JsonObject data) {
        this.data = data;
        routeOpen("POST", "login", this::login);
        HomeRoutes.register(this);
        SafetyRoutes.register(this);
        LateNightSpecialRoutes.register(this);
        SchedulingRoutes.register(this);
        AdhocRoutes.register(this);
    }

    // ---------------------------------------------------------------- lifecycle

    /** Starts on 127.0.0.1:port (0 = any free port) with a fresh copy of the seed file. */
    public static StubServer start(int port) {
        return start(port, loadSeed());
    }

    /** Starts with the given state (used as is, not copied). */
    public static StubServer start(int port, JsonObject data) {
        StubServer s = new StubServer(data);
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot bind 127.0.0.1:" + port, e);
        }
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/atom/" — the value for CommenSettings.apiHostName. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + PREFIX;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws InterruptedException {
        final StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stubserver.port", 8080));
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("Stub server running at " + s.baseUrl());
        System.out.println("Store page: http://127.0.0.1:" + s.port() + "/store/apps/details?id=com.zenvoto.myatom&hl=en");
        Thread.currentThread().join();
    }

    /**
     * Reads data.json, then each data-*.json beside it: their top-level keys are added, and an
     * array under a key data.json also has is appended to it.
     */
    static JsonObject loadSeed() {
        File f = new File(System.getProperty("stubserver.data", "stubs/server/data.json"));
        JsonObject seed = read(f);
        File[] parts = f.getAbsoluteFile().getParentFile().listFiles((dir, name) -> name.startsWith("data-") && name.endsWith(".json"));
        if (parts != null) {
            Arrays.sort(parts);
            for (File part : parts) {
                for (Map.Entry<String, JsonElement> e : read(part).entrySet()) {
                    if (seed.has(e.getKey()) && seed.get(e.getKey()).isJsonArray() && e.getValue().isJsonArray()) {
                        seed.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
                    } else {
                        seed.add(e.getKey(), e.getValue());
                    }
                }
            }
        }
        return seed;
    }

    @SuppressWarnings("deprecation")
    private static JsonObject read(File f) {
        try (Reader r = Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(r).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read seed data " + f.getAbsolutePath()
                    + " (run from the repository root or set -Dstubserver.data)", e);
        }
    }

    // ---------------------------------------------------------------- routing API

    /** Adds an endpoint that needs a valid token. {@code path} is relative to /atom/, e.g. "user/currentuserinfo". */
    public void route(String method, String path, Handler h) {
        routes.put(method.toUpperCase() + " " + path, h);
    }

    /** Adds an endpoint that needs no token (Req.user() is then null). */
    public void routeOpen(String method, String path, Handler h) {
        route(method, path, h);
        open.put(method.toUpperCase() + " " + path, true);
    }

    /** The live in-memory state (seed plus whatever requests stored). */
    public JsonObject data() {
        return data;
    }

    // ---------------------------------------------------------------- data helpers for route classes

    /** Top-level array of the state, created empty when absent. */
    public JsonArray array(String key) {
        if (!data.has(key) || !data.get(key).isJsonArray()) data.add(key, new JsonArray());
        return data.getAsJsonArray(key);
    }

    /** Objects of top-level array {@code key} whose {@code field} has the text {@code value}. */
    public List<JsonObject> where(String key, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(key))
            if (e.isJsonObject() && value != null && value.equals(str(e.getAsJsonObject(), field)))
                out.add(e.getAsJsonObject());
        return out;
    }

    /** First match of {@link #where}, or null. */
    public JsonObject find(String key, String field, String value) {
        List<JsonObject> l = where(key, field, value);
        return l.isEmpty() ? null : l.get(0);
    }

    /** Next free numeric "id" in top-level array {@code key}. */
    public int nextId(String key) {
        int max = 0;
        for (JsonElement e : array(key)) {
            try {
                max = Math.max(max, Integer.parseInt(str(e.getAsJsonObject(), "id")));
            } catch (NumberFormatException ignored) {
            }
        }
        return max + 1;
    }

    /** Member as text; "" when absent or null. */
    public static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return "";
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Nested object member or an empty object. */
    public static JsonObject obj(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    /** A new object with those of {@code keys} that {@code from} has. */
    public static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (from != null && from.has(k)) o.add(k, from.get(k));
        return o;
    }

    private static final Pattern REL = Pattern.compile("TODAY([+-]\\d+)?");

    /**
     * A seed date: "TODAY", "TODAY-3", "TODAY+1", "YESTERDAY", "TOMORROW" (relative to the
     * server's today) or "dd/MM/yyyy". Null for "" or null.
     */
    public static LocalDate day(String text) {
        if (text == null || text.trim().isEmpty()) return null;
        String t = text.trim().toUpperCase();
        if (t.equals("YESTERDAY")) return LocalDate.now().minusDays(1);
        if (t.equals("TOMORROW")) return LocalDate.now().plusDays(1);
        Matcher m = REL.matcher(t);
        if (m.matches()) return LocalDate.now().plusDays(m.group(1) == null ? 0 : Integer.parseInt(m.group(1)));
        return LocalDate.parse(t, DATE);
    }

    /** "dd/MM/yyyy", the format every date in the app's JSON uses; "" for null. */
    public static String fmt(LocalDate d) {
        return d == null ? "" : d.format(DATE);
    }

    // ---------------------------------------------------------------- built-in endpoints

    /** POST login {username,password}: 200 + "Authorization: Bearer <token>", else 401. */
    private Reply login(Req r) {
        JsonObject body = r.jsonObject();
        String name = str(body, "username").trim(), pass = str(body, "password");
        for (JsonElement e : array("users")) {
            JsonObject u = e.getAsJsonObject();
            boolean nameOk = name.equalsIgnoreCase(str(u, "userName"))
                    || name.equalsIgnoreCase(str(obj(u, "userInfoDetails"), "emailAddress"));
            if (!name.isEmpty() && nameOk && pass.equals(str(u, "password"))) {
                byte[] b = new byte[24];
                random.nextBytes(b);
                StringBuilder hex = new StringBuilder("Bearer ");
                for (byte x : b) hex.append(String.format("%02x", x));
                tokens.put(hex.toString(), str(u, "id"));
                return Reply.empty(200).header("Authorization", hex.toString());
            }
        }
        return Reply.error(401, "Invalid username or password");
    }

    /** The store listing the app scrapes: "Current Version" next to the version from data.store. */
    private Reply storePage(Map<String, String> q) {
        String id = q.get("id");
        JsonObject store = obj(data, "store");
        if (id == null || !store.has(id)) return Reply.html(404, "<html><body>Not found</body></html>");
        return Reply.html(200, "<!DOCTYPE html><html><head><title>" + id + "</title></head><body>"
                + "<div class=\"details\"><div><span>Current Version</span><span>" + str(store, id)
                + "</span></div></div></body></html>");
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private synchronized void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (Fail f) {
            reply = Reply.error(f.status, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.error(500, String.valueOf(e));
        }
        write(ex, reply);
    }

    private Reply dispatch(HttpExchange ex) throws Exception {
        String method = ex.getRequestMethod().toUpperCase();
        String fullPath = ex.getRequestURI().getPath();
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        String body = readBody(ex.getRequestBody());

        if (method.equals("GET") && fullPath.equals("/store/apps/details")) return storePage(query);
        if (!fullPath.startsWith(PREFIX)) return Reply.error(404, "Not found: " + fullPath);

        String path = fullPath.substring(PREFIX.length());
        String key = method + " " + path;
        JsonObject user = null;
        if (!open.containsKey(key)) {
            String userId = tokens.get(ex.getRequestHeaders().getFirst("Authorization"));
            if (userId == null) return Reply.error(401, "Missing or unknown Authorization token");
            user = find("users", "id", userId);
            if (user == null) return Reply.error(401, "Token user no longer exists");
        }
        Handler h = routes.get(key);
        if (h == null) return Reply.error(404, "No endpoint " + key);
        return h.handle(new Req(method, path, query, body, ex.getRequestHeaders(), user));
    }

    private static void write(HttpExchange ex, Reply reply) throws IOException {
        for (Map.Entry<String, String> e : reply.headers.entrySet())
            ex.getResponseHeaders().set(e.getKey(), e.getValue());
        boolean noBody = reply.body == null || reply.status == 204 || reply.status == 304;
        if (noBody) {
            ex.sendResponseHeaders(reply.status, -1);
        } else {
            byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", reply.contentType);
            ex.sendResponseHeaders(reply.status, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
        ex.close();
    }

    private static Map<String, String> parseQuery(String raw) throws UnsupportedEncodingException {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
            if (!q.containsKey(k)) q.put(k, v);
        }
        return q;
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
