/*
 * Shared setup for the college tests. openCollege logs in through startMain, takes the fragment at
 * the main pager's current tab and waits for that fragment's column pager to get an adapter.
 * columns and column reach into that pager, and started hands back an activity that a click
 * launched. openCollege sets the main field, so it must run first: started(main, …) and the tests
 * read that field.
 */
package com.rennedex.vellenia.college;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rennedex.vellenia.AppTestBase;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.group.fragments.CollegeFragment;
import com.rennedex.vellenia.main.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app logged in, which opens the main screen on the college tab.
 */
abstract class CollegeTestBase extends AppTestBase {
    protected MainActivity main;

    protected CollegeFragment openCollege(String phone, String pwd) throws Exception {
        main = startMain(phone, pwd);
        ViewPager tabs = main.findViewById(R.id.vp_main);
        // The cast relies on the main pager opening on the college tab after login.
        CollegeFragment college = (CollegeFragment) ((FragmentPagerAdapter) tabs.getAdapter()).getItem(tabs.getCurrentItem());
        waitFor("the college columns", () -> columns(college).getAdapter() != null);
        return college;
    }

    /**
     * The activity that the given one starts once the server has answered; its own first
     * requests are answered after its first frame, as on a device.
     */
    protected <T extends Activity> T started(Activity from, Class<T> expected) {
        // The wait ends once the source activity has queued an intent; the new activity is then
        // built while the server holds its answers.
        waitFor(expected.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        // The one-element list carries the activity out of the lambda, since a lambda cannot
        // assign to a local variable.
        List<T> out = new ArrayList<>();
        server.holding(() -> out.add(next(from, expected)));
        return out.get(0);
    }

    /** The college tab's column pager. */
    protected static ViewPager columns(CollegeFragment college) {
        return college.getView().findViewById(R.id.vp_pager);
    }

    /** The fragment of the college tab's column at that index. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T column(CollegeFragment college, int index) {
        // The cast is unchecked, so a wrong type argument at the call site fails with a
        // ClassCastException where the result is assigned, not here.
        return (T) ((FragmentPagerAdapter) columns(college).getAdapter()).getItem(index);
    }
}
