/*
 * Decides, once the tabs exist, whether the titles fit the row. Each tab is measured at its
 * natural width with an unspecified spec, and the widths are summed and compared with the row
 * width. If they fit, every tab gets zero width and weight 1, so the LinearLayout splits the width
 * evenly. If they don't fit, nothing is changed.
 */
package com.rennedex.vellenia.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * Lays out a column tab row to suit its titles: when all tabs fit side by side they share the
 * row's width equally, otherwise they keep their own widths and the row scrolls.
 */
public class TabLayoutUtil {

    /**
     * Call just before tabLayout.setViewPager, which builds one tab per title inside the layout's
     * single LinearLayout child. The tabs are adjusted on the next main-loop pass, once they exist.
     * The row fills its viewport, so tabs given equal weights spread over the whole width.
     */
    public static void setTabLayoutFriendly(Context context, SlidingTabLayout tabLayout, String[] titles) {
        tabLayout.post(() -> {
            LinearLayout container = (LinearLayout) tabLayout.getChildAt(0);
            int count = container.getChildCount();
            // A mismatch means the tabs were built from other titles or not yet built, so the tabs
            // are left alone.
            if (count == 0 || count != titles.length) {
                return;
            }
            // Before the first layout, getWidth() is still 0, so the screen width is used instead.
            int rowWidth = tabLayout.getWidth() > 0 ? tabLayout.getWidth() : PhoneHelper.getScreenWidth(context);
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int total = 0;
            for (int i = 0; i < count; i++) {
                View tab = container.getChildAt(i);
                tab.measure(unspecified, unspecified);
                total += tab.getMeasuredWidth();
            }
            // Example: a row of 1080 px with tabs measuring 300, 320 and 280 sums to 900, which
            // fits, so all three get weight 1 and become 360 px each.
            if (total > rowWidth) {
                return;
            }
            for (int i = 0; i < count; i++) {
                container.getChildAt(i).setLayoutParams(
                        new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
        });
    }
}
