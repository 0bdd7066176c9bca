/*
 * Hosts the three league committee fragments one after another and follows fragment 3 into the
 * activity list, an activity's detail and its sign-up screen. The youth sign-up is then submitted
 * and read back from the server through getSignInfo. The assertions therefore check stored state,
 * not just the screen. The guide popup is built and shown by hand.
 */
package com.rennedex.vellenia.orphans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.entities.YoungInfoVO;
import com.rennedex.vellenia.group.activities.CommiteeActivityListActivity;
import com.rennedex.vellenia.home.fragments.LeagueCommitteeFragment1;
import com.rennedex.vellenia.home.fragments.LeagueCommitteeFragment2;
import com.rennedex.vellenia.home.fragments.LeagueCommitteeFragment3;
import com.rennedex.vellenia.mine.activities.CommiteeActivityJoinInfoActivity;
import com.rennedex.vellenia.mine.activities.CommiteeYoungJoinInfoActivity;
import com.rennedex.vellenia.mine.activities.CommitteActivityDetailActivity;
import com.rennedex.vellenia.widget.TuanWeiGuidePop;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The league committee's pages, activities and youth sign-up. */
public class LeagueCommitteeTest extends OrphanTestBase {

    @Test
    public void leagueCommitteePagesActivitiesAndYouthSignUp() {
        loginAs("13800000001", "1024kb");
        waitShows(host(new LeagueCommitteeFragment1()), "团委青年学习分享会");
        waitShows(host(new LeagueCommitteeFragment2()), "团支部风采展示");

        FragmentActivity page3 = host(new LeagueCommitteeFragment3());
        waitShows(page3, "青年志愿者协会", "青年读书会", "青年志愿服务进社区");
        // The activity header opens the full list of committee activities.
        page3.findViewById(R.id.lv_head_activity).performClick();
        waitShows(next(page3, CommiteeActivityListActivity.class), "团委活动", "青年志愿服务进社区");

        click(page3, "青年志愿服务进社区");
        CommitteActivityDetailActivity detail = next(page3, CommitteActivityDetailActivity.class);
        // The detail shows 5 of 30 places taken and still offers 立即报名.
        waitShows(detail, "【已报人数】5人/限30人", "立即报名");
        click(detail, "立即报名");
        next(detail, CommiteeActivityJoinInfoActivity.class);

        // The youth sign-up: the brands come from the server, the checked one is stored there.
        CommiteeYoungJoinInfoActivity.start(page3);
        CommiteeYoungJoinInfoActivity join = next(page3, CommiteeYoungJoinInfoActivity.class);
        waitShows(join, "青年志愿者协会", "张三", "示例能源公司");
        ViewGroup brands = join.findViewById(R.id.fl_branch);
        ((CheckBox) brands.getChildAt(0).findViewById(R.id.cb_branch)).setChecked(true);
        join.findViewById(R.id.tv_commit).performClick();
        // The screen shows its note first and closes afterwards, so the wait is on isFinishing and
        // the popup is read after it.
        waitFor("the screen to close after its note", join::isFinishing);
        assertTrue(texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).contains("提交成功，请耐心等待审核"));
        YoungInfoVO after = NetworkManager.getRequest().getSignInfo().blockingFirst().getBody();
        assertEquals("1", after.getBrandList().get(0).getSelectedState());
        assertEquals("0", after.getBrandList().get(1).getSelectedState());
        // isEdit reads 0 once the sign-up is submitted.
        assertEquals("0", after.getIsEdit());

        TuanWeiGuidePop guide = TuanWeiGuidePop.create(page3, R.layout.pop_tuan_wei_guide);
        guide.setMsg("团委指南");
        guide.show(page3.getWindow().getDecorView());
        PopupWindow shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(shown.isShowing());
        assertTrue(texts(shown.getContentView()).contains("团委指南"));
        // The 取消 button dismisses the popup.
        click(shown.getContentView(), "取消");
        assertFalse(shown.isShowing());
    }
}
