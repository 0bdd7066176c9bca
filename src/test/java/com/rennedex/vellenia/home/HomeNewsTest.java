/*
 * Checks the home tab's three column tabs and one column's list: the banner header plus a first
 * page of ten documents, banner taps opening a document and a web page, and the pictures. It then
 * checks paging: a load-more that fails against a closed port, a second page of two, the toast for
 * the last page, and a pull-down back to the first page.
 */
package com.rennedex.vellenia.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.home.fragments.IndexFragment;
import com.rennedex.vellenia.partyschool.activities.TextDetailActivity;
import com.rennedex.vellenia.widget.CommonCell;
import com.rennedex.vellenia.widget.commonlist.CommonListBannerFragment;

import androidx.viewpager.widget.ViewPager;

import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.widget.H5Activity;

import org.junit.Test;

import java.net.ServerSocket;
import org.robolectric.shadows.ShadowToast;

/**
 * The home tab's column tabs, each with its banner and its paged documents.
 */
public class HomeNewsTest extends HomeTestBase {

    @Test
    public void columnTabsListBannerAndPagedDocuments() throws Exception {
        IndexFragment index = openHome();
        assertEquals(3, pager(index).getAdapter().getCount());
        assertTrue(texts(index.getView().findViewById(R.id.tabLayout_)).containsAll(
                java.util.Arrays.asList("要闻", "通知公告", "理论学习")));

        CommonListBannerFragment page = column(index, "理论学习");
        ListView list = list(page);
        // Row 0 is the banner header, so ten documents make 11 rows.
        assertEquals(1 + 10, list.getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertTrue(row instanceof CommonCell);
        assertTrue(texts(row).contains("学习贯彻全会精神"));
        // The banner's in-app link (app/doc/10/doc/6001) opens its document.
        tapBanner(list);
        TextDetailActivity detail = opened(main, TextDetailActivity.class);
        assertEquals("学习贯彻全会精神", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // The banner and the covers get their pictures; the next banner opens its page.
        ViewPager slides = find(list.getChildAt(0), ViewPager.class);
        ImageView picture = find(slides, ImageView.class);
        waitFor("the banner's picture", () -> picture.getDrawable() != null);
        assertEquals("image/jpeg", typeAt(((DocVO) list.getItemAtPosition(1)).getIconUrls().get(0)));
        slides.setCurrentItem(slides.getCurrentItem() + 1, false);
        tapBanner(list);
        assertEquals("text/html; charset=utf-8", typeAt(opened(main, H5Activity.class).getIntent().getStringExtra("url")));

        // A load-more that fails (no server at the address) keeps its page: the next pull asks for
        // that page again.
        int closed;
        // Binding port 0 gets a free port; the socket is closed at once, so nothing listens there
        // and requests to it fail to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        NetworkManager.getInstance().setUrl("http://127.0.0.1:" + closed + "/");
        // init follows setUrl so the new base address takes effect; the same pair below points
        // back at the test server.
        NetworkManager.getInstance().init();
        pull(list, true);
        // A translation back at 0 shows the load-more has ended.
        waitFor("the failed load-more", () -> later(() -> list.getTranslationY() == 0));
        NetworkManager.getInstance().setUrl("http://127.0.0.1:" + server.getPort() + "/");
        NetworkManager.getInstance().init();
        pull(list, true);
        // 1 + 10 + 2: the failed pull did not advance the page, so this pull fetches the second
        // page with its two documents.
        waitFor("the second page", () -> list.getCount() == 1 + 12);
        pull(list, true);
        waitFor("the last page told", () -> "已经是最后一页".equals(ShadowToast.getTextOfLatestToast()));
        // The empty last page added no rows.
        assertEquals(1 + 12, list.getCount());

        // A pull-down reloads from the first page and drops the second, so the count returns to 1
        // + 10.
        pull(list, false);
        waitFor("the first page again", () -> list.getCount() == 1 + 10);
    }
}
