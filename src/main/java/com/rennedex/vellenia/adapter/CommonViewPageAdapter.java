/*
 * Passes fragments and titles straight to BaseFragmentAdapter, which wraps the title array in a
 * list; a null array means no page titles.
 */
package com.rennedex.vellenia.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.rennedex.vellenia.base.BaseFragmentAdapter;

import java.util.List;

/**
 * Fragment pages with titles.
 */
public class CommonViewPageAdapter extends BaseFragmentAdapter {

    public CommonViewPageAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
        super(fm, fragments, titles);
    }
}
