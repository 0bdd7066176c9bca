/*
 * Shows why an identity-information audit was rejected. start passes the audit record as a JSON
 * string extra under "auditJson". initData parses it with Gson into a PersonInfoStatus and fills
 * the fixed title, the audit time and the rejection reason.
 */
package com.rennedex.vellenia.home.activities;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.entities.PersonInfoStatus;

/**
 * @descrip: 审核未通过页面
 */
public class MyInfoStatusDetailActivity extends BaseActivity {
	
	/**
	 * These three fields are filled by the generated view binder, not in this class.
	 */
	TextView mTvTitleView;
	TextView mTvTimeView;
	TextView mTvContent;
	
	public static void start(Context context, String auditJson) {
		Intent intent = new Intent(context, MyInfoStatusDetailActivity.class);
		intent.putExtra("auditJson", auditJson);
		context.startActivity(intent);
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_myinfo_status_detail;
	}
	
	@Override
	protected void initData() {
		super.initData();
		
		// init data
		String auditJson = getIntent().getStringExtra("auditJson");
		PersonInfoStatus personInfoStatus = new Gson().fromJson(auditJson, PersonInfoStatus.class);
		
		// Gson returns null for a null or empty JSON string, so a missing extra leaves the views
		// unfilled instead of throwing.
		if (personInfoStatus == null) return;
		
		
		mTvTitleView.setText("身份信息审核不通过");
		
		mTvTimeView.setText(personInfoStatus.getAuditTime());

		mTvContent.setText("不通过原因 : " + personInfoStatus.getRejectReasons());
		
	}
	
}
