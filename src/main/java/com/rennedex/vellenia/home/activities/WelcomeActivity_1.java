/*
 * Shows a full-screen pager of four welcome images with a row of dots that marks the current page.
 * On the last page the dots are hidden and a button appears that leaves the guide. onCreate binds
 * the views and records a value through UserData, then initData builds the pages, sets the adapter
 * and page listener, and adds the dots. Pages and dots both come from imgs, so they always have
 * the same count.
 */
package com.rennedex.vellenia.home.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.data.UserData;
import com.rennedex.vellenia.home.adapter.WelcomeVpAdapter;
import com.rennedex.vellenia.login.activities.LoginPwdActivity;
import com.rennedex.vellenia.main.activities.MainActivity;

import java.util.ArrayList;

public class WelcomeActivity_1 extends AppCompatActivity {

	@Bind(R.id.guide_ViewPager)
	ViewPager mGuideViewPager;
	@Bind(R.id.rl_tiyan)
	RelativeLayout mRrlTiyan;
	private ImageView[] dotViews;
	@Bind(R.id.dot_Layout)
	LinearLayout layout;

	private WelcomeVpAdapter guideVpAdapter;
	/**
	 * The array order sets the page order, and its length also fixes how many dots there are and
	 * which page counts as last.
	 */
	private static int[] imgs = {R.mipmap.image_welcome_1, R.mipmap.image_welcome_2,
			R.mipmap.image_welcome_3, R.mipmap.image_welcome_4};
	private ArrayList<ImageView> pageImages;

	public static void actionStart(Context context) {
		Intent starter = new Intent(context, WelcomeActivity_1.class);
		context.startActivity(starter);
	}

	@OnClick({R.id.rl_tiyan})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.rl_tiyan:
				// Pressing the button opens MainActivity if UserData reports a login, otherwise
				// LoginPwdActivity.
				intentStart();
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_welcome_1);
		ButterKnife.bind(this);
		//记录版本号
		UserData.getInstance().setversionCodePre(this, 50);

		initData();
	}

	private void initData() {
		initImages();

		guideVpAdapter = new WelcomeVpAdapter(pageImages);
		mGuideViewPager.setAdapter(guideVpAdapter);
		mGuideViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {

			}

			@Override
			public void onPageSelected(int i) {
				// With four images the last index is 3, so selecting page 3 shows the button and
				// hides the dots; pages 0 to 2 do the reverse.
				int length = imgs.length;
				if (i == length - 1) {
					mRrlTiyan.setVisibility(View.VISIBLE);
					layout.setVisibility(View.INVISIBLE);
				} else {
					mRrlTiyan.setVisibility(View.INVISIBLE);
					layout.setVisibility(View.VISIBLE);
				}
				// Marks only the dot at the selected index. For example, page 2 selects
				// dotViews[2] and clears the other three.
				for (int j = 0; j < length; j++) {
					if (i == j) {
						dotViews[j].setSelected(true);
					} else {
						dotViews[j].setSelected(false);
					}
				}
			}

			@Override
			public void onPageScrollStateChanged(int i) {

			}
		});
		// Runs after the listener is registered but within the same onCreate, so dotViews is
		// filled before any page change can reach the listener.
		initDots();
	}

	private void initImages() {
		// One LayoutParams object is shared by every page image.
		ViewPager.LayoutParams mParams = new ViewPager.LayoutParams();
		pageImages = new ArrayList<>();
		for (int i = 0; i < imgs.length; i++) {
			final ImageView imageView = new ImageView(this);
			imageView.setLayoutParams(mParams);
			imageView.setImageResource(imgs[i]);
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			pageImages.add(imageView);
		}
	}

	private void initDots() {
		// These sizes are in pixels, not dp: each dot is 30 by 30 with a 30 left margin and a 10
		// right margin.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(30, 30);
		params.setMargins(30, 0, 10, 0);
		dotViews = new ImageView[imgs.length];
		for (int i = 0; i < pageImages.size(); i++) {
			ImageView view = new ImageView(this);
			view.setLayoutParams(params);
			view.setImageResource(R.drawable.dotselector);
			// The first dot starts selected because the pager opens on page 0.
			if (i == 0) {
				view.setSelected(true);
			} else {
				view.setSelected(false);
			}
			dotViews[i] = view;
			layout.addView(view);
		}
	}

	private void intentStart() {
		if (UserData.getInstance().isLogin(this)) {
			MainActivity.start(this);
		} else {
			LoginPwdActivity.start(this);
		}

		// Finishing removes the guide, so pressing back on the next screen does not return here.
		finish();
	}
}
