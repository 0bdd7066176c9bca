/*
 * Runs the older CMS activity screens against the test server, whose sign-ups persist between
 * steps and users. The first test signs up for an open activity, finds it under my activities,
 * then opens an ended one's album and share link. The second fills an activity as one user and
 * tries again as another.
 */
package com.rennedex.vellenia.orphans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.network.NetworkManager;

import com.rennedex.vellenia.mine.activities.ActivityDetailActivity;
import com.rennedex.vellenia.mine.activities.MyActivityActivity;
import com.rennedex.vellenia.team.activities.ActivityListActivity;
import com.rennedex.vellenia.team.activities.GalleryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The older CMS activities: a column's list, sign-up, album and my activities. */
public class OlderActivityTest extends OrphanTestBase {

    @Test
    public void joinAnActivityThenSeeItInMyActivitiesAndAnEndedOnesAlbum() throws Exception {
        loginAs("13800000001", "1024kb");
        FragmentActivity caller = caller();
        ActivityListActivity.start(caller, 301000L);
        ActivityListActivity list = next(caller, ActivityListActivity.class);
        waitShows(list, "支部读书分享会", "支部主题党日观影活动");

        click(list, "支部读书分享会");
        ActivityDetailActivity open = next(list, ActivityDetailActivity.class);
        // Nobody has signed up yet, so the detail offers 我要报名.
        waitShows(open, "已有0人报名", "我要报名");
        click(open, "我要报名");
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(confirm.getContentView(), "确认");
        // Confirming in the popup sends the sign-up; the page then shows the signed state and a
        // count raised from 0 to 1.
        waitShows(open, "您已报名", "已有1人报名");

        MyActivityActivity.start(open);
        waitShows(next(open, MyActivityActivity.class), "支部读书分享会");

        // The list screen is still open under the detail, so its second row can be clicked
        // directly.
        click(list, "支部主题党日观影活动");
        ActivityDetailActivity ended = next(list, ActivityDetailActivity.class);
        waitShows(ended, "活动报名已结束", "活动相册");
        click(ended, "活动相册");
        GalleryActivity album = next(ended, GalleryActivity.class);
        waitShows(album, "支部主题党日观影活动");
        GridView pictures = album.findViewById(R.id.gv_pics);
        waitFor("the album's two pictures", () -> pictures.getAdapter().getCount() == 2);

        // Its share link is the activity's page on the server.
        tap(ended.findViewById(R.id.iv_nav_right));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_share_wechat));
        // Sharing starts a chooser; the send intent sits in its EXTRA_INTENT and carries the link
        // as EXTRA_TEXT.
        String text = ((Intent) shadowOf(ended).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(host() + "/h5/activity/8002.html"));
        assertEquals("text/html; charset=utf-8", typeAt(host() + "/h5/activity/8002.html"));
    }

    @Test
    public void aFullActivityRefusesTheNextSignUp() {
        loginAs("13800000001", "1024kb");
        // The first user signs up over the network directly, leaving 1 sign-up on activity 8003.
        NetworkManager.getRequest().joinActivity(8003).blockingFirst();
        loginAs("13800000002", "lisi2024");
        FragmentActivity caller = caller();
        ActivityDetailActivity.start(caller, 8003);
        ActivityDetailActivity detail = next(caller, ActivityDetailActivity.class);
        waitShows(detail, "已有1人报名", "我要报名");
        click(detail, "我要报名");
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "确认");
        // After that one sign-up the server refuses the second user, and the page keeps its 我要报名
        // button.
        waitFor("the server's refusal", () -> "报名人数已满".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shows(detail, "我要报名"));
    }
}
