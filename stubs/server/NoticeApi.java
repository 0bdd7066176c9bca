// Stand-in for the app's backend (the real server is not available): notices and the assistant's counts.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static server.StubServer.fail;
import static server.StubServer.ok;

/**
 * The messageLog paths, answered from the table notices: one row per notice and recipient
 * (userId), bizType 2 for notices (the notice list and the 党小友 assistant), 1 for pushes;
 * titleType 1 is a party-fee reminder. isRead turns 1 when the user reads the notice; toasted is
 * set once the main screen's bubble for it was cleared. Every count is worked out from these.
 */
final class NoticeApi {

    private NoticeApi() {
    }

    static void install(StubServer s) {
        State st = s.state();
        String base = "/system/api/messageLog";
        s.route("POST", base + "/selectPushMessageLogList", false, c -> {
            String biz = c.param("bizType");
            List<JsonObject> rows = mine(st, c, n -> biz == null || biz.equals(State.str(n, "bizType")));
            rows.sort((a, b) -> String.valueOf(State.str(b, "createTime")).compareTo(String.valueOf(State.str(a, "createTime"))));
            int page = Math.max(1, c.intParam(1, "page"));
            int limit = Math.max(1, c.intParam(10, "limit"));
            JsonArray items = new JsonArray();
            for (int i = (page - 1) * limit; i < rows.size() && i < page * limit; i++) {
                items.add(rows.get(i).deepCopy());
            }
            return ok(items);
        });
        s.route("POST", base + "/messageIsRead", false, c -> {
            String id = c.param("id");
            List<JsonObject> rows = mine(st, c, n -> id != null && id.equals(State.str(n, "id")));
            if (rows.isEmpty()) {
                return fail(1, "消息不存在");
            }
            rows.get(0).addProperty("isRead", 1);
            return ok("success");
        });
        s.route("POST", base + "/messageIsReadCount", false, c -> {
            JsonObject vo = new JsonObject();
            vo.addProperty("noticeIsRead", mine(st, c, n -> unread(n) && "2".equals(State.str(n, "bizType"))).size());
            vo.addProperty("pushIsRead", mine(st, c, n -> unread(n) && "1".equals(State.str(n, "bizType"))).size());
            return ok(vo);
        });
        // The main screen's bubble: the newest unread notice the bubble has not told of yet.
        s.route("GET", base + "/messageIsReadCountByType", false, c -> {
            List<JsonObject> fresh = mine(st, c, n -> unread(n) && "2".equals(State.str(n, "bizType")) && !toasted(n));
            JsonObject newest = null;
            for (JsonObject n : fresh) {
                if (newest == null || State.str(n, "createTime").compareTo(State.str(newest, "createTime")) > 0) {
                    newest = n;
                }
            }
            JsonObject vo = new JsonObject();
            vo.addProperty("status", newest != null);
            vo.addProperty("toastText", newest == null ? "" : State.str(newest, "title"));
            vo.addProperty("flag", false);
            return ok(vo);
        });
        s.route("POST", base + "/resetMessageToast", false, c -> {
            for (JsonObject n : mine(st, c, n -> unread(n) && "2".equals(State.str(n, "bizType")))) {
                n.addProperty("toasted", true);
            }
            return ok("success");
        });
        // Unread party-fee reminders; opening the fee page reads them.
        s.route("GET", base + "/memberClubRedNum", false, c -> {
            JsonObject vo = new JsonObject();
            vo.addProperty("membershipNeedReadNum", mine(st, c, n -> unread(n) && fee(n)).size());
            return ok(vo);
        });
        s.route("POST", base + "/resetMemberClubMessageToast", false, c -> {
            for (JsonObject n : mine(st, c, n -> unread(n) && fee(n))) {
                n.addProperty("isRead", 1);
            }
            return ok("success");
        });
    }

    /** The caller's notices that pass the test. */
    private static List<JsonObject> mine(State st, StubServer.Call c, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.table("notices")) {
            JsonObject n = e.getAsJsonObject();
            if (c.userId().equals(State.str(n, "userId")) && test.test(n)) {
                out.add(n);
            }
        }
        return out;
    }

    private static boolean unread(JsonObject n) {
        return !"1".equals(State.str(n, "isRead"));
    }

    private static boolean toasted(JsonObject n) {
        return "true".equals(State.str(n, "toasted"));
    }

    private static boolean fee(JsonObject n) {
        return "1".equals(State.str(n, "titleType"));
    }
}
