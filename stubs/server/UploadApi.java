// Stand-in for the app's backend (the real server is not available): file uploads.
package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import static server.StubServer.fail;
import static server.StubServer.ok;

/**
 * The multipart upload paths: the file part's bytes are kept in memory under /files/upload/n.ext,
 * which the server then serves, and the answer is an UploadVO {fileUrl, url, coverUrl} pointing
 * there (on the host the caller reached). A video's cover is the video itself: no frame is cut.
 */
final class UploadApi {

    private UploadApi() {
    }

    static void install(StubServer s) {
        s.route("POST", "/system/server/new/upload", false, c -> store(s, c, false));
        s.route("POST", "/system/editor/new/vueConfig1", false, c -> "uploadvideo".equals(c.query.get("action"))
                ? store(s, c, true) : fail(1, "不支持的操作: " + c.query.get("action")));
    }

    private static JsonObject store(StubServer s, StubServer.Call c, boolean video) {
        String text = new String(c.raw, StandardCharsets.ISO_8859_1);
        int lineEnd = text.indexOf("\r\n");
        int head = text.indexOf("\r\n\r\n");
        if (!text.startsWith("--") || lineEnd < 0 || head < 0) {
            return fail(1, "没有上传文件");
        }
        String delimiter = "\r\n" + text.substring(0, lineEnd);
        int end = text.indexOf(delimiter, head + 4);
        String headers = text.substring(lineEnd, head);
        int name = headers.indexOf("filename=\"");
        String fileName = name < 0 ? "" : headers.substring(name + 10, headers.indexOf('"', name + 10));
        if (end < 0 || end == head + 4) {
            return fail(1, "上传的文件为空");
        }
        byte[] bytes = new byte[end - head - 4];
        System.arraycopy(c.raw, head + 4, bytes, 0, bytes.length);
        int dot = fileName.lastIndexOf('.');
        String path = "/files/upload/" + (s.files.size() + 1) + (dot < 0 ? (video ? ".mp4" : ".jpg") : fileName.substring(dot));
        s.files.put(path, bytes);
        String url = "http://" + c.host + path;
        JsonObject vo = new JsonObject();
        vo.addProperty("fileUrl", url);
        vo.addProperty("url", url);
        vo.addProperty("coverUrl", video ? url : "");
        return ok(vo);
    }
}
