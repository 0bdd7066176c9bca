// Stand-in for the app's backend (the real server is not available): the cloud classroom's courses, lessons and tasks.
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
 * The /pkb/app/classroom paths, answered from the tables courses (a course: column titleId, type
 * 1 live, 2 video, 4 audio), phases (its lessons as a tree by parentId: type 1 live, 2 video, 3
 * text, 4 audio; a live lesson is live between startTime and endTime), courseTests (each taken
 * as the exam project of its id, ExamApi), learnTasks (a course given to a user), and the user's
 * own records: phaseUsers (one row per user and lesson, written by userTrack and
 * userTrackOfArticle; their courses are the user's course footprints), classHours and
 * courseComments (the comments under a live lesson, courseIM). A task is done when the user has a
 * record of every lesson of its course; the red dot (checkLearnTaskNum) and learnTaskNum count the
 * open ones.
 */
final class CourseApi {

    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private CourseApi() {
    }

    static void install(StubServer s) {
        State st = s.state();
        String base = "/pkb/app/classroom";
        s.route("POST", base + "/course/list", false, c -> {
            String column = c.param("entity.titleId");
            JsonArray rows = new JsonArray();
            for (JsonObject course : rows(st, "courses")) {
                if (column == null || column.equals(State.str(course, "titleId"))) {
                    rows.add(courseRow(st, course, c.userId()));
                }
            }
            return ok(TableApi.page(c, rows).get("items"));
        });
        s.route("POST", base + "/phase/getLiveStatus", false, c -> {
            JsonObject phase = find(st, "phases", "id", c.param("id"));
            return phase == null ? fail(1, "课程不存在") : ok(StubServer.GSON.toJsonTree(liveStatus(phase)));
        });
        s.route("POST", base + "/course/detail", false, c -> {
            JsonObject course = find(st, "courses", "id", c.param("id"));
            if (course == null) {
                return fail(1, "课程不存在");
            }
            JsonObject vo = new JsonObject();
            JsonObject doc = new JsonObject();
            doc.add("title", course.get("docTitle"));
            doc.add("listPic", course.get("listPic"));
            doc.add("contentTemp", course.get("contentTemp"));
            vo.add("doc", doc);
            for (String key : new String[]{"docId", "orgName", "shareUrl", "type"}) {
                vo.add(key, course.get(key));
            }
            vo.addProperty("startDate", State.str(course, "createTime"));
            JsonObject first = firstLesson(st, State.str(course, "id"));
            if (first != null) {
                JsonObject mine = record(st, c.userId(), State.str(first, "id"));
                vo.addProperty("phaseId", State.str(first, "id"));
                vo.add("phaseName", first.get("text"));
                vo.add("url", first.get("liveRTMP"));
                vo.add("videoType", first.get("videoType"));
                vo.addProperty("isLive", liveStatus(first));
                vo.addProperty("lastLookTime", mine == null ? 0 : mine.get("learnLastTime").getAsLong());
            }
            return ok(vo);
        });
        s.route("POST", base + "/phase/phaseTree", false, c -> ok(tree(st, c.param("courseId"), "0", c.userId())));
        s.route("POST", base + "/assess/tree", false, c -> {
            JsonArray out = new JsonArray();
            for (JsonObject test : rows(st, "courseTests")) {
                if (State.str(test, "courseId").equals(c.param("courseId"))) {
                    JsonObject node = test.deepCopy();
                    boolean open = test.get("joinTimeType").getAsInt() == 10;
                    long now = System.currentTimeMillis();
                    int code = open || now >= millis(test, "startTime") && now < millis(test, "endTime") ? 1
                            : now < millis(test, "startTime") ? 0 : 2;
                    node.addProperty("statusCode", code);
                    node.addProperty("status", new String[]{"未开始", "进行中", "已结束"}[code]);
                    node.addProperty("isParent", false);
                    out.add(node);
                }
            }
            return ok(out);
        });
        s.route("POST", base + "/phaseUser/getClassHour", false, c -> {
            JsonObject row = null;
            for (JsonObject h : rows(st, "classHours")) {
                if (c.userId().equals(State.str(h, "userId")) && State.str(h, "courseId").equals(c.param("courseId"))) {
                    row = h;
                }
            }
            if (row == null) {
                row = new JsonObject();
                row.addProperty("userId", c.userId());
                row.addProperty("courseId", c.param("courseId"));
                row.addProperty("minutes", 0);
                st.table("classHours").add(row);
            }
            row.addProperty("minutes", row.get("minutes").getAsInt() + 1);
            return ok(row.get("minutes").getAsString());
        });
        s.route("POST", base + "/phaseUser/userTrack", false, c -> {
            JsonObject phase = find(st, "phases", "id", c.param("phaseId"));
            if (phase == null) {
                return fail(1, "课程不存在");
            }
            JsonObject row = track(st, c.userId(), phase);
            row.addProperty("learnLastTime", c.intParam(0, "learnLastTime"));
            row.addProperty("liveLearnValid", row.get("liveLearnValid").getAsLong() + c.intParam(0, "liveLearnValid"));
            return ok("success");
        });
        s.route("POST", base + "/phase/detailContent", false, c -> {
            JsonObject phase = find(st, "phases", "id", c.param("id"));
            if (phase == null || phase.get("type").getAsInt() != 3) {
                return fail(1, "暂无数据");
            }
            JsonObject vo = phase.deepCopy();
            vo.add("name", phase.get("text"));
            return ok(vo);
        });
        s.route("POST", base + "/phaseUser/userTrackOfArticle", false, c -> {
            JsonObject phase = find(st, "phases", "id", c.param("phaseId"));
            if (phase == null) {
                return fail(1, "课程不存在");
            }
            track(st, c.userId(), phase);
            return ok("success");
        });
        // The course footprints: the courses of the lessons the caller studied, the latest first.
        s.route("POST", base + "/user/track/list", false, c -> {
            JsonArray rows = new JsonArray();
            java.util.Set<String> seen = new java.util.HashSet<>();
            java.util.List<JsonObject> records = rows(st, "phaseUsers");
            for (int i = records.size() - 1; i >= 0; i--) {
                JsonObject course = find(st, "courses", "id", State.str(records.get(i), "courseId"));
                if (c.userId().equals(State.str(records.get(i), "userId")) && course != null && seen.add(State.str(course, "id"))) {
                    JsonObject row = courseRow(st, course, c.userId());
                    row.add("title", course.get("docTitle"));
                    rows.add(row);
                }
            }
            return ok(TableApi.page(c, rows));
        });
        s.route("POST", base + "/course/learnTask", false, c -> {
            String status = c.param("entity.status");
            JsonArray items = new JsonArray();
            for (JsonObject task : myTasks(st, c.userId())) {
                JsonObject course = find(st, "courses", "id", State.str(task, "courseId"));
                boolean done = done(st, c.userId(), State.str(course, "id"));
                if (status == null || status.equals(done ? "2" : "1")) {
                    JsonObject vo = new JsonObject();
                    vo.add("id", course.get("id"));
                    // TaskVo passes userId on as the course's doc id.
                    vo.add("userId", course.get("docId"));
                    vo.add("title", course.get("docTitle"));
                    vo.add("orgName", course.get("orgName"));
                    vo.add("listPic", course.get("listPic"));
                    vo.add("gmtCreate", task.get("gmtCreate"));
                    vo.addProperty("isSuccess", done ? "已完成" : "去学习");
                    items.add(vo);
                }
            }
            JsonObject body = new JsonObject();
            body.add("items", TableApi.page(c, items).get("items"));
            body.addProperty("currentTime", new SimpleDateFormat(TIME).format(new Date()));
            return ok(body);
        });
        s.route("POST", base + "/course/checkLearnTaskNum", false, c -> {
            JsonObject vo = new JsonObject();
            vo.addProperty("status", false);
            vo.addProperty("toastText", "");
            vo.addProperty("flag", todo(st, c.userId()) > 0);
            return ok(vo);
        });
        s.route("GET", base + "/course/learnTaskNum", false, c -> {
            JsonObject vo = new JsonObject();
            vo.addProperty("learnNeedReadNum", todo(st, c.userId()));
            return ok(vo);
        });
        s.route("POST", base + "/courseIM/list", false, c -> {
            long after = parseLong(c.param("gmtCreate"));
            JsonArray items = new JsonArray();
            for (JsonObject m : rows(st, "courseComments")) {
                if (State.str(m, "phaseId").equals(c.param("phaseId")) && m.get("gmtCreate").getAsLong() > after) {
                    items.add(m.deepCopy());
                }
            }
            JsonObject body = new JsonObject();
            body.add("items", items);
            body.addProperty("currentTime", String.valueOf(System.currentTimeMillis()));
            return ok(body);
        });
        s.route("POST", base + "/courseIM/save", false, c -> {
            String content = c.param("content");
            if (content == null || content.trim().isEmpty() || find(st, "phases", "id", c.param("phaseId")) == null) {
                return fail(1, "评论失败");
            }
            JsonObject m = new JsonObject();
            m.addProperty("id", String.valueOf(st.nextId("courseComments")));
            m.addProperty("courseId", c.param("courseId"));
            m.addProperty("phaseId", c.param("phaseId"));
            m.addProperty("content", content);
            m.addProperty("gmtCreate", System.currentTimeMillis());
            m.addProperty("dateCompareStr", "刚刚");
            JsonObject user = new JsonObject();
            user.add("id", c.user.get("id"));
            user.add("name", c.user.get("name"));
            user.add("headImage", c.user.get("headPic"));
            m.add("rbacUser", user);
            st.table("courseComments").add(m);
            return ok("success");
        });
    }

    /**
     * A course as the list shows it: with its first lesson, its live status and whether the user
     * has not started it yet.
     */
    private static JsonObject courseRow(State st, JsonObject course, String user) {
        JsonObject row = course.deepCopy();
        row.remove("contentTemp");
        JsonObject first = firstLesson(st, State.str(course, "id"));
        row.addProperty("phaseId", first == null ? null : State.str(first, "id"));
        row.addProperty("isLive", first == null ? 0 : liveStatus(first));
        row.add("mediaUrl", first == null ? null : first.get("liveRTMP"));
        boolean started = false;
        for (JsonObject r : rows(st, "phaseUsers")) {
            started |= user.equals(State.str(r, "userId")) && State.str(course, "id").equals(State.str(r, "courseId"));
        }
        row.addProperty("unReadFlag", started ? 0 : 1);
        return row;
    }

    private static JsonArray tree(State st, String courseId, String parent, String user) {
        JsonArray out = new JsonArray();
        for (JsonObject p : rows(st, "phases")) {
            if (!State.str(p, "courseId").equals(courseId) || !State.str(p, "parentId").equals(parent)) {
                continue;
            }
            JsonObject node = p.deepCopy();
            node.remove("content");
            JsonArray children = tree(st, courseId, State.str(p, "id"), user);
            node.addProperty("isParent", children.size() > 0);
            node.add("children", children);
            node.addProperty("isLive", liveStatus(p));
            JsonObject mine = record(st, user, State.str(p, "id"));
            node.addProperty("isRead", mine == null ? 0 : 1);
            long last = mine == null ? 0 : mine.get("learnLastTime").getAsLong();
            node.addProperty("learnLastTime", last);
            if (p.has("videoLength")) {
                int length = p.get("videoLength").getAsInt();
                node.addProperty("videoLengthStr", String.format("%02d:%02d", length / 60, length % 60));
                node.addProperty("percentage", Math.min(100, last / 10 / Math.max(1, length)) + "%");
            }
            out.add(node);
        }
        return out;
    }

    /**
     * 0 before a live lesson starts, 1 while it is live, 2 after it ended; 0 for other lessons.
     */
    private static int liveStatus(JsonObject phase) {
        if (phase.get("type").getAsInt() != 1) {
            return 0;
        }
        long now = System.currentTimeMillis();
        return now < millis(phase, "startTime") ? 0 : now < millis(phase, "endTime") ? 1 : 2;
    }

    /**
     * The first lesson (a phase without children) of the course in tree order.
     */
    private static JsonObject firstLesson(State st, String courseId) {
        return firstLesson(st, courseId, "0");
    }

    private static JsonObject firstLesson(State st, String courseId, String parent) {
        for (JsonObject p : rows(st, "phases")) {
            if (State.str(p, "courseId").equals(courseId) && State.str(p, "parentId").equals(parent)) {
                JsonObject child = firstLesson(st, courseId, State.str(p, "id"));
                return child != null ? child : p;
            }
        }
        return null;
    }

    private static JsonObject record(State st, String user, String phaseId) {
        for (JsonObject r : rows(st, "phaseUsers")) {
            if (user.equals(State.str(r, "userId")) && phaseId.equals(State.str(r, "phaseId"))) {
                return r;
            }
        }
        return null;
    }

    /**
     * The user's record of the lesson, made on the first visit.
     */
    private static JsonObject track(State st, String user, JsonObject phase) {
        JsonObject row = record(st, user, State.str(phase, "id"));
        if (row == null) {
            row = new JsonObject();
            row.addProperty("userId", user);
            row.addProperty("courseId", State.str(phase, "courseId"));
            row.addProperty("phaseId", State.str(phase, "id"));
            row.addProperty("learnLastTime", 0);
            row.addProperty("liveLearnValid", 0);
            row.addProperty("gmtCreate", new SimpleDateFormat(TIME).format(new Date()));
            st.table("phaseUsers").add(row);
        }
        return row;
    }

    private static boolean done(State st, String user, String courseId) {
        for (JsonObject p : rows(st, "phases")) {
            if (State.str(p, "courseId").equals(courseId) && !hasChildren(st, p) && record(st, user, State.str(p, "id")) == null) {
                return false;
            }
        }
        return true;
    }

    private static boolean hasChildren(State st, JsonObject phase) {
        for (JsonObject p : rows(st, "phases")) {
            if (State.str(phase, "id").equals(State.str(p, "parentId"))) {
                return true;
            }
        }
        return false;
    }

    private static java.util.List<JsonObject> myTasks(State st, String user) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject t : rows(st, "learnTasks")) {
            if (user.equals(State.str(t, "userId")) && find(st, "courses", "id", State.str(t, "courseId")) != null) {
                out.add(t);
            }
        }
        return out;
    }

    private static int todo(State st, String user) {
        int n = 0;
        for (JsonObject t : myTasks(st, user)) {
            n += done(st, user, State.str(t, "courseId")) ? 0 : 1;
        }
        return n;
    }

    private static java.util.List<JsonObject> rows(State st, String table) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : st.table(table)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject find(State st, String table, String key, String value) {
        for (JsonObject r : rows(st, table)) {
            if (value != null && value.equals(State.str(r, key))) {
                return r;
            }
        }
        return null;
    }

    private static long millis(JsonObject row, String key) {
        try {
            return new SimpleDateFormat(TIME).parse(State.str(row, key)).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    private static long parseLong(String v) {
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
