/*
 * Displays one live comment as a row holding the author's avatar, the author's name and the
 * comment text, inflated from the layout that getLayoutId returns. The owning list sets a
 * UserAction listener on each cell, which is kept in a public field.
 */
package com.rennedex.vellenia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.data.UserData;
import com.rennedex.vellenia.entities.DocCommentVO;
import com.rennedex.vellenia.home.listeners.UserAction;
import com.rennedex.vellenia.utils.ImgLoader;

public class LiveCommentCell extends BaseView {


    private DocCommentVO docComment;
    ImageView mIvAvatar;
    TextView  mTvName;
    TextView  mTvContent;


    public UserAction userAction;

    public LiveCommentCell(Context context) {
        super(context);
    }

    public LiveCommentCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveCommentCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Both the comment and its user are dereferenced, so neither may be null; the current user
     * from UserData is also read and must be present.
     */
    public void setData(DocCommentVO data) {
        this.docComment = data;
        UserData.getInstance().getUser(getContext()).getId().longValue();
        data.getRbacUser().getId();

        ImgLoader.loadAvatar(data.getRbacUser().getHeadImage(), mIvAvatar);
        mTvName.setText(data.getRbacUser().getName());
        mTvContent.setText(data.getContent());
    }

    public void setListener(UserAction listener) {
        this.userAction = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_live_comment;
    }
}
