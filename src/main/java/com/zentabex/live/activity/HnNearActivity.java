/*
 * Shows the nearby list as the only page of a ViewPager under a sliding tab strip. The base title
 * bar is hidden, so the layout's own back button closes the screen.
 */
package com.zentabex.live.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.hn.library.tab.SlidingTabLayout;
import com.zentabex.live.R;
import com.zentabex.live.adapter.HnBillPagerAdapter;
import com.zentabex.live.fragment.near.HnNearListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近：the anchors near the user.
 */
public class HnNearActivity extends BaseActivity {

    @BindView(R.id.mTab)
    SlidingTabLayout mTab;
    @BindView(R.id.mVp)
    ViewPager mVp;

    @Override
    public int getContentViewId() {
        return R.layout.activity_near;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // The layout draws its own header, including mIbBack.
        setShowTitleBar(false);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(HnNearListFragment.newInstance());
        // The adapter and the tab strip share this array, so page titles match the fragments one
        // for one.
        String[] titles = {"附近"};
        mVp.setAdapter(new HnBillPagerAdapter(getSupportFragmentManager(), fragments, titles));
        mTab.setViewPager(mVp, titles);
    }

    /**
     * Left empty: the list fragment handles any loading itself.
     */
    @Override
    public void getInitData() {
    }

    @OnClick(R.id.mIbBack)
    public void onViewClicked() {
        finish();
    }
}
