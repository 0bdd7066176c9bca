/*
 * Lists chat conversations from a map keyed by user id, with a separate user list fixing the row
 * order. Each row is a ChatCell given the user id at that position and the conversation looked up
 * under that id.
 */
package com.rennedex.vellenia.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMConversation;
import com.rennedex.vellenia.home.wighets.ChatCell;

import java.util.List;
import java.util.Map;

/**
 * 会话Adapter
 */
public class ConversationAdapter extends BaseAdapter {
    private Map<String, EMConversation> mData;
    private Context context;
    private List<String> mUsers;

    public ConversationAdapter(Map<String, EMConversation> list, List<String> users,Context context) {
        this.mData = list;
        this.context = context;
        this.mUsers = users;
    }

    @Override
    public int getCount() {
        // The row count comes from the map while rows are read from mUsers, so both must hold the
        // same users.
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mUsers.get(position);
    }

    public String getUserId(int position) {
        return mUsers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChatCell cell = (ChatCell) convertView;
        if (cell == null) {
            cell = new ChatCell(context);
        }
        // A user with no entry in the map gets a null conversation.
        cell.setData(mUsers.get(position), mData.get(getUserId(position)));
        return cell;
    }
}
