// Stand-in for the app's backend (the real server is not available): party branches, their members, suggestions.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import static server.StubServer.fail;
import static server.StubServer.ok;

/**
 * The branch tab's paths, computed from the tables departments (id, text, parentId; 0 for a top
 * node), users (partyBranchId, departmentName, titleName) and advices.
 * <ul>
 * <li>newTree: the departments as a tree of {id, text, children}, roots first;</li>
 * <li>selectOrganizationMembers {idRbacDepartment}: the branch's users grouped by departmentName
 * as {deptName, top, userNameList: [{id, name, headPic, titleName}]};</li>
 * <li>selectUserDetails {userId}: that user as the app receives it;</li>
 * <li>saveAdvice {adviceContent, type}: stores a suggestion of the caller, text required.</li>
 * </ul>
 */
final class TeamApi {

    private TeamApi() {
    }

    static void install(StubServer server) {
        State st = server.state();
        server.route("POST", "/rbac/app/department/newTree", false, c -> ok(children(st, "0")));
        server.route("POST", "/rbac/api/findorganization/selectOrganizationMembers", false, c -> {
            String branch = c.param("idRbacDepartment");
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonElement e : st.table("users")) {
                JsonObject u = e.getAsJsonObject();
                if (branch == null || !branch.equals(State.str(u, "partyBranchId"))) {
                    continue;
                }
                String dept = State.str(u, "departmentName");
                JsonObject group = groups.computeIfAbsent(dept == null ? "" : dept, d -> {
                    JsonObject g = new JsonObject();
                    g.addProperty("deptName", d);
                    g.addProperty("top", 0);
                    g.add("userNameList", new JsonArray());
                    return g;
                });
                JsonObject m = new JsonObject();
                for (String key : new String[]{"id", "name", "headPic", "titleName"}) {
                    m.add(key, u.get(key));
                }
                group.getAsJsonArray("userNameList").add(m);
            }
            JsonArray out = new JsonArray();
            groups.values().forEach(out::add);
            return ok(out);
        });
        server.route("POST", "/rbac/api/findorganization/selectUserDetails", false, c -> {
            String id = c.param("userId");
            for (JsonElement e : st.table("users")) {
                if (id != null && id.equals(State.str(e.getAsJsonObject(), "id"))) {
                    return ok(State.publicUser(e.getAsJsonObject()));
                }
            }
            return fail(1, "用户不存在");
        });
        server.route("POST", "/system/api/advice/saveAdvice", false, c -> {
            String content = c.param("adviceContent");
            if (content == null || content.trim().isEmpty()) {
                return fail(1, "内容不能为空");
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", st.nextId("advices"));
            row.addProperty("userId", c.userId());
            row.addProperty("adviceContent", content);
            row.addProperty("type", c.param("type"));
            row.addProperty("gmtCreate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            st.table("advices").add(row);
            return ok("提交成功");
        });
    }

    /**
     * The departments under that parent id, each with its own children.
     */
    private static JsonArray children(State st, String parentId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.table("departments")) {
            JsonObject d = e.getAsJsonObject();
            if (parentId.equals(State.str(d, "parentId"))) {
                JsonObject node = new JsonObject();
                node.add("id", d.get("id"));
                node.add("text", d.get("text"));
                node.add("children", children(st, State.str(d, "id")));
                out.add(node);
            }
        }
        return out;
    }
}
