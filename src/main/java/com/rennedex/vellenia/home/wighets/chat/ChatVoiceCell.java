/*
 * Renders a chat row for voice messages that shows the clip length and plays the clip with a
 * MediaPlayer owned by the cell. updateUI caches the voice body. A tap while playing stops
 * playback. Otherwise every voice cell in the parent ListView is stopped, then this clip is
 * prepared asynchronously and started.
 */
package com.rennedex.vellenia.home.wighets.chat;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hyphenate.chat.EMVoiceMessageBody;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.widget.imageutils.Utils;

import java.io.IOException;

public class ChatVoiceCell extends ChatView {

    TextView mDuration;

    private EMVoiceMessageBody mBody;

    private MediaPlayer mPlayer;

    public ChatVoiceCell(Context context, boolean self) {
        super(context);
        mSelf = self;

        View view = View.inflate(context, getLayoutId(), this);
        mPlayer = new MediaPlayer();
        ButterKnife.bind(this, view);

    }

    protected int getLayoutId() {
        return mSelf ? R.layout.cell_chat_voice_right : R.layout.cell_chat_voice_left;
    }

    @Override
    protected void updateUI() {
        super.updateUI();
        mBody = (EMVoiceMessageBody) mMessage.getBody();
        // Length is shown in seconds with an "s" suffix, so a length of 7 reads 7s.
        mDuration.setText(Utils.format("%ds", mBody.getLength()));
    }

    @Override
    protected void onBubbleClick() {
        super.onBubbleClick();

        // A second tap on a playing clip stops it: reset returns the player to idle, which
        // completes the toggle.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.reset();
            return;
        }

        // Clips of length 1 or less are ignored, as is a cell whose updateUI has not run yet.
        if (mBody == null || mBody.getLength() <= 1) {
            return;
        }

        stopAll();
        mPlayer.reset();

        // The local file is used first, with the remote URL as fallback.
        String url = mBody.getLocalUrl();
        if (TextUtils.isEmpty(url)) {
            url = mBody.getRemoteUrl();
        }

        try {
            mPlayer.reset();
            mPlayer.setDataSource(url);
            // prepareAsync returns at once; playback starts when the source is ready.
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            mPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void stopPlay() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.reset();
        }
    }

    public void stopAll() {
        // Reaches only cells that are direct, currently attached children of a ListView; any other
        // parent stops nothing.
        ViewParent parent = getParent();
        if (parent instanceof ListView) {
            ListView lv = (ListView) parent;
            for (int i = 0; i < lv.getChildCount(); i++) {
                View child = lv.getChildAt(i);
                if (child instanceof ChatVoiceCell) {
                    ((ChatVoiceCell) child).stopPlay();
                }
            }
        }
    }

}
