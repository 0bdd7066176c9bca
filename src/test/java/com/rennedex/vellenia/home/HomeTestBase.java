/*
 * Shared steps for the home news tests. openHome logs in, moves to tab 0 and waits for the
 * IndexFragment's column pager. column taps a tab by its text and returns its page fragment once
 * documents are listed. tapRow and tapBanner tap a list row or the banner slide on show; opened
 * waits for a screen started after a server answer, and popup gives the latest popup once looper
 * time has run. main is set by openHome, used by subclasses as the starter of opened screens, and
 * cleared from EventBus by settle after each test.
 */
package com.rennedex.vellenia.home;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import java.time.Duration;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rennedex.vellenia.AppTestBase;
import org.junit.After;
import org.greenrobot.eventbus.EventBus;
import com.hyphenate.chat.EMClient;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.home.fragments.IndexFragment;
import com.rennedex.vellenia.main.activities.MainActivity;
import com.rennedex.vellenia.widget.commonlist.CommonListBannerFragment;

/**
 * Steps the home news jobs share: a logged-in start to the home tab and its column pages.
 */
public abstract class HomeTestBase extends AppTestBase {

    /**
     * Null until openHome runs startMain; settle checks for that.
     */
    protected MainActivity main;

    /**
     * Leaves no state to the next test: runs what the last tap left queued (ButterKnife's
     * debounce re-enables taps, a static flag, from a posted task), and ends the chat session,
     * whose poller would otherwise go on into the next test and, answered "logged in elsewhere"
     * after that test's login, log it out. The main screen, never destroyed here, stops hearing
     * later tests' login events (it logs in to chat again on each).
     */
    @After
    public void settle() {
        // Idling first runs the tasks the last tap posted before the session is ended.
        shadowOf(Looper.getMainLooper()).idle();
        if (main != null && EventBus.getDefault().isRegistered(main)) {
            EventBus.getDefault().unregister(main);
        }
        EMClient.getInstance().logout(true);
    }

    /** A logged-in start (张三), from the launcher through the splash to the home tab. */
    protected IndexFragment openHome() throws Exception {
        main = startMain("13800000001", "1024kb");
        tab(main, 0);
        ViewPager tabs = main.findViewById(R.id.vp_main);
        // The home fragment is taken from the main pager's adapter at position 0, the tab just
        // selected.
        IndexFragment index = (IndexFragment) ((FragmentPagerAdapter) tabs.getAdapter()).getItem(0);
        // Both the fragment's view and its column pager's adapter must exist before pager() and
        // column() can use them.
        waitFor("home columns", () -> index.getView() != null && pager(index).getAdapter() != null);
        return index;
    }

    protected static ViewPager pager(IndexFragment index) {
        return index.getView().findViewById(R.id.vp_pager);
    }

    /** Taps the column tab of that title and answers its page once its documents are listed. */
    protected CommonListBannerFragment column(IndexFragment index, String title) {
        // find returns null when no view under the tab layout shows that text, which the assert
        // reports by title.
        View tab = find(index.getView().findViewById(R.id.tabLayout_), title);
        assertTrue("no tab " + title, tab != null);
        tab.performClick();
        ViewPager pager = pager(index);
        // The page is read from the pager's current item right after the tap, so it relies on the
        // tap switching the pager at once.
        CommonListBannerFragment page = (CommonListBannerFragment) ((FragmentPagerAdapter) pager.getAdapter())
                .getItem(pager.getCurrentItem());
        // More than one row means at least one document past the banner header.
        waitFor("documents of " + title, () -> page.getView() != null && list(page).getCount() > 1);
        return page;
    }

    protected static ListView list(CommonListBannerFragment page) {
        return page.getView().findViewById(R.id.lv_list);
    }

    /** Taps the list row showing that title (the banner header is row 0). */
    protected static void tapRow(ListView list, String title) {
        // Starts at 1 to skip the header; every later item is cast to DocVO, so a row of any other
        // type throws here.
        for (int i = 1; i < list.getCount(); i++) {
            Object doc = list.getItemAtPosition(i);
            if (title.equals(((com.rennedex.vellenia.entities.DocVO) doc).getTitle())) {
                // The position is passed as the id as well.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** Taps the banner slide on show in the list's header. */
    protected static void tapBanner(ListView list) {
        ViewPager slides = find(list.getChildAt(0), ViewPager.class);
        waitFor("banner slides", () -> slides.getAdapter() != null && slides.getChildCount() > 0);
        for (int i = 0; i < slides.getChildCount(); i++) {
            // Slides are laid out one page width apart, so the slide whose left edge equals the
            // pager's scroll offset is the one on show.
            if (slides.getChildAt(i).getLeft() == slides.getScrollX()) {
                slides.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no banner slide on show");
    }

    /** Waits until the activity has started another one (after a server answer), then starts it. */
    protected static <T extends android.app.Activity> T opened(android.app.Activity from, Class<T> expected) {
        // peek leaves the intent queued so next() can start the screen from it.
        waitFor(expected.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, expected);
    }

    /** The popup shown last, once a frame has attached it to its window (taps come after that). */
    protected static android.widget.PopupWindow popup() {
        // Half a second lets a frame attach the popup to its window before it is returned; a popup
        // shown earlier stays the latest if none is opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
