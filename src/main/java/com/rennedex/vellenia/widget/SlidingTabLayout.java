/*
 * Adds fonts on top of the library's selection styling. The two Typefaces are loaded once from
 * assets and kept in fields. The overridden updateTabSelection reapplies them after the parent has
 * restyled the tabs, so any call to it, whether from the library or from setTabTextFontFamily,
 * ends with the fonts in place.
 */
package com.rennedex.vellenia.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The flyco sliding tab strip with one more style: separate asset fonts for the selected and the
 * unselected tab titles. The fonts may be set before or after setViewPager; tabs built later pick
 * them up too.
 */
public class SlidingTabLayout extends com.flyco.tablayout.SlidingTabLayout {

    private Typeface mSelectedTypeface;
    private Typeface mNormalTypeface;

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both arguments are asset paths such as "fonts/HuipuRegular.ttf".
     */
    public void setTabTextFontFamily(String selectedFontAsset, String normalFontAsset) {
        // createFromAsset throws when the asset path does not exist, leaving the earlier fonts
        // unchanged.
        mSelectedTypeface = Typeface.createFromAsset(getContext().getAssets(), selectedFontAsset);
        mNormalTypeface = Typeface.createFromAsset(getContext().getAssets(), normalFontAsset);
        // Restyles the tabs at once. With a pager bound, the pager's current page counts as
        // selected; without one, the library's mCurrentTab does.
        updateTabSelection(mViewPager != null ? mViewPager.getCurrentItem() : mCurrentTab);
    }

    @Override
    protected void updateTabSelection(int position) {
        super.updateTabSelection(position);
        // Until fonts have been set, the tabs keep whatever the parent gave them.
        if (mSelectedTypeface == null) {
            return;
        }
        for (int i = 0; i < getTabCount(); i++) {
            TextView tab = getTitleView(i);
            // For example, with three tabs and position 1, tab 1 gets the selected font and tabs 0
            // and 2 get the normal one.
            tab.setTypeface(i == position ? mSelectedTypeface : mNormalTypeface);
        }
    }
}
