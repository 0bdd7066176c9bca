/*
 * A full-screen popup built from a layout the caller supplies. create makes a new instance, stores
 * it in the static mInstance, inflates the layout and binds its views. show, setMsg and setPadding
 * then act on it, and cancel dismisses it and notifies the optional CallBack.
 */
package com.rennedex.vellenia.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennedex.vellenia.utils.PhoneHelper;

public class NoticePop extends PopupWindow{

    private View mContentView;
    /**
     * Replaced by each create call; show displays this instance, not the receiver.
     */
    private static NoticePop mInstance;
    private CallBack callBack;
    public static NoticePop create(Context mContext, int id) {
        mInstance = null;
        mInstance = new NoticePop(mContext);
        mInstance.init(mContext,id);
        return mInstance;
    }

    public void show(View view) {
        // Centred in the window that view belongs to.
        mInstance.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    public NoticePop(Context context){
        super(context);
    }

    TextView mTvMes;

    Button mBtnCancle;

    public void setMsg(String msg){
        // Null until init binds the layout, so on a popup made with the constructor alone this
        // does nothing.
        if (mTvMes!=null){
            mTvMes.setText(msg);
        }
    }

    private void init(Context context, int id){
        mContentView  = View.inflate(context, id, null);
        // Binds mInstance, which create has just set to this popup.
        ButterKnife.bind(mInstance,mContentView);

        //设置弹出窗体的布局
        this.setContentView(mContentView);
        this.setBackgroundDrawable(null);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // Lets the window extend beyond the screen bounds; the bottom padding lifts the content by
        // the navigation bar height.
        this.setClippingEnabled(false);
        mContentView.setPadding(0,0,0,PhoneHelper.getNavHeight(context));
    }

    public void cancel(){
        dismiss();
        // Dismisses first and then notifies, so the callback runs after the popup is closed.
        if (callBack != null){
            callBack.click();
        }

    }

    public void setPadding(int padding){
        //padding为0时使用底部导航栏的高度
        if (padding == 0) padding += PhoneHelper.getNavHeight(mContentView.getContext());
        mContentView.setPadding(0, 0, 0, padding);
    }

    public void setCallBack(CallBack callback) {
        this.callBack = callback;
    }

    public interface CallBack{
        void click();
    }
}
