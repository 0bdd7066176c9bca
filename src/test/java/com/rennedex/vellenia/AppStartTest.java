/*
 * Drives the app under Robolectric from its launch intent. It covers three cases: the first run's
 * agreement popup and guide through to login; a logged-in start landing on the middle tab, with
 * the bottom bar switching tabs and refusing one; and list heights on a 360 by 640 dp screen. Each
 * test relies on AppTestBase for the server, logins, screen starts and waits.
 */
package com.rennedex.vellenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rennedex.vellenia.group.fragments.CollegeFragment;
import com.rennedex.vellenia.home.activities.GuideActivity;
import com.rennedex.vellenia.home.fragments.IndexFragment;
import com.rennedex.vellenia.login.activities.LoginPwdActivity;
import com.rennedex.vellenia.main.activities.MainActivity;
import com.rennedex.vellenia.main.activities.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The start as a user sees it, from the launcher activity the manifest names.
 */
public class AppStartTest extends AppTestBase {

    @Test
    public void firstRunAgreesThenGuideLeadsToLogin() throws Exception {
        SplashActivity splash = (SplashActivity) launch();
        // Moves the main looper's clock on by one second so the splash's delayed work, which the
        // next lines expect to show the agreement popup, has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // getLatestPopupWindow gives the popup that the application showed most recently.
        PopupWindow agree = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(agree.isShowing());
        String content = ((TextView) agree.getContentView().findViewById(R.id.tv_pop_content)).getText().toString();
        assertTrue(content.contains("《用户协议》") && content.contains("《隐私政策》"));

        // After accepting, skipping the splash must start GuideActivity; next fails the test if
        // any other screen starts.
        agree.getContentView().findViewById(R.id.tv_sure).performClick();
        splash.findViewById(R.id.tv_skip).performClick();
        GuideActivity guide = next(splash, GuideActivity.class);

        ((ViewPager) guide.findViewById(R.id.guide_ViewPager)).setCurrentItem(2);
        // On guide page 2 the rl_tiyan view must be visible, and clicking it must start
        // LoginPwdActivity.
        View enter = guide.findViewById(R.id.rl_tiyan);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        next(guide, LoginPwdActivity.class);
    }

    @Test
    public void loggedInStartOpensCollegeTabAndTheBarSwitchesTabs() throws Exception {
        // Logs in through the StubServer with this phone and password before launch, so the splash
        // goes straight to the main screen.
        MainActivity main = startMain("13800000002", "lisi2024");
        ViewPager pager = main.findViewById(R.id.vp_main);
        // Five tabs, with the pager opening on index 2, the college tab.
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        assertTrue(((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(2) instanceof CollegeFragment);

        ViewGroup bar = main.findViewById(R.id.bnv_navigation);
        bar.getChildAt(0).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertTrue(((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0) instanceof IndexFragment);

        // The branch tab is only for branch members (identity 4 or 5); this user is refused.
        bar.getChildAt(3).performClick();
        assertEquals("您没有权限查看", ShadowToast.getTextOfLatestToast());
        // The refused tab leaves the pager on the tab it was already on.
        assertEquals(0, pager.getCurrentItem());
    }

    /**
     * A common phone size at mdpi, where the lists were laid out at 0 px and the start crashed: each
     * tab this user may open shows, and the home column list, the college 党课 list and the
     * 云上课堂 course list each get at least 200 dp.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    public void onA360By640dpPhoneEveryTabShowsAndTheListsGetTheirRoom() throws Exception {
        MainActivity main = startMain("13800000002", "lisi2024");
        ViewPager pager = main.findViewById(R.id.vp_main);
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) pager.getAdapter();
        // Tab 3 is left out because the test above shows this user is refused it.
        for (int i : new int[]{0, 1, 2, 4}) {
            tab(main, i);
            View page = tabs.getItem(i).getView();
            Rect shown = new Rect();
            // The pager scrolls to the tab as frames are drawn; Robolectric draws none, so its
            // scroll is run here as drawing would.
            waitFor("tab " + i + " on screen", () -> later(() -> {
                pager.computeScroll();
                // A tab counts as shown once its whole width is visible and it has some height;
                // each try also moves the clock on 100 ms through later.
                return page.getGlobalVisibleRect(shown) && shown.width() == page.getWidth() && page.getHeight() > 0;
            }));
        }
        // In the college tab, column page 0 holds a nested pager whose first page has the lesson
        // list, and column page 2 has the course view rv_content.
        ViewPager columns = tabs.getItem(2).getView().findViewById(R.id.vp_pager);
        View lessons = page(page(columns, 0).findViewById(R.id.vp_pager), 0).findViewById(R.id.lv_list);
        View courses = page(columns, 2).findViewById(R.id.rv_content);
        View home = page(tabs.getItem(0).getView().findViewById(R.id.vp_pager), 0).findViewById(R.id.lv_list);
        // Heights are in pixels and dividing by density gives dp. At mdpi the density is 1, so 200
        // dp needs at least 200 px.
        float dp = main.getResources().getDisplayMetrics().density;
        for (View list : new View[]{home, lessons, courses}) {
            // The message carries the measured dp, so a failure shows how short the list was.
            assertTrue(list.getHeight() / dp + " dp", list.getHeight() / dp >= 200);
        }
    }
}
