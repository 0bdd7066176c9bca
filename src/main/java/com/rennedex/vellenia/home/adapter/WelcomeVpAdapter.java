/*
 * Pages a fixed list of image views for the welcome screen, adding the view for a position to the
 * pager when it is needed and removing it when the pager drops that page.
 */
package com.rennedex.vellenia.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * 欢迎界面adapter
 */
public class WelcomeVpAdapter extends PagerAdapter {

    private ArrayList<ImageView> imageViews;

    public WelcomeVpAdapter(ArrayList<ImageView> imageViews){

        this.imageViews = imageViews;
    }

    @Override
    public int getCount() {
        return imageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(imageViews.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        container.addView(imageViews.get(position));
        // The view itself is the page key, which is why isViewFromObject can compare by identity.
        return imageViews.get(position);
    }
}
