/*
 * Takes a subject paper end to end for a logged-in user: it starts the list, opens its single
 * paper's intro, answers both questions, submits, then checks the summary, the analysis rows and
 * the share link. Each screen is taken with next() from the screen that started it, and waitFor
 * covers server answers that land after the tap. The last step taps the same list row again and
 * expects the summary instead of the intro. The main screen is kept in a field so endSession can
 * unregister it after the test.
 */
package com.rennedex.vellenia.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.rennedex.vellenia.AppTestBase;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.main.activities.MainActivity;
import com.rennedex.vellenia.partyschool.activities.TestActivity;
import com.rennedex.vellenia.partyschool.activities.TestAnalyzeActivity;
import com.rennedex.vellenia.partyschool.activities.TestIntroActivity;
import com.rennedex.vellenia.partyschool.activities.TestListActivity;
import com.rennedex.vellenia.partyschool.activities.TestSummaryActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * A party-school subject paper from its list through the paper, the score, the summary
 * and the answer analysis. Only the orphan SchoolFragment starts the list, through its start().
 */
public class SubjectPaperTest extends AppTestBase {

    /**
     * Set by the test's first line; stays null if startMain throws, which is why endSession checks
     * it before unregistering.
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
     * performClick returns true only when a click listener ran, so the assert catches a tap on a
     * dead view; idling the main looper then runs what the tap posted before the next step reads
     * the screen.
     */
    private static void click(View v) {
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Casts to TextView, so an id naming any other kind of view fails here with a
     * ClassCastException rather than a wrong text.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void answerSubjectPaperThenSummaryAndAnalysis() throws Exception {
        main = startMain("13800000001", "1024kb");
        TestListActivity.start(main);
        TestListActivity list = next(main, TestListActivity.class);
        ListView lv = list.findViewById(R.id.lv_list);
        // The list fills from the server after start, so its count is polled; exactly one row is
        // expected, and that row is tapped below at position 0.
        waitFor("papers", () -> lv.getAdapter().getCount() == 1);
        assertTrue(texts(lv).contains("党史知识专题测评"));
        // The row view comes from the adapter itself, and position and id are both 0, so the
        // list's item listener runs as it would for a real tap.
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);

        TestIntroActivity intro = next(list, TestIntroActivity.class);
        assertEquals("2", text(intro, R.id.tv_question_count));
        click(intro.findViewById(R.id.btn_start_test));
        // The intro starts the paper only once its questions have come back, so the wait is on a
        // started activity rather than on the tap.
        waitFor("questions", () -> shadowOf(intro).peekNextStartedActivity() != null);
        TestActivity test = next(intro, TestActivity.class);
        // The intro finishes as it hands over, so leaving the paper does not lead back to it.
        assertTrue(intro.isFinishing());

        ViewGroup choices = test.findViewById(R.id.cg_choices);
        View next = test.findViewById(R.id.btn_next);
        assertEquals("1.中国共产党成立于哪一年", text(test, R.id.tv_title));
        assertEquals("单选题", text(test, R.id.tv_type));
        // Next stays disabled until a choice is picked on the question on show.
        assertFalse(next.isEnabled());
        click(choices.getChildAt(0));
        assertTrue(next.isEnabled());
        // Per the assertions, the first tap after answering keeps question one on show and
        // relabels the button; only the second tap moves to the multiple-choice question.
        click(next);
        assertEquals("下一题", text(test, R.id.btn_next));
        click(next);
        assertEquals("多选题", text(test, R.id.tv_type));
        click(choices.getChildAt(0));
        click(choices.getChildAt(1));
        // On the last question the tap after choosing relabels the button to the submit label, and
        // the following tap sends the answers.
        click(next);
        assertEquals("提交评测", text(test, R.id.btn_next));
        click(next);
        // A score of 100 means both answers were judged right, which the summary's correct count
        // of 2 below matches.
        waitFor("score", () -> "100".equals(text(test, R.id.tv_score)));
        assertEquals("本次答题得分/满分100分", text(test, R.id.tv_tip));

        // The score screen's submit starts the summary only after the server answers, hence the
        // wait on a started activity.
        click(test.findViewById(R.id.tv_submit));
        waitFor("submitted", () -> shadowOf(test).peekNextStartedActivity() != null);
        TestSummaryActivity summary = next(test, TestSummaryActivity.class);
        waitFor("summary", () -> "2题".equals(text(summary, R.id.tv_last_total)));
        assertEquals("2题", text(summary, R.id.tv_last_correct));
        assertEquals("优秀", text(summary, R.id.tv_valuation));
        assertEquals("1次", text(summary, R.id.tv_total_papers));
        // The other member scored 50 on this paper.
        waitFor("exceed rate", () -> "100".equals(text(summary, R.id.tv_percent)));

        // The analysis is started straight from the summary without a server wait; its rows are
        // then polled until there is one per question.
        click(summary.findViewById(R.id.btn_show_analysis));
        TestAnalyzeActivity analyze = next(summary, TestAnalyzeActivity.class);
        ListView rows = analyze.findViewById(R.id.lv_list);
        waitFor("analysis", () -> rows.getAdapter().getCount() == 2);
        List<String> seen = texts(rows);
        assertTrue(seen.toString(), seen.contains("遵义会议确立了哪些同志的领导地位") && seen.contains("周恩来"));

        // The summary's share link is its page on the server.
        click(summary.findViewById(R.id.iv_nav_right));
        // Opens the share popup and taps its share entry; the started intent wraps the send intent
        // under EXTRA_INTENT, whose EXTRA_TEXT carries the link.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_share_wechat));
        String text = ((Intent) shadowOf(summary).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(host() + "/h5/exam/951"));
        // Checks that the link is served as HTML, not only that it is present in the share text.
        assertEquals("text/html; charset=utf-8", typeAt(host() + "/h5/exam/951"));

        // The list heard of the answer: the paper now opens its summary.
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        // The list, still alive behind the other screens, is the starter here; the summary is
        // expected instead of the intro.
        next(list, TestSummaryActivity.class);
    }
}
