/*
 * Shared steps for the mine-tab tests, built on the app-level test base. A test opens the mine tab
 * to get the fragment's view, then clicks rows through the click gate. It can also read served
 * bytes to compare them with downloads, and answer a permission request as granted so the flow
 * that asked can go on.
 */
package com.rennedex.vellenia.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rennedex.vellenia.AppTestBase;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.main.activities.MainActivity;

import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * The mine-tab jobs start from the app's start: a logged-in user skips the splash and opens the
 * mine tab (index 4 of the bottom bar).
 */
abstract class MineTestBase extends AppTestBase {

    /** Opens the mine tab of the started main screen and answers the tab's view. */
    protected View openMineTab(MainActivity main) {
        // Switching tabs posts the fragment work to the main looper; idling it makes the mine
        // fragment create its view before it is fetched.
        tab(main, 4);
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = main.findViewById(R.id.vp_main);
        // The view is taken from the fragment the adapter returns for the current page, so this
        // answers the shown view only if getItem gives back the instance the pager attached.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    /**
     * Clicks a row behind the app-wide OneClick gate, which drops a click within 500 ms of the
     * last accepted one; waits until the gate opens again, as a person's next tap would.
     */
    protected static void clickGated(Activity screen, int id) {
        clickGated(screen.getWindow().getDecorView(), id);
    }

    /**
     * The checked ReflectiveOperationException from tapGated is rethrown as an AssertionError, so
     * a failed gated click fails the test and callers need not declare it.
     */
    protected static void clickGated(View screen, int id) {
        try {
            tapGated(screen.findViewById(id));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The bytes the stand-in server serves at that path. */
    protected byte[] served(String path) throws Exception {
        // Reads the whole response from the local server that host() names, in 8 KB chunks, so a
        // test can compare a downloaded file with what was served.
        try (InputStream in = new URL(host() + path).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** Answers the last permission request as granted, as Android does after the user allows it. */
    protected static void grantLastPermissions(Activity a) {
        ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // requested permission is answered as allowed; this must follow a request, or there is no
        // last request to read.
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[r.requestedPermissions.length]);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
