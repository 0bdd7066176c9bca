/*
 * Checks the mine tab's header and menu rows. The name and the month and year online times are
 * loaded asynchronously, so they are awaited before being read. Each row is then clicked through
 * the shared click gate and must start its own screen.
 */
package com.rennedex.vellenia.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.main.activities.MainActivity;
import com.rennedex.vellenia.mine.activities.MineInfoActivity;
import com.rennedex.vellenia.mine.activities.MyLikeActivity;
import com.rennedex.vellenia.mine.activities.SettingActivity;

import org.junit.Test;

/** Job: the mine tab's header, online time and menu rows. */
public class MineTabTest extends MineTestBase {

    @Test
    public void headerShowsUserAndOnlineTimeAndRowsOpenTheirScreens() throws Exception {
        MainActivity main = startMain("13800000001", "1024kb");
        View tab = openMineTab(main);
        TextView name = tab.findViewById(R.id.tv_name);
        // The header starts empty and is filled when the user-info request returns, so the name is
        // polled before the organisation is read.
        waitFor("the user info", () -> "张三".equals(name.getText().toString()));
        assertEquals("示例能源公司", ((TextView) tab.findViewById(R.id.tv_org_name)).getText().toString());
        TextView month = tab.findViewById(R.id.tv_month_time);
        // Online time is shown as hours and minutes, for example "12小时5分"; the year field is read
        // without waiting, since the month field appearing shows the time request has returned.
        waitFor("the online time", () -> month.getText().toString().matches("\\d+小时\\d+分"));
        assertTrue(((TextView) tab.findViewById(R.id.tv_year_time)).getText().toString().matches("\\d+小时\\d+分"));

        // Every click goes through clickGated, because a second row tapped within the gate's
        // window would be dropped and its screen never started.
        clickGated(tab, R.id.iv_avatar);
        next(main, MineInfoActivity.class);
        clickGated(tab, R.id.mic_setting);
        next(main, SettingActivity.class);
        clickGated(tab, R.id.mic_like);
        MyLikeActivity like = next(main, MyLikeActivity.class);
        assertEquals(true, texts(like.getWindow().getDecorView()).contains("我的点赞"));
    }
}
