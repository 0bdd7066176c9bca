// Stand-in for the app's backend (the real server is not available): community posts, likes, comments, topics.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.StubServer.fail;
import static server.StubServer.ok;

/**
 * Posts live in table dynamics (msgType 1 text, 2 one image, 3 several, 4 video), likes in
 * dynamicLikes {itemId, userId}, comments in dynamicComments {idItem, isFirst, idParent, ...} and
 * topics in dynamicTopics (categories have parentId "0"; a topic belongs to a post whose content
 * holds "#name#"). A post is answered with the caller's like and its live comment count.
 */
final class CommunityApi {

    private CommunityApi() {
    }

    /**
     * Also installs the upload paths (UploadApi), through which posts get their pictures and video.
     */
    static void install(StubServer s) {
        UploadApi.install(s);
        State st = s.state();
        s.route("POST", "/pkb/appDynamicitem/listByPage", false, c -> {
            String recommend = c.param("entity.recommend");
            String content = c.param("entity.content");
            return ok(TableApi.page(c, posts(st, c, p -> (!"1".equals(recommend) || "1".equals(State.str(p, "recommend")))
                    && (content == null || str(p, "content").contains(content)))));
        });
        s.route("POST", "/pkb/appDynamicitem/myList", false,
                c -> ok(TableApi.page(c, posts(st, c, p -> c.userId().equals(State.str(p, "userId"))))));
        s.route("POST", "/pkb/appDynamicitem/save", false, c -> {
            String content = c.param("content") == null ? "" : c.param("content").trim();
            String images = c.param("imagesUrl") == null ? "" : c.param("imagesUrl");
            String video = c.param("vedioUrl") == null ? "" : c.param("vedioUrl");
            if (content.isEmpty() && images.isEmpty() && video.isEmpty()) {
                return fail(1, "发布内容不能为空");
            }
            JsonObject p = new JsonObject();
            p.addProperty("id", String.valueOf(st.nextId("dynamics")));
            p.addProperty("userId", c.userId());
            p.addProperty("userName", State.str(c.user, "name"));
            p.addProperty("headPic", State.str(c.user, "headPic"));
            p.addProperty("content", content);
            p.addProperty("gmtCreate", TableApi.now());
            p.addProperty("msgType", !video.isEmpty() ? 4 : images.isEmpty() ? 1 : images.contains(",") ? 3 : 2);
            p.addProperty("imagesUrl", images);
            p.addProperty("vedioUrl", video);
            p.addProperty("coverUrl", c.param("coverUrl") == null ? "" : c.param("coverUrl"));
            p.addProperty("recommend", "0");
            p.addProperty("likeCount", 0);
            st.table("dynamics").add(p);
            return ok(State.str(p, "id"));
        });
        s.route("POST", "/pkb/appDynamicitem/del", false, c -> {
            for (String id : ids(c)) {
                JsonObject p = find(st.table("dynamics"), "id", id);
                if (p == null) {
                    return fail(1, "动态不存在");
                }
                if (!c.userId().equals(State.str(p, "userId"))) {
                    return fail(1, "只能删除自己的动态");
                }
            }
            for (String id : ids(c)) {
                st.table("dynamics").remove(find(st.table("dynamics"), "id", id));
                removeAll(st.table("dynamicComments"), "idItem", id);
                removeAll(st.table("dynamicLikes"), "itemId", id);
            }
            return ok("");
        });
        s.route("POST", "/pkb/appDynamiclike/setLike", false, c -> {
            JsonObject p = find(st.table("dynamics"), "id", c.param("itemId"));
            if (p == null) {
                return fail(1, "动态不存在");
            }
            JsonObject like = myLike(st, c, State.str(p, "id"));
            boolean want = "1".equals(c.param("isLike"));
            if (want && like == null) {
                like = new JsonObject();
                like.addProperty("itemId", State.str(p, "id"));
                like.addProperty("userId", c.userId());
                st.table("dynamicLikes").add(like);
                p.addProperty("likeCount", likes(p) + 1);
            } else if (!want && like != null) {
                st.table("dynamicLikes").remove(like);
                p.addProperty("likeCount", Math.max(0, likes(p) - 1));
            }
            return ok("");
        });
        s.route("POST", "/pkb/appDynamiccomment/listByPage", false, c -> {
            String item = c.param("entity.idItem");
            if (item == null) {
                return fail(1, "缺少参数: idItem");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : st.table("dynamicComments")) {
                if (item.equals(State.str(e.getAsJsonObject(), "idItem"))) {
                    rows.add(0, e.getAsJsonObject().deepCopy());
                }
            }
            return ok(TableApi.page(c, rows));
        });
        s.route("POST", "/pkb/appDynamiccomment/save", false, c -> {
            String content = c.param("content") == null ? "" : c.param("content").trim();
            JsonObject p = find(st.table("dynamics"), "id", c.param("idItem"));
            boolean reply = "0".equals(c.param("isFirst"));
            JsonObject parent = reply ? find(st.table("dynamicComments"), "id", c.param("idParent")) : null;
            if ("1".equals(State.str(c.user, "isAllowedSpeaking"))) {
                return fail(1, "您已被禁言");
            }
            if (content.isEmpty()) {
                return fail(1, "评论内容不能为空");
            }
            if (p == null || reply && parent == null) {
                return fail(1, reply ? "回复的评论不存在" : "动态不存在");
            }
            JsonObject m = new JsonObject();
            m.addProperty("id", String.valueOf(st.nextId("dynamicComments")));
            m.addProperty("idItem", State.str(p, "id"));
            m.addProperty("userId", c.userId());
            m.addProperty("userName", State.str(c.user, "name"));
            m.addProperty("headPic", State.str(c.user, "headPic"));
            m.addProperty("content", content);
            m.addProperty("gmtCreate", TableApi.now());
            m.addProperty("isFirst", reply ? "0" : "1");
            m.addProperty("idParent", reply ? State.str(parent, "id") : "");
            m.addProperty("repliedName", reply ? State.str(parent, "userName") : "");
            st.table("dynamicComments").add(m);
            return ok(State.str(m, "id"));
        });
        s.route("POST", "/pkb/appDynamiccomment/del", false, c -> {
            for (String id : ids(c)) {
                JsonObject m = find(st.table("dynamicComments"), "id", id);
                if (m == null || !c.userId().equals(State.str(m, "userId"))) {
                    return fail(1, m == null ? "评论不存在" : "只能删除自己的评论");
                }
            }
            for (String id : ids(c)) {
                st.table("dynamicComments").remove(find(st.table("dynamicComments"), "id", id));
            }
            return ok("");
        });
        s.route("POST", "/pkb/appDynamictopic/tree", false, c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.table("dynamicTopics")) {
                if ("0".equals(State.str(e.getAsJsonObject(), "parentId"))) {
                    out.add(topic(st, e.getAsJsonObject()));
                }
            }
            return ok(out);
        });
        s.route("POST", "/pkb/appDynamictopic/listByPage", false, c -> {
            String parent = c.param("entity.parentId");
            String name = c.param("entity.topicName");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : st.table("dynamicTopics")) {
                JsonObject t = e.getAsJsonObject();
                if (!"0".equals(State.str(t, "parentId")) && (parent == null || parent.equals(State.str(t, "parentId")))
                        && (name == null || str(t, "topicName").contains(name))) {
                    rows.add(topic(st, t));
                }
            }
            return ok(TableApi.page(c, rows));
        });
        s.route("POST", "/pkb/appDynamictopic/detail", false, c -> {
            JsonObject t = find(st.table("dynamicTopics"), "topicName", c.param("topicName"));
            if (t == null || "0".equals(State.str(t, "parentId"))) {
                return fail(1, "话题不存在");
            }
            t.addProperty("browseCount", (t.has("browseCount") ? t.get("browseCount").getAsInt() : 0) + 1);
            int items = 0;
            int comments = 0;
            for (JsonElement e : st.table("dynamics")) {
                if (str(e.getAsJsonObject(), "content").contains("#" + State.str(t, "topicName") + "#")) {
                    items++;
                    comments += comments(st, State.str(e.getAsJsonObject(), "id"));
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("itemCount", items);
            d.addProperty("browseCount", t.get("browseCount").getAsInt());
            d.addProperty("commentCount", comments);
            return ok(d);
        });
    }

    private interface Filter {
        boolean keep(JsonObject post);
    }

    /**
     * The kept posts, newest first, each with the caller's like, its comment count and a share link.
     */
    private static List<JsonObject> posts(State st, StubServer.Call c, Filter f) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : st.table("dynamics")) {
            JsonObject p = e.getAsJsonObject();
            if (f.keep(p)) {
                JsonObject o = p.deepCopy();
                o.addProperty("like", myLike(st, c, State.str(p, "id")) != null);
                o.addProperty("commentCount", comments(st, State.str(p, "id")));
                o.addProperty("shareUrl", "/h5/dynamic/" + State.str(p, "id"));
                rows.add(o);
            }
        }
        rows.sort((a, b) -> {
            int t = str(b, "gmtCreate").compareTo(str(a, "gmtCreate"));
            return t != 0 ? t : Long.compare(Long.parseLong(str(b, "id")), Long.parseLong(str(a, "id")));
        });
        return rows;
    }

    private static JsonObject topic(State st, JsonObject t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", State.str(t, "id"));
        o.addProperty("topicName", State.str(t, "topicName"));
        int n = 0;
        for (JsonElement e : st.table("dynamics")) {
            n += str(e.getAsJsonObject(), "content").contains("#" + State.str(t, "topicName") + "#") ? 1 : 0;
        }
        o.addProperty("itemCount", String.valueOf(n));
        return o;
    }

    private static int likes(JsonObject p) {
        return p.has("likeCount") ? p.get("likeCount").getAsInt() : 0;
    }

    private static int comments(State st, String item) {
        int n = 0;
        for (JsonElement e : st.table("dynamicComments")) {
            n += item.equals(State.str(e.getAsJsonObject(), "idItem")) ? 1 : 0;
        }
        return n;
    }

    private static JsonObject myLike(State st, StubServer.Call c, String item) {
        for (JsonElement e : st.table("dynamicLikes")) {
            JsonObject l = e.getAsJsonObject();
            if (item.equals(State.str(l, "itemId")) && c.userId().equals(State.str(l, "userId"))) {
                return l;
            }
        }
        return null;
    }

    private static JsonObject find(JsonArray table, String key, String value) {
        for (JsonElement e : table) {
            if (value != null && value.equals(State.str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static void removeAll(JsonArray table, String key, String value) {
        for (int i = table.size() - 1; i >= 0; i--) {
            if (value.equals(State.str(table.get(i).getAsJsonObject(), key))) {
                table.remove(i);
            }
        }
    }

    /**
     * The ids of a delete call, sent as the JSON array body.
     */
    private static List<String> ids(StubServer.Call c) {
        List<String> ids = new ArrayList<>();
        if (c.body.isJsonArray()) {
            for (JsonElement e : c.body.getAsJsonArray()) {
                ids.add(e.getAsString());
            }
        }
        return ids;
    }

    private static String str(JsonObject o, String key) {
        String v = State.str(o, key);
        return v == null ? "" : v;
    }

}
