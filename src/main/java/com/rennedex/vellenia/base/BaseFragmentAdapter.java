/*
 * Serves ViewPager pages from a caller-owned list of fragments, with the page count equal to the
 * list size. The String array constructor wraps the array in a list, or passes null. getPageTitle
 * then reads that list by position.
 */
package com.rennedex.vellenia.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * ViewPager adapter over a fixed list of fragments, with optional page titles for the tab
 * indicators.
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {

    protected List<? extends Fragment> mFragments;
    protected List<String> mTitles;

    public BaseFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    public BaseFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
        // Arrays.asList gives a fixed-size view backed by the array, so later writes to the array
        // change the titles.
        this(fm, fragments, titles == null ? null : Arrays.asList(titles));
    }

    public BaseFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        this.mFragments = fragments;
        this.mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the list's own instance for the position. Creating and caching the fragment is
        // left to FragmentPagerAdapter.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    /**
     * Null when the adapter was built without titles.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // With titles, the list needs an entry for every fragment position, or this call fails
        // with an index error.
        return mTitles == null ? null : mTitles.get(position);
    }
}
