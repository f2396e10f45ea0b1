/*
 * Feeds a tabbed pager from two caller-supplied collections indexed in parallel: fragments and
 * titles by position. The page count comes from the fragment list, so the title array must be at
 * least as long.
 */
package com.zentabex.live.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of a tabbed screen: one fragment a tab, with the tab's title.
 */
public class HnBillPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;
    private final String[] mTitles;

    public HnBillPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        // With this behavior, only the page on screen reaches the resumed state; the others stop
        // at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
        mTitles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance; `FragmentPagerAdapter` asks for it only when no fragment
        // for that position is already attached to the manager.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
