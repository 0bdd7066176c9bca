// Stand-in for the app's backend (the real server is not available): the chat path that stands in for Hyphenate (Easemob) chat.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import static server.StubServer.fail;
import static server.StubServer.ok;

/**
 * The paths the chat stand-in (com.hyphenate.chat.EMClient) calls. They carry the chat user id,
 * not the login token, as the chat SDK had its own accounts: the user id and any password.
 * <ul>
 * <li>POST /chat/login {user, pwd}: the user id must be a user row; answers {session}. A newer
 * login of the same user makes the older session's polls answer 206 (logged in elsewhere).</li>
 * <li>POST /chat/send {from, to, type, text, url, length}: stores the message with a server id and
 * time in the table chatMessages and answers it.</li>
 * <li>GET /chat/poll?user=U&amp;after=T[&amp;session=S]: the messages from or to U with a time
 * after T, oldest first.</li>
 * </ul>
 */
final class ChatApi {

    /**
     * EMError.USER_LOGIN_ANOTHER_DEVICE.
     */
    static final int LOGIN_ANOTHER_DEVICE = 206;

    private ChatApi() {
    }

    static void install(StubServer server) {
        State st = server.state();
        // user id → session of the newest chat login.
        Map<String, String> sessions = new HashMap<>();
        long[] lastTime = {0};
        server.route("POST", "/chat/login", true, c -> {
            String user = c.param("user");
            if (!exists(st, user)) {
                return fail(1, "聊天用户不存在: " + user);
            }
            JsonObject vo = new JsonObject();
            String session = UUID.randomUUID().toString();
            sessions.put(user, session);
            vo.addProperty("session", session);
            return ok(vo);
        });
        server.route("POST", "/chat/send", true, c -> {
            String from = c.param("from");
            String to = c.param("to");
            if (!exists(st, from) || to == null || to.isEmpty()) {
                return fail(1, "发送失败: " + from + " → " + to);
            }
            JsonObject msg = new JsonObject();
            msg.addProperty("id", String.valueOf(st.nextId("chatMessages")));
            msg.addProperty("from", from);
            msg.addProperty("to", to);
            msg.addProperty("type", c.param("type") == null ? "TXT" : c.param("type"));
            msg.addProperty("text", c.param("text"));
            msg.addProperty("url", c.param("url"));
            msg.addProperty("length", c.intParam(0, "length"));
            // Strictly rising, so "after" never skips a message sent in the same millisecond.
            lastTime[0] = Math.max(System.currentTimeMillis(), lastTime[0] + 1);
            msg.addProperty("time", lastTime[0]);
            st.table("chatMessages").add(msg);
            return ok(msg.deepCopy());
        });
        server.route("GET", "/chat/poll", true, c -> {
            String user = c.param("user");
            String session = c.param("session");
            if (session != null && sessions.containsKey(user) && !session.equals(sessions.get(user))) {
                return fail(LOGIN_ANOTHER_DEVICE, "该账号已在其他设备登录");
            }
            long after = Long.parseLong(c.param("after") == null ? "0" : c.param("after"));
            JsonArray out = new JsonArray();
            for (JsonElement e : st.table("chatMessages")) {
                JsonObject m = e.getAsJsonObject();
                boolean mine = user != null && (user.equals(State.str(m, "from")) || user.equals(State.str(m, "to")));
                if (mine && m.get("time").getAsLong() > after) {
                    out.add(m.deepCopy());
                }
            }
            return ok(out);
        });
    }

    private static boolean exists(State st, String userId) {
        for (JsonElement e : st.table("users")) {
            if (userId != null && userId.equals(State.str(e.getAsJsonObject(), "id"))) {
                return true;
            }
        }
        return false;
    }
}
