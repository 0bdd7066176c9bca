// Stand-in for the app's backend (the real server is not available): table-driven read paths.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import static server.StubServer.done;
import static server.StubServer.fail;
import static server.StubServer.ok;

/**
 * The list and detail paths the main tabs call at start, each answered from one table of the data
 * file. A row of TABLE is: method, path, kind, table, filters.
 * <ul>
 * <li>list: the matching rows as an array;</li>
 * <li>page: one page of the matching rows as {items, currentTime}, the page from pageable.current
 * and pageable.size (or current/size, page/limit), 1 and 10 by default;</li>
 * <li>one: the first matching row, an error when there is none;</li>
 * <li>add: stores the body as a new row with the caller's id and answers with no body (Void endpoints).</li>
 * </ul>
 * Filters are comma-separated: "field=param" keeps rows whose field equals the request value,
 * "field~param" rows whose field contains it. param names a request value (dotted path into the
 * JSON body, else a query or path value) or is $user, the caller's user id. A request without the
 * value drops the filter, except for kind one, which then answers an error.
 */
final class TableApi {

    private static final String[][] TABLE = {
            {"POST", "/system/dictionaryitem/mobileColumn", "list", "columns", "parentCode=nameCode"},
            {"POST", "/system/dictionaryitem/selAllClmDic", "list", "columns", ""},
            {"POST", "/pkb/api/apiCmsDoc/mobilList", "page", "banners", "idCmsColumn=idCmsColumn"},
            {"POST", "/pkb/api/apiCmsDoc/getDocListByPage", "page", "documents", "columnCode=entity.nameCode,idCmsColumn=entity.id"},
            {"POST", "/pkb/api/apiCmsDoc/dynamicBranch", "page", "documents", "columnCode=entity.nameCode,idOrganization=entity.idOrganization"},
            {"POST", "/cms/api/doc/getBranchDynamicsListByPage", "page", "documents", "idOrganization=entity.id"},
            {"POST", "/pkb/api/apiCmsDoc/searchCmsDoc", "page", "documents", "title~entity.title,columnCode=entity.nameCode"},
            {"GET", "/pbk/api/group/getCompany", "list", "groupCompanies", ""},
            {"GET", "/system/api/appversion/getAppVersion", "one", "appVersions", "systemType=systemType"},
            {"POST", "/rbac/statisticalGraphController/recordLogin", "add", "loginRecords", ""},
            {"POST", "/rbac/rbacuseractivelog/save", "add", "activeLogs", ""},
    };

    private TableApi() {
    }

    static void install(StubServer server) {
        State st = server.state();
        for (String[] row : TABLE) {
            String kind = row[2];
            String table = row[3];
            String[] filters = row[4].isEmpty() ? new String[0] : row[4].split(",");
            server.route(row[0], row[1], false, c -> answer(st, c, kind, table, filters));
        }
    }

    private static JsonObject answer(State st, StubServer.Call c, String kind, String table, String[] filters) {
        if ("add".equals(kind)) {
            JsonObject row = c.body.isJsonObject() ? c.body.getAsJsonObject().deepCopy() : new JsonObject();
            row.addProperty("id", st.nextId(table));
            row.addProperty("userId", c.userId());
            row.addProperty("gmtCreate", now());
            st.table(table).add(row);
            return done();
        }
        JsonArray rows = new JsonArray();
        for (JsonElement e : st.table(table)) {
            if (e.isJsonObject() && matches(e.getAsJsonObject(), c, filters, "one".equals(kind))) {
                rows.add(e.deepCopy());
            }
        }
        switch (kind) {
            case "list":
                return ok(rows);
            case "one":
                for (String f : filters) {
                    String param = f.split("[=~]", 2)[1];
                    if (value(c, param) == null) {
                        return fail(1, "缺少参数: " + param);
                    }
                }
                return rows.size() > 0 ? ok(rows.get(0)) : fail(1, "暂无数据");
            default:
                return ok(page(c, rows));
        }
    }

    private static boolean matches(JsonObject row, StubServer.Call c, String[] filters, boolean strict) {
        for (String f : filters) {
            boolean contains = f.indexOf('~') >= 0;
            String[] parts = f.split("[=~]", 2);
            String wanted = value(c, parts[1]);
            if (wanted == null) {
                if (strict) {
                    return false;
                }
                continue;
            }
            String have = State.str(row, parts[0]);
            if (have == null || !(contains ? have.contains(wanted) : have.equals(wanted))) {
                return false;
            }
        }
        return true;
    }

    private static String value(StubServer.Call c, String param) {
        return "$user".equals(param) ? c.userId() : c.param(param);
    }

    /**
     * One page of the rows as {items, currentTime}, the page from pageable.current and
     * pageable.size (or current/size, page/limit), 1 and 10 by default.
     */
    static JsonObject page(StubServer.Call c, Iterable<? extends JsonElement> rows) {
        int current = Math.max(1, c.intParam(1, "pageable.current", "current", "page"));
        int size = Math.max(1, c.intParam(10, "pageable.size", "size", "limit"));
        JsonArray items = new JsonArray();
        int i = 0;
        for (JsonElement row : rows) {
            if (i >= (current - 1) * size && i < current * size) {
                items.add(row);
            }
            i++;
        }
        JsonObject page = new JsonObject();
        page.add("items", items);
        page.addProperty("currentTime", now());
        return page;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
