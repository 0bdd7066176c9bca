// Stand-in for the app's backend (the real server is not available): lucky draws, prizes, fire value.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static server.StubServer.fail;
import static server.StubServer.ok;

/**
 * Fire value (火力值) is the ledger "fireLogs" (userId, type 1 earned / 0 spent, fireCount, notes,
 * gmtCreate): the year's total is what was earned, the balance what was earned less what was spent,
 * and the ranking orders everyone in the ledger by earnings. A lucky draw ("draws": type 1 costs
 * count fire value a draw, any other type only counts; times draws per user; needVideo draws
 * need the event video watched) picks one of its prizes ("drawPrizes") weighted by the prizes'
 * remaining stock and takes one from it; with no stock left it draws nothing. Item prizes and
 * exchanged ones ("exchangePrizes", paid with fire value) go to the caller's pocket ("pocket").
 * Explanations ("explains") are texts by type: 1 the exchange notes, 2 the fire value rules.
 * An anniversary card ("anniversaries") is answered on its day only, the month and day of its
 * date, and logged once a day into the caller's letters.
 */
final class DrawApi {

    private static final Random RANDOM = new Random();

    private DrawApi() {
    }

    static void install(StubServer server) {
        State st = server.state();
        server.route("POST", "/draw/app/draw/portal", false, c -> portal(st, c));
        server.route("POST", "/draw/app/draw/drawList", false, c -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : st.table("drawPrizes")) {
                if (String.valueOf(c.param("entity.idActive")).equals(State.str(e.getAsJsonObject(), "idActive"))) {
                    rows.add(e.deepCopy());
                }
            }
            return ok(TableApi.page(c, rows));
        });
        server.route("POST", "/draw/app/draw/luck", false, c -> luck(st, c));
        server.route("POST", "/draw/drawactiveuser/flag", false, c -> flag(st, c, false));
        server.route("POST", "/draw/drawactiveuser/complete", false, c -> flag(st, c, true));
        server.route("POST", "/draw/app/draw/drawPrizeList", false, c -> ok(TableApi.page(c, st.table("exchangePrizes").deepCopy())));
        server.route("POST", "/draw/app/draw/exchange", false, c -> exchange(st, c));
        server.route("POST", "/draw/app/draw/getExplain", false, c -> {
            JsonObject row = find(st, "explains", "type", c.param("type"));
            return row == null ? fail(1, "暂无说明") : ok(row.deepCopy());
        });
        server.route("POST", "/draw/app/draw/myList", false, c -> ok(TableApi.page(c, mine(st, "pocket", c.userId()))));
        server.route("POST", "/draw/app/fire/portal", false, c -> rank(st, c.userId()));
        server.route("POST", "/draw/app/fire/current", false, c -> {
            int[] f = fire(st, c.userId());
            JsonObject vo = new JsonObject();
            vo.addProperty("get", f[0]);
            vo.addProperty("consume", f[1]);
            return ok(vo);
        });
        server.route("POST", "/draw/app/fire/fireLogList", false, c -> {
            String type = "1".equals(c.param("entity.type")) ? "1" : "0";
            JsonArray rows = new JsonArray();
            for (JsonElement e : mine(st, "fireLogs", c.userId())) {
                if (type.equals(State.str(e.getAsJsonObject(), "type"))) {
                    rows.add(e);
                }
            }
            return ok(TableApi.page(c, rows));
        });
        server.route("POST", "/pkb/cmstext/log", false, c -> anniversary(st, c.userId()));
        server.route("POST", "/pkb/cmstext/myletter", false, c -> ok(mine(st, "letters", c.userId())));
    }

    private static JsonObject portal(State st, StubServer.Call c) {
        JsonObject draw = find(st, "draws", "id", c.param("id"));
        if (draw == null) {
            return fail(1, "活动不存在");
        }
        JsonObject vo = new JsonObject();
        vo.add("idActive", draw.get("id"));
        vo.add("type", draw.get("type"));
        vo.add("count", draw.get("count"));
        vo.add("notes", draw.get("notes"));
        vo.addProperty("surplus", surplus(st, draw, c.userId()));
        int[] f = fire(st, c.userId());
        vo.addProperty("sum", f[0] - f[1]);
        return ok(vo);
    }

    private static int surplus(State st, JsonObject draw, String userId) {
        int used = 0;
        for (JsonElement e : st.table("drawRecords")) {
            JsonObject r = e.getAsJsonObject();
            used += userId.equals(State.str(r, "userId")) && State.str(draw, "id").equals(State.str(r, "idActive")) ? 1 : 0;
        }
        return Math.max(0, draw.get("times").getAsInt() - used);
    }

    private static JsonObject luck(State st, StubServer.Call c) {
        String user = c.userId();
        JsonObject draw = find(st, "draws", "id", c.param("id"));
        if (draw == null) {
            return fail(1, "活动不存在");
        }
        if (surplus(st, draw, user) <= 0) {
            return fail(1, "本次活动抽取机会已用完，感谢您的参与。");
        }
        if (draw.has("needVideo") && draw.get("needVideo").getAsBoolean()
                && find(st, "videoWatches", "key", user + "#" + State.str(draw, "id")) == null) {
            return fail(1, "请先观看活动视频");
        }
        int cost = draw.get("type").getAsInt() == 1 ? draw.get("count").getAsInt() : 0;
        int[] f = fire(st, user);
        if (f[0] - f[1] < cost) {
            return fail(1, "您的火力值不足，请收集足够的火力值再抽取。");
        }
        if (cost > 0) {
            log(st, user, 0, cost, "参与" + State.str(draw, "title"));
        }
        List<JsonObject> prizes = new ArrayList<>();
        int stock = 0;
        for (JsonElement e : st.table("drawPrizes")) {
            JsonObject p = e.getAsJsonObject();
            if (State.str(draw, "id").equals(State.str(p, "idActive")) && p.get("availableCount").getAsInt() > 0) {
                prizes.add(p);
                stock += p.get("availableCount").getAsInt();
            }
        }
        JsonObject won = null;
        int r = stock > 0 ? RANDOM.nextInt(stock) : 0;
        for (JsonObject p : prizes) {
            r -= p.get("availableCount").getAsInt();
            if (r < 0) {
                won = p;
                break;
            }
        }
        JsonObject record = new JsonObject();
        record.addProperty("id", st.nextId("drawRecords"));
        record.addProperty("userId", user);
        record.add("idActive", draw.get("id"));
        record.addProperty("gmtCreate", TableApi.now());
        st.table("drawRecords").add(record);
        JsonObject vo = new JsonObject();
        vo.add("idActive", draw.get("id"));
        if (won == null) {
            vo.addProperty("status", 3);
            vo.addProperty("desc", "很遗憾，未抽中");
            return ok(vo);
        }
        won.addProperty("availableCount", won.get("availableCount").getAsInt() - 1);
        record.add("idPrize", won.get("id"));
        vo.add("notes", won.get("notes"));
        vo.add("image", won.get("imagesUrl"));
        if (won.get("kind").getAsInt() == 2) {
            int n = won.get("fireCount").getAsInt();
            log(st, user, 1, n, State.str(draw, "title") + "抽中");
            vo.addProperty("status", 2);
            vo.addProperty("fireCount", n);
            vo.addProperty("desc", "恭喜您获得火力值x" + n);
        } else {
            pocket(st, user, won);
            vo.addProperty("status", 1);
            vo.addProperty("desc", "恭喜您获得" + State.str(won, "productName"));
        }
        return ok(vo);
    }

    /** flag tells whether the caller watched the event video to the end; complete records it. */
    private static JsonObject flag(State st, StubServer.Call c, boolean complete) {
        String key = c.userId() + "#" + c.param("idActive");
        if (complete && find(st, "videoWatches", "key", key) == null) {
            JsonObject w = new JsonObject();
            w.addProperty("key", key);
            w.addProperty("gmtCreate", TableApi.now());
            st.table("videoWatches").add(w);
        }
        JsonObject vo = new JsonObject();
        vo.addProperty("flag", find(st, "videoWatches", "key", key) != null);
        return ok(vo);
    }

    private static JsonObject exchange(State st, StubServer.Call c) {
        JsonObject prize = find(st, "exchangePrizes", "id", c.param("id"));
        if (prize == null) {
            return fail(1, "奖品不存在");
        }
        if (prize.get("availableCount").getAsInt() <= 0) {
            return fail(1, "奖品已兑完");
        }
        int cost = prize.get("convertCount").getAsInt();
        int[] f = fire(st, c.userId());
        if (f[0] - f[1] < cost) {
            return fail(1, "火力值不足，兑换失败");
        }
        prize.addProperty("availableCount", prize.get("availableCount").getAsInt() - 1);
        log(st, c.userId(), 0, cost, "兑换" + State.str(prize, "productName"));
        pocket(st, c.userId(), prize);
        return ok("兑换成功");
    }

    private static void pocket(State st, String user, JsonObject prize) {
        JsonObject row = new JsonObject();
        row.addProperty("id", st.nextId("pocket"));
        row.addProperty("userId", user);
        for (String k : new String[]{"productName", "imagesUrl", "notes", "convertCount"}) {
            if (prize.has(k)) {
                row.add(k, prize.get(k));
            }
        }
        row.addProperty("type", 0);
        row.addProperty("gmtCreate", TableApi.now());
        st.table("pocket").add(row);
    }

    private static void log(State st, String user, int type, int count, String notes) {
        JsonObject row = new JsonObject();
        row.addProperty("id", st.nextId("fireLogs"));
        row.addProperty("userId", user);
        row.addProperty("type", type);
        row.addProperty("fireCount", count);
        row.addProperty("notes", notes);
        row.addProperty("gmtCreate", TableApi.now());
        st.table("fireLogs").add(row);
    }

    /** {earned, spent} of the user's fire value. */
    static int[] fire(State st, String user) {
        int[] f = new int[2];
        for (JsonElement e : st.table("fireLogs")) {
            JsonObject r = e.getAsJsonObject();
            if (user.equals(State.str(r, "userId"))) {
                f["1".equals(State.str(r, "type")) ? 0 : 1] += r.get("fireCount").getAsInt();
            }
        }
        return f;
    }

    private static JsonObject rank(State st, String user) {
        Map<String, Integer> earned = new LinkedHashMap<>();
        Map<String, String> names = new LinkedHashMap<>();
        earned.put(user, 0);
        for (JsonElement e : st.table("fireLogs")) {
            JsonObject r = e.getAsJsonObject();
            String id = State.str(r, "userId");
            earned.merge(id, "1".equals(State.str(r, "type")) ? r.get("fireCount").getAsInt() : 0, Integer::sum);
            JsonObject u = find(st, "users", "id", id);
            names.put(id, u != null ? State.str(u, "name") : State.str(r, "userName"));
        }
        List<Map.Entry<String, Integer>> order = new ArrayList<>(earned.entrySet());
        order.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray top = new JsonArray();
        int rank = 1;
        for (Map.Entry<String, Integer> en : order) {
            rank += en.getValue() > earned.get(user) ? 1 : 0;
            if (top.size() < 10 && en.getValue() > 0) {
                JsonObject t = new JsonObject();
                t.addProperty("userName", names.get(en.getKey()));
                t.addProperty("sum", en.getValue());
                top.add(t);
            }
        }
        int[] f = fire(st, user);
        JsonObject vo = new JsonObject();
        vo.addProperty("total", f[0]);
        vo.addProperty("sum", f[0] - f[1]);
        vo.addProperty("consume", f[1]);
        vo.addProperty("rank", rank);
        vo.add("top10", top);
        return ok(vo);
    }

    private static JsonObject anniversary(State st, String user) {
        JsonObject card = find(st, "anniversaries", "userId", user);
        String today = EventApi.today();
        if (card == null || !String.valueOf(State.str(card, "date")).endsWith(today.substring(4))) {
            return fail(1, "暂无数据");
        }
        boolean logged = false;
        for (JsonElement e : st.table("letters")) {
            JsonObject l = e.getAsJsonObject();
            logged |= user.equals(State.str(l, "userId")) && today.equals(State.str(l, "starttime"));
        }
        if (!logged) {
            JsonObject letter = new JsonObject();
            letter.addProperty("id", st.nextId("letters"));
            letter.addProperty("userId", user);
            letter.add("cardPhoto", card.get("poPhoto"));
            letter.addProperty("starttime", today);
            st.table("letters").add(letter);
        }
        return ok(card.deepCopy());
    }

    /** The user's rows of a table, newest first. */
    private static JsonArray mine(State st, String table, String user) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : st.table(table)) {
            if (user.equals(State.str(e.getAsJsonObject(), "userId"))) {
                rows.add(e.deepCopy());
            }
        }
        JsonArray out = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            out.add(rows.get(i));
        }
        return out;
    }

    private static JsonObject find(State st, String table, String key, String value) {
        for (JsonElement e : st.table(table)) {
            if (value != null && value.equals(State.str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
