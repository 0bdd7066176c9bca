/*
 * Opens media documents from the home tab's 理论学习 column list and checks each lands in the right
 * player. For video, the player's private path field is read by reflection and its media type
 * checked. Full screen is toggled, and Back must leave full screen before it would close the page.
 * For audio, Robolectric's media player is told about the file first, and playing is confirmed
 * past the mobile-data prompt by the pause icon.
 */
package com.rennedex.vellenia.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.partyschool.activities.AudioDetailActivity;
import com.rennedex.vellenia.partyschool.activities.VideoDetailActivity;
import com.rennedex.vellenia.widget.VideoPlayerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;

/**
 * A video document plays its newest episode in the video player; an audio
 * document plays in the audio player.
 */
public class VideoAudioTest extends HomeTestBase {

    @Test
    public void videoPlaysTheNewestEpisode() throws Exception {
        tapRow(list(column(openHome(), "理论学习")), "党史微课堂（视频）");
        VideoDetailActivity video = opened(main, VideoDetailActivity.class);
        assertEquals("党史微课堂（视频）", ((TextView) video.findViewById(R.id.tv_title)).getText().toString());
        // 第二集 is the newer of the two (the date the code reads from mediaSize), shown with the player.
        assertEquals("2026-12-08 08:00:00", ((TextView) video.findViewById(R.id.tv_file_size)).getText().toString());
        // VideoPlayerView keeps its source in a private field, so reflection is used to read it.
        // It must resolve to the "video/mp4" media type.
        Field path = VideoPlayerView.class.getDeclaredField("videoPath");
        path.setAccessible(true);
        VideoPlayerView player = find(video.getWindow().getDecorView(), VideoPlayerView.class);
        assertEquals("video/mp4", typeAt((String) path.get(player)));

        // Full screen, and the first Back leaves it without closing the page.
        tap(player.findViewById(R.id.iv_full_screen));
        // The full-screen button is tapped through tap, and the player must report full screen
        // afterwards.
        assertTrue(player.getIsFullScreen());
        // onBack is called directly. The first Back only leaves full screen, so the activity must
        // not be finishing.
        video.onBack();
        assertFalse(player.getIsFullScreen());
        assertFalse(video.isFinishing());
    }

    @Test
    public void audioPlays() throws Exception {
        String url = host() + "/files/audio/6003.mp3";
        // ShadowMediaPlayer needs media info registered for a data source before it can prepare
        // it. Here that is a duration of 180000 ms and a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(180000, 0));
        // The file's type is checked before the screen uses it, so a failure points at the served
        // file rather than the player.
        assertEquals("audio/mpeg", typeAt(url));
        ListView list = list(column(openHome(), "理论学习"));
        tapRow(list, "红色故事会（音频）");
        AudioDetailActivity audio = opened(main, AudioDetailActivity.class);
        assertEquals("红色故事会（音频）", ((TextView) audio.findViewById(R.id.tv_radio_title)).getText().toString());
        popup();   // the player prepares
        audio.findViewById(R.id.iv_play).performClick();
        // On mobile data (the host's network state) it asks first; the user chooses to go on.
        PopupWindow ask = popup();
        assertTrue(texts(ask.getContentView()).contains("继续播放会产生流量数据，是否继续"));
        // In this dialog the cancel-id button is the one that goes on playing.
        ask.getContentView().findViewById(R.id.tv_dialog_cancel).performClick();
        ImageView play = audio.findViewById(R.id.iv_play);
        // getCreatedFromResId names the resource the drawable came from. The pause icon means
        // playback started.
        assertEquals(R.mipmap.icon_audio_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
    }
}
