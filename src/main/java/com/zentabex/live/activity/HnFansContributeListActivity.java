/*
 * Shows an anchor's consumption ranking in three swipeable tabs (day, week and all-time), each a
 * HnRankListFragment built from the "uid" extra. The radio buttons and the ViewPager drive each
 * other. Checking a button moves to the page at the same index, and swiping to a page checks the
 * matching button. The fragment order, the tab titles and the button ids must therefore stay
 * aligned.
 */
package com.zentabex.live.activity;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.hn.library.base.BaseActivity;
import com.zentabex.live.R;
import com.zentabex.live.adapter.HnBillPagerAdapter;
import com.zentabex.live.fragment.rank.HnRankListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 贡献榜：who spent the most on an anchor ("uid"), by day, by week and in total (one tab each).
 */
public class HnFansContributeListActivity extends BaseActivity {

    @BindView(R.id.mRg)
    RadioGroup mRg;
    @BindView(R.id.mVp)
    ViewPager mVp;

    @Override
    public int getContentViewId() {
        return R.layout.activity_fans_contribute_list;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle("贡献榜");
        String anchorId = getIntent().getStringExtra("uid");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(HnRankListFragment.newInstance(HnRankListFragment.CONSUME, "day", anchorId));
        fragments.add(HnRankListFragment.newInstance(HnRankListFragment.CONSUME, "week", anchorId));
        fragments.add(HnRankListFragment.newInstance(HnRankListFragment.CONSUME, "all", anchorId));
        mVp.setAdapter(new HnBillPagerAdapter(getSupportFragmentManager(), fragments,
                new String[]{"日榜", "周榜", "总榜"}));
        // A limit equal to the page count (3) keeps every tab's fragment alive, so switching tabs
        // does not rebuild or reload them.
        mVp.setOffscreenPageLimit(fragments.size());
        // Index i here matches page i above: mRbDay to day, mRbWeek to week, mRbTotal to all.
        final int[] buttons = {R.id.mRbDay, R.id.mRbWeek, R.id.mRbTotal};
        mRg.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < buttons.length; i++) {
                if (buttons[i] == checkedId) {
                    mVp.setCurrentItem(i);
                }
            }
        });
        mVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mRg.check(buttons[position]);
            }
        });
    }

    @Override
    public void getInitData() {
    }
}
