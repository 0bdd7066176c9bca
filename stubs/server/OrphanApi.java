// Stand-in for the app's backend (the real server is not available): the paths of the older screens.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.TreeSet;

import static server.StubServer.done;
import static server.StubServer.fail;
import static server.StubServer.ok;

/**
 * Paths of the older screens: the CMS activities with sign-ups and albums, the party-school home
 * (identity push, sign-in calendar, party calendar, pioneers), the league committee's youth
 * brands and the group portal's overview page. Tables: cmsActivities, cmsActivitySigns,
 * cmsActivityAlbums, pioneers, attendances, signInTotals, partyCalendars, youthBrands,
 * brandSignUps, groupConfig, columnImages; documents carry an identity list for the push and
 * their idCmsColumn for the party-school column lists.
 */
final class OrphanApi {

    private OrphanApi() {
    }

    static void install(StubServer s) {
        State st = s.state();
        s.route("POST", "/cms/api/activityinfo/findColumnActivityInfoByPage", false, c -> {
            JsonArray rows = new JsonArray();
            for (JsonObject a : rows(st, "cmsActivities")) {
                String col = c.param("entity.id");
                if (col == null || col.equals(State.str(a, "columnId"))) {
                    rows.add(activity(st, a));
                }
            }
            JsonObject page = new JsonObject();
            page.add("activityInfo", page(c, rows));
            return ok(page);
        });
        s.route("POST", "/cms/api/activityinfo/findUserActivityInfoByPage", false, c -> {
            JsonArray rows = new JsonArray();
            for (JsonObject a : rows(st, "cmsActivities")) {
                if (signed(st, State.str(a, "id"), c.userId())) {
                    rows.add(activity(st, a));
                }
            }
            return ok(page(c, rows));
        });
        s.route("GET", "/cms/api/activityinfo/findActivityInfoById", false, c -> {
            JsonObject a = find(st, "cmsActivities", "id", c.param("id"));
            if (a == null) {
                return fail(1, "活动不存在");
            }
            JsonObject d = new JsonObject();
            d.add("activityInfo", activity(st, a));
            d.add("cmsDoc", doc(st, a));
            d.addProperty("isSign", signed(st, State.str(a, "id"), c.userId()) ? 1 : 0);
            d.addProperty("activityShareUrl", "/h5/activity/" + State.str(a, "id") + ".html");
            return ok(d);
        });
        s.route("GET", "/cms/api/activityinfo/signActivityInfoRecord", false, c -> {
            JsonObject a = find(st, "cmsActivities", "id", c.param("id"));
            if (a == null) {
                return fail(1, "活动不存在");
            }
            if (signed(st, State.str(a, "id"), c.userId())) {
                return fail(1, "您已报名");
            }
            int count = a.has("signPerson") ? a.get("signPerson").getAsInt() : 0;
            if (a.has("limitPeople") && count >= a.get("limitPeople").getAsInt()) {
                return fail(1, "报名人数已满");
            }
            JsonObject sign = new JsonObject();
            sign.addProperty("activityId", State.str(a, "id"));
            sign.addProperty("userId", c.userId());
            st.table("cmsActivitySigns").add(sign);
            a.addProperty("signPerson", count + 1);
            return done();
        });
        s.route("POST", "/cms/api/activityinfo/getActivityAlbum", false, c ->
                ok(page(c, filter(st, "cmsActivityAlbums", "activityId", c.param("entity.id")))));
        s.route("POST", "/pbk/api/partyBuilding/getModelPioneerList", false, c ->
                ok(page(c, filter(st, "pioneers", "columnId", c.param("entity.id")))));
        s.route("POST", "/pbk/api/partySchool/exclusivePushList", false, c -> {
            String identity = c.param("identity");
            if (identity == null || identity.isEmpty()) {
                identity = State.str(c.user, "identity");
            }
            JsonArray rows = new JsonArray();
            for (JsonObject d : rows(st, "documents")) {
                String ids = State.str(d, "identity");
                String docType = c.param("docType");
                if (ids != null && identity != null && ("," + ids + ",").contains("," + identity + ",")
                        && (docType == null || docType.isEmpty() || docType.equals(State.str(d, "docType")))) {
                    rows.add(d.deepCopy());
                }
            }
            JsonObject page = new JsonObject();
            page.add("items", page(c, rows));
            return ok(page);
        });
        s.route("POST", "/pbk/api/partySchool/partyRelatedDocList", false, c -> {
            JsonObject page = new JsonObject();
            page.add("items", page(c, filter(st, "documents", "idCmsColumn", c.param("columnType"))));
            return ok(page);
        });
        s.route("POST", "/rbac/api/resource/getChildColumnListByCode", false, c ->
                ok(filter(st, "columns", "parentCode", c.param("nameCode"))));
        s.route("POST", "/rbac/api/resource/getColumnInfoByCode", false, c -> {
            JsonObject col = find(st, "columns", "nameCode", c.param("nameCode"));
            return col == null ? fail(1, "栏目不存在") : ok(col.deepCopy());
        });
        s.route("POST", "/pbk/api/columnimages/getcolumnImageByCode", false, c ->
                ok(filter(st, "columnImages", "code", c.param("code"))));
        s.route("POST", "/rbac/api/user/attendanceInfo", false, c -> {
            JsonObject days = new JsonObject();
            for (JsonObject a : rows(st, "attendances")) {
                if (c.userId().equals(State.str(a, "userId")) && String.valueOf(c.param("years")).equals(State.str(a, "month"))) {
                    days.add(State.str(a, "day"), a.get("state"));
                }
            }
            JsonObject info = new JsonObject();
            info.add("attendanceInfo", days);
            JsonObject total = find(st, "signInTotals", "userId", c.userId());
            info.add("detail", total == null ? new JsonObject() : total.deepCopy());
            return ok(info);
        });
        s.route("GET", "/pbk/api/partycalendar/findAllYear", false, c -> {
            TreeSet<String> years = new TreeSet<>();
            for (JsonObject y : rows(st, "partyCalendars")) {
                years.add(State.str(y, "year"));
            }
            JsonArray out = new JsonArray();
            years.forEach(out::add);
            return ok(out);
        });
        s.route("POST", "/pbk/api/partycalendar/findPartyCalendar", false, c -> {
            JsonObject y = find(st, "partyCalendars", "year", c.param("year"));
            return y == null ? fail(1, "暂无数据") : ok(y.deepCopy());
        });
        s.route("POST", "/pbk/api/columnInfo/getColumnInfoList", false, c -> ok(filter(st, "youthBrands", "", null)));
        s.route("GET", "/pbk/api/userBrandSignUp/getSignInfo", false, c -> {
            JsonArray brands = new JsonArray();
            boolean any = false;
            for (JsonObject b : rows(st, "youthBrands")) {
                JsonObject o = new JsonObject();
                o.add("name", b.get("columnName"));
                o.add("brandCode", b.get("brandCode"));
                boolean mine = brandSignedUp(st, "brandSignUps", State.str(b, "brandCode"), c.userId());
                any |= mine;
                o.addProperty("selectedState", mine ? "1" : "0");
                brands.add(o);
            }
            JsonObject user = new JsonObject();
            user.add("name", c.user.get("name"));
            user.add("phone", c.user.get("phone"));
            user.add("company", c.user.get("company"));
            user.add("idRbacCompany", c.user.get("idRbacCompany"));
            JsonObject info = new JsonObject();
            info.addProperty("isEdit", any ? "0" : "1");
            info.add("userInfo", user);
            info.add("brandList", brands);
            return ok(info);
        });
        s.route("POST", "/pbk/api/userBrandSignUp/signUp", false, c -> {
            JsonElement codes = c.body.isJsonObject() ? c.body.getAsJsonObject().get("brandCodeList") : null;
            if (codes == null || !codes.isJsonArray() || codes.getAsJsonArray().size() == 0) {
                return fail(1, "请勾选品牌机构");
            }
            for (JsonElement code : codes.getAsJsonArray()) {
                if (!brandSignedUp(st, "brandSignUps", code.getAsString(), c.userId())) {
                    JsonObject row = c.body.getAsJsonObject().deepCopy();
                    row.remove("brandCodeList");
                    row.addProperty("brandCode", code.getAsString());
                    row.addProperty("userId", c.userId());
                    st.table("brandSignUps").add(row);
                }
            }
            return done();
        });
        s.route("GET", "/pbk/api/group/getConfigUrl", false, c -> {
            JsonObject cfg = find(st, "groupConfig", "key", "overview");
            return cfg == null ? fail(1, "暂无数据") : ok(State.str(cfg, "url"));
        });
    }

    private static Iterable<JsonObject> rows(State st, String table) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : st.table(table)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject find(State st, String table, String key, String value) {
        for (JsonObject o : rows(st, table)) {
            if (value != null && value.equals(State.str(o, key))) {
                return o;
            }
        }
        return null;
    }

    /**
     * Copies of the rows whose key equals the value; all rows when the value is absent.
     */
    private static JsonArray filter(State st, String table, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonObject o : rows(st, table)) {
            if (value == null || value.equals(State.str(o, key))) {
                out.add(o.deepCopy());
            }
        }
        return out;
    }

    private static boolean brandSignedUp(State st, String table, String brandCode, String userId) {
        for (JsonObject o : rows(st, table)) {
            if (brandCode.equals(State.str(o, "brandCode")) && userId.equals(State.str(o, "userId"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean signed(State st, String activityId, String userId) {
        for (JsonObject o : rows(st, "cmsActivitySigns")) {
            if (activityId.equals(State.str(o, "activityId")) && userId.equals(State.str(o, "userId"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The activity row with its document joined in as doc.
     */
    private static JsonObject activity(State st, JsonObject a) {
        JsonObject out = a.deepCopy();
        out.add("doc", doc(st, a));
        return out;
    }

    private static JsonObject doc(State st, JsonObject a) {
        JsonObject d = find(st, "documents", "id", State.str(a, "cmsDocId"));
        return d == null ? null : d.deepCopy();
    }

    /** The items of one page of the rows, as TableApi pages them. */
    private static JsonArray page(StubServer.Call c, JsonArray rows) {
        return TableApi.page(c, rows).getAsJsonArray("items");
    }
}
