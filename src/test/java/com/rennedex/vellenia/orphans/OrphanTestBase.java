/*
 * Gives the orphan tests a bare FragmentActivity to start screens from and to host fragments in,
 * plus helpers driven by on-screen text. shows and click first let 50 ms of frames run. That way
 * lists and popups have laid out their rows before the view tree is searched.
 */
package com.rennedex.vellenia.orphans;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.rennedex.vellenia.AppTestBase;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Hosts the older fragments in a plain FragmentActivity (nothing in the app hosts them any more)
 * and clicks rows by their text.
 */
abstract class OrphanTestBase extends AppTestBase {

    /** A plain screen to start the others from, as their (missing) callers would. */
    static FragmentActivity caller() {
        return start(FragmentActivity.class, new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class));
    }

    static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = caller();
        // commitNow attaches the fragment before returning, so its views exist when the caller
        // looks.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    /** Whether the screen shows the text, after the frames due in the next 50 ms drew (lists lay out their rows then). */
    static boolean shows(Activity a, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return texts(a.getWindow().getDecorView()).contains(text);
    }

    static void waitShows(Activity a, String... wanted) {
        for (String text : wanted) {
            // Texts are waited for one at a time, in the order given.
            waitFor(text + " on " + a.getClass().getSimpleName(), () -> shows(a, text));
        }
    }

    /** Clicks the nearest clickable view or list row around the text, as a finger there would. */
    static void click(Activity a, String text) {
        click(a.getWindow().getDecorView(), text);
    }

    static void click(View root, String text) {
        // Draws the frames due (a popup attaches its views on its first one, so that ButterKnife's
        // re-enabling of clicks, posted from the view, runs) and what the last click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        View v = find(root, text);
        assertTrue("no view shows " + text, v != null);
        // Climbs from the view holding the text to the first ancestor with a click listener. A row
        // inside a list has none, so reaching the AdapterView parent turns it into an item click
        // with the row's own position and id.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            v = (View) v.getParent();
        }
        // If no ancestor listens, the climb stops at the window's root view, which is clicked.
        v.performClick();
    }

}
