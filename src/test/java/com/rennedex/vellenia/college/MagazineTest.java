/*
 * Opens the magazine column, taps an issue in the grid and plays the user's side of the storage
 * permission request. It takes the last requested permission, drops the permission screen's intent
 * from the queue, and answers every permission as granted through onRequestPermissionsResult. Only
 * then does DocDetailActivity start; the test checks its title, its time and the HTML it loaded.
 */
package com.rennedex.vellenia.college;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.group.fragments.MagazineFragment;
import com.rennedex.vellenia.home.activities.DocDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class MagazineTest extends CollegeTestBase {

    @Test
    public void magazineGridOpensTheIssueOnceStorageIsAllowed() throws Exception {
        // Index 4 is the magazine column.
        MagazineFragment magazines = column(openCollege("13800000002", "lisi2024"), 4);
        GridView grid = magazines.getView().findViewById(R.id.gv_magazines);
        waitFor("the magazines", () -> texts(grid).contains("党建期刊（第12期）"));
        assertTrue(texts(grid).contains("党建期刊（第11期）"));

        // The click asks for storage permission before any issue opens.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        // The person allows the storage permission the grid asks for.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        shadowOf(main).getNextStartedActivity(); // the system's permission screen
        // The grant array needs one PERMISSION_GRANTED per requested permission, the same length
        // as the request.
        int[] granted = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);

        DocDetailActivity issue = started(main, DocDetailActivity.class);
        assertEquals("党建期刊（第12期）", ((TextView) issue.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("2026-12-15", ((TextView) issue.findViewById(R.id.tv_time)).getText().toString());
        WebView page = issue.findViewById(R.id.wv_content);
        // The issue body is loaded into the WebView as data with a base URL, so the shadow's
        // record of that last call holds the HTML.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("年终学习专刊"));
    }
}
