/*
 * Feeds a list of EaseEmojicon to BaseAdapter through a delegate: buildView makes the cell and
 * bindViewData gives it the emoji at that position.
 */
package com.rennedex.vellenia.chat.adapters;

import android.content.Context;
import android.view.View;

import com.rennedex.vellenia.base.BaseAdapter;
import com.rennedex.vellenia.chat.entities.EaseEmojicon;
import com.rennedex.vellenia.chat.widget.EmojiCell;

import java.util.List;

/**
 * Adapter of the chat screen's emoji grid: one EmojiCell per emoji, in list order.
 */
public class EmojiAdapter extends BaseAdapter<EaseEmojicon> {

    public EmojiAdapter(final Context context, List<EaseEmojicon> data) {
        super(data, new BaseAdapter.Delegate<EaseEmojicon>() {
            @Override
            public View buildView(int position) {
                // A new EmojiCell for every position, whatever the position is; bindViewData casts
                // the view back to EmojiCell, so this must keep returning one.
                return new EmojiCell(context);
            }

            @Override
            public void bindViewData(int position, EaseEmojicon data, View view) {
                ((EmojiCell) view).setData(data);
            }
        });
    }
}
