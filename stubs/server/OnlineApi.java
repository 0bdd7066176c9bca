// Stand-in for the app's backend (the real server is not available): online (learning) time.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.TreeMap;

import static server.StubServer.ok;

/**
 * Online time is the sum of the reports in "activeLogs" (gmtDate yyyy-MM-dd, gmtOnline in seconds,
 * as MainActivity's save sends them every 30 s). The answers give gmtOnline in milliseconds and
 * the times as "H小时M分".
 */
final class OnlineApi {

    private OnlineApi() {
    }

    static void install(StubServer server) {
        State st = server.state();
        server.route("POST", "/rbac/rbacuseractivelog/myOnLineTime", false, c -> {
            String today = EventApi.today();
            JsonObject vo = day(today, seconds(st, c.userId(), today));
            vo.addProperty("monthOnlineTime", text(seconds(st, c.userId(), today.substring(0, 8))));
            vo.addProperty("yearOnlineTime", text(seconds(st, c.userId(), today.substring(0, 5))));
            return ok(vo);
        });
        // One row a day of the month asked for (year, month), the latest first; currentTime
        // carries the month's total.
        server.route("POST", "/rbac/rbacuseractivelog/myOnLineTimeByMonth", false, c -> {
            String month = String.format("%s-%02d-", c.param("year"), c.intParam(0, "month"));
            Map<String, Long> days = new TreeMap<>((a, b) -> b.compareTo(a));
            for (JsonElement e : st.table("activeLogs")) {
                JsonObject r = e.getAsJsonObject();
                String date = String.valueOf(State.str(r, "gmtDate"));
                if (c.userId().equals(State.str(r, "userId")) && date.startsWith(month)) {
                    days.merge(date, r.get("gmtOnline").getAsLong(), Long::sum);
                }
            }
            JsonArray items = new JsonArray();
            days.forEach((date, s) -> items.add(day(date, s)));
            JsonObject page = new JsonObject();
            page.add("items", items);
            page.addProperty("currentTime", text(seconds(st, c.userId(), month)));
            return ok(page);
        });
    }

    private static long seconds(State st, String user, String datePrefix) {
        long sum = 0;
        for (JsonElement e : st.table("activeLogs")) {
            JsonObject r = e.getAsJsonObject();
            if (user.equals(State.str(r, "userId")) && String.valueOf(State.str(r, "gmtDate")).startsWith(datePrefix)) {
                sum += r.get("gmtOnline").getAsLong();
            }
        }
        return sum;
    }

    private static JsonObject day(String date, long seconds) {
        JsonObject vo = new JsonObject();
        vo.addProperty("gmtDate", date);
        vo.addProperty("gmtOnline", seconds * 1000);
        vo.addProperty("hoursMinutes", text(seconds));
        return vo;
    }

    private static String text(long seconds) {
        return seconds / 3600 + "小时" + seconds % 3600 / 60 + "分";
    }
}
