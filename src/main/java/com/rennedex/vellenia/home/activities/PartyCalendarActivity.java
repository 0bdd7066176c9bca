/*
 * Shows party-building work content for a chosen year, broken down by year, quarter and month.
 * initData starts loading the year list, and initView gathers the year label and every quarter and
 * month tile into mTextViews. When the years arrive, onYears picks the current calendar year, or
 * the first entry if it is absent, and onSelected records that year and requests its
 * CalendarInfoVO. onResult stores the data and simulates a tap on the year label. onClick
 * highlights the tapped tile and shows the content for its position.
 */
package com.rennedex.vellenia.home.activities;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.base.network.NetworkManager;
import com.rennedex.vellenia.home.entities.resp.CalendarInfoVO;
import com.rennedex.vellenia.widget.WheelPickerPop;
import com.rennedex.vellenia.widget.imageutils.Utils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @descrip: 党建进度
 */
public class PartyCalendarActivity extends BaseActivity implements View.OnClickListener, WheelPickerPop.SelectListener {
	
	TextView mYear;
	FlexboxLayout mQuaters;
	FlexboxLayout mMonthBefore;
	FlexboxLayout mMonthAft;
	TextView mTvInfo;
	TextView mSelectedYear;
	TextView mTitle;
	
	/**
	 * Tiles in list order: the year label, then the children of mQuaters, mMonthBefore and
	 * mMonthAft in that order. onClick turns a tile's position into a content field, so the child
	 * order and counts in the layout must match its switch.
	 */
	private List<TextView> mTextViews;
	
	private WheelPickerPop mWheelPickerPop;
	private List<String> mYears;
	private CalendarInfoVO mCalendarInfoVO;
	/**
	 * Year string currently selected; loadData sends it as the "year" request parameter.
	 */
	private String mCurrent;
	
	public static void start(Context context) {
		Intent intent = new Intent(context, PartyCalendarActivity.class);
		context.startActivity(intent);
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_party_calendar;
	}
	
	@Override
	protected void initData() {
		super.initData();
		mTextViews = new ArrayList<>();
		loadYears();
	}
	
	@Override
	protected void initView() {
		super.initView();
		
		mWheelPickerPop = WheelPickerPop.create(this);

		mTextViews.add(mYear);
		// Each flexbox child is cast to TextView, so any other kind of child there throws
		// ClassCastException.
		for (int i = 0; i < mQuaters.getChildCount(); i++) {
			mTextViews.add((TextView) mQuaters.getChildAt(i));
		}

		for (int i = 0; i < mMonthBefore.getChildCount(); i++) {
			mTextViews.add((TextView) mMonthBefore.getChildAt(i));
		}
		for (int i = 0; i < mMonthAft.getChildCount(); i++) {
			mTextViews.add((TextView) mMonthAft.getChildAt(i));
		}
	}
	
	@Override
	protected void initListener() {
		super.initListener();
		mWheelPickerPop.setListener(this);
		
		// Every tile, the year label included, reports its taps to onClick.
		for (int i = 0; i < mTextViews.size(); i++) {
			mTextViews.get(i).setOnClickListener(this);
		}
		
	}
	
	public void onSelectYear(View v) {
		mWheelPickerPop.show(v.getRootView());
	}
	
	public void onBackPressed(View view) {
		
		onBack(view);
	}
	
	@Override
	public void onClick(View v) {
		
		// Restyling runs before the data check, so a tap still moves the highlight even when no
		// year data has loaded.
		for (int i = 0; i < mTextViews.size(); i++) {
			TextView textView = mTextViews.get(i);
			if (textView == v) {
				textView.setBackgroundResource(R.drawable.shape_red_4);
				textView.setTextColor(getResources().getColor(R.color.white));
			} else {
				textView.setBackgroundResource(R.drawable.shape_ebebeb_4);
				textView.setTextColor(getResources().getColor(R.color.black));
			}
		}

		if (mCalendarInfoVO == null) return;

		// index order: year, 4 quarters, 12 months
		String content = "";
		// Example: with 4 quarter tiles, the first child of mMonthBefore sits at index 5 and shows
		// getMonth1. A view not in the list gives -1, matches no case, and leaves content empty.
		int index = mTextViews.indexOf(v);
		switch (index) {
			case 0:
				content = mCalendarInfoVO.getYearContent();
				break;
			case 1:
				content = mCalendarInfoVO.getQuarter1();
				break;
			case 2:
				content = mCalendarInfoVO.getQuarter2();
				break;
			case 3:
				content = mCalendarInfoVO.getQuarter3();
				break;
			case 4:
				content = mCalendarInfoVO.getQuarter4();
				break;
			case 5:
				content = mCalendarInfoVO.getMonth1();
				break;
			case 6:
				content = mCalendarInfoVO.getMonth2();
				break;
			case 7:
				content = mCalendarInfoVO.getMonth3();
				break;
			case 8:
				content = mCalendarInfoVO.getMonth4();
				break;
			case 9:
				content = mCalendarInfoVO.getMonth5();
				break;
			case 10:
				content = mCalendarInfoVO.getMonth6();
				break;
			case 11:
				content = mCalendarInfoVO.getMonth7();
				break;
			case 12:
				content = mCalendarInfoVO.getMonth8();
				break;
			case 13:
				content = mCalendarInfoVO.getMonth9();
				break;
			case 14:
				content = mCalendarInfoVO.getMonth10();
				break;
			case 15:
				content = mCalendarInfoVO.getMonth11();
				break;
			case 16:
				content = mCalendarInfoVO.getMonth12();
				break;
		}

		// Empty or null content shows the "no content" placeholder instead.
		mTvInfo.setText(TextUtils.isEmpty(content) ? "暂无内容" : content);
	}

	/*
	  获取年份
	 */
	private void loadYears() {
		// The subscription is held in mDisposableContainer, as is the one created in loadData.
		mDisposableContainer.add(NetworkManager.getRequest()
				                         .getYears()
				                         .compose(t())
				                         .subscribe(this::onYears, this::onError, this::onComplete));
	}
	
	private void onYears(List<String> years) {
		mYears = years;
		mWheelPickerPop.setData(mYears);
		
		// The current calendar year as a decimal string, matched against the server's year
		// strings.
		String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
		
		int index = mYears.indexOf(year);
		if (index != -1) {
			// The second argument is not read by onSelected.
			onSelected(index, -1);
		} else {
			onSelected(0, -1);
		}

	}
	
	/*
	 加载年份工作数据
	 */
	private void loadData() {

		Map<String, String> map = new HashMap<>();
		map.put("year", mCurrent);

		Disposable disposable = NetworkManager.getRequest()
				.getCalendarInfo(map)
				.compose(t())
				.subscribe(this::onResult, this::onError);
		mDisposableContainer.add(disposable);
	}

	private void onResult(CalendarInfoVO calendarInfoVO) {
		mCalendarInfoVO = calendarInfoVO;
		// Passing the year label highlights it and shows the yearly summary, so each newly loaded
		// year opens on its year content.
		onClick(mTextViews.get(0));
	}

	/*
	  选择年度
	 */
	@Override
	public void onSelected(int year, int position) {
		
		// The parameter named year is an index into mYears, not a year value. An index at or past
		// the end is ignored, so an empty list selects nothing and sends no request.
		if (mYears != null && mYears.size() >= 0) {
			if (mYears.size() > year) {
				mCurrent = mYears.get(year);
				
				// All three labels display the same selected year string, each with its own
				// suffix.
				mYear.setText(Utils.format("%s年度", mCurrent));
				
				mSelectedYear.setText(Utils.format("%s年", mCurrent));
				mTitle.setText(Utils.format("%s年工作内容", mCurrent));
				loadData();
			}
		}
	}
	
}
