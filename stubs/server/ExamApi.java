// Stand-in for the app's backend (the real server is not available): tests, questionnaires and
// the party-school subject papers.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static server.StubServer.GSON;
import static server.StubServer.fail;
import static server.StubServer.ok;

/**
 * Tables: examProjects (a test, projType 30, a questionnaire, 40, or a course's test, 50, which
 * has the id of its row in courseTests; each on one paper; joinTimeType 20 bounds it by
 * joinTimeStart..joinEndStart), examQuestions (of a paper: questionType 1 single, 2
 * multiple, 3 blanks whose right texts are blankAnswers), examOptions (of a question, isCorrect 1
 * for a right one), examRecords (each user's submitted answers), partySchoolPapers (subject papers
 * on an exam paper) and partySchoolResults. A submitted paper is scored here from the options
 * and blank answers; the score the app sends is not used.
 */
final class ExamApi {

    private ExamApi() {
    }

    static void install(StubServer s) {
        State st = s.state();
        s.route("POST", "/pkb/app/examTest/list", false, c -> projects(st, c, "30"));
        s.route("POST", "/pkb/app/examTest/appraisalList", false, c -> projects(st, c, "40"));
        s.route("POST", "/pkb/app/examQuestionnaire/getPaper", false, c -> paper(st, c));
        s.route("POST", "/pkb/app/examQuestionnaire/saveScoreRecord", false, c -> save(st, c));
        s.route("POST", "/pkb/examCmsProject/dataDetailsView", false, c -> details(st, c));
        String ps = "/pbk/api/partySchool/";
        s.route("POST", ps + "exclusiveEvaluationList", false, c -> subjectPapers(st, c));
        s.route("GET", ps + "getEvaluationTopicList/{id}", false, c -> topics(st, c.param("id")));
        s.route("POST", ps + "countTestPaperEvaluationScore", false, c -> check(st, c, false));
        s.route("POST", ps + "submitTestPaperEvaluationResult", false, c -> check(st, c, true));
        s.route("GET", ps + "countTestPaperEvaluationResult/{paperId}", false, c -> summary(st, c));
        s.route("GET", ps + "answerAnalysis/{paperId}", false, c -> analysis(st, c));
    }

    private static List<JsonObject> rows(State st, String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.table(table)) {
            if (value != null && value.equals(State.str(e.getAsJsonObject(), field))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonObject find(State st, String table, String field, String value) {
        List<JsonObject> r = rows(st, table, field, value);
        return r.isEmpty() ? null : r.get(0);
    }

    /** The user's latest row of that table whose field holds the value, or null. */
    private static JsonObject last(State st, String table, String user, String field, String value) {
        JsonObject found = null;
        for (JsonObject r : rows(st, table, "userId", user)) {
            found = value.equals(State.str(r, field)) ? r : found;
        }
        return found;
    }

    private static List<JsonObject> questions(State st, String paperId) {
        return rows(st, "examQuestions", "idExamExaminationPaper", paperId);
    }

    private static Set<String> rightOptions(State st, JsonObject q) {
        Set<String> ids = new HashSet<>();
        for (JsonObject o : rows(st, "examOptions", "idExamExaminationQuestion", State.str(q, "id"))) {
            if ("1".equals(State.str(o, "isCorrect"))) {
                ids.add(State.str(o, "id"));
            }
        }
        return ids;
    }

    /** Whether the picks (option ids) or texts answer the question right. */
    private static boolean right(State st, JsonObject q, List<String> picks, List<String> texts) {
        if ("3".equals(State.str(q, "questionType"))) {
            List<String> want = strings(q.get("blankAnswers"));
            return texts != null && !want.isEmpty() && want.equals(texts);
        }
        return !picks.isEmpty() && new HashSet<>(picks).equals(rightOptions(st, q));
    }

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(x.isJsonNull() ? "" : x.getAsString());
            }
        }
        return out;
    }

    private static int score(JsonObject q) {
        return q.has("questionScore") ? q.get("questionScore").getAsInt() : 0;
    }

    /**
     * A question as ExaminationQuestionsBean reads it. optionIds are the right options, or the
     * picks of a record when one is given.
     */
    private static JsonObject question(State st, JsonObject q, JsonObject answer) {
        JsonObject vo = q.deepCopy();
        JsonArray options = new JsonArray();
        for (JsonObject o : rows(st, "examOptions", "idExamExaminationQuestion", State.str(q, "id"))) {
            options.add(o.deepCopy());
        }
        vo.add("examQuestionOptions", options);
        JsonArray blanks = new JsonArray();
        for (String b : strings(q.get("blankAnswers"))) {
            JsonObject a = new JsonObject();
            a.addProperty("anwserContent", b);
            blanks.add(a);
        }
        vo.add("examQuestionAnwsers", blanks);
        if (answer == null) {
            vo.add("optionIds", GSON.toJsonTree(rightOptions(st, q).stream().map(Integer::valueOf).toArray()));
        } else {
            vo.add("optionIds", answer.get("optionIds").deepCopy());
            vo.add("answerResultsList", answer.get("texts").deepCopy());
            vo.add("isCorrect", answer.get("isCorrect"));
        }
        return vo;
    }

    /** 0 open, 1 not yet open, 2 closed. */
    private static int status(JsonObject p) {
        if (!"20".equals(State.str(p, "joinTimeType"))) {
            return 0;
        }
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date now = new Date();
            return now.before(f.parse(State.str(p, "joinTimeStart"))) ? 1
                    : now.after(f.parse(State.str(p, "joinEndStart"))) ? 2 : 0;
        } catch (ParseException e) {
            return 0;
        }
    }

    private static JsonObject projects(State st, StubServer.Call c, String type) {
        List<JsonObject> all = rows(st, "examProjects", "projType", type);
        int current = Math.max(1, c.intParam(1, "pageable.current"));
        int size = Math.max(1, c.intParam(10, "pageable.size"));
        JsonArray items = new JsonArray();
        for (int i = (current - 1) * size; i < all.size() && i < current * size; i++) {
            JsonObject vo = all.get(i).deepCopy();
            vo.addProperty("isRecord", last(st, "examRecords", c.userId(), "idExamCmsProject", State.str(vo, "id")) == null ? 0 : 1);
            items.add(vo);
        }
        JsonObject page = new JsonObject();
        page.add("items", items);
        return ok(page);
    }

    /**
     * The project of a paper id: from 10 names a document, 20 an event, anything else (30 a test,
     * 50 a course's test) the project.
     */
    private static JsonObject project(State st, String id, String from) {
        String key = "10".equals(from) ? "idCmsDoc" : "20".equals(from) ? "idActivityInfo" : "id";
        return find(st, "examProjects", key, id);
    }

    private static JsonObject paper(State st, StubServer.Call c) {
        JsonObject p = project(st, c.param("id"), c.param("from"));
        if (p == null) {
            return fail(1, "数据不存在");
        }
        JsonObject vo = p.deepCopy();
        JsonArray qs = new JsonArray();
        int total = 0;
        for (JsonObject q : questions(st, State.str(p, "idExamExaminationPaper"))) {
            qs.add(question(st, q, null));
            total += score(q);
        }
        vo.add("examinationQuestions", qs);
        vo.addProperty("totalScore", total);
        vo.addProperty("titleNumber", qs.size());
        vo.addProperty("status", status(p));
        JsonObject rec = last(st, "examRecords", c.userId(), "idExamCmsProject", State.str(p, "id"));
        vo.addProperty("isRecord", rec == null ? 0 : 1);
        if (rec != null) {
            vo.add("recordId", rec.get("id"));
        }
        return ok(vo);
    }

    private static JsonObject save(State st, StubServer.Call c) {
        JsonObject p = find(st, "examProjects", "id", c.param("idExamCmsProject"));
        if (p == null) {
            return fail(1, "数据不存在");
        }
        JsonElement sent = c.body.getAsJsonObject().get("examExamineeAnswers");
        JsonArray answers = new JsonArray();
        int total = 0;
        int right = 0;
        List<JsonObject> qs = questions(st, State.str(p, "idExamExaminationPaper"));
        for (JsonObject q : qs) {
            JsonObject a = new JsonObject();
            for (JsonElement e : sent != null && sent.isJsonArray() ? sent.getAsJsonArray() : new JsonArray()) {
                if (State.str(q, "id").equals(State.str(e.getAsJsonObject(), "idExamExaminationQuestion"))) {
                    a = e.getAsJsonObject();
                }
            }
            List<String> picks = new ArrayList<>();
            String ids = State.str(a, "anwserId");
            for (String id : ids == null ? new String[0] : ids.split(",")) {
                if (!id.trim().isEmpty()) {
                    picks.add(id.trim());
                }
            }
            List<String> texts = a.has("anwserContentList") ? strings(a.get("anwserContentList")) : null;
            boolean ok = right(st, q, picks, texts);
            total += ok ? score(q) : 0;
            right += ok ? 1 : 0;
            JsonObject row = new JsonObject();
            row.add("idExamExaminationQuestion", q.get("id"));
            row.add("optionIds", GSON.toJsonTree(picks.stream().map(Integer::valueOf).toArray()));
            row.add("texts", GSON.toJsonTree(texts == null ? new ArrayList<String>() : texts));
            row.addProperty("isCorrect", ok ? 1 : 0);
            answers.add(row);
        }
        JsonObject rec = new JsonObject();
        long id = st.nextId("examRecords");
        rec.addProperty("id", id);
        rec.addProperty("userId", c.userId());
        rec.add("idExamCmsProject", p.get("id"));
        rec.addProperty("startTime", c.param("startTime"));
        rec.addProperty("endTime", c.param("endTime"));
        rec.addProperty("score", total);
        rec.addProperty("correctNumber", right);
        rec.addProperty("falseNumber", qs.size() - right);
        rec.add("answers", answers);
        st.table("examRecords").add(rec);
        return ok(GSON.toJsonTree(id));
    }

    /** The caller's latest answers to a project, as TestResultBean reads them. */
    private static JsonObject details(State st, StubServer.Call c) {
        JsonObject p = find(st, "examProjects", "id", c.param("id"));
        JsonObject rec = p == null ? null : last(st, "examRecords", c.userId(), "idExamCmsProject", State.str(p, "id"));
        if (rec == null) {
            return fail(1, "暂无数据");
        }
        JsonObject vo = new JsonObject();
        for (String k : new String[]{"projName", "projDesc", "isRepeat", "showAnalysis"}) {
            vo.add(k, p.get(k));
        }
        for (String k : new String[]{"score", "correctNumber", "falseNumber"}) {
            vo.add(k, rec.get(k));
        }
        int n = rec.get("correctNumber").getAsInt() + rec.get("falseNumber").getAsInt();
        vo.addProperty("accuracy", n == 0 ? "0%" : rec.get("correctNumber").getAsInt() * 100 / n + "%");
        long secs = seconds(State.str(rec, "startTime"), State.str(rec, "endTime"));
        vo.addProperty("times", secs / 60 + "分" + secs % 60 + "秒");
        JsonArray qs = new JsonArray();
        for (JsonElement e : rec.getAsJsonArray("answers")) {
            JsonObject a = e.getAsJsonObject();
            qs.add(question(st, find(st, "examQuestions", "id", State.str(a, "idExamExaminationQuestion")), a));
        }
        vo.add("examinationQuestions", qs);
        return ok(vo);
    }

    private static long seconds(String from, String to) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return Math.max(0, (f.parse(to).getTime() - f.parse(from).getTime()) / 1000);
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    private static JsonObject subjectPapers(State st, StubServer.Call c) {
        JsonArray all = st.table("partySchoolPapers");
        int current = Math.max(1, c.intParam(1, "current"));
        int size = Math.max(1, c.intParam(10, "size"));
        JsonArray items = new JsonArray();
        for (int i = (current - 1) * size; i < all.size() && i < current * size; i++) {
            JsonObject vo = all.get(i).getAsJsonObject().deepCopy();
            String id = State.str(vo, "id");
            vo.addProperty("topicNum", String.valueOf(questions(st, State.str(vo, "idExamExaminationPaper")).size()));
            vo.addProperty("isTest", last(st, "partySchoolResults", c.userId(), "paperId", id) == null ? 0 : 1);
            items.add(vo);
        }
        JsonObject page = new JsonObject();
        page.add("items", items);
        return ok(page);
    }

    private static JsonObject topics(State st, String paperId) {
        JsonObject paper = find(st, "partySchoolPapers", "id", paperId);
        if (paper == null) {
            return fail(1, "数据不存在");
        }
        JsonArray items = new JsonArray();
        for (JsonObject q : questions(st, State.str(paper, "idExamExaminationPaper"))) {
            JsonObject vo = new JsonObject();
            vo.add("id", q.get("id"));
            vo.add("questionContent", q.get("questionContent"));
            JsonArray options = new JsonArray();
            for (JsonObject o : rows(st, "examOptions", "idExamExaminationQuestion", State.str(q, "id"))) {
                options.add(o.deepCopy());
            }
            vo.add("optionList", options);
            items.add(vo);
        }
        JsonObject vo = new JsonObject();
        vo.add("paperId", paper.get("id"));
        vo.add("items", items);
        return ok(vo);
    }

    /** Scores the picks of a subject paper; with save, stores them as the caller's result. */
    private static JsonObject check(State st, StubServer.Call c, boolean save) {
        JsonObject paper = find(st, "partySchoolPapers", "id", c.param("paperId"));
        if (paper == null) {
            return fail(1, "数据不存在");
        }
        JsonElement sent = c.body.getAsJsonObject().get("items");
        List<JsonObject> qs = questions(st, State.str(paper, "idExamExaminationPaper"));
        int total = 0;
        int full = 0;
        int right = 0;
        JsonObject picked = new JsonObject();
        for (JsonObject q : qs) {
            List<String> picks = new ArrayList<>();
            for (JsonElement e : sent != null && sent.isJsonArray() ? sent.getAsJsonArray() : new JsonArray()) {
                JsonObject item = e.getAsJsonObject();
                if (State.str(q, "id").equals(State.str(item, "id")) && item.has("optionList")) {
                    for (JsonElement o : item.getAsJsonArray("optionList")) {
                        picks.add(State.str(o.getAsJsonObject(), "id"));
                    }
                }
            }
            picked.add(State.str(q, "id"), GSON.toJsonTree(picks));
            boolean ok = right(st, q, picks, null);
            full += score(q);
            total += ok ? score(q) : 0;
            right += ok ? 1 : 0;
        }
        JsonObject vo = new JsonObject();
        vo.addProperty("score", String.valueOf(total));
        vo.addProperty("paperTotalScore", String.valueOf(full));
        vo.addProperty("topicTotalNum", qs.size());
        vo.addProperty("correctQuestionsNumber", String.valueOf(right));
        if (save) {
            JsonObject rec = vo.deepCopy();
            rec.addProperty("id", st.nextId("partySchoolResults"));
            rec.addProperty("userId", c.userId());
            rec.add("paperId", paper.get("id"));
            rec.addProperty("costTime", c.intParam(0, "costTime"));
            rec.add("picks", picked);
            st.table("partySchoolResults").add(rec);
        }
        return ok(vo);
    }

    private static JsonObject summary(State st, StubServer.Call c) {
        String paperId = c.param("paperId");
        JsonObject lastRec = last(st, "partySchoolResults", c.userId(), "paperId", paperId);
        if (lastRec == null) {
            return fail(1, "暂无数据");
        }
        List<JsonObject> mine = rows(st, "partySchoolResults", "userId", c.userId());
        int seconds = 0;
        float rates = 0;
        for (JsonObject r : mine) {
            seconds += r.get("costTime").getAsInt();
            rates += 100f * r.get("correctQuestionsNumber").getAsInt() / Math.max(1, r.get("topicTotalNum").getAsInt());
        }
        int score = lastRec.get("score").getAsInt();
        int others = 0;
        int below = 0;
        for (JsonObject r : rows(st, "partySchoolResults", "paperId", paperId)) {
            if (!c.userId().equals(State.str(r, "userId"))) {
                others++;
                below += r.get("score").getAsInt() < score ? 1 : 0;
            }
        }
        int rate = 100 * lastRec.get("correctQuestionsNumber").getAsInt() / Math.max(1, lastRec.get("topicTotalNum").getAsInt());
        JsonObject vo = new JsonObject();
        vo.addProperty("valuation", rate >= 80 ? "优秀" : rate >= 60 ? "合格" : "继续努力");
        vo.add("questionsTotalNumber", lastRec.get("topicTotalNum"));
        vo.add("correctQuestionsNumber", lastRec.get("correctQuestionsNumber"));
        vo.addProperty("times", lastRec.get("costTime").getAsInt() / 60);
        vo.addProperty("evaluationsTotalNumber", mine.size());
        vo.addProperty("totalTimes", seconds / 60);
        vo.addProperty("averageCorrectRate", rates / mine.size());
        vo.addProperty("exceedRate", others == 0 ? 0 : 100 * below / others);
        vo.addProperty("examShareUrl", "/h5/exam/" + paperId);
        return ok(vo);
    }

    private static JsonObject analysis(State st, StubServer.Call c) {
        JsonObject paper = find(st, "partySchoolPapers", "id", c.param("paperId"));
        JsonObject rec = last(st, "partySchoolResults", c.userId(), "paperId", c.param("paperId"));
        if (paper == null || rec == null) {
            return fail(1, "暂无数据");
        }
        JsonArray out = new JsonArray();
        for (JsonObject q : questions(st, State.str(paper, "idExamExaminationPaper"))) {
            List<String> right = new ArrayList<>();
            List<String> user = new ArrayList<>();
            List<String> picks = strings(rec.getAsJsonObject("picks").get(State.str(q, "id")));
            for (JsonObject o : rows(st, "examOptions", "idExamExaminationQuestion", State.str(q, "id"))) {
                if ("1".equals(State.str(o, "isCorrect"))) {
                    right.add(State.str(o, "optionContent"));
                }
                if (picks.contains(State.str(o, "id"))) {
                    user.add(State.str(o, "optionContent"));
                }
            }
            JsonObject vo = new JsonObject();
            vo.add("questionContent", q.get("questionContent"));
            vo.add("originalOption", GSON.toJsonTree(right));
            vo.add("userOption", GSON.toJsonTree(user));
            out.add(vo);
        }
        return ok(out);
    }
}
