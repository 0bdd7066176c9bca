/*
 * Base frame for one chat row: it holds the message, whether the current user sent it and the
 * sender's profile, and it renders the avatar, time and send-failure icon. setMessage must run
 * first, since updateUI, setLastMsgTime and notifyMessageStatus all read mMessage. Subclasses
 * inflate their own layout, extend updateUI and override onBubbleClick, which the bound bubble
 * click reaches through onClick.
 */
package com.rennedex.vellenia.home.wighets.chat;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.rennedex.vellenia.data.UserData;
import com.rennedex.vellenia.login.entities.resp.UserVO;
import com.rennedex.vellenia.utils.ChatCacheUtils;
import com.rennedex.vellenia.utils.ImgLoader;
import com.rennedex.vellenia.widget.imageutils.Utils;

public class ChatView extends FrameLayout {

    private static final long SHOW_TIME_INTERVAL = 1000 * 60 * 5;

    ImageView mAvatar;
    TextView mTime;
    ImageView mBubble;
    ImageView mIvSendFailed;

    protected EMMessage mMessage;
    protected boolean mSelf;
    protected UserVO mUserVO;

    public ChatView(Context context) {
        super(context);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMessage(EMMessage message) {
        mMessage = message;
        // Own messages use the logged-in user from UserData, while others look up the sender by
        // the message's from id in ChatCacheUtils. updateUI skips the avatar when no profile is
        // found.
        mUserVO = mSelf ? UserData.getInstance().getUser(getContext()) : ChatCacheUtils.getInstance().getUser(mMessage.getFrom());
        updateUI();
    }

    /**
     * 将消息发送状态通知View
     * @param activity activity
     */
    public void notifyMessageStatus(Activity activity) {
        // Posts the change to the activity's UI thread, so callers on any thread can use it; only
        // own messages show the failed icon.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mSelf) {
                    EMMessage.Status status = mMessage.status();
                    mIvSendFailed.setVisibility(status == EMMessage.Status.FAIL ? VISIBLE : INVISIBLE);
                }
            }
        });
    }

    protected void updateUI() {
        if (mUserVO != null) {
            ImgLoader.loadAvatar(mUserVO.getHeadPic(), mAvatar);
        }
        mTime.setText(Utils.chatTime(mMessage.getMsgTime()));
        if (mSelf) {
            EMMessage.Status status = mMessage.status();
            mIvSendFailed.setVisibility(status == EMMessage.Status.FAIL ? VISIBLE : INVISIBLE);
        }
    }

    public void setLastMsgTime(long lastTime) {
        // Shows the time only when this message is more than five minutes (300000 ms) after
        // lastTime: 400000 ms apart shows it, while exactly 300000 hides it.
        if (mMessage.getMsgTime() - lastTime > SHOW_TIME_INTERVAL) {
            mTime.setVisibility(VISIBLE);
        } else {
            mTime.setVisibility(GONE);
        }
    }

    public void onClick() {
        onBubbleClick();
    }

    protected void onBubbleClick() {
        Log.e("Leee", "点点点");
    }
}
