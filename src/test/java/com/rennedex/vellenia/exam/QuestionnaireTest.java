/*
 * Fills in a questionnaire opened from the mine tab's list, then checks both the saved result and
 * the refusals for incomplete answers. openQuestionnaire logs in, opens the list, waits for its
 * single entry and then for the survey's third question. question finds a question's row among the
 * ListView's shown children, pick clicks one option inside it, and paper asks the server whether a
 * record exists. The tall screen qualifier fits more rows on screen at once, which matters because
 * question only sees rows that are laid out. endSession unregisters the main screen from EventBus
 * and logs out of chat after each test.
 */
package com.rennedex.vellenia.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.rennedex.vellenia.AppTestBase;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.main.activities.MainActivity;
import com.rennedex.vellenia.mine.activities.MyEvaluationListActivity;
import com.rennedex.vellenia.mine.activities.QuestionnaireSurveyActivity;
import com.rennedex.vellenia.mine.activities.TestAnalysisActivity;
import com.rennedex.vellenia.mine.activities.TestResultActivity;
import com.rennedex.vellenia.mine.widgets.QuestionnaireItemView;
import com.rennedex.vellenia.partyschool.entities.NewChoiceVO;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A questionnaire filled in from the mine tab's list, and its result.
 */
@Config(qualifiers = "w360dp-h1600dp")
public class QuestionnaireTest extends AppTestBase {

    /**
     * Kept so that endSession can unregister it; it stays null if a test failed before the main
     * screen started.
     */
    private MainActivity main;

    /**
     * Leaves no chat session or main screen listening behind: on the next test's login they would
     * log in to the chat again, read as a login elsewhere, and log that test's user out.
     */
    @After
    public void endSession() {
        if (main != null) {
            EventBus.getDefault().unregister(main);
        }
        EMClient.getInstance().logout(true);
    }

    private QuestionnaireSurveyActivity openQuestionnaire() throws Exception {
        main = startMain("13800000002", "lisi2024");
        tab(main, 4);
        // Idling lets the tab switch's queued work run before the questionnaire entry is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.mic_question).performClick();
        MyEvaluationListActivity list = next(main, MyEvaluationListActivity.class);
        ListView lv = list.findViewById(R.id.lv_list);
        // Exactly one questionnaire is expected in the list.
        waitFor("my questionnaires", () -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1);
        assertTrue(texts(lv).contains("党员学习需求问卷"));
        // performItemClick is given a row view built from the adapter for position 0, rather than
        // a laid-out child.
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        QuestionnaireSurveyActivity survey = next(list, QuestionnaireSurveyActivity.class);
        // Question 2 is the last one, the text question; once it is shown, all three rows can be
        // used.
        waitFor("questions", () -> question(survey, 2) != null);
        return survey;
    }

    /** The shown view of the question at that position. */
    private static QuestionnaireItemView question(QuestionnaireSurveyActivity survey, int position) {
        ListView lv = survey.findViewById(R.id.lv_list);
        // Idling first lets pending layout finish before the shown children are scanned.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < lv.getChildCount(); i++) {
            View v = lv.getChildAt(i);
            // getPositionForView counts header rows too, so the header count is added: with one
            // header, question 2 is list position 3.
            if (v instanceof QuestionnaireItemView && lv.getPositionForView(v) == position + lv.getHeaderViewsCount()) {
                return (QuestionnaireItemView) v;
            }
        }
        // Returns null while the row is not laid out; openQuestionnaire's wait relies on this.
        return null;
    }

    /**
     * Clicks the option at that index inside the question's cg_question group; both indices count
     * from 0.
     */
    private static void pick(QuestionnaireSurveyActivity survey, int question, int option) {
        ((ViewGroup) question(survey, question).findViewById(R.id.cg_question)).getChildAt(option).performClick();
    }

    private static NewChoiceVO paper() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", "811");
        params.put("from", "40");
        // getIsRecord reads 1 once the survey is saved and 0 before, as both tests assert.
        return NetworkManager.getRequest().getQuestionnaireSurvey(params).blockingFirst().getBody();
    }

    @Test
    public void fillInQuestionnaireFromMineTabAndSeeItsResult() throws Exception {
        QuestionnaireSurveyActivity survey = openQuestionnaire();
        // The first question is a required single choice.
        assertTrue(texts(survey.findViewById(R.id.lv_list)).contains("1.单选题 【必填】"));
        pick(survey, 0, 1);
        pick(survey, 1, 0);
        // Two picks on question index 1, shown as 第2题, meet its minimum of two, which the other
        // test shows being enforced.
        pick(survey, 1, 1);
        // The text answer goes into the first option row's ed_answer1.
        ViewGroup text = question(survey, 2).findViewById(R.id.ll_Options);
        ((EditText) text.getChildAt(0).findViewById(R.id.ed_answer1)).setText("多组织线上学习");
        survey.findViewById(R.id.btn_submit).performClick();
        // Saving answers asynchronously, so the test waits for the result screen to be started.
        waitFor("saved", () -> shadowOf(survey).peekNextStartedActivity() != null);
        TestResultActivity result = next(survey, TestResultActivity.class);
        TextView thanks = result.findViewById(R.id.tv_question);
        waitFor("result", () -> thanks.getText().toString().equals("您已完成本次问卷\n感谢您的参与"));
        assertEquals(1, paper().getIsRecord());

        TextView show = result.findViewById(R.id.btn_show_result);
        assertEquals("查看你提交的问卷", show.getText().toString());
        show.performClick();
        TestAnalysisActivity analysis = next(result, TestAnalysisActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        List<String> seen = texts(analysis.getWindow().getDecorView());
        assertTrue(seen.toString(), seen.contains("党员学习需求问卷") && seen.contains("多组织线上学习"));
    }

    /** A required question left empty, or too few picks where a minimum is set, is refused. */
    @Test
    public void incompleteAnswersAreRefused() throws Exception {
        QuestionnaireSurveyActivity survey = openQuestionnaire();
        View submit = survey.findViewById(R.id.btn_submit);
        submit.performClick();
        // Submitting with nothing answered is refused by the required check first.
        assertEquals("请填写必填的题目", ShadowToast.getTextOfLatestToast());

        pick(survey, 0, 0);
        // A single pick on 第2题 is below its minimum of two, so only the minimum check can refuse
        // it.
        pick(survey, 1, 2);
        submit.performClick();
        assertEquals("第2题: 请至少选择 2 个选项", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        // A refused submit starts no activity, and the server keeps no record.
        assertEquals(null, shadowOf(survey).getNextStartedActivity());
        assertEquals(0, paper().getIsRecord());
    }
}
