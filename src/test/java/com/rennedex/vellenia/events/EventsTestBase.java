package com.rennedex.vellenia.events;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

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
        shadowOf(Looper.getMainLooper()).idle();
        loginAs(phone, pwd);
        SplashActivity splash = (SplashActivity) launch();
        splash.findViewById(R.id.tv_skip).performClick();
        main = nextController(splash, MainActivity.class);
        return main;
    }

    protected MainActivity startMain(String phone, String pwd) throws Exception {
        return startMainController(phone, pwd).get();
    }

    /** As next(), but hands back the controller, so the test can leave and come back. */
    protected static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started from " + from, intent != null);
        assertTrue("started " + intent.getComponent(), expected.getName().equals(intent.getComponent().getClassName()));
        ActivityController<T> c = Robolectric.buildActivity(expected, intent).setup();
        show(c.get());
        return c;
    }

    /** Clicks the main bar's tab of that index (0 home … 4 mine). */
    protected static void tab(MainActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.bnv_navigation)).getChildAt(index).performClick();
    }

    /** The first view of that type under root, or null. */
    protected static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The shown text view whose text is that, or null. */
    protected static TextView textView(View root, String text) {
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup && root.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView v = textView(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    protected static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The texts of the popup shown last, or an empty text when none is showing. */
    protected static String popupText() {
        PopupWindow p = latestPopup();
        return p != null && p.isShowing() ? texts(p.getContentView()).toString() : "";
    }

    /** Clicks the page of that index of the banner under root, as a finger on the shown image. */
    protected static void clickBanner(View root, int index) throws Exception {
        ViewPager pager = find(find(root, com.youth.banner.Banner.class), ViewPager.class);
        int page = pager.getAdapter().getCount() > 1 ? index + 1 : index;
        pager.setCurrentItem(page, false);
        Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
        position.setAccessible(true);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (position.getInt(child.getLayoutParams()) == page) {
                child.performClick();
                return;
            }
        }
        throw new AssertionError("banner page " + index + " not shown");
    }
}
