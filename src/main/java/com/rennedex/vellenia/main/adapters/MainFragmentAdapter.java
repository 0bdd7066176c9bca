/*
 * Adds no behaviour; it passes the fragment list to BaseFragmentAdapter without titles, unlike
 * IndicatorPageAdapter.
 */
package com.rennedex.vellenia.main.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.rennedex.vellenia.base.BaseFragmentAdapter;

import java.util.List;

/**
 * Pages of the main screen's tabs.
 */
public class MainFragmentAdapter extends BaseFragmentAdapter {

    public MainFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm, fragments);
    }
}
