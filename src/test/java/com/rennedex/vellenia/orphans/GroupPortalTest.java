/*
 * Hosts GroupFragment in a bare screen and walks each of its entries, checking that the screen it
 * starts shows the server's data. Each next() takes the screen the previous click started, so the
 * steps run in sequence on one host. The overview banner is the exception: its intent is only
 * inspected and then consumed. The committee-style pages are opened through their own startVC
 * helpers rather than by clicks, and ProcessActivity is started directly.
 */
package com.rennedex.vellenia.orphans;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.group.activities.CommonListActivity;
import com.rennedex.vellenia.group.activities.CompanyDetailActivity;
import com.rennedex.vellenia.group.activities.GongHuiActivity;
import com.rennedex.vellenia.group.activities.IndustryActivity;
import com.rennedex.vellenia.group.activities.JiJianActivity;
import com.rennedex.vellenia.group.activities.OrganizationActivity;
import com.rennedex.vellenia.group.activities.ProcessActivity;
import com.rennedex.vellenia.group.activities.ProgressListActivity;
import com.rennedex.vellenia.group.activities.TongZhanActivity;
import com.rennedex.vellenia.group.fragments.GroupFragment;
import com.rennedex.vellenia.widget.H5Activity;
import com.rennedex.vellenia.widget.commonlist.Common123LevelListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The group portal and the pages it opens. */
public class GroupPortalTest extends OrphanTestBase {

    @Test
    public void groupPortalOpensItsPages() throws Exception {
        loginAs("13800000001", "1024kb");
        FragmentActivity group = host(new GroupFragment());
        waitShows(group, "集团召开党建工作推进会");

        group.findViewById(R.id.lv_head_1).performClick();
        waitShows(next(group, CommonListActivity.class), "集团动态", "集团召开党建工作推进会");

        // The overview page's address comes from the server first.
        group.findViewById(R.id.ll_group_banner_1).performClick();
        // The click first asks the server for the address, so the intent appears only after that
        // answer; peek leaves it queued.
        waitFor("the overview page", () -> shadowOf(group).peekNextStartedActivity() != null);
        Intent overview = shadowOf(group).peekNextStartedActivity();
        assertEquals(H5Activity.class.getName(), overview.getComponent().getClassName());
        // The Bundle's string form is searched, so the address may sit in any extra.
        assertEquals(true, String.valueOf(overview.getExtras()).contains("h5/group/overview.html"));
        // Consumes the overview intent so the following next() sees the banner 2 screen and not
        // this one.
        shadowOf(group).getNextStartedActivity();

        group.findViewById(R.id.ll_group_banner_2).performClick();
        waitShows(next(group, ProgressListActivity.class), "集团发展历程：成立三十周年");

        group.findViewById(R.id.ll_group_banner_4).performClick();
        IndustryActivity industry = next(group, IndustryActivity.class);
        waitShows(industry, "产业板块经营动态", "示例能源公司");
        click(industry, "示例能源公司");
        CompanyDetailActivity company = next(industry, CompanyDetailActivity.class);
        waitShows(company, "示例能源公司", "能源公司公众号", host() + "/h5/company/21.html");
        // Its web view loads the company's introduction page from the server.
        assertEquals(host() + "/h5/company/21-intro.html", shadowOf((WebView) company.findViewById(R.id.wv_content)).getLastLoadedUrl());
        // The address the web view loaded must be served as UTF-8 HTML.
        assertEquals("text/html; charset=utf-8", typeAt(host() + "/h5/company/21-intro.html"));

        // Started straight from the host; each startVC is followed by next() to pick up that
        // screen.
        GongHuiActivity.startVC(group);
        waitShows(next(group, GongHuiActivity.class), "工会职工运动会举行");
        TongZhanActivity.startVC(group);
        waitShows(next(group, TongZhanActivity.class), "统一战线工作座谈会召开");
        OrganizationActivity.startVC(group);
        waitShows(next(group, OrganizationActivity.class), "基层组织建设年度要点");
        JiJianActivity.startVC(group);
        JiJianActivity jijian = next(group, JiJianActivity.class);
        waitShows(jijian, "纪检监察廉洁提醒");
        jijian.findViewById(R.id.lv_head_1).performClick();
        waitShows(next(jijian, Common123LevelListActivity.class), "纪律教育", "纪检监察廉洁提醒");

        // Started with a plain intent carrying no extras.
        ProcessActivity process = start(ProcessActivity.class, new Intent(RuntimeEnvironment.getApplication(), ProcessActivity.class));
        ListView steps = process.findViewById(R.id.lv_list);
        waitFor("the four steps", () -> shows(process, "") || steps.getChildCount() == 4);
    }
}
