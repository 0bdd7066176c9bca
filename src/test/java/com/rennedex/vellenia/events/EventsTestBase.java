/*
 * Base class for the events tests. startMainController logs in, launches the splash, skips it and
 * keeps the MainActivity controller in a field. The @After method uses that field to tear the main
 * screen down, and it also ends the chat session and stops the server. nextController,
 * latestPopup, popupText and clickBanner let tests follow a started activity, read the last popup
 * and click a banner page the way a finger would. The chat logout runs both before each start and
 * after each test, because a session left over from one test disturbs the next.
 */
package com.rennedex.vellenia.events;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import com.rennedex.vellenia.AppTestBase;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.main.activities.MainActivity;
import com.rennedex.vellenia.main.activities.SplashActivity;
import com.hyphenate.chat.EMClient;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

/** Starts from the launcher logged in, and finds and clicks what these screens show. */
abstract class EventsTestBase extends AppTestBase {

    /**
     * Set only by startMainController; it stays null when a test never opens the main screen, and
     * settle then skips destroying it.
     */
    private ActivityController<MainActivity> main;

    /**
     * Runs what the last click left queued (ButterKnife re-enables clicks app-wide from there),
     * then closes the main screen, which else stays registered on the app-wide EventBus and answers
     * the next test's login with a chat login of its own, and stops this test's chat polling and
     * the server, so that no poll of this test reaches the next test's server.
     */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        if (main != null) {
            main.pause().stop().destroy();
        }
        EMClient.getInstance().logout(false);
        server.stop();
    }

    /** A logged-in start: splash, skip, the main screen on the college tab. */
    protected ActivityController<MainActivity> startMainController(String phone, String pwd) throws Exception {
        // An earlier test's chat may still poll; it would be answered as logged in elsewhere.
        EMClient.getInstance().logout(false);
        // Idling after the logout lets the work it queued on the main thread finish before the new
        // login begins.
        shadowOf(Looper.getMainLooper()).idle();
        loginAs(phone, pwd);
        SplashActivity splash = (SplashActivity) launch();
        splash.findViewById(R.id.tv_skip).performClick();
        // Stored in the field so that settle can take the main screen through pause, stop and
        // destroy.
        main = nextController(splash, MainActivity.class);
        return main;
    }

    @Override
    protected MainActivity startMain(String phone, String pwd) throws Exception {
        return startMainController(phone, pwd).get();
    }

    /** As next(), but hands back the controller, so the test can leave and come back. */
    protected static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> expected) {
        // The intent is consumed here, so a second call for the same start fails with "no activity
        // started".
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started from " + from, intent != null);
        // The expected activity is compared by class name against the intent's component.
        assertTrue("started " + intent.getComponent(), expected.getName().equals(intent.getComponent().getClassName()));
        // In Robolectric, setup() drives the activity through create, start, post-create, resume
        // and visible, in that order.
        ActivityController<T> c = Robolectric.buildActivity(expected, intent).setup();
        show(c.get());
        return c;
    }

    protected static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The texts of the popup shown last, or an empty text when none is showing. */
    protected static String popupText() {
        PopupWindow p = latestPopup();
        // A dismissed popup can still be the latest one, so isShowing decides; returning an empty
        // text lets callers use contains without checking for null.
        return p != null && p.isShowing() ? texts(p.getContentView()).toString() : "";
    }

    /** Clicks the page of that index of the banner under root, as a finger on the shown image. */
    protected static void clickBanner(View root, int index) throws Exception {
        // The banner holds its own ViewPager, which is found inside it.
        ViewPager pager = find(find(root, com.youth.banner.Banner.class), ViewPager.class);
        waitFor("the banner's pictures", () -> pager.getAdapter() != null);   // they come in their own answer
        // When it holds more than one page, the banner's pager is counted one ahead of the picture
        // index, so index 0 on a three-picture banner selects pager page 1; a single picture gets
        // no shift.
        int page = pager.getAdapter().getCount() > 1 ? index + 1 : index;
        // false turns off the smooth scroll, so the page is current at once rather than after an
        // animation.
        pager.setCurrentItem(page, false);
        // ViewPager.LayoutParams keeps each child's adapter position in a non-public field;
        // reading it by reflection tells which child shows the wanted page.
        Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
        position.setAccessible(true);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (position.getInt(child.getLayoutParams()) == page) {
                child.performClick();
                return;
            }
        }
        // Reached only when no laid-out child holds that page.
        throw new AssertionError("banner page " + index + " not shown");
    }
}
