/*
 * Shows a swipeable welcome guide of full-screen images with a row of page dots. On the last page
 * it shows a button that leaves the guide for the main or login screen. onCreate first makes the
 * status bar transparent, then sets the layout and binds the views, records a value through
 * UserData, and builds the pages, the page listener and the dots. The pages, the dots and the
 * last-page test all read the same static imgs array, so its length sets the page count, the dot
 * count and which page counts as last.
 */
package com.rennedex.vellenia.home.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.data.UserData;
import com.rennedex.vellenia.home.adapter.WelcomeVpAdapter;
import com.rennedex.vellenia.login.activities.LoginPwdActivity;
import com.rennedex.vellenia.main.activities.MainActivity;

import java.util.ArrayList;

public class GuideActivity extends AppCompatActivity {

    private ArrayList<ImageView> pageImages;
    private WelcomeVpAdapter guideVpAdapter;
    ViewPager mGuideViewPager;
    LinearLayout layout;
    RelativeLayout mRrlTiyan;
    /**
     * Image resources for the guide pages, in display order.
     */
    private static int[] imgs = {R.mipmap.image_welcome_2, R.mipmap.image_welcome_3, R.mipmap.image_welcome_4};
    //定义底部的圆点

    private ImageView[] dotViews;
    /**
     * Launches the guide from any Context with no extras.
     */
    public static void actionStart(Context context) {

        final Intent intent = new Intent(context, GuideActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dive runs before setContentView, so the window is already drawing under a transparent
        // status bar when the layout is inflated.
        dive();
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        // Passes the fixed value 85 to UserData each time the guide is created.
        UserData.getInstance().setversionCodePre(this, 85);
        initData();
    }

    private void initData() {
        initImages();// 创建ViewPager的数据源

        guideVpAdapter = new WelcomeVpAdapter(pageImages); // ViewPager的数据适配器
        mGuideViewPager.setAdapter(guideVpAdapter); // 加载数据适配器
        // ViewPager滑动监听事件
        mGuideViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // With three images len is 3, so position 2 is the last page: the rl_tiyan button
                // becomes visible and the dot row is hidden. Positions 0 and 1 do the opposite.
                // INVISIBLE keeps the space each view takes up, so the layout does not shift
                // between pages.
                int len = imgs.length;
                if (position == len - 1) {
                    mRrlTiyan.setVisibility(View.VISIBLE);
                    layout.setVisibility(View.INVISIBLE);
                } else {
                    mRrlTiyan.setVisibility(View.INVISIBLE);
                    layout.setVisibility(View.VISIBLE);
                }
                // 切换底下的小圆点
                for (int i = 0; i < len; i++) {

                    // Only the dot at the current position ends up selected, and every other dot
                    // is cleared.
                    if (position == i) {
                        dotViews[i].setSelected(true);
                    } else {
                        dotViews[i].setSelected(false);
                    }

                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                    int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        initDots();
    }


    /**
     * On Lollipop and later, lays the content out behind the status bar and paints the bar fully
     * transparent. On older versions the window is left unchanged.
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect.
     */
    private void dive(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            WindowManager.LayoutParams localLayoutParams = window.getAttributes();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(0x00000000);
            window.setAttributes(localLayoutParams);
        }
    }
    /**
     * 创建ViewPager的数据源
     */
    private void initImages() {
        // Every page image shares one LayoutParams instance and is scaled with CENTER_CROP. Images
        // are added in imgs order, so list index equals page position.
        ViewPager.LayoutParams params = new ViewPager.LayoutParams();
        pageImages = new ArrayList<ImageView>();
        for (int i = 0; i < imgs.length; i++) {

            ImageView image = new ImageView(this);
            image.setLayoutParams(params);

            image.setImageResource(imgs[i]);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            pageImages.add(image);
        }
    }


    /**
     * 创建底部的圆点
     */
    private void initDots() {


        // These sizes are raw pixels, not dp: each dot is 30 by 30 with a 30-pixel left margin and
        // a 10-pixel right margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(30, 30);
        params.setMargins(30, 0, 10, 0);

        dotViews = new ImageView[imgs.length];
        // Dot i belongs to page i. Only the first dot starts selected, to match the ViewPager's
        // initial page 0, and the dots are appended to the bound layout in page order.
        for (int i = 0; i < pageImages.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(params);

            imageView.setImageResource(R.drawable.dotselector);
            if (i == 0) {
                imageView.setSelected(true);
            } else {
                imageView.setSelected(false);
            }
            dotViews[i] = imageView;

            layout.addView(imageView);
        }
    }
    /**
     * Chooses the next screen by login state, then finishes the guide so Back does not return to
     * it.
     */
    private void intentStart() {
        if (UserData.getInstance().isLogin(this)) {
            MainActivity.start(this);
        } else {
            LoginPwdActivity.start(this);
        }
        finish();
    }
    /**
     * Click target wired by the view binder. Only the rl_tiyan id is handled, and any other id
     * does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_tiyan:
                intentStart();
                break;
        }
    }
}
