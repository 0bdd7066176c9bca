/*
 * A BaseView that inflates cell_emoji; setData sets its TextView to the emoji code passed through
 * EaseSmileUtils, so the code is shown as its image.
 */
package com.rennedex.vellenia.chat.widget;

import android.content.Context;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.chat.entities.EaseEmojicon;
import com.rennedex.vellenia.chat.utils.EaseSmileUtils;

/**
 * One square of the chat emoji grid: the emoji's code drawn as its image.
 */
public class EmojiCell extends BaseView {

    /**
     * Package-private so that EmojiCell$$ViewBinder can assign it; it is null before binding and
     * after unbind.
     */
    TextView mContent;

    public EmojiCell(Context context) {
        super(context);
    }

    public void setData(EaseEmojicon emojicon) {
        // emojicon must not be null; a null text code gives an empty cell.
        mContent.setText(EaseSmileUtils.getSmiledText(getContext(), emojicon.getEmojiText()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cell_emoji;
    }
}
