// Stand-in for the app's backend (the real server is not available): document details, user
// actions on documents (like, share, collect, read), document comments, search columns and the
// paper attached to a document.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;

import static server.StubServer.fail;
import static server.StubServer.ok;

final class DocApi {

    private DocApi() {
    }

    static void install(StubServer s) {
        State st = s.state();
        s.route("POST", "/pkb/api/apiCmsDoc/detail", false, c -> {
            JsonObject doc = doc(st, c.param("idCmsDoc") != null ? c.param("idCmsDoc") : c.param("docId"));
            return doc == null ? fail(1, "文章不存在") : ok(view(st, c, doc));
        });
        s.route("POST", "/pkb/api/apiCmsDoc/addUsrOpt", false, c -> userAction(st, c));
        s.route("POST", "/pkb/api/apiCmsDoc/ComReplByIdDoc", false, c -> {
            JsonArray rows = new JsonArray();
            JsonArray all = st.table("docComments");
            for (int i = all.size() - 1; i >= 0; i--) {   // newest first
                JsonObject r = all.get(i).getAsJsonObject();
                if (String.valueOf(c.param("entity.idCmsDoc")).equals(State.str(r, "idCmsDoc"))) {
                    rows.add(comment(st, r));
                }
            }
            return ok(TableApi.page(c, rows));
        });
        s.route("POST", "/pkb/api/apiCmsDoc/save", false, c -> {
            String content = c.param("content");
            JsonObject doc = doc(st, c.param("idCmsDoc"));
            if (content == null || content.trim().isEmpty()) {
                return fail(1, "评论内容不能为空");
            }
            if (doc == null) {
                return fail(1, "文章不存在");
            }
            if (!"1".equals(State.str(doc, "isComment"))) {
                return fail(1, "该内容不支持评论");
            }
            if ("1".equals(State.str(c.user, "isAllowedSpeaking"))) {
                return fail(1, "您已被禁言");
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", String.valueOf(st.nextId("docComments")));
            row.addProperty("idCmsDoc", State.str(doc, "id"));
            row.addProperty("userId", c.userId());
            row.addProperty("content", content);
            row.addProperty("gmtCreate", TableApi.now());
            st.table("docComments").add(row);
            return ok(comment(st, row));
        });
        s.route("POST", "/pkb/api/apiCmsDoc/delReply", false, c -> {
            for (Iterator<JsonElement> it = st.table("docComments").iterator(); it.hasNext(); ) {
                JsonObject r = it.next().getAsJsonObject();
                if (State.str(r, "id").equals(c.param("id"))) {
                    if (!c.userId().equals(State.str(r, "userId"))) {
                        return fail(1, "只能删除自己的评论");
                    }
                    it.remove();
                    JsonObject body = new JsonObject();
                    body.addProperty("type", 1);
                    return ok(body);
                }
            }
            return fail(1, "评论不存在");
        });
        // The columns holding documents whose title contains the keyword: the search tabs.
        s.route("POST", "/pkb/cmsdoc/titleByCode", false, c -> {
            String title = c.param("title") == null ? "" : c.param("title");
            JsonArray cols = new JsonArray();
            for (JsonElement e : st.table("columns")) {
                String code = State.str(e.getAsJsonObject(), "nameCode");
                for (JsonElement d : st.table("documents")) {
                    JsonObject doc = d.getAsJsonObject();
                    if (code.equals(State.str(doc, "columnCode")) && String.valueOf(State.str(doc, "title")).contains(title)) {
                        cols.add(e.deepCopy());
                        break;
                    }
                }
            }
            return ok(cols);
        });
    }

    /**
     * stype 10 like, 20 share, 30 collect, 40 read; type 1 does it, 0 undoes a like or collection.
     */
    private static JsonObject userAction(State st, StubServer.Call c) {
        JsonObject doc = doc(st, c.param("idCmsDoc"));
        String stype = c.param("stype");
        boolean on = !"0".equals(c.param("type"));
        if (doc == null) {
            return fail(1, "文章不存在");
        }
        String id = State.str(doc, "id");
        switch (String.valueOf(stype)) {
            case "10":
            case "30":
                String table = "10".equals(stype) ? "docLikes" : "collections";
                JsonObject have = find(st, table, c.userId(), "idCmsDoc", id);
                if (on && have == null) {
                    JsonObject row = new JsonObject();
                    row.addProperty("userId", c.userId());
                    row.addProperty("idCmsDoc", id);
                    row.addProperty("gmtCreate", TableApi.now());
                    st.table(table).add(row);
                } else if (!on && have != null) {
                    st.table(table).remove(have);
                }
                if ("10".equals(stype) && on == (have == null)) {
                    bump(doc, "thumbsUps", on ? 1 : -1);
                }
                break;
            case "20":
                bump(doc, "shareCount", 1);
                break;
            case "40":
                bump(doc, "pageviews", 1);
                break;
            default:
                return fail(1, "不支持的操作: " + stype);
        }
        JsonObject body = new JsonObject();
        body.addProperty("type", on ? 1 : 0);
        return ok(body);
    }

    private static JsonObject doc(State st, String id) {
        for (JsonElement e : st.table("documents")) {
            if (State.str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The document as the caller sees it: whether they liked and collected it, and its share page.
     * Its paths (media, share page) become full URLs with the rest of the answer (MineApi.withHost).
     */
    private static JsonObject view(State st, StubServer.Call c, JsonObject doc) {
        JsonObject v = doc.deepCopy();
        v.addProperty("isThumbs", find(st, "docLikes", c.userId(), "idCmsDoc", State.str(doc, "id")) != null ? 1 : 0);
        v.addProperty("isCollection", find(st, "collections", c.userId(), "idCmsDoc", State.str(doc, "id")) != null ? 1 : 0);
        v.addProperty("shareUrl", "/h5/doc/" + State.str(doc, "id"));
        return v;
    }

    private static JsonObject find(State st, String table, String userId, String key, String value) {
        for (JsonElement e : st.table(table)) {
            JsonObject r = e.getAsJsonObject();
            if (String.valueOf(userId).equals(State.str(r, "userId")) && String.valueOf(value).equals(State.str(r, key))) {
                return r;
            }
        }
        return null;
    }

    private static JsonObject comment(State st, JsonObject row) {
        JsonObject user = new JsonObject();
        for (JsonElement e : st.table("users")) {
            JsonObject u = e.getAsJsonObject();
            if (State.str(u, "id").equals(State.str(row, "userId"))) {
                user.add("id", u.get("id"));
                user.addProperty("name", State.str(u, "name"));
                user.addProperty("headImage", State.str(u, "headPic"));
            }
        }
        JsonObject v = new JsonObject();
        v.addProperty("id", State.str(row, "id"));
        v.addProperty("content", State.str(row, "content"));
        v.addProperty("dateCompareStr", State.str(row, "gmtCreate"));
        v.add("rbacUser", user);
        return v;
    }

    private static void bump(JsonObject doc, String key, int by) {
        doc.addProperty(key, (doc.has(key) ? doc.get(key).getAsInt() : 0) + by);
    }

}
