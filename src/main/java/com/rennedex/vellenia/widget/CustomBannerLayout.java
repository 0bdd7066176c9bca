/*
 * Wraps a Banner carousel in a container that hides itself when there is nothing to show.
 * setBannerData takes a list response, then configures and starts the carousel with its items.
 * Clicks are routed to an optional OnBannerListener together with the clicked BannerVO. onStart
 * and onStop pause and resume automatic paging and are meant to be called from the host's
 * lifecycle.
 */
package com.rennedex.vellenia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.base.network.BaseListResponse;
import com.rennedex.vellenia.home.entities.resp.BannerVO;
import com.rennedex.vellenia.utils.BannerLoader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * DESCRIBE：轮播view
 */
public class CustomBannerLayout extends BaseView {
    Banner mBanner;
    RelativeLayout mRlBanner;
    private OnBannerListener listener;

    public CustomBannerLayout(Context context) {
        this(context, null);
    }

    public CustomBannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomBannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * The response itself must be non-null. A null or empty item list hides the whole banner area
     * and leaves the carousel untouched.
     */
    public void setBannerData(BaseListResponse<BannerVO> bannerListResponse) {
        final List<BannerVO> banners = bannerListResponse.getItems();

        if (banners == null || banners.size() == 0) {
            mRlBanner.setVisibility(GONE);
            return;
        }
        mRlBanner.setVisibility(VISIBLE);
        mBanner.isAutoPlay(true);
        ArrayList<String> bannerTitle = new ArrayList<>();
        // Each title entry is the item's image URL, kept in list order.
        for (BannerVO bannerVO : banners) {
            bannerTitle.add(bannerVO.getImgUrl());
        }
        mBanner.setBannerTitles(bannerTitle);
        //设置banner样式
        mBanner.setBannerStyle(1);
        //设置指示器位置
        mBanner.setIndicatorGravity(6);
        //设置图片加载器
        mBanner.setImageLoader(new BannerLoader());
        mBanner.update(banners);
        mBanner.setImages(banners);
        if (banners.size() == 0) {
            return;
        }
        mBanner.start();
        // The wrapper reads the listener field at click time, so setOnBannerListener may be called
        // before or after this method. The position indexes the list captured by this call.
        mBanner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (listener != null)
                    listener.OnBannerClick(position, banners.get(position));
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.banner_layout;
    }


    /**
     * Stores the click callback and returns the Banner instance, not this layout.
     */
    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this.mBanner;
    }

    private void initView() {

    }

    //设置监听
    public interface OnBannerListener {
        void OnBannerClick(int position, BannerVO bannerVO);
    }

    /**
     * Both lifecycle methods skip the call while mBanner is unset, so calling them before binding
     * is harmless.
     */
    public void onStart() {
        if (mBanner != null) {
            mBanner.startAutoPlay();
        }
    }

    public void onStop() {
        if (mBanner != null) {
            mBanner.stopAutoPlay();
        }
    }

}
