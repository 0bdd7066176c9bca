// Stand-in for the app's backend (the real server is not available): the mine tab's paths and files.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.Objects;

import static server.StubServer.fail;
import static server.StubServer.ok;

/**
 * Uploads, the head picture, feedback, the collected documents and the file store. Files and
 * pages are the files under stubs/server (relative to the working directory) at their path:
 * GET on a path under /files/ or /h5/ answers their bytes (with Range, as downloaders probe and
 * resume), a row of the files table {path, rate} serves its file at that many bytes a second, and
 * /h5/doc/id, /h5/dynamic/id and /h5/exam/id are the share pages of a document, a post and a
 * subject paper's summary. A path under /files/ or /h5/ in an answer (each of a comma-separated
 * list) is handed out as a full URL on the host the app called, as the real server gives URLs.
 */
final class MineApi {

    private static final String FILES = "/files/";
    private static final String PAGES = "/h5/";
    private static final File ROOT = new File("stubs/server");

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

    /** Paths under /files/ and /h5/ in an answer as full URLs on the host the request named. */
    static JsonElement withHost(JsonElement e, String host) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().matches("(/(files|h5)/[^,]*,?)+")) {
            return new JsonPrimitive(e.getAsString().replaceAll("(^|,)/", "$1http://" + host + "/"));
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

    /** Answers GET /files/... and /h5/...: the file's bytes, 206 for a "bytes=N-" range; false elsewhere. */
    static boolean serveFile(State st, HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (!"GET".equals(ex.getRequestMethod()) || !path.startsWith(FILES) && !path.startsWith(PAGES)) {
            return false;
        }
        File file = new File(ROOT, path);
        byte[] bytes = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
        int rate = 0;
        synchronized (st) {
            for (JsonElement e : st.table("files")) {
                JsonObject f = e.getAsJsonObject();
                if (path.equals(State.str(f, "path"))) {
                    rate = f.get("rate").getAsInt();
                }
            }
            bytes = bytes != null ? bytes : sharePage(st, path);
        }
        boolean found = bytes != null;
        String type = !found ? "text/plain" : URLConnection.guessContentTypeFromName(file.isFile() ? path : "page.html");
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
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type.startsWith("text/") ? type + "; charset=utf-8" : type);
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

    /** The share page of a document (/h5/doc/id), a post (/h5/dynamic/id) or a subject paper (/h5/exam/id): its title and text; null for none. */
    private static byte[] sharePage(State st, String path) {
        String[] p = path.split("/");
        boolean doc = p.length == 4 && "doc".equals(p[2]);
        boolean exam = p.length == 4 && "exam".equals(p[2]);
        if (p.length != 4 || !doc && !exam && !"dynamic".equals(p[2])) {
            return null;
        }
        for (JsonElement e : st.table(doc ? "documents" : exam ? "partySchoolPapers" : "dynamics")) {
            JsonObject r = e.getAsJsonObject();
            if (p[3].equals(State.str(r, "id"))) {
                String title = State.str(r, doc ? "title" : exam ? "paperName" : "userName");
                String text = Objects.toString(State.str(r, exam ? "notes" : "content"), "");
                return ("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + html(title) + "</title></head>\n<body><h1>"
                        + html(title) + "</h1>\n" + (doc ? text : "<p>" + html(text) + "</p>") + "\n</body></html>\n").getBytes(StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
