/*
 * Chat list adapter that leaves row building to the project's BaseAdapter, but getView hands the
 * base class null instead of any recycled view.
 */
package com.rennedex.vellenia.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.rennedex.vellenia.base.BaseAdapter;

import java.util.List;

/**
 * 聊天列表适配器
 */
public class ChatMessageAdapter extends BaseAdapter {


    public ChatMessageAdapter(List data,Delegate delegate) {
        super(data, delegate);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return super.getView(position,null,parent);
    }
}
