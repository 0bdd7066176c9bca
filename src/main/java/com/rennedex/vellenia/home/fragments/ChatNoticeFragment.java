/*
 * Shows the conversations held by the EMClient chat manager as a list and opens a chat with the
 * clicked row's user. initConversations copies the client's conversation map into the map and key
 * list that the adapter was built on, notifies the adapter, then runs onComplete to show or hide
 * the empty state. It runs on first load, pull-to-refresh, error-view taps and each EMMessage
 * posted on the event bus. The fragment registers with the bus in onCreate and unregisters in
 * onDestroy.
 */
package com.rennedex.vellenia.home.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseFragment;
import com.rennedex.vellenia.home.adapter.ConversationAdapter;
import com.rennedex.vellenia.main.CustomThrowable;
import com.rennedex.vellenia.main.activities.ChatActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：消息
 */

public class ChatNoticeFragment extends BaseFragment {

    ListView mListView;

    /**
     * Shared with the adapter by reference, so initConversations clears and refills these in place
     * instead of replacing them.
     */
    private Map<String, EMConversation> mData;
    private List<String> mUsers;

    private ConversationAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_list;
    }

    @Override
    protected void initData() {
        super.initData();

        mData = new HashMap<>();
        mUsers = new ArrayList<>();

        mAdapter = new ConversationAdapter(mData, mUsers, getActivity());

        initConversations();

    }

    @Override
    protected void initView() {
        super.initView();
        mListView.setAdapter(mAdapter);
    }

    public void OnItemClicked(int position) {
        ChatActivity.start(getActivity(), mAdapter.getUserId(position));
    }

    private void initConversations() {
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        mUsers.clear();
        mData.clear();
        // Row order follows the key set of the map the chat client returns.
        mUsers.addAll(conversations.keySet());
        mData.putAll(conversations);
        mAdapter.notifyDataSetChanged();

        onComplete();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // An empty conversation map shows the error view with code 2 and a no-data message;
        // otherwise the error view is hidden.
        if (mData.size() == 0) {
            showError(new CustomThrowable(2, "暂无数据"));
        } else {
            hideError();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        initConversations();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // There is no paging: every conversation is loaded at once, so load-more just finishes
        // after 500 ms.
        refreshLayout.finishLoadMore(500);
    }

    @Override
    protected void onErrorViewClick(View v) {
        super.onErrorViewClick(v);
        initConversations();
    }

    // 刷新数据
    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessage(EMMessage message) {
        //收到消息
        initConversations();
    }

}
