// Stand-in for the app's backend (the real server is not available): HTTP front and dispatch.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Answers the paths of the app's Retrofit interface (base.network.Request) the way RxHelper reads
 * them: always HTTP 200 with {"code", "message", "body"}. code 0 carries the body, 401 means the
 * "token" header is missing or unknown, -1009 that a later login of its user replaced it, any other
 * code carries a message for the user. Unknown paths answer 404 "not found: path". State lives in
 * memory, seeded from one JSON data file.
 */
public class StubServer {

    /**
     * Request header in which NetworkManager sends the login token.
     */
    public static final String HEADER_TOKEN = "token";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * Computes the answer of one call.
     */
    interface Handler {
        JsonObject answer(Call call);
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.segments = path.split("/", -1);
            this.open = open;
            this.handler = handler;
        }

        /**
         * The {name} values of the path, or null when it does not fit.
         */
        Map<String, String> match(String path) {
            String[] parts = path.split("/", -1);
            if (parts.length != segments.length) {
                return null;
            }
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    vars.put(s.substring(1, s.length() - 1), parts[i]);
                } else if (!s.equals(parts[i])) {
                    return null;
                }
            }
            return vars;
        }
    }

    /**
     * One request: its body, query and path values, and the user its token names (null on open
     * paths).
     */
    static final class Call {
        final String method;
        final String path;
        final JsonElement body;
        final Map<String, String> query;
        final Map<String, String> vars;
        JsonObject user;
        /**
         * The request body as sent (multipart uploads) and its Host header.
         */
        byte[] raw;
        String host;

        Call(String method, String path, JsonElement body, Map<String, String> query, Map<String, String> vars) {
            this.method = method;
            this.path = path;
            this.body = body;
            this.query = query;
            this.vars = vars;
        }

        /**
         * A request value as text: a dotted path into the JSON body ("pageable.current"), else a
         * query or path value of that name; null when absent.
         */
        String param(String name) {
            JsonElement e = body;
            for (String key : name.split("\\.")) {
                e = e != null && e.isJsonObject() ? e.getAsJsonObject().get(key) : null;
            }
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return query.containsKey(name) ? query.get(name) : vars.get(name);
        }

        int intParam(int fallback, String... names) {
            for (String name : names) {
                String v = param(name);
                if (v != null && !v.isEmpty()) {
                    try {
                        return Integer.parseInt(v);
                    } catch (NumberFormatException ignored) {
                        // Tries the next name.
                    }
                }
            }
            return fallback;
        }

        String userId() {
            return State.str(user, "id");
        }
    }

    private final State state;
    private final List<Route> routes = new ArrayList<>();
    /**
     * path → bytes of the files uploaded to this server, which it serves back on GET.
     */
    final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();
    private HttpServer http;
    private ExecutorService pool;
    private int port;

    /**
     * Reads the data file named by the system property server.data (default
     * stubs/server/data.json, relative to the working directory).
     */
    public StubServer() {
        this(System.getProperty("server.data", "stubs/server/data.json"));
    }

    public StubServer(String dataPath) {
        state = State.load(dataPath);
        AccountApi.install(this);
        TableApi.install(this);
        ChatApi.install(this);
        ExamApi.install(this);
        TeamApi.install(this);
        CommunityApi.install(this);
        NoticeApi.install(this);
        DuesApi.install(this);
        EventApi.install(this);
        DrawApi.install(this);
        OnlineApi.install(this);
        CourseApi.install(this);
        DocApi.install(this);
        OrphanApi.install(this);
        MineApi.install(this);
    }

    /**
     * Adds a path; open paths are answered without a token. {name} segments match any value.
     */
    void route(String method, String path, boolean open, Handler handler) {
        routes.add(new Route(method, path, open, handler));
    }

    State state() {
        return state;
    }

    /**
     * Starts on 127.0.0.1 at that port, 0 meaning any free one, on daemon threads; returns the
     * bound port.
     */
    public synchronized int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
        this.port = http.getAddress().getPort();
        return this.port;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    public int getPort() {
        return port;
    }

    /**
     * The SMS code sent last to the phone, or null; codes are only logged, so tests read them here.
     */
    public String lastCode(String phone) {
        synchronized (state) {
            return state.lastCode(phone);
        }
    }

    public String lastCode(String phone, int type) {
        synchronized (state) {
            return state.lastCode(phone, type);
        }
    }

    /**
     * The rows of a table as JSON text, for tests to see what the app's calls stored.
     */
    public String rows(String table) {
        synchronized (state) {
            return state.table(table).toString();
        }
    }

    /**
     * Runs the action while no request is answered; requests made meanwhile wait for it, as over a
     * network slower than the screen's first frame. For tests.
     */
    public void holding(Runnable action) {
        synchronized (state) {
            action.run();
        }
    }

    /**
     * A copy of a table of the state, for tests.
     */
    public JsonArray table(String name) {
        synchronized (state) {
            return state.table(name).deepCopy();
        }
    }

    /**
     * Port from the first argument, else the system property server.port, else 8090.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("server.port", 8090);
        StubServer server = new StubServer();
        int bound = server.start(port);
        System.out.println("stub server listening on http://127.0.0.1:" + bound + "/");
        // The pool threads are daemons, so the main thread keeps the process alive.
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            server.stop();
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] file = files.get(ex.getRequestURI().getPath());
        if (file != null && "GET".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(200, file.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(file);
            }
            return;
        }
        if (MineApi.serveFile(state, ex)) {
            return;
        }
        JsonObject answer;
        try {
            answer = dispatch(ex);
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = fail(500, "server error: " + e);
        }
        MineApi.withHost(answer, ex.getRequestHeaders().getFirst("Host"));
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + answer.get("code"));
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject dispatch(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        byte[] raw = readAll(ex.getRequestBody());
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        JsonElement body = JsonNull.INSTANCE;
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (!text.isEmpty() && (type == null || !type.startsWith("multipart/"))) {
            try {
                body = JsonParser.parseString(text);
            } catch (JsonParseException e) {
                return fail(400, "bad request body: " + e.getMessage());
            }
        }
        Route found = null;
        Map<String, String> vars = null;
        for (Route r : routes) {
            Map<String, String> v = r.match(path);
            if (v != null && (found == null || r.method.equals(method))) {
                found = r;
                vars = v;
                if (r.method.equals(method)) {
                    break;
                }
            }
        }
        if (found == null) {
            return fail(404, "not found: " + path);
        }
        if (!found.method.equals(method)) {
            return fail(405, "method " + method + " not allowed: " + path);
        }
        Call call = new Call(method, path, body, query(ex.getRequestURI().getRawQuery()), vars);
        call.raw = raw;
        call.host = ex.getRequestHeaders().getFirst("Host");
        synchronized (state) {
            if (!found.open) {
                String token = ex.getRequestHeaders().getFirst(HEADER_TOKEN);
                call.user = state.userByToken(token);
                if (call.user == null) {
                    return state.replaced(token) ? fail(-1009, "您的账号已在其他设备登录")
                            : fail(401, "请重新登录");
                }
            }
            return found.handler.answer(call);
        }
    }

    static JsonObject ok(JsonElement body) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("message", "success");
        o.add("body", body);
        return o;
    }

    static JsonObject ok(String body) {
        return ok(GSON.toJsonTree(body));
    }

    /**
     * Success of an endpoint typed Void in Request: no body.
     */
    static JsonObject done() {
        return ok(JsonNull.INSTANCE);
    }

    static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
