// Stand-in for the app's backend (the real server is not available): party membership dues.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import static server.StubServer.ok;

/**
 * The membershipDues paths, from the table membershipDues (userId, month, amount, dueDate, paid).
 * Payment is billing: nothing here marks dues paid, so they stay unpaid. payCost hands the fee
 * page a key for the caller (kept in payKeys); getShowPartyPayStatus shows the fee prompt while
 * dues are unpaid, with the days left to the earliest due date.
 */
final class DuesApi {

    private DuesApi() {
    }

    static void install(StubServer s) {
        State st = s.state();
        s.route("GET", "/rbac/membershipDues/payCost", false, c -> {
            JsonObject key = new JsonObject();
            key.addProperty("key", UUID.randomUUID().toString().replace("-", ""));
            key.addProperty("userId", c.userId());
            key.addProperty("gmtCreate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            st.table("payKeys").add(key);
            return ok(State.str(key, "key"));
        });
        s.route("GET", "/rbac/membershipDues/getShowPartyPayStatus", false, c -> {
            String earliest = null;
            for (JsonElement e : st.table("membershipDues")) {
                JsonObject d = e.getAsJsonObject();
                if (c.userId().equals(State.str(d, "userId")) && !"true".equals(State.str(d, "paid"))
                        && (earliest == null || State.str(d, "dueDate").compareTo(earliest) < 0)) {
                    earliest = State.str(d, "dueDate");
                }
            }
            JsonObject vo = new JsonObject();
            vo.addProperty("isShowParty", earliest == null ? 0 : 1);
            vo.addProperty("countDownDay", earliest == null ? "0" : String.valueOf(daysUntil(earliest)));
            return ok(vo);
        });
    }

    /** Whole days from today to the date (yyyy-MM-dd), 0 once it has passed. */
    private static long daysUntil(String date) {
        try {
            long due = new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime();
            return Math.max(0, (due - System.currentTimeMillis() + 86399999L) / 86400000L);
        } catch (ParseException e) {
            return 0;
        }
    }
}
