/*
 * Shows one comment row with avatar, name, text and time, filled either from a document comment or
 * from a message comment. Delete and reply taps go to the listeners given to setListener. The
 * delete view appears only when the signed-in user wrote the comment. onDelete and onComment read
 * whichever comment setData stored, so setData has to run before those taps are handled.
 */
package com.rennedex.vellenia.widget;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.data.UserData;
import com.rennedex.vellenia.entities.DocCommentVO;
import com.rennedex.vellenia.entities.MsgCommentVO;
import com.rennedex.vellenia.home.listeners.MsgReplayAction;
import com.rennedex.vellenia.home.listeners.UserAction;
import com.rennedex.vellenia.utils.ImgLoader;

public class CommentCell extends BaseView {
    // BINDING VIEWS
    ImageView mIvAvatar;
    TextView mTvName;
    TextView mTvContent;
    TextView mTvTime;
    TextView mTvDelete;
    ImageView mIvComment;

    // LOCAL PROPERTIES
    public UserAction userAction;
    public MsgReplayAction replayAction;
    private DocCommentVO docComment;
    private MsgCommentVO msgComment;

    public CommentCell(Context context) {
        super(context);
    }

    public CommentCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(DocCommentVO data) {
        this.docComment = data;

        // Ids are compared as longs here: user 42 and author 42 show the delete view, while author
        // 43 hides it with GONE so it takes no space.
        long userId = UserData.getInstance().getUser(getContext()).getId();
        long commentUserId = data.getRbacUser().getId();

        ImgLoader.loadAvatar(data.getRbacUser().getHeadImage(), mIvAvatar);
        mTvName.setText(data.getRbacUser().getName());
        mTvContent.setText(data.getContent());
        mTvTime.setText(data.getDateCompareStr());

        mTvDelete.setVisibility(userId == commentUserId ? View.VISIBLE : View.GONE);
    }


    public void setData(MsgCommentVO msg) {
        // Only this overload shows the reply icon; the DocCommentVO overload leaves that icon's
        // visibility as it already was.
        mIvComment.setVisibility(View.VISIBLE);
        this.msgComment = msg;

        // Here the author id arrives as a String, so the user's long id is turned into text (42
        // becomes "42"); TextUtils.equals also treats two nulls as equal.
        String userId = String.valueOf(UserData.getInstance().getUser(getContext()).getId());
        String commentUserId = msg.getUserId();


        ImgLoader.loadAvatar(msg.getHeadPic(), mIvAvatar);
        mTvName.setText(msg.getUserName());
        mTvTime.setText(msg.getGmtCreate());


        mTvDelete.setVisibility(TextUtils.equals(userId, commentUserId) ? View.VISIBLE : View.GONE);


        String isComment = msg.getIsFirst();//0是回复　1是评论本身


        String content = msg.getContent();
        String repliedName = msg.getRepliedName();
        // Plain text is set first; for a reply ("0") the styled text below replaces it, and for
        // any other value it stays as plain text.
        mTvContent.setText(content);
        if ("0".equals(isComment)) {
            // user text is escaped before being rendered as HTML
            String string = "<font color=\"#999999\">%s </font>%s";
            // Both parts are HTML-escaped before Html.fromHtml, so markup typed by users shows as
            // text. String.valueOf turns a null into the text "null" instead of throwing. Example:
            // name "a<b" and content "hi" render as grey "回复 a&lt;b:" followed by "hi".
            string = String.format(string, "回复 " + TextUtils.htmlEncode(String.valueOf(repliedName)) + ":",
                    TextUtils.htmlEncode(String.valueOf(content)));
            mTvContent.setText(Html.fromHtml(string));
        }


    }

    public void setListener(UserAction userAction) {
        setListener(userAction, null);
    }

    public void setListener(UserAction userAction, MsgReplayAction replayAction) {
        this.userAction = userAction;
        this.replayAction = replayAction;
    }

    public void onDelete() {
        if (userAction != null) {
            // Sends the message comment's id if one was set, otherwise the document comment's id.
            userAction.delete(msgComment == null ? docComment.getId() : msgComment.getId());
        }
    }

    public void onComment() {
        if (replayAction != null) {
            // Reads msgComment, so this relies on setData(MsgCommentVO) having been called, which
            // is also the only path that makes the reply icon visible.
            replayAction.reply(msgComment.getId(), msgComment.getUserName());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_comment;
    }
}
