/*
 * Shows two rank list fragments in a ViewPager, earnings first and spending second. A radio group
 * and the pager are kept in step in both directions. Each tap on the period label moves to the
 * next of four periods and passes it to both fragments.
 */
package com.zentabex.live.activity;

import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hn.library.base.BaseActivity;
import com.zentabex.live.R;
import com.zentabex.live.adapter.HnBillPagerAdapter;
import com.zentabex.live.fragment.rank.HnRankListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜：the platform's anchors by earnings and users by spending (the two tabs), for a period
 * that the time label cycles through (日榜, 周榜, 月榜, 总榜).
 */
@Route(path = "/app/HnPlatformListActivity")
public class HnPlatformListActivity extends BaseActivity {

    /**
     * TYPES and TYPE_NAMES line up by index, and mTypeIndex indexes both.
     */
    private static final String[] TYPES = {"day", "week", "month", "all"};
    private static final String[] TYPE_NAMES = {"日榜", "周榜", "月榜", "总榜"};

    @BindView(R.id.mRg)
    RadioGroup mRg;
    @BindView(R.id.mTvTime)
    TextView mTvTime;
    @BindView(R.id.mVp)
    ViewPager mVp;

    /**
     * The same instances given to the pager are kept here so a period change reaches both.
     */
    private final List<HnRankListFragment> mFragments = new ArrayList<>();
    private int mTypeIndex;

    @Override
    public int getContentViewId() {
        return R.layout.activity_platform_list;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle("排行榜");
        // Both fragments start with TYPES[0], matching the initial mTypeIndex of 0 and the first
        // label.
        mFragments.add(HnRankListFragment.newInstance(HnRankListFragment.INCOME, TYPES[0], null));
        mFragments.add(HnRankListFragment.newInstance(HnRankListFragment.CONSUME, TYPES[0], null));
        mVp.setAdapter(new HnBillPagerAdapter(getSupportFragmentManager(), new ArrayList<Fragment>(mFragments),
                new String[]{"主播榜", "土豪榜"}));
        // With a limit equal to the page count, neither fragment is dropped off screen, so each
        // keeps receiving setType.
        mVp.setOffscreenPageLimit(mFragments.size());
        // The radio group drives the page here, and the page listener below drives the radio group
        // back. Index 1 is the spending list and any other check means index 0.
        mRg.setOnCheckedChangeListener((group, checkedId) ->
                mVp.setCurrentItem(checkedId == R.id.mRbUser ? 1 : 0));
        mVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mRg.check(position == 1 ? R.id.mRbUser : R.id.mRbAnchor);
            }
        });
        mTvTime.setText(TYPE_NAMES[mTypeIndex]);
        mTvTime.setOnClickListener(v -> {
            // Wraps around. From index 3 ("总榜"), (3 + 1) % 4 gives 0, which is "日榜".
            mTypeIndex = (mTypeIndex + 1) % TYPES.length;
            mTvTime.setText(TYPE_NAMES[mTypeIndex]);
            for (HnRankListFragment fragment : mFragments) {
                fragment.setType(TYPES[mTypeIndex]);
            }
        });
    }

    @Override
    public void getInitData() {
    }
}
