package com.rennedex.vellenia.college;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rennedex.vellenia.AppTestBase;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.group.fragments.CollegeFragment;
import com.rennedex.vellenia.main.activities.MainActivity;
import com.rennedex.vellenia.main.activities.SplashActivity;

/**
 * Starts the app logged in, which opens the main screen on the college tab.
 */
abstract class CollegeTestBase extends AppTestBase {
    protected MainActivity main;

    protected CollegeFragment openCollege(String phone, String pwd) throws Exception {
        loginAs(phone, pwd);
        SplashActivity splash = (SplashActivity) launch();
        splash.findViewById(R.id.tv_skip).performClick();
        main = next(splash, MainActivity.class);
        ViewPager tabs = main.findViewById(R.id.vp_main);
        CollegeFragment college = (CollegeFragment) ((FragmentPagerAdapter) tabs.getAdapter()).getItem(tabs.getCurrentItem());
        waitFor("the college columns", () -> columns(college).getAdapter() != null);
        return college;
    }

    /** The college tab's column pager. */
    protected static ViewPager columns(CollegeFragment college) {
        return college.getView().findViewById(R.id.vp_pager);
    }

    /** The fragment of the college tab's column at that index. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T column(CollegeFragment college, int index) {
        return (T) ((FragmentPagerAdapter) columns(college).getAdapter()).getItem(index);
    }
}
