// Stand-in for the app's backend (the real server is not available): the mine tab's paths and files.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import static server.StubServer.fail;
import static server.StubServer.ok;

/**
 * Uploads, the head picture, feedback, the collected documents and the file store. Files are rows
 * of the files table: {path, name, userId, data (Base64) or size (bytes of a fixed pattern), rate}.
 * GET on a path under /files/ answers their bytes (with Range, as downloaders probe and resume),
 * and a path under /files/ in an answer is handed out as a full URL on the host the app called,
 * as the real server gives URLs.
 */
final class MineApi {

    private static final String FILES = "/files/";

    private MineApi() {
    }

    static void install(StubServer s) {
        State st = s.state();
        s.route("POST", "/rbac/api/user/updateUserHeadPic", false, c -> {
            String pic = c.param("headPic");
            if (pic == null || pic.isEmpty()) {
                return fail(1, "头像地址不能为空");
            }
            c.user.addProperty("headPic", pic);
            return ok("头像修改成功");
        });
        s.route("POST", "/pkb/api/apiCmsDoc/collectList", false, c -> collectList(st, c));
    }

    /** One page of the documents the user collected (collections rows {userId, idCmsDoc}). */
    private static JsonObject collectList(State st, StubServer.Call c) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : st.table("collections")) {
            if (!c.userId().equals(State.str(e.getAsJsonObject(), "userId"))) {
                continue;
            }
            for (JsonElement d : st.table("documents")) {
                if (State.str(d.getAsJsonObject(), "id").equals(State.str(e.getAsJsonObject(), "idCmsDoc"))) {
                    JsonObject doc = d.getAsJsonObject().deepCopy();
                    doc.addProperty("isCollection", 1);
                    rows.add(doc);
                }
            }
        }
        return ok(TableApi.page(c, rows));
    }

    /** Paths under /files/ in an answer as full URLs on the host the request named. */
    static JsonElement withHost(JsonElement e, String host) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith(FILES)) {
            return new JsonPrimitive("http://" + host + e.getAsString());
        }
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, withHost(a.get(i), host));
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                m.setValue(withHost(m.getValue(), host));
            }
        }
        return e;
    }

    /** Answers GET /files/...: the file row's bytes, 206 for a "bytes=N-" range; false elsewhere. */
    static boolean serveFile(State st, HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (!"GET".equals(ex.getRequestMethod()) || !path.startsWith(FILES)) {
            return false;
        }
        byte[] bytes = null;
        int rate = 0;
        synchronized (st) {
            for (JsonElement e : st.table("files")) {
                JsonObject f = e.getAsJsonObject();
                if (path.equals(State.str(f, "path"))) {
                    rate = f.has("rate") ? f.get("rate").getAsInt() : 0;
                    bytes = f.has("data") ? Base64.getDecoder().decode(State.str(f, "data")) : new byte[f.get("size").getAsInt()];
                    for (int i = 0; !f.has("data") && i < bytes.length; i++) {
                        bytes[i] = (byte) (i * 31 + 7);
                    }
                }
            }
        }
        boolean found = bytes != null;
        if (!found) {
            bytes = "not found".getBytes(StandardCharsets.UTF_8);
        }
        int from = 0;
        int to = bytes.length;
        String range = ex.getRequestHeaders().getFirst("Range");
        boolean partial = found && range != null && range.matches("bytes=\\d+-\\d*");
        if (partial) {
            String[] r = range.substring(6).split("-", -1);
            from = Math.min(bytes.length, Integer.parseInt(r[0]));
            to = r[1].isEmpty() ? bytes.length : Math.max(from, Math.min(bytes.length, Integer.parseInt(r[1]) + 1));
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (to - 1) + "/" + bytes.length);
        }
        System.out.println("GET " + path + (range == null ? "" : " " + range) + " -> " + (found ? bytes.length : 404));
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(!found ? 404 : partial ? 206 : 200, to > from ? to - from : -1);
        // A file with a rate (bytes a second) comes in tenths of it, as over a slow line.
        int chunk = rate > 0 ? Math.max(1, rate / 10) : Math.max(1, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            for (int i = from; i < to; i += chunk) {
                out.write(bytes, i, Math.min(chunk, to - i));
                if (rate > 0) {
                    out.flush();
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        return true;
                    }
                }
            }
        } catch (IOException e) {
            System.out.println("GET " + path + " stopped by the client");
        }
        return true;
    }
}
