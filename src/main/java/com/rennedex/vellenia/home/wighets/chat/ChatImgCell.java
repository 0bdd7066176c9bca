/*
 * Renders a chat row for image messages, picking a right- or left-hand layout by whether the
 * message is the user's own. updateUI adds a rounded thumbnail to the shared avatar and time
 * setup, and a bubble tap opens the image in PreImgActivity.
 */
package com.rennedex.vellenia.home.wighets.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.hyphenate.chat.EMImageMessageBody;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.main.activities.PreImgActivity;
import com.rennedex.vellenia.team.entity.PicVO;
import com.rennedex.vellenia.utils.ImgLoader;

import java.util.ArrayList;
import java.util.List;

public class ChatImgCell extends ChatView {

    ImageView mImage;

    public ChatImgCell(Context context, boolean self) {
        super(context);
        // mSelf must be set before inflating, because getLayoutId reads it to choose the layout
        // that ButterKnife.bind then fills.
        mSelf = self;

        View view = View.inflate(getContext(), getLayoutId(), this);
        ButterKnife.bind(this, view);
    }

    protected int getLayoutId() {
        return mSelf ? R.layout.cell_chat_img_right : R.layout.cell_chat_img_left;
    }

    @Override
    protected void updateUI() {
        super.updateUI();
        EMImageMessageBody body = (EMImageMessageBody) mMessage.getBody();
        if (!TextUtils.isEmpty(body.getLocalUrl()) && mSelf) {
            ImgLoader.loadRound(body.getLocalUrl(), mImage);
        } else {
            ImgLoader.loadRound(body.getRemoteUrl(), mImage);
        }
    }

    @Override
    protected void onBubbleClick() {
        super.onBubbleClick();
        EMImageMessageBody body = (EMImageMessageBody) mMessage.getBody();
        PicVO img = new PicVO();
        img.setPicUrl(body.getRemoteUrl());
        List<PicVO> list = new ArrayList<>();
        list.add(img);
        // PreImgActivity takes a JSON list of PicVO plus a start position, so the one remote URL
        // is wrapped in a single-item list opened at position 0.
        String data = new Gson().toJson(list);
        PreImgActivity.start(getContext(), data, 0);
    }
}
