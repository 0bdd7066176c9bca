/*
 * Displays one notification. start serializes the NotificationVO to JSON under the "data" extra.
 * initData parses it back into mNotificationVO, and initView fills the title and creation time and
 * renders the content as HTML in the WebView.
 */
package com.rennedex.vellenia.home.activities;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.TextView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.home.entities.resp.NotificationVO;

/**
 * 通知详情
 */

public class NoticeDetailActivity extends BaseActivity {
	
	TextView mTvTitleView;
	TextView mTvTimeView;
	WebView mWvContentView;
	
	/**
	 * Set in initData and read in initView, so initView depends on initData having already parsed
	 * the extra.
	 */
	private NotificationVO mNotificationVO;
	
	public static void start(Context context, NotificationVO messageVO) {
		Intent intent = new Intent(context, NoticeDetailActivity.class);
		intent.putExtra("data", messageVO.toJson());
		context.startActivity(intent);
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_notice_detail;
	}
	
	@Override
	protected void initData() {
		super.initData();
		
		String data = getIntent().getStringExtra("data");

		mNotificationVO = NotificationVO.fromJson(data);
		
	}
	
	@Override
	protected void initView() {
		super.initView();
		
		mTvTitleView.setText(mNotificationVO.getTitle());
		
		mTvTimeView.setText(mNotificationVO.getCreateTime());

		// fall back to the plain text content wrapped in a paragraph
		String content = mNotificationVO.getContent();
		if (TextUtils.isEmpty(content)) {
			// Example: empty HTML content with text content "Meeting moved" renders as "<p>Meeting
			// moved</p>".
			content = "<p>" + mNotificationVO.getTextContent() + "</p>";
		}

		// A null base URL and history URL load the string directly as UTF-8 HTML, with no page
		// origin attached.
		mWvContentView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
	}
	
}
