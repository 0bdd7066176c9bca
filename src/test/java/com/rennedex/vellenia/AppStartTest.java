package com.rennedex.vellenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.rennedex.vellenia.group.fragments.CollegeFragment;
import com.rennedex.vellenia.home.activities.GuideActivity;
import com.rennedex.vellenia.home.fragments.IndexFragment;
import com.rennedex.vellenia.login.activities.LoginPwdActivity;
import com.rennedex.vellenia.main.activities.MainActivity;
import com.rennedex.vellenia.main.activities.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The start as a user sees it, from the launcher activity the manifest names.
 */
public class AppStartTest extends AppTestBase {

    @Test
    public void firstRunAgreesThenGuideLeadsToLogin() throws Exception {
        SplashActivity splash = (SplashActivity) launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PopupWindow agree = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(agree.isShowing());
        String content = ((TextView) agree.getContentView().findViewById(R.id.tv_pop_content)).getText().toString();
        assertTrue(content.contains("《用户协议》") && content.contains("《隐私政策》"));

        agree.getContentView().findViewById(R.id.tv_sure).performClick();
        splash.findViewById(R.id.tv_skip).performClick();
        GuideActivity guide = next(splash, GuideActivity.class);

        ((ViewPager) guide.findViewById(R.id.guide_ViewPager)).setCurrentItem(2);
        View enter = guide.findViewById(R.id.rl_tiyan);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        next(guide, LoginPwdActivity.class);
    }

    @Test
    public void loggedInStartOpensCollegeTabAndTheBarSwitchesTabs() throws Exception {
        MainActivity main = startMain("13800000002", "lisi2024");
        ViewPager pager = main.findViewById(R.id.vp_main);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        assertTrue(((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(2) instanceof CollegeFragment);

        ViewGroup bar = main.findViewById(R.id.bnv_navigation);
        bar.getChildAt(0).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertTrue(((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0) instanceof IndexFragment);

        // The branch tab is only for branch members (identity 4 or 5); this user is refused.
        bar.getChildAt(3).performClick();
        assertEquals("您没有权限查看", ShadowToast.getTextOfLatestToast());
        assertEquals(0, pager.getCurrentItem());
    }
}
