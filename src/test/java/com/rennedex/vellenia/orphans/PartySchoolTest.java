/*
 * Hosts the older SchoolFragment and opens each screen it leads to, checking the texts the test
 * server supplies. The sign-in calendar is driven directly with setDate. The brand page's nav bar
 * and the column list are reached by their views or start helpers. PartyFragment is hosted last,
 * on its own.
 */
package com.rennedex.vellenia.orphans;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.group.activities.DangJianPinPaiActivity;
import com.rennedex.vellenia.home.activities.MagazineListActivity;
import com.rennedex.vellenia.home.activities.ModelListActivity;
import com.rennedex.vellenia.home.activities.PartyCalendarActivity;
import com.rennedex.vellenia.partyschool.activities.PartyActivity;
import com.rennedex.vellenia.partyschool.activities.SignInActivity;
import com.rennedex.vellenia.partyschool.fragments.PartyFragment;
import com.rennedex.vellenia.partyschool.fragments.SchoolFragment;
import com.rennedex.vellenia.partyschool.widgets.CalendarView;
import com.rennedex.vellenia.widget.CustomNavBar;
import com.rennedex.vellenia.widget.commonlist.Common123LevelListActivity;
import com.rennedex.vellenia.widget.commonlist2.Common123LevelListActivity2;

import org.junit.Test;

import java.util.Calendar;

/** The older party-school home and the screens it opens. */
public class PartySchoolTest extends OrphanTestBase {

    @Test
    public void partySchoolHomeOpensItsScreens() {
        loginAs("13800000001", "1024kb");
        FragmentActivity school = host(new SchoolFragment());
        // The push for the user's identity (2) and the column strip of 404000.
        waitShows(school, "集团召开党建工作推进会", "党建品牌", "榜样先锋");

        school.findViewById(R.id.lh_subject_push).performClick();
        waitShows(next(school, PartyActivity.class), "专属推送", "集团召开党建工作推进会");

        school.findViewById(R.id.iv_sign).performClick();
        SignInActivity sign = next(school, SignInActivity.class);
        waitShows(sign, "登录打卡 12");
        // December 2026 begins on a Tuesday: the grid opens on Monday 30 November 2026.
        CalendarView calendar = sign.findViewById(R.id.cv_calendar);
        calendar.setDate(2026, Calendar.DECEMBER);
        // Item 0 is the Monday before 1 December 2026, a Tuesday, so the grid starts with one day
        // of November; item 1 is the first of the month.
        assertEquals("2026-11-30", String.format("%tF", calendar.getAdapter().getItem(0)));
        assertEquals("2026-12-01", String.format("%tF", calendar.getAdapter().getItem(1)));

        // click finds the column strip's tile by its text.
        click(school, "榜样先锋");
        waitShows(next(school, ModelListActivity.class), "王五", "优秀共产党员");

        click(school, "党建品牌");
        DangJianPinPaiActivity brand = next(school, DangJianPinPaiActivity.class);
        waitShows(brand, "红色引擎", "党建品牌创建案例", "他山之石：兄弟单位经验");
        brand.findViewById(R.id.lv_head_1).performClick();
        next(brand, Common123LevelListActivity.class);
        ((CustomNavBar) brand.findViewById(R.id.custom_nav_bar)).getRightTView().performClick();
        waitShows(next(brand, PartyCalendarActivity.class), "2026年度三会一课计划：每月主题党日");

        // Started with column 406000 and the title 他山之石; the list shows that column's 品牌动态
        // section.
        Common123LevelListActivity2.start(school, 406000L, "他山之石");
        waitShows(next(school, Common123LevelListActivity2.class), "品牌动态", "品牌动态：红色引擎工程");

        MagazineListActivity.start(school);
        waitShows(next(school, MagazineListActivity.class), "期刊");

        FragmentActivity party = host(new PartyFragment());
        waitShows(party, "集团召开党建工作推进会");
    }
}
