/*
 * Pull-to-refresh header for SmartRefreshLayout that shows one image and spins it with a loaded
 * animation while a refresh runs. BaseView inflates loading_layout and binds mPic before this
 * constructor body loads the animation, so both exist once construction ends. The layout calls
 * onStartAnimator when refreshing starts and onFinish when it ends; the other callbacks are left
 * empty.
 */
package com.rennedex.vellenia.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.rennedex.vellenia.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class CustomRefreshHeader extends BaseView implements RefreshHeader {
    private Animation mAnimation;
    /**
     * Package-private so the view binder can assign it; it is null again after unbind.
     */
    ImageView mPic;
    public CustomRefreshHeader(Context context) {
        this(context, null);
    }

    public CustomRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Loaded only after super returns, because getLayoutId and view binding already ran inside
        // the BaseView constructor.
        mAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_anim);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.loading_layout;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public View getView() {
        return this;//真实的视图就是自己，不能返回null
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate keeps the header's height fixed and slides it into view as the content is
        // pulled.
        return SpinnerStyle.Translate;
    }//指定为平移，不能null

    /**
     * 尺寸定义初始化完成 ，会在 Header 正式显示之前被调用一次
     * 如果你想在你定义的 Header 中做一些参数（宽高度、颜色）的配置，可在此处配置，效果和手机配置一样
     *
     * @param kernel       RefreshKernel 核心功能（setSpinnerStyle 除外）
     * @param height       HeaderHeight 或 FooterHeight(高度包含了 Material Design 的空间)
     * @param extendHeight HeaderHeightExtend 或 FooterHeightExtend(扩展高度拉出时)
     */
    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {

    }

    /**
     * 视图可以随手指滚动，状态发生改变 ，会被频繁调用
     *
     * @param isDragging   是否正在拖动
     * @param percent      下拉或者上拉的百分比（下拉：[0，+∞]，上拉：[-∞，0]）
     * @param offset       下拉或者上拉偏移量（单位：像素）
     * @param height       HeaderHeight 或 FooterHeight(高度包含了 Material Design 的空间)
     * @param extendHeight HeaderHeightExtend 或 FooterHeightExtend(扩展高度拉出时)
     */
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight) {

    }

    /**
     * 手指释放时回调 ， 会被调用一次
     */
    @Override
    public void onReleased(RefreshLayout layout, int height, int extendHeight) {

    }

    /**
     * 刷新动画开始回调 2
     * 启动刷新时回调 ,执行一次
     */
    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int extendHeight) {
        // Starts the shared animation on the bound image; mPic must still be bound, so this must
        // not run after unbind.
        mPic.startAnimation(mAnimation);
    }

    /**
     * 刷新结束  3
     */
    @Override
    public int onFinish(RefreshLayout layout, boolean isSuccess) {
        // Cancelling stops the spin begun in onStartAnimator; returning 0 asks the layout to add
        // no delay before it closes the header.
        mAnimation.cancel();
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    /**
     * 刷新状态改变事件  1
     */
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }
}
