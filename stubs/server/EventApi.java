// Stand-in for the app's backend (the real server is not available): events and their sign-ups.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import static server.StubServer.fail;
import static server.StubServer.ok;

/**
 * Events (table "events") and the callers' sign-ups ("eventSignups": userId, idActivityInfo,
 * status 1 signed up or 3 cancelled, isSign after check-in, the form's values and the leave text).
 * Each event is published as a document of the events column (20400000), as the college tab
 * lists it, under the event's idCmsDoc; that document takes the event's comments. Times are
 * "yyyy-MM-dd HH:mm"; the sign-up window and the event's own window decide what the detail's
 * button allows, and the server refuses the same things.
 */
final class EventApi {

    static final String EVENTS_COLUMN = "20400000";

    private EventApi() {
    }

    static void install(StubServer server) {
        State st = server.state();
        for (JsonElement e : st.table("events")) {
            st.table("documents").add(asDoc(e.getAsJsonObject()));
        }
        server.route("POST", "/pkb/activity/detail", false, c -> detail(st, c));
        server.route("POST", "/pkb/activity/activityApply", false, c -> apply(st, c));
        server.route("POST", "/pkb/activity/myActive", false, c -> myActive(st, c));
        // The events footprint: the events the caller signed up for.
        server.route("POST", "/pkb/activity/activityList", false, c -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : st.table("events")) {
                JsonObject s = signup(st, c.userId(), State.str(e.getAsJsonObject(), "id"));
                if (s != null && "1".equals(State.str(s, "status"))) {
                    rows.add(asDoc(e.getAsJsonObject()));
                }
            }
            return ok(TableApi.page(c, rows));
        });
    }

    private static JsonObject asDoc(JsonObject ev) {
        JsonObject d = new JsonObject();
        d.addProperty("id", State.str(ev, "idCmsDoc"));
        d.addProperty("idActivityInfo", State.str(ev, "id"));
        d.addProperty("columnCode", EVENTS_COLUMN);
        d.addProperty("docType", 60);
        d.addProperty("isComment", 1);
        for (String k : new String[]{"title", "listPic", "activityMinuteAddress", "gmtActivityBegin"}) {
            d.add(k, ev.get(k));
        }
        d.addProperty("activityStatus", activityStatus(ev));
        return d;
    }

    /** 0 not started, 1 running, 2 over. */
    private static int activityStatus(JsonObject ev) {
        long now = System.currentTimeMillis();
        return now < time(ev, "gmtActivityBegin") ? 0 : now <= time(ev, "gmtActivityEnd") ? 1 : 2;
    }

    private static JsonObject detail(State st, StubServer.Call c) {
        JsonObject ev = event(st, c.param("id"));
        if (ev == null) {
            return fail(1, "活动不存在");
        }
        JsonObject vo = ev.deepCopy();
        JsonObject s = signup(st, c.userId(), State.str(ev, "id"));
        vo.addProperty("status", s == null ? 0 : s.get("status").getAsInt());
        vo.addProperty("isSign", s != null && s.has("isSign") ? 1 : 0);
        return ok(vo);
    }

    /** type 1 signs up with the form, 2 checks in, 3 cancels (with a leave text for joinType 1). */
    private static JsonObject apply(State st, StubServer.Call c) {
        JsonObject ev = event(st, c.param("idActivityInfo"));
        if (ev == null) {
            return fail(1, "活动不存在");
        }
        long now = System.currentTimeMillis();
        JsonObject s = signup(st, c.userId(), State.str(ev, "id"));
        boolean signed = s != null && "1".equals(State.str(s, "status"));
        switch (String.valueOf(c.param("type"))) {
            case "1":
                if (signed) {
                    return fail(1, "您已报名");
                }
                if (now < time(ev, "gmtSignBegin") || now > time(ev, "gmtSignEnd")) {
                    return fail(1, "不在报名时间内");
                }
                if (ev.get("passJoin").getAsInt() != 1) {
                    return fail(1, "您暂无该活动报名权限");
                }
                if (empty(c.param("signName")) || empty(c.param("signPhone"))) {
                    return fail(1, "请填写姓名和手机号");
                }
                int limit = ev.has("iLimitPeople") ? ev.get("iLimitPeople").getAsInt() : 0;
                if (limit > 0 && count(st, State.str(ev, "id")) >= limit) {
                    return fail(1, "报名人数已满");
                }
                if (s == null) {
                    s = new JsonObject();
                    s.addProperty("id", st.nextId("eventSignups"));
                    s.addProperty("userId", c.userId());
                    s.addProperty("idActivityInfo", State.str(ev, "id"));
                    st.table("eventSignups").add(s);
                }
                for (String k : new String[]{"signName", "signPhone", "companyName", "notes"}) {
                    s.addProperty(k, c.param(k));
                }
                s.remove("leaveContent");
                s.addProperty("status", 1);
                s.addProperty("gmtCreate", TableApi.now());
                return ok("报名成功");
            case "2":
                if (!signed) {
                    return fail(1, "请先报名");
                }
                s.addProperty("isSign", 1);
                return ok("签到成功");
            case "3":
                if (!signed) {
                    return fail(1, "您未报名该活动");
                }
                s.addProperty("status", 3);
                if (c.param("leaveContent") != null) {
                    s.addProperty("leaveContent", c.param("leaveContent"));
                }
                return ok("取消成功");
            default:
                return fail(1, "未知操作");
        }
    }

    /** entity.status 1 lists the events signed up for, 2 the cancelled ones. */
    private static JsonObject myActive(State st, StubServer.Call c) {
        String wanted = "2".equals(c.param("entity.status")) ? "3" : "1";
        JsonArray rows = new JsonArray();
        for (JsonElement e : st.table("eventSignups")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject ev = event(st, State.str(s, "idActivityInfo"));
            if (ev != null && c.userId().equals(State.str(s, "userId")) && wanted.equals(State.str(s, "status"))) {
                JsonObject vo = new JsonObject();
                vo.add("id", ev.get("id"));
                vo.add("idCmsDoc", ev.get("idCmsDoc"));
                vo.add("title", ev.get("title"));
                vo.add("actBegin", ev.get("gmtActivityBegin"));
                vo.add("activityAddress", ev.get("activityAddress"));
                vo.add("activityMinuteAddress", ev.get("activityMinuteAddress"));
                vo.add("image", ev.get("listPic"));
                vo.add("joinType", ev.get("joinType"));
                vo.add("conferenceHall", ev.get("conferenceHall"));
                vo.addProperty("activityStatus", activityStatus(ev));
                rows.add(vo);
            }
        }
        return ok(TableApi.page(c, rows));
    }

    private static JsonObject event(State st, String id) {
        for (JsonElement e : st.table("events")) {
            if (id != null && id.equals(State.str(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject signup(State st, String userId, String eventId) {
        for (JsonElement e : st.table("eventSignups")) {
            JsonObject s = e.getAsJsonObject();
            if (userId.equals(State.str(s, "userId")) && eventId.equals(State.str(s, "idActivityInfo"))) {
                return s;
            }
        }
        return null;
    }

    private static int count(State st, String eventId) {
        int n = 0;
        for (JsonElement e : st.table("eventSignups")) {
            JsonObject s = e.getAsJsonObject();
            n += eventId.equals(State.str(s, "idActivityInfo")) && "1".equals(State.str(s, "status")) ? 1 : 0;
        }
        return n;
    }

    static long time(JsonObject o, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(State.str(o, key)).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
