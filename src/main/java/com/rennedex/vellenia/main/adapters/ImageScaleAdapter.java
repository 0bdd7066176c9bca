/*
 * Pages through a list of PicVO items, creating a fresh LargeImageView for each page. It remembers
 * whichever page the pager marks as primary so callers can reach the visible image.
 */
package com.rennedex.vellenia.main.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.rennedex.vellenia.team.entity.PicVO;
import com.rennedex.vellenia.widget.LargeImageView;

import java.util.ArrayList;

public class ImageScaleAdapter extends PagerAdapter{

    private ArrayList<PicVO> mData;
    private Context mContext;
    private LargeImageView current;
    public ImageScaleAdapter(Context context, ArrayList<PicVO> mData) {
        this.mData = mData;
        this.mContext = context;
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        LargeImageView view = new LargeImageView(mContext);
        container.addView(view);
        view.setData(mData.get(position));
        return view;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

       container.removeView((View) object);

    }
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // getCurrent returns null until the pager has set a primary item.
        if (object instanceof LargeImageView){
            current = (LargeImageView) object;
        }
    }
    public LargeImageView getCurrent(){
       return current;
    }
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and recreate every page on notifyDataSetChanged,
        // so changes to mData show up even when positions stay the same.
        return POSITION_NONE;
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so an identity comparison is
        // enough.
        return view == object;
    }

}
