/*
 * Shows a full-page load state made of an image picked by a numeric type and a tip message. It
 * starts as type 2 with an empty tip, and setType and setTip update the views at once. Touches are
 * intercepted, so nothing inside the page receives them.
 */
package com.rennedex.vellenia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;

public class LoadErrorView extends BaseView {

    private final static int[] IMGS = new int[]{
            R.mipmap.icon_load_failed,
            R.mipmap.icon_load_error,
            R.mipmap.icon_load_empty,
            R.mipmap.icon_load_empty,
    };


    ImageView mErrorImg;
    TextView  mErrorMsg;

    public String mTip = "";
    private int type = 2;

    public LoadErrorView(Context context) {
        this(context, null);
    }

    public LoadErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        mErrorMsg.setText(mTip);
        // Codes -1 and -2 share the first image, -3 uses the second and 2 the third; any other
        // code leaves the image already shown.
        switch (type) {
            case -1:
            case -2:
                mErrorImg.setImageResource(IMGS[0]);
                break;
            case -3:
                mErrorImg.setImageResource(IMGS[1]);
                break;
            case 2:
                mErrorImg.setImageResource(IMGS[2]);
                break;
        }
    }

    public void setType(int type) {
        this.type = type;
        initView();
    }

    public void setTip(String tip) {
        this.mTip = tip;
        mErrorMsg.setText(tip);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.load_error_page;
    }

    /**
     * Returning true sends every touch to this view's own onTouchEvent, so child views never get
     * events.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 拦截事件
        return true;
    }
}
