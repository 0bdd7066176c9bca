/*
 * Opens a string of small screens from one bare caller, each through its start helper or a plain
 * intent, and checks one or two texts or a row count on each. It then hosts the older list
 * fragments, some with a column id. Two popups are driven by hand: the sign-in popup's count and
 * listener, and the bottom select popup's row click. Each popup is found as the latest popup
 * window the application saw, so it is read right after it is shown.
 */
package com.rennedex.vellenia.orphans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.activities.PrivacyActivity;
import com.rennedex.vellenia.entity.SelectItem;
import com.rennedex.vellenia.group.activities.ActivitySignActivity;
import com.rennedex.vellenia.home.activities.MyInfoStatusDetailActivity;
import com.rennedex.vellenia.home.fragments.PublicNoticeFragment;
import com.rennedex.vellenia.home.fragments.PushNoticeFragment;
import com.rennedex.vellenia.home.fragments.XiFragment;
import com.rennedex.vellenia.main.activities.DynamicDetailActivity;
import com.rennedex.vellenia.main.activities.LongActivity;
import com.rennedex.vellenia.partyschool.activities.AcquaintanceSubmitActivity;
import com.rennedex.vellenia.partyschool.activities.ActivistActivity;
import com.rennedex.vellenia.partyschool.activities.ActivistEntranceActivity;
import com.rennedex.vellenia.partyschool.activities.PartyBrandDetailActivity;
import com.rennedex.vellenia.partyschool.activities.SubjectJudgementActivity;
import com.rennedex.vellenia.partyschool.fragments.CommonListFragment;
import com.rennedex.vellenia.widget.EmptyActivity;
import com.rennedex.vellenia.widget.PopSelect2;
import com.rennedex.vellenia.widget.SignInPop;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Small pages: stub pages, older list fragments and popups, each started as its start() does. */
public class SmallPagesTest extends OrphanTestBase {

    @Test
    public void smallPagesFragmentsAndPopupsShowTheirContent() {
        loginAs("13800000001", "1024kb");
        FragmentActivity caller = caller();

        PrivacyActivity.start(caller);
        waitShows(next(caller, PrivacyActivity.class), "用户协议");
        AcquaintanceSubmitActivity.start(caller);
        waitShows(next(caller, AcquaintanceSubmitActivity.class), "提交");
        ActivistEntranceActivity.start(caller);
        waitShows(next(caller, ActivistEntranceActivity.class), "积极分子", "入党条例", "入党流程", "入党须知");
        ActivistActivity.start(caller);
        ActivistActivity activists = next(caller, ActivistActivity.class);
        // Checked by adapter count, which needs no layout: three fixed rows.
        assertEquals(3, ((ListView) activists.findViewById(R.id.lv_list)).getAdapter().getCount());
        PartyBrandDetailActivity.start(caller);
        waitShows(next(caller, PartyBrandDetailActivity.class), "品牌详情");
        DynamicDetailActivity.start(caller);
        waitShows(next(caller, DynamicDetailActivity.class), "动态详情");
        EmptyActivity.start(caller, "暂无开放", "该栏目暂未开放");
        waitShows(next(caller, EmptyActivity.class), "暂无开放", "该栏目暂未开放");
        // The status arrives as a JSON string; auditSatus "2" gives the not-passed title, and the
        // reject reason follows its label.
        MyInfoStatusDetailActivity.start(caller, "{\"auditTime\":\"2026-12-01 10:00:00\",\"auditSatus\":\"2\",\"rejectReasons\":\"照片不清晰\"}");
        waitShows(next(caller, MyInfoStatusDetailActivity.class), "身份信息审核不通过", "2026-12-01 10:00:00", "不通过原因 : 照片不清晰");
        LongActivity.start(caller, "6201", "h5/a.html", "h5/b.html");
        waitShows(next(caller, LongActivity.class), "活动", "新闻", "话题", "重新答题");
        SubjectJudgementActivity judgement = start(SubjectJudgementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubjectJudgementActivity.class));
        assertEquals(3, ((ListView) judgement.findViewById(R.id.lv_list)).getAdapter().getCount());
        ActivitySignActivity sign = start(ActivitySignActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivitySignActivity.class));
        waitShows(sign, "活动签到", "签到");

        // The older list fragments, each on its column's documents.
        XiFragment xi = new XiFragment();
        // The column id is given before host() attaches the fragment.
        xi.setColumnId(403000L);
        waitShows(host(xi), "新思想学习笔记");
        waitShows(host(CommonListFragment.newInstance(305000L)), "集团召开党建工作推进会");
        // These two are only attached; the test passes if they load without throwing.
        host(new PublicNoticeFragment());
        host(new PushNoticeFragment());

        // The sign-in popup: a 4-day streak, then signed in.
        List<Boolean> signIns = new ArrayList<>();
        SignInPop signIn = SignInPop.create(caller);
        // Each listener call appends its Boolean, so the list records the calls in order.
        signIn.setSiginListener(signIns::add);
        // The popup starts in its not-signed state with a count of 4.
        signIn.setNotSigned(4);
        signIn.show(caller.getWindow().getDecorView());
        PopupWindow shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(texts(shown.getContentView()).contains("4"));
        click(shown.getContentView(), "签到");
        // The 签到 button calls the listener exactly once, with false.
        assertEquals(Collections.singletonList(false), signIns);
        signIn.setSigned();
        // setSigned moves the shown count from 4 to 5.
        assertTrue(texts(shown.getContentView()).contains("5"));
        signIn.cancel();
        // cancel dismisses the same window that was shown.
        assertFalse(shown.isShowing());

        // The bottom select popup: its row reports the chosen item.
        List<String> picked = new ArrayList<>();
        View anchor = caller.getWindow().getDecorView();
        // The popup is anchored on the caller's decor view and inflates pop_select2.
        PopSelect2 select = new PopSelect2(anchor, caller, R.layout.pop_select2);
        // The item is built with Gson from JSON, setting only its name.
        select.setData(Collections.singletonList(new Gson().fromJson("{\"name\":\"删除\"}", SelectItem.class)));
        // The listener gets the row's position, its data item and its view; only the name is
        // recorded.
        select.setOnItemClickListener((position, data, view) -> picked.add(((SelectItem) data).getName()));
        select.showAtLocation();
        waitFor("the select row", () -> shows(caller, "") || texts(select.getContentView()).contains("删除"));
        // Clicking the row must report the one item, 删除.
        click(select.getContentView(), "删除");
        assertEquals(Collections.singletonList("删除"), picked);
    }
}
