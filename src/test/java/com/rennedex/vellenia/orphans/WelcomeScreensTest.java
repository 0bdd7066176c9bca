/*
 * Drives the older launch path under Robolectric. openWelcome starts the old splash, grants every
 * permission it last asked for and waits until the splash finishes. The test then follows the
 * splash to the old guide, taps its button and checks that MainActivity is started. A second
 * openWelcome expects the splash to go straight to MainActivity. That second check holds only if
 * the guide stored its seen flag during the first pass of this same test.
 */
package com.rennedex.vellenia.orphans;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.home.activities.WelcomeActivity_1;
import com.rennedex.vellenia.main.activities.MainActivity;
import com.rennedex.vellenia.main.activities.WelcomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The older start pair: the old splash waits for its timer and the permission answer, then the old guide. */
public class WelcomeScreensTest extends OrphanTestBase {

    @Test
    public void oldSplashLeadsThroughTheOldGuideOnceThenStraightToMain() {
        loginAs("13800000001", "1024kb");
        WelcomeActivity welcome = openWelcome();
        WelcomeActivity_1 guide = next(welcome, WelcomeActivity_1.class);
        waitShows(guide, "立即体验");
        guide.findViewById(R.id.rl_tiyan).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        // The guide stored that it was seen: the next start skips it.
        WelcomeActivity again = openWelcome();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /** Starts the old splash and answers its permission request, as the system would. */
    private WelcomeActivity openWelcome() {
        WelcomeActivity welcome = start(WelcomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class));
        String[] asked = shadowOf(welcome).getLastRequestedPermission().requestedPermissions;
        int[] granted = new int[asked.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // Replays the splash's own request code and permission names with a grant for each, so its
        // result handler runs as if the user allowed everything. The splash waits for this answer
        // as well as for its timer.
        welcome.onRequestPermissionsResult(shadowOf(welcome).getLastRequestedPermission().requestCode, asked, granted);
        waitFor("the splash to move on", welcome::isFinishing);
        return welcome;
    }
}
