// Stand-in for Banner 1.4 (com.youth.banner.Banner).
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Endless image carousel. Each item of setImages is shown through the ImageLoader; with more
 * than one item the pages loop and, if auto-play is on, advance every two seconds (paused while
 * touched). Banner styles: 0 none, 1 dots, 2 number "i/n", 3 number and title, 4 and 5 dots and
 * title. Indicator gravity (for the dots): 5 left, 6 center, 7 right.
 */
public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {
    private static final int STYLE_CIRCLE = 1;
    private static final int STYLE_NUM = 2;
    private static final int STYLE_NUM_TITLE = 3;
    private static final int GRAVITY_LEFT = 5;
    private static final int GRAVITY_RIGHT = 7;
    /**
     * The interval is fixed: Banner 1.4 lets setDelayTime change it, and this stub has no such
     * setter.
     */
    private static final int DELAY_TIME = 2000;

    private final ViewPager mPager;
    private final LinearLayout mBar;
    private final TextView mTitleView;
    private final TextView mNumView;
    private final LinearLayout mDots;
    private List<Object> mImages = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private int mStyle = STYLE_CIRCLE;
    private int mIndicatorGravity = 6;
    private boolean mAutoPlay = true;
    private ImageLoader mImageLoader;
    private OnBannerListener mListener;
    private final Runnable mPlayTask = new Runnable() {
        @Override
        public void run() {
            if (mImages.size() > 1 && mAutoPlay) {
                mPager.setCurrentItem(mPager.getCurrentItem() + 1);
                postDelayed(this, DELAY_TIME);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        // XML attributes reach only FrameLayout; Banner 1.4's own attributes such as delay_time
        // and image_scale_type are not read, so pages are always centre-cropped and play every two
        // seconds.
        super(context, attrs);
        mPager = new ViewPager(context);
        mPager.addOnPageChangeListener(this);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mBar = new LinearLayout(context);
        mBar.setGravity(Gravity.CENTER_VERTICAL);
        mBar.setPadding(dp(10), dp(6), dp(10), dp(6));
        addView(mBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.WHITE);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitleView.setSingleLine();
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mBar.addView(mTitleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mNumView = new TextView(context);
        mNumView.setTextColor(Color.WHITE);
        mNumView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mNumView.setPadding(dp(8), dp(2), dp(8), dp(2));
        mBar.addView(mNumView);
        mDots = new LinearLayout(context);
        mBar.addView(mDots);
    }

    public Banner setImages(List<?> images) {
        mImages = new ArrayList<>(images);
        return this;
    }

    public Banner setBannerTitles(List<String> titles) {
        mTitles = new ArrayList<>(titles);
        return this;
    }

    public Banner setBannerStyle(int style) {
        mStyle = style;
        return this;
    }

    public Banner setIndicatorGravity(int gravity) {
        mIndicatorGravity = gravity;
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    /** Replaces the images and shows them from the first one. */
    public void update(List<?> images) {
        setImages(images);
        start();
    }

    /** Builds the pages and the indicator for the current settings; call after the setters. */
    public Banner start() {
        boolean hasTitle = mStyle >= STYLE_NUM_TITLE && !mTitles.isEmpty();
        mTitleView.setVisibility(hasTitle ? VISIBLE : GONE);
        mNumView.setVisibility(mStyle == STYLE_NUM || mStyle == STYLE_NUM_TITLE ? VISIBLE : GONE);
        // Styles 4 and 5 get the same layout here, whereas Banner 1.4 gives style 5 its own layout
        // with the dots inside the title bar.
        boolean dots = mStyle != STYLE_NUM && mStyle != STYLE_NUM_TITLE && mStyle > 0;
        mDots.setVisibility(dots ? VISIBLE : GONE);
        mBar.setBackgroundColor(hasTitle ? 0x44000000 : Color.TRANSPARENT);
        if (mNumView.getVisibility() == VISIBLE && !hasTitle) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(0x66000000);
            background.setCornerRadius(dp(12));
            mNumView.setBackground(background);
        } else {
            mNumView.setBackground(null);
        }
        if (hasTitle || mStyle == STYLE_NUM) {
            mBar.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        } else if (mIndicatorGravity == GRAVITY_LEFT) {
            mBar.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        } else if (mIndicatorGravity == GRAVITY_RIGHT) {
            mBar.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        } else {
            mBar.setGravity(Gravity.CENTER);
        }
        mDots.removeAllViews();
        for (int i = 0; i < mImages.size(); i++) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(8), dp(8));
            lp.leftMargin = lp.rightMargin = dp(4);
            mDots.addView(new View(getContext()), lp);
        }
        mPager.setAdapter(new BannerAdapter());
        if (mImages.size() > 1) {
            mPager.setCurrentItem(1, false);
        }
        showPosition(0);
        if (mAutoPlay) {
            startAutoPlay();
        }
        return this;
    }

    public void startAutoPlay() {
        removeCallbacks(mPlayTask);
        postDelayed(mPlayTask, DELAY_TIME);
    }

    public void stopAutoPlay() {
        removeCallbacks(mPlayTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mAutoPlay) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                stopAutoPlay();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                startAutoPlay();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    /** With looping, page 0 repeats the last item and page n+1 the first one. */
    private int toRealPosition(int page) {
        int count = mImages.size();
        if (count <= 1) {
            return page;
        }
        return (page - 1 + count) % count;
    }

    private void showPosition(int position) {
        int count = mImages.size();
        mNumView.setText(count == 0 ? "" : (position + 1) + "/" + count);
        mTitleView.setText(position < mTitles.size() ? mTitles.get(position) : "");
        for (int i = 0; i < mDots.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
            mDots.getChildAt(i).setBackground(dot);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        showPosition(toRealPosition(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        int count = mImages.size();
        if (count <= 1 || state == ViewPager.SCROLL_STATE_SETTLING) {
            return;
        }
        // Jumps from a repeated edge page to the same item in the middle, so the loop never ends.
        int current = mPager.getCurrentItem();
        if (current == 0) {
            mPager.setCurrentItem(count, false);
        } else if (current == count + 1) {
            mPager.setCurrentItem(1, false);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            int count = mImages.size();
            return count > 1 ? count + 2 : count;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int page) {
            int position = toRealPosition(page);
            ImageView imageView = mImageLoader != null ? mImageLoader.createImageView(getContext()) : new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (mImageLoader != null) {
                mImageLoader.displayImage(getContext(), mImages.get(position), imageView);
            }
            imageView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.OnBannerClick(position);
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
