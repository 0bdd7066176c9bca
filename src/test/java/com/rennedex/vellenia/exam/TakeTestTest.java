/*
 * Covers the my-tests list reached from the main screen's test entry: one test is taken through a
 * single-choice, a multiple-choice and a fill-in question to its result and answer analysis, and a
 * closed test is refused at its home page. openMyTests logs in and waits for both rows, which the
 * tests pick by position. paper() asks the server directly, so the tests check what was recorded
 * and not only what the screens show. filled counts drawn progress segments, blanks gathers the
 * visible answer boxes, and endSession clears the chat session and main's EventBus registration
 * after each test.
 */
package com.rennedex.vellenia.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.rennedex.vellenia.AppTestBase;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.partyschool.entities.NewChoiceVO;
import com.rennedex.vellenia.main.activities.MainActivity;
import com.rennedex.vellenia.mine.activities.MyEvaluationActivity;
import com.rennedex.vellenia.mine.activities.MyEvaluationListActivity;
import com.rennedex.vellenia.mine.activities.TestAnalysisActivity;
import com.rennedex.vellenia.mine.activities.TestHomePageActivity;
import com.rennedex.vellenia.mine.activities.TestResultActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

/**
 * My tests and the test itself: from the college tab's test entry to the result and
 * its answer analysis.
 */
public class TakeTestTest extends AppTestBase {

    /**
     * Set in openMyTests; endSession unregisters it from EventBus when set.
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

    /**
     * Both tests start here; the wait needs the adapter to exist and to hold exactly two rows: the
     * open test at position 0 and the closed one at position 1.
     */
    private MyEvaluationListActivity openMyTests() throws Exception {
        main = startMain("13800000001", "1024kb");
        main.findViewById(R.id.tv_test).performClick();
        MyEvaluationListActivity list = next(main, MyEvaluationListActivity.class);
        ListView lv = list.findViewById(R.id.lv_list);
        waitFor("my tests", () -> lv.getAdapter() != null && lv.getAdapter().getCount() == 2);
        return list;
    }

    /** The paper as the server now answers it to the logged-in user. */
    private static NewChoiceVO paper(String id) {
        // blockingFirst makes the request synchronous on the test thread; getBody is the paper as
        // answered for the logged-in user, whose isRecord the tests read.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("from", 30);
        return NetworkManager.getRequest().getQuestionnaireSurvey(params).blockingFirst().getBody();
    }

    private static void clickRow(Activity activity, int position) {
        ListView lv = activity.findViewById(R.id.lv_list);
        lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, position);
    }

    /**
     * Counts the segments whose background was created from shape_question_progress; with three
     * questions, after the first is answered and the second is on show the count is 2, so the
     * segment of the question on show is filled too.
     */
    private static int filled(ViewGroup progress) {
        int n = 0;
        for (int i = 0; i < progress.getChildCount(); i++) {
            // Each child must hold a view with id progress; a child without one makes this a
            // NullPointerException.
            View segment = progress.getChildAt(i).findViewById(R.id.progress);
            n += shadowOf(segment.getBackground()).getCreatedFromResId() == R.drawable.shape_question_progress ? 1 : 0;
        }
        return n;
    }

    /** A tap; the debounced buttons take the next one after the main looper ran. */
    private static void click(View v) {
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first walk in child order, so the boxes come back in layout order and index 0 takes
     * the answer's first character; hidden EditTexts are left out.
     */
    private static List<EditText> blanks(View root) {
        List<EditText> out = new ArrayList<>();
        if (root instanceof EditText && root.getVisibility() == View.VISIBLE) {
            out.add((EditText) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(blanks(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void takeTestFromCollegeTabThenResultAndAnalysis() throws Exception {
        MyEvaluationListActivity list = openMyTests();
        // Reads texts from the root view, so the whole screen is searched, not only the list rows.
        List<String> rows = texts(list.findViewById(R.id.lv_list).getRootView());
        assertTrue(rows.toString(), rows.contains("党章党规知识测试") && rows.contains("未参与"));

        clickRow(list, 0);
        TestHomePageActivity home = next(list, TestHomePageActivity.class);
        TextView title = home.findViewById(R.id.tv_paper_title);
        waitFor("paper summary", () -> "党章党规知识测试".equals(title.getText().toString()));
        assertEquals("3", ((TextView) home.findViewById(R.id.tv_count)).getText().toString());
        assertEquals("60", ((TextView) home.findViewById(R.id.tv_score)).getText().toString());
        // The next screen starts without a server wait, so no idle is needed before next().
        home.findViewById(R.id.btn_start_test).performClick();

        MyEvaluationActivity exam = next(home, MyEvaluationActivity.class);
        TextView current = exam.findViewById(R.id.tv_current);
        waitFor("first question", () -> "1/3".equals(current.getText().toString()));
        ViewGroup progress = exam.findViewById(R.id.ll_progress);
        assertEquals(3, progress.getChildCount());
        ViewGroup choices = exam.findViewById(R.id.cg_choices);
        TextView next = exam.findViewById(R.id.btn_next);
        // Single choice: the right option.
        assertEquals("单选题 (10分)", ((TextView) exam.findViewById(R.id.tv_type)).getText().toString());
        // Choices are tapped with plain performClick; only the next button goes through click()
        // with its looper idle.
        choices.getChildAt(0).performClick();
        click(next);
        // The progress bar fills one segment a question.
        assertEquals(2, filled(progress));
        // Multiple choice: one right and one wrong option.
        assertEquals("多选题 (20分)", ((TextView) exam.findViewById(R.id.tv_type)).getText().toString());
        choices.getChildAt(0).performClick();
        choices.getChildAt(2).performClick();
        click(next);
        // Fill in the blank: two boxes for the two characters of the answer.
        assertEquals("3/3", current.getText().toString());
        assertEquals("提交", next.getText().toString());
        // The fill-in view builds its boxes after the question is on show, so their count is
        // polled before typing.
        View blankView = exam.findViewById(R.id.ebv_View);
        waitFor("blank boxes", () -> blanks(blankView).size() == 2);
        // blanks() walks the tree again on each call; it returns the same boxes in the same order,
        // with one character per box.
        blanks(blankView).get(0).setText("共");
        blanks(blankView).get(1).setText("产");
        click(next);

        TestResultActivity result = next(exam, TestResultActivity.class);
        TextView count = result.findViewById(R.id.tv_correct_count);
        waitFor("result", () -> count.getText().toString().equals("本次答对2/3题"));
        // The home page showed 60 in all, so the fill-in is worth 60 − 10 − 20 = 30; the 40 scored
        // is the single choice (10) plus the fill-in (30), the multiple choice with a wrong option
        // scoring nothing, which matches 2 of 3 right.
        assertEquals("总得分40分", ((TextView) result.findViewById(R.id.tv_score)).getText().toString());
        // The server now holds a record of this attempt; the closed test below stays at 0.
        assertEquals(1, paper("801").getIsRecord());

        result.findViewById(R.id.btn_show_result).performClick();
        TestAnalysisActivity analysis = next(result, TestAnalysisActivity.class);
        // Runs 400 ms of main-looper time so delayed work from the analysis screen is done before
        // its rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        List<String> seen = texts(analysis.findViewById(R.id.lv_list));
        assertTrue(seen.toString(), seen.contains("回答正确") && seen.contains("回答错误"));
        // The multiple choice's right answer is listed even though it was answered wrong.
        assertTrue(seen.toString(), seen.contains("正确答案:参加党的有关会议,行使表决权、选举权"));
    }

    /** A test whose answering window has closed can't be started. */
    @Test
    public void closedTestIsRefused() throws Exception {
        MyEvaluationListActivity list = openMyTests();
        // Row 1 is the test whose answering window has closed.
        clickRow(list, 1);
        TestHomePageActivity home = next(list, TestHomePageActivity.class);
        View start = home.findViewById(R.id.btn_start_test);
        // The refusal comes only after the home page has loaded the paper, so the disabled button
        // is polled for.
        waitFor("refusal", () -> !start.isEnabled());
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        assertTrue(texts(pop.getContentView()).contains("答题开放时间已经结束"));
        // Nothing was recorded for the refused test.
        assertEquals(0, paper("802").getIsRecord());
    }
}
