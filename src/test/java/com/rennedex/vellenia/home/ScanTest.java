/*
 * Drives the main screen through each bottom-navigation tab that has a scan button and checks that
 * every button starts the zxing CaptureActivity. It then hands scanner results back to the main
 * activity. A code shaped like the event path must start ActivityInfoActivity with the last path
 * segment as its id, and any other text only raises a toast. The scan helper answers a runtime
 * permission request with grants when one is made, so it returns the scanner intent either way.
 * visible looks the button up only on the tab page now shown.
 */
package com.rennedex.vellenia.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.group.activities.ActivityInfoActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The scan buttons of the home, community and college tabs open the scanner; a scanned
 * event code opens the event.
 */
public class ScanTest extends HomeTestBase {

    @Test
    public void scanButtonsOpenScannerAndEventCodeOpensEvent() throws Exception {
        // Grants are set on the application first. If the activity still asks for permissions,
        // scan answers the request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openHome();
        ViewGroup bar = main.findViewById(R.id.bnv_navigation);
        // Each pair is a navigation-bar child index and the scan button id on that tab's page. The
        // order 1, 2, 0 makes the home tab (index 0) last, so the scanner intent kept after the
        // loop is the one the first result below is paired with.
        int[][] tabs = {{1, R.id.iv_scan1}, {2, R.id.iv_scan}, {0, R.id.iv_scan2}};
        Intent scanner = null;
        for (int[] tab : tabs) {
            bar.getChildAt(tab[0]).performClick();
            scanner = scan(tab[1]);
            assertEquals(CaptureActivity.class.getName(), scanner.getComponent().getClassName());
        }

        // From the home tab: an event code (…/30/{channel}/{id}) opens that event.
        shadowOf(main).receiveResult(scanner, Activity.RESULT_OK,
                new Intent().putExtra("codedContent", "app/activity/30/1/501"));
        // The path "app/activity/30/1/501" must yield an event started with id "501", its last
        // segment.
        Intent event = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityInfoActivity.class.getName(), event.getComponent().getClassName());
        assertEquals("501", event.getStringExtra("id"));

        // Text that isn't such a code opens nothing.
        bar.getChildAt(0).performClick();
        // A fresh scan gives a new started intent for receiveResult to pair the second result
        // with.
        scanner = scan(R.id.iv_scan2);
        shadowOf(main).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("codedContent", "hello"));
        assertEquals("不支持类型", ShadowToast.getTextOfLatestToast());
        // Null means the unsupported text started nothing after its toast.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Taps the scan button; the user allows camera and storage when asked; the scanner's intent. */
    private Intent scan(int button) {
        popup();   // a moment after the last tap
        visible(button).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Robolectric records a permission request as a started activity with this action. When
        // there is none, the intent already read is the scanner's.
        if (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
            ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
            int[] granted = new int[asked.requestedPermissions.length];   // all PERMISSION_GRANTED (0)
            // There is no real dialog, so the callback is called directly. The activity then
            // starts the scanner, which is read next.
            main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
            next = shadowOf(main).getNextStartedActivity();
        }
        return next;
    }

    /** The view of that id on the tab now shown (each tab's page has its own). */
    private android.view.View visible(int id) {
        // The search starts at the view pager, so only tab pages are walked.
        android.view.View found = first(main.findViewById(R.id.vp_main), id);
        if (found == null) {
            throw new AssertionError("no view " + id);
        }
        return found;
    }

    private static android.view.View first(android.view.View root, int id) {
        // Hidden subtrees are cut off, so the same id on an off-screen page is skipped. The search
        // is depth-first and the first shown match wins.
        if (!root.isShown()) {
            return null;
        }
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                android.view.View v = first(((ViewGroup) root).getChildAt(i), id);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
}
