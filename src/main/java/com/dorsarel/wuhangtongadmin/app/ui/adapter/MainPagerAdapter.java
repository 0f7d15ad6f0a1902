/*
 * Supplies a ViewPager with pages from a fixed fragment list, resuming only the page on screen.
 */
package com.dorsarel.wuhangtongadmin.app.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MainPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;

    public MainPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // A null list or an out-of-range position yields a new empty Fragment instead of throwing,
        // so a bad index shows a blank page.
        return (mFragments == null || position < 0 || position >= mFragments.size()) ?
                new Fragment() : mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

}
