/*
 * Builds a tab host for the home screen with a single 热门 page holding HnHomeChildFragment, plus
 * three header icons that each start an activity: search, the platform list and the nearby list.
 */
package com.zentabex.live.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseFragment;
import com.hn.library.tab.SlidingTabLayout;
import com.zentabex.live.R;
import com.zentabex.live.activity.HnHomeSearchActivity;
import com.zentabex.live.activity.HnNearActivity;
import com.zentabex.live.activity.HnPlatformListActivity;
import com.zentabex.live.adapter.HnBillPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The old home tab: its pages in tabs (the home page), search on the left, the rankings on the
 * right and the nearby anchors from the tab icon.
 */
public class HnHomeLiveFragment extends BaseFragment {

    @BindView(R.id.home_viewpager)
    ViewPager mHomeViewpager;
    @BindView(R.id.mIvLeft)
    ImageView mIvLeft;
    @BindView(R.id.mIvRight)
    ImageView mIvRight;
    @BindView(R.id.rl_title)
    LinearLayout mRlTitle;
    @BindView(R.id.mSlidTab)
    SlidingTabLayout mSlidTab;

    @Override
    public int getContentViewId() {
        return R.layout.home_fragment;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The pages are child fragments of this one, which is why the adapter gets
        // getChildFragmentManager().
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(HnHomeChildFragment.getInstance());
        // One title per page, in the same order as the fragments list.
        String[] titles = {"热门"};
        mHomeViewpager.setAdapter(new HnBillPagerAdapter(getChildFragmentManager(), fragments, titles));
        mSlidTab.setViewPager(mHomeViewpager, titles);
    }

    @Override
    protected void initData() {
    }

    /**
     * mIvTab has no field, but ButterKnife still binds its click by id here.
     */
    @OnClick({R.id.mIvRight, R.id.mIvLeft, R.id.mIvTab})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mIvLeft:
                startActivity(new Intent(mActivity, HnHomeSearchActivity.class));
                break;
            case R.id.mIvRight:
                startActivity(new Intent(mActivity, HnPlatformListActivity.class));
                break;
            case R.id.mIvTab:
                startActivity(new Intent(mActivity, HnNearActivity.class));
                break;
            default:
                break;
        }
    }
}
