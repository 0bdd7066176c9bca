/*
 * Shows one chat conversation row: the peer's name and avatar, an unread marker, and the time and
 * text of the last message. setData stores the conversation and peer id, then starts a network
 * request for the user's details. onUser caches the response and calls update, which reads the
 * user back from ChatCacheUtils and fills the views. If the cache has no entry for the id, update
 * starts another request instead of setting the name and avatar.
 */
package com.rennedex.vellenia.home.wighets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.base.network.RxHelper;
import com.rennedex.vellenia.chat.utils.EaseSmileUtils;
import com.rennedex.vellenia.login.entities.resp.UserVO;
import com.rennedex.vellenia.utils.ChatCacheUtils;
import com.rennedex.vellenia.utils.ImgLoader;
import com.rennedex.vellenia.widget.imageutils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

public class ChatCell extends BaseView {
    private static final String TAG = "ChatCell";
    ImageView mIvAvatar;
    CircleImageView mIvMsgUnread;
    TextView mTvName;
    TextView mTvTime;
    TextView mTvLastMsg;

    private String mUserId;
    private UserVO mUserVO;
    private EMConversation mConversation;

    /**
     * Holds the subscription of the most recent user request; each fetchUser call overwrites it.
     */
    private Disposable disposable;

    public ChatCell(Context context) {
        super(context);
    }

    public ChatCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_chat;
    }

    /**
     * Always requests the user over the network, even if the cache already holds that user. No
     * view changes until the response arrives.
     */
    public void setData(String userId, EMConversation conversation) {
        mConversation = conversation;
        mUserId = userId;
        fetchUser();
    }

    private void update() {
        mUserVO = ChatCacheUtils.getInstance().getUser(mUserId);
        if (mUserVO == null) {
            fetchUser();
        } else {
            mTvName.setText(mUserVO.getName());
            ImgLoader.loadAvatar(mUserVO.getHeadPic(), mIvAvatar);
        }

        // Any non-zero unread count shows the marker. INVISIBLE rather than GONE keeps the
        // marker's space, so the row layout does not shift.
        boolean hasUnreadMessage = mConversation.getUnreadMsgCount() != 0;
        boolean hasLastMessage = mConversation.getLastMessage() != null;

        mIvMsgUnread.setVisibility(hasUnreadMessage ? View.VISIBLE : View.INVISIBLE);

        // With no last message, the time and text views keep whatever they showed before.
        if (hasLastMessage) {
            EMMessage msg = mConversation.getLastMessage();
            EMMessageBody body = msg.getBody();
            String content;
            String time = Utils.date2String(msg.getMsgTime());
            // Text messages show their own body, image and voice messages show fixed labels, and
            // every other type shows a fallback label. The result then passes through
            // EaseSmileUtils.getSmiledText before it is displayed.
            switch (msg.getType()) {
                case TXT:
                    content = ((EMTextMessageBody) body).getMessage();
                    break;
                case IMAGE:
                    content = "[图片消息]";
                    break;
                case VOICE:
                    content = "[语音消息]";
                    break;
                default:
                    content = "[不支持的消息类型]";
                    break;
            }
            mTvLastMsg.setText(EaseSmileUtils.getSmiledText(getContext(), content));
            mTvTime.setText(time);
        }
    }

    /**
     * Requests the details for mUserId, with thread switching and pre-handling applied through
     * RxHelper; only a success reaches onUser.
     */
    private void fetchUser() {
        disposable = NetworkManager.getRequest()
                .getUserDetail(Utils.p("userId", mUserId))
                .compose(RxHelper.threadChange())
                .compose(RxHelper.preHandle(getContext()))
                .subscribe(this::onUser, e -> {

                }, () -> {

                });
    }

    /**
     * update reads the user from ChatCacheUtils, not from this argument, so the put must happen
     * first.
     */
    private void onUser(UserVO userVO) {
        ChatCacheUtils.getInstance().putUser(userVO);
        update();
    }
}
