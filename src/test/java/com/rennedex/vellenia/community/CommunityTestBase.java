/*
 * Shared setup for the community tests. openCommunity logs in and switches the main screen to tab
 * 1. The static helpers find the community fragment, one of its feeds, that feed's list and a
 * shown row, each failing with an AssertionError that names what is missing. After each test the
 * FileProvider root cache is cleared through reflection. The tall 400 by 2400 dp screen lets the
 * lists lay out more rows at once, and row() looks only at rows that are laid out.
 */
package com.rennedex.vellenia.community;

import android.view.View;
import android.widget.ListView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.rennedex.vellenia.AppTestBase;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.fragment.MsgFragment;
import com.rennedex.vellenia.fragment.MsgMainFragment;
import com.rennedex.vellenia.main.activities.MainActivity;

import org.junit.After;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/**
 * Starts the app logged in from its launcher and finds the community tab's parts.
 */
@Config(qualifiers = "w400dp-h2400dp")
abstract class CommunityTestBase extends AppTestBase {

    /** The app from its start, logged in as that user, with the bar's community tab clicked. */
    protected MainActivity openCommunity(String phone, String pwd) throws Exception {
        MainActivity main = startMain(phone, pwd);
        tab(main, 1);
        return main;
    }

    /**
     * FileProvider caches its roots statically, for the files directory of the test that used it
     * first; the next test's directory is another one, so the cache goes after each test.
     */
    @After
    public void forgetFileRoots() throws Exception {
        // Reflection reads the private static field sCache, so this step depends on that field
        // name and on the field holding a Map.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    protected static MsgMainFragment community(MainActivity main) {
        // Only the activity's top-level fragments are searched, and the first MsgMainFragment
        // found is returned.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MsgMainFragment) {
                return (MsgMainFragment) f;
            }
        }
        throw new AssertionError("no community tab");
    }

    /** The feed of the fragments' host whose recommend argument is that value ("1" hot, "0" latest). */
    protected static MsgFragment feed(androidx.fragment.app.FragmentManager fm, String recommend) {
        for (Fragment f : fm.getFragments()) {
            // Every MsgFragment found must have arguments, because getString is called on them
            // directly.
            if (f instanceof MsgFragment && recommend.equals(f.getArguments().getString("recommend"))) {
                return (MsgFragment) f;
            }
        }
        throw new AssertionError("no feed " + recommend);
    }

    protected static ListView list(MsgFragment feed) {
        return feed.getView().findViewById(R.id.lv_list);
    }

    /** The shown row of the list whose texts hold that text. */
    protected static View row(ListView lv, String text) {
        // Only children that are laid out are searched, so a row scrolled off screen is not found.
        for (int i = 0; i < lv.getChildCount(); i++) {
            List<String> t = texts(lv.getChildAt(i));
            if (t.contains(text)) {
                return lv.getChildAt(i);
            }
        }
        // The message lists every text of the list, to show what was on screen.
        throw new AssertionError("no row " + text + " in " + texts(lv));
    }
}
