/*
 * Decides whether the user counts as online, using one in-memory timestamp held by a singleton.
 * Direct active() calls and the scroll listeners that canScrollViewListener attaches across a view
 * tree refresh the timestamp. isActive first checks that the app is in the foreground and the user
 * is logged in, then compares the timestamp against a five-minute window. The timestamp is not
 * stored anywhere, so it starts at zero with each process.
 */
package com.rennedex.vellenia.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennedex.vellenia.data.UserData;

/**
 * 处理是否在线的类
 */
public class OnLineUtil {
    private static final String TAG = "OnLineUtil";

    private static final OnLineUtil ourInstance = new OnLineUtil();


    public static OnLineUtil getInstance() {
        return ourInstance;
    }

    private OnLineUtil() {}

    //最近一次活跃时间
    private long lastActiveTimeMillis;

    //是否在线
    public boolean isActive(Context context){
        if (UserUtil.isAppInBackground(context)){
            return  false;
        }

        if (!UserData.getInstance().isLogin(context)){
            return false;
        }

        // A timestamp that is still zero means nothing has been recorded yet, which counts as
        // online. So a freshly started, logged-in, foreground app reports online.
        if (lastActiveTimeMillis == 0){
            return true;
        }

        long dt = System.currentTimeMillis() - lastActiveTimeMillis;

        // Five minutes is 300000 ms. Activity 299999 ms ago still counts as online; 300000 ms ago
        // does not.
        if (dt >= 5 * 60 * 1000){
            return  false;
        }

        return true;
    }

    //激活
    public  void active(){
        // Any caller, scroll listener or otherwise, restarts the five-minute window here.
        lastActiveTimeMillis = System.currentTimeMillis();
    }

    /**
     * 给可以滑动的页面加监听
     */
    public void canScrollViewListener(View view) {
        // Walks the view tree depth-first and ignores null views. A ScrollView, RecyclerView or
        // ListView gets a listener and its own children are not visited. Any other ViewGroup is
        // searched child by child.
        if (view == null) {
            return;
        }

        // setOnScrollChangeListener replaces any listener already set on this ScrollView.
        if (view instanceof ScrollView) {
            ((ScrollView) view).setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    OnLineUtil.getInstance().active();
                }
            });
        }else if(view instanceof RecyclerView){
            ((RecyclerView) view).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // For a RecyclerView, only scroll-state changes count as activity, not each
                    // onScrolled step.
                    OnLineUtil.getInstance().active();
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        }
        else if(view instanceof ListView){
            ((ListView)view).setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView absListView, int i) {
                    OnLineUtil.getInstance().active();
                }

                @Override
                public void onScroll(AbsListView absListView, int i, int i1, int i2) {

                }
            });
        }

        else if (view instanceof ViewGroup) {
            int childCount = ((ViewGroup) view).getChildCount();
            for (int i = 0; i < childCount; i++) {
                canScrollViewListener(((ViewGroup) view).getChildAt(i));
            }
        }

    }


}
