/*
 * Renders a chat row for text messages with a right or left layout chosen by mSelf. updateUI adds
 * the message text, passed through EaseSmileUtils.getSmiledText, to the shared avatar, time and
 * status setup.
 */
package com.rennedex.vellenia.home.wighets.chat;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hyphenate.chat.EMTextMessageBody;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.chat.utils.EaseSmileUtils;

public class ChatTextCell extends ChatView {

    TextView mContent;

    public ChatTextCell(Context context, boolean self) {
        super(context);
        // Set before inflating, because getLayoutId depends on it.
        mSelf = self;

        View view = View.inflate(getContext(), getLayoutId(), this);
        ButterKnife.bind(this, view);
    }

    protected int getLayoutId() {
        return mSelf ? R.layout.cell_chat_text_right : R.layout.cell_chat_text_left;
    }

    @Override
    protected void updateUI() {
        super.updateUI();
        EMTextMessageBody body = (EMTextMessageBody) mMessage.getBody();
        mContent.setText(EaseSmileUtils.getSmiledText(getContext(), body.getMessage()));
    }
}
