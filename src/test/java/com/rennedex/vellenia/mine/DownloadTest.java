package com.rennedex.vellenia.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.entities.DocDownloadVO;
import com.rennedex.vellenia.entities.DocVO;
import com.rennedex.vellenia.main.activities.MainActivity;
import com.rennedex.vellenia.partyschool.activities.AudioDetailActivity;
import com.rennedex.vellenia.widget.imageutils.Utils;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Job: offline cache, an audio document downloaded from its detail screen. */
public class DownloadTest extends MineTestBase {

    @Test
    public void audioDownloadedFromItsDetailIsCached() throws Exception {
        // The player gets a one-minute clip for any source, as a device would decode it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        MainActivity main = startMain("13800000001", "1024kb");
        DocVO doc = NetworkManager.getRequest().getDocDetail(Utils.p("idCmsDoc", "5101")).blockingFirst().getBody();
        Utils.startDetail(main, doc);
        AudioDetailActivity audio = next(main, AudioDetailActivity.class);
        tap(audio.findViewById(R.id.iv_download));
        assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
        waitFor("the download record", () -> record() != null);
        DocDownloadVO vo = record();
        System.out.println("DL " + vo.getDownloadId() + " " + vo.getStatus() + " " + vo.getLocalPath() + " " + vo.getDocMedia());
        waitFor("the download", () -> record().getStatus() == DocDownloadVO.DONE);
    }

    private static DocDownloadVO record() {
        return LitePal.where("docId = ?", "5101").findFirst(DocDownloadVO.class);
    }
}
