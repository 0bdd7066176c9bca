/*
 * Base for app tests. Before each test it resets the static click gates and the event bus, logs
 * the chat client out, and starts a StubServer on a free port that NetworkManager is pointed at.
 * After each test it closes every activity it started and stops the server. Tests build on its
 * helpers in order: loginAs stores a user, launch, next and startLoggedIn start screens the way
 * the app asks for them, and tap, touch, drag and pull feed input. waitFor, later and scroll run
 * the main looper so posted and delayed work happens.
 */
package com.rennedex.vellenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.chat.EMClient;
import com.rennedex.vellenia.base.BaseApplication;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.data.UserData;
import com.rennedex.vellenia.login.entities.req.LoginReq;
import com.rennedex.vellenia.login.entities.resp.LoginVO;
import com.rennedex.vellenia.main.activities.MainActivity;
import com.rennedex.vellenia.main.activities.SplashActivity;
import com.rennedex.vellenia.pay.Base64;
import com.rennedex.vellenia.utils.OneClick;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import server.StubServer;

/**
 * Runs the app under Robolectric against the stand-in server, started on a free port and reached
 * through NetworkManager.setUrl as DevelopTestActivity switches servers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StubServer server;
    /** Screens started through this class, closed after each test so none outlives it. */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    /**
     * Starts clear of what earlier tests in this process left in static state: ButterKnife's
     * DebouncingOnClickListener takes clicks again only when a runnable it posted runs (its flag is
     * static), the app-wide OneClick gate may still hold the last test's tap (real time), and the
     * default EventBus may still hold screens that a test built itself.
     */
    @Before
    public void startServer() throws Exception {
        clicksAgain();
        // Setting zero puts OneClick's last accepted tap far in the past, so the first gated tap
        // passes at once.
        oneClickTime().setLong(OneClick.getInstance(), 0);
        // Clearing the static defaultInstance makes the next EventBus.getDefault() build a fresh
        // bus, dropping subscribers that earlier tests registered.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // Logs the chat client out so that a session from an earlier test does not carry over.
        EMClient.getInstance().logout(true);
        server = new StubServer();
        // Port 0 lets the server pick a free port; the number it returns builds the base URL.
        int port = server.start(0);
        NetworkManager.getInstance().setUrl("http://127.0.0.1:" + port + "/");
        // init follows setUrl here and in serveWith, so it runs with this test's address already
        // set.
        NetworkManager.getInstance().init();
    }

    @After
    public void stopServer() {
        // Runs what the last clicks posted, such as ButterKnife's re-enabling of clicks.
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> c : started) {
            // Screens the app has already finished are skipped; the rest go through pause, stop
            // and destroy in lifecycle order.
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        started.clear();
        // Logging out again and stopping the server keep the next test from inheriting this test's
        // session or port.
        EMClient.getInstance().logout(true);
        server.stop();
    }

    /**
     * Restarts the stand-in server on the seed data as changed by edit, for a state the seed does
     * not hold (such as a newer app version released).
     */
    protected void serveWith(Consumer<JsonObject> edit) throws Exception {
        // The seed path comes from the server.data system property and defaults to
        // stubs/server/data.json, relative to the working directory.
        String seed = System.getProperty("server.data", "stubs/server/data.json");
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seed)), StandardCharsets.UTF_8)).getAsJsonObject();
        // edit changes the parsed JSON in place; the result goes to a temp file that is deleted
        // when the JVM exits.
        edit.accept(data);
        File file = File.createTempFile("data", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        // The old server stops before the new one starts on a new free port, so the URL is set and
        // init run again.
        server.stop();
        server = new StubServer(file.getPath());
        NetworkManager.getInstance().setUrl("http://127.0.0.1:" + server.start(0) + "/");
        NetworkManager.getInstance().init();
    }

    /**
     * ButterKnife takes clicks again only when the runnable its last click posted runs; posted from a
     * view that a popup's dismissal detached, that runnable never runs, as on a device.
     */
    protected static void clicksAgain() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The target is null because the field is static.
        enabled.setBoolean(null, true);
    }

    /** OneClick's last accepted tap, in real time. */
    private static Field oneClickTime() throws ReflectiveOperationException {
        // exitTime is an instance field of the OneClick singleton, so reads and writes go through
        // OneClick.getInstance().
        Field last = OneClick.class.getDeclaredField("exitTime");
        last.setAccessible(true);
        return last;
    }

    /**
     * A tap on a view behind the app-wide OneClick gate, which takes a tap only 500 ms (real time)
     * after the last one it took: waits that out first, as a person's next tap would.
     */
    protected static void tapGated(View v) throws ReflectiveOperationException {
        Field last = oneClickTime();
        waitFor("OneClick's window", () -> {
            try {
                // If the last accepted tap was at 1000 ms real time, the wait ends once the clock
                // is past 1500 ms; waitFor gives up after ten seconds.
                return System.currentTimeMillis() - last.getLong(OneClick.getInstance()) > 500;
            } catch (IllegalAccessException e) {
                // The lambda cannot throw a checked exception, so a reflective failure is turned
                // into a test failure.
                throw new AssertionError(e);
            }
        });
        tap(v);
    }

    /** The view of a pager's page, once the pager has its pages. */
    protected static View page(ViewPager pager, int index) {
        // The adapter may only be set after a network answer, hence the wait. The cast requires a
        // FragmentPagerAdapter, and the page's view may still be null if that fragment has made
        // none.
        waitFor("the pages", () -> pager.getAdapter() != null);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** This test's stand-in server, as the app reaches it: "http://127.0.0.1:port". */
    protected String host() {
        // Reads the port of the current server, so it follows a restart by serveWith.
        return "http://127.0.0.1:" + server.getPort();
    }

    /** Starts and shows an activity, as Android does for the intent, and closes it after the test. */
    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // The controller is recorded before setup, so stopServer still closes it if setup throws.
        started.add(controller);
        // setup runs create, start, postCreate, resume and visible, as the system would when
        // showing the screen.
        return show(controller.setup().get());
    }

    /**
     * A later start of a user who accepted the agreement before and logged in as LoginPwdActivity
     * does: the application sets itself up at once, and the login's token and user are stored.
     */
    protected void loginAs(String phone, String pwd) {
        Application app = RuntimeEnvironment.getApplication();
        UserData.getInstance().setversionCodePre(app, 85);
        BaseApplication.getInstance().initBaseData();
        // blockingFirst waits on the test thread for the server's answer, so the token and user
        // are stored before any screen starts. The password is sent Base64-encoded.
        LoginVO login = NetworkManager.getRequest()
                .login(new LoginReq(phone, Base64.encode(pwd.getBytes()), null))
                .blockingFirst().getBody();
        UserData.getInstance().updateLoginSuccessUserInfo(app, login);
        UserData.getInstance().setIsLogin(app, true);
    }

    /** Runs the main looper until the condition holds; network answers arrive from other threads. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // Ten seconds of real time in all. Each round idles the main looper, checks the condition,
        // then sleeps 20 ms so other threads can deliver their answers.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last check after the deadline; the failure message names what was awaited.
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** The content type an address the app got answers with, once it answers 200 (its body left unread). */
    protected static String typeAt(String url) throws IOException {
        // A real HTTP request from the test thread; getResponseCode is what sends it.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(url, 200, c.getResponseCode());
        String type = c.getContentType();
        c.disconnect();
        return type;
    }

    /** Starts the launcher activity that the manifest names, as the home screen does. */
    protected static Activity launch() throws ClassNotFoundException {
        // getLaunchIntentForPackage resolves the main launcher activity from the manifest that
        // Robolectric loaded.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return start(launcher, intent);
    }

    /** Starts the activity that the given one starts next (waiting for it), as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        // peek leaves the intent in place; getNextStartedActivity then takes it, so a second next
        // on the same activity waits for a further start.
        waitFor("a screen started from " + from, () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started from " + from, intent != null);
        // Compares class names, so a start of any other screen fails here with the component it
        // named.
        assertTrue("started " + intent.getComponent(), expected.getName().equals(intent.getComponent().getClassName()));
        return start(expected, intent);
    }

    /** A later start of a logged-in user: the launcher's splash, skipped, opens the main screen. */
    protected static MainActivity startLoggedIn() throws ClassNotFoundException {
        SplashActivity splash = (SplashActivity) launch();
        splash.findViewById(R.id.tv_skip).performClick();
        return next(splash, MainActivity.class);
    }

    /** The app from its start, logged in as that user, on the main screen. */
    protected MainActivity startMain(String phone, String pwd) throws Exception {
        // The login must be stored before launch so that the splash sees a logged-in user.
        loginAs(phone, pwd);
        return startLoggedIn();
    }

    /** Clicks the main bar's tab of that index (0 home … 4 mine). */
    protected static void tab(MainActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.bnv_navigation)).getChildAt(index).performClick();
    }

    /**
     * A tap as a person makes it. ButterKnife's click debouncer (one static flag for the whole app)
     * lets one click through per main-loop turn and opens again from a posted task, so the loop
     * runs before and after: a test that ended with it shut would leave every later tap dropped.
     */
    protected static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        // Idling after the click runs the debouncer's posted re-enable along with the work the
        // click posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A finger's tap on the middle of the view, dispatched to its window: it reaches whichever view
     * there takes touches, as on a screen, and not the view's own listener by name.
     */
    protected static void touch(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        // Uses window coordinates, which is what the root view expects. For a 100 by 40 view at
        // (20, 300), the tap lands at (70, 320).
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down and keeps the same down time t, so the two form one
        // gesture.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The condition, after the main thread's clock moved on by 100 ms (for tasks posted with a delay). */
    protected static boolean later(BooleanSupplier condition) {
        // idleFor moves the looper's own clock on, not real time, so this returns at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return condition.getAsBoolean();
    }

    /** Prints what the screen shows: its name and visible texts. */
    protected static <T extends Activity> T show(T activity) {
        // Idles first so posted layout and text updates appear in the printout.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("[" + activity.getClass().getSimpleName() + "] " + texts(activity.getWindow().getDecorView()));
        return activity;
    }

    /** The texts a person sees on the screen, in order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** The first visible TextView showing exactly that text, or null. */
    protected static TextView find(View root, String text) {
        // A view that is invisible or gone hides its whole subtree, so the search stops there.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares the characters of any CharSequence and ignores spans.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Depth-first in child order, so the first match in drawing order wins.
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of that type under root, or null. */
    protected static <V extends View> V find(View root, Class<V> type) {
        // Unlike the text search, this matches views whatever their visibility.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls the list to its top or its end, and lets a frame pass so scroll watchers see it. */
    protected static void scroll(ListView list, boolean toEnd) {
        // For a list of 20 rows, the end means row 19.
        list.setSelection(toEnd ? list.getCount() - 1 : 0);
        // 100 ms of looper time lets the scroll listeners' posted or delayed work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Pulls the list's refresh layout: up at the list's end to load more, down at its top to refresh. */
    protected static void pull(ListView list, boolean loadMore) {
        scroll(list, loadMore);
        // The list's parent is taken as the refresh layout; the drag goes to it, not to the list.
        View refresh = (View) list.getParent();
        // For a 600 px refresh layout, loading more drags from 590 up to 10, and refreshing drags
        // from 10 down to 590.
        drag(refresh, loadMore ? refresh.getHeight() - 10 : 10, loadMore ? 10 : refresh.getHeight() - 10);
        // One second of looper time lets the delayed work the pull started run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A finger drag over the view from one height to another. */
    protected static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        // Events go straight to the view in its own coordinates, down its horizontal middle.
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves split the distance evenly, 10 ms apart; from 10 to 590 each step is 58 px.
            // The up follows at 120 ms.
            float y = fromY + (toY - fromY) * i / 10;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, toY, 0));
    }

    private static void collect(View v, List<String> out) {
        // Views that are gone or invisible are skipped with their subtrees, and empty texts are
        // left out.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
