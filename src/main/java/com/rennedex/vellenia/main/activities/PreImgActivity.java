/*
 * Full-screen image viewer. The caller passes a JSON list of PicVO and a start index, and the list
 * is parsed into mData behind an ImageScaleAdapter in a ViewPager. A label shows the current
 * 1-based page over the total, and the page listener keeps it in step as the user swipes.
 */
package com.rennedex.vellenia.main.activities;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseActivity;
import com.rennedex.vellenia.main.adapters.ImageScaleAdapter;
import com.rennedex.vellenia.team.entity.PicVO;

import java.util.ArrayList;
import java.util.List;

public class PreImgActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    ViewPager viewPager;

    ImageView back;

    TextView numShow;

    private ArrayList<PicVO> mData;
    private ImageScaleAdapter mAdapter;

    private String mJsonData;

    private int mPosition = 0;
    private int mTotal    = 0;

    public static void start(Context c, String data, int position) {
        Intent intent = new Intent(c, PreImgActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("position", position);
        c.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pic_layout;
    }


    @Override
    protected void initData() {
        super.initData();
        mData = new ArrayList<>();
        // The adapter wraps mData before it is filled; this works because items go into the same
        // list before the pager gets the adapter.
        mAdapter = new ImageScaleAdapter(this, mData);
        mJsonData = getIntent().getStringExtra("data");
        mData.addAll(new Gson().fromJson(mJsonData, new TypeToken<List<PicVO>>() {
        }.getType()));

        mPosition = getIntent().getIntExtra("position", 0);
        mTotal = mData.size();
        // Shown 1-based: start index 2 of 5 pictures reads 3/5.
        numShow.setText((mPosition + 1) + "/" + mTotal);
        // The adapter must be set before setCurrentItem, otherwise the jump to the start index has
        // no pages to move to.
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(mPosition);
    }

    @Override
    protected void initListener() {
        super.initListener();

        back.setOnClickListener(this::onBack);
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        numShow.setText((i + 1) + "/" + mTotal);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
