/*
 * Adds no behaviour of its own; the constructor passes the fragment list and the title array on to
 * BaseFragmentAdapter.
 */
package com.rennedex.vellenia.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.rennedex.vellenia.base.BaseFragmentAdapter;

import java.util.List;

/**
 * Fragment pages whose titles label the tabs of a SlidingTabLayout or TabLayout.
 */
public class IndicatorPageAdapter extends BaseFragmentAdapter {

    public IndicatorPageAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
        super(fm, fragments, titles);
    }
}
