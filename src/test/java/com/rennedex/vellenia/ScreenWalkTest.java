/*
 * Walks the app by touch from its first start, through the agreement popup, the guide and the
 * password login, to each tab of the main screen and then to search. Every tap goes through press,
 * which first checks with onScreen that the control has a size and is fully visible. openTab taps
 * a tab and then runs the pager's scroll until the page is in place. The steps must run in this
 * order, because each screen is reached by a tap on the one before it.
 */
package com.rennedex.vellenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rennedex.vellenia.home.activities.GuideActivity;
import com.rennedex.vellenia.login.activities.LoginPwdActivity;
import com.rennedex.vellenia.main.activities.MainActivity;
import com.rennedex.vellenia.main.activities.SearchActivity;
import com.rennedex.vellenia.main.activities.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The way in from the first start on a 360 by 740 dp phone, by touch alone: each control on the
 * way has a size, lies wholly on the screen, and a finger on its middle reaches it.
 */
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest extends AppTestBase {

    @Test
    public void firstStartThroughLoginToEachTabAndSearchByTouch() throws Exception {
        SplashActivity splash = (SplashActivity) launch();
        // Runs the main looper's tasks that fall due within one second, so that the popup read
        // next has already been shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PopupWindow agree = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        press(agree.getContentView().findViewById(R.id.tv_sure));
        press(splash.findViewById(R.id.tv_skip));
        GuideActivity guide = next(splash, GuideActivity.class);
        ((ViewPager) guide.findViewById(R.id.guide_ViewPager)).setCurrentItem(2, false);
        press(guide.findViewById(R.id.rl_tiyan));

        LoginPwdActivity login = next(guide, LoginPwdActivity.class);
        EditText phone = login.findViewById(R.id.et_phone);
        EditText pwd = login.findViewById(R.id.et_pwd);
        press(phone);
        phone.setText("13800000002");
        press(pwd);
        pwd.setText("lisi2024");
        press(login.findViewById(R.id.cb_agree));
        // The box starts unchecked, so a checked box proves that the tap reached it before login
        // is pressed.
        assertTrue(((CheckBox) login.findViewById(R.id.cb_agree)).isChecked());
        press(login.findViewById(R.id.btn_login));

        MainActivity main = next(login, MainActivity.class);
        // Each row holds the controls of the tab at that index; row 3 is empty, and the loop below
        // never opens tab 3.
        int[][] controls = {
                {R.id.search_view, R.id.iv_scan2},
                {R.id.search_view, R.id.iv_scan1, R.id.iv_publish},
                {R.id.search_view, R.id.iv_scan, R.id.iv_task, R.id.tv_test},
                {},
                {R.id.iv_msg, R.id.iv_avatar, R.id.mic_grow_up}};
        for (int i : new int[]{0, 1, 2, 4}) {
            View page = openTab(main, i);
            for (int id : controls[i]) {
                onScreen(page.findViewById(id));
            }
        }
        // Goes back to tab 0 from tab 4, since the search field lies on tab 0's page.
        press(openTab(main, 0).findViewById(R.id.ed_search_text));
        SearchActivity search = next(main, SearchActivity.class);
        for (int id : new int[]{R.id.et_key_word, R.id.iv_clear, R.id.tv_delete, R.id.lv_search_history}) {
            onScreen(search.findViewById(id));
        }
    }

    /** Touches the main bar's tab of that index and returns its page, once the page is on the screen. */
    private static View openTab(MainActivity main, int index) {
        ViewPager pager = main.findViewById(R.id.vp_main);
        press(((ViewGroup) main.findViewById(R.id.bnv_navigation)).getChildAt(index));
        // Checks that the tap moved the pager itself and not just the bar's highlight.
        assertEquals(index, pager.getCurrentItem());
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
        // The pager scrolls to the tab as frames are drawn; Robolectric draws none, so its scroll
        // is run here as drawing would.
        waitFor("tab " + index + " on screen", () -> later(() -> {
            pager.computeScroll();
            // The page is in place once the pager's scroll offset equals the page's left edge; for
            // example, a page at left 720 px waits until scrollX reaches 720.
            return page.getLeft() == pager.getScrollX();
        }));
        return page;
    }

    /** Fails unless the view shows with a size, wholly on the screen and under nothing that clips it. */
    private static void onScreen(View v) {
        // A view with no id is named by its toString in the failure messages.
        String name = v.getId() == View.NO_ID ? v.toString() : v.getResources().getResourceEntryName(v.getId());
        Rect shown = new Rect();
        // getGlobalVisibleRect returns false when no part of the view is visible.
        assertTrue(name + " is not shown", v.isShown() && v.getGlobalVisibleRect(shown));
        assertTrue(name + " is " + v.getWidth() + "x" + v.getHeight() + " px", v.getWidth() > 0 && v.getHeight() > 0);
        // Both rects start at the origin, so only the sizes are compared: a 100x48 view cut to
        // 100x30 by the screen edge or a parent fails here.
        assertEquals(name + " lies off the screen", new Rect(0, 0, v.getWidth(), v.getHeight()),
                new Rect(0, 0, shown.width(), shown.height()));
    }

    /** A finger's tap on the view, once it is on the screen. */
    private static void press(View v) {
        // Checking first makes a tap on a hidden or clipped control fail with a clear message
        // rather than land elsewhere.
        onScreen(v);
        touch(v);
    }
}
