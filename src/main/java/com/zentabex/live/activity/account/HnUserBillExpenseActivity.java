/*
 * Shows the user's spending records in a three-tab pager: recharges, gifts sent and VIP purchases.
 * Callers open it through luncher with a tab index, which onCreateNew reads back from the "tab"
 * extra and clamps to a real page.
 */
package com.zentabex.live.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.hn.library.base.BaseActivity;
import com.hn.library.tab.SlidingTabLayout;
import com.zentabex.live.R;
import com.zentabex.live.adapter.HnBillPagerAdapter;
import com.zentabex.live.fragment.billRecord.HnBillRechargeFragment;
import com.zentabex.live.fragment.billRecord.HnBillSendFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单：the user's coin records in tabs: recharges, gifts sent, VIP bought. Opens at the tab given
 * as "tab".
 */
public class HnUserBillExpenseActivity extends BaseActivity {

    /**
     * These indexes match the order in which onCreateNew adds the fragments; the third tab, index
     * 2, has no constant.
     */
    public static final int TAB_RECHARGE = 0;
    public static final int TAB_SEND_GIFT = 1;

    @BindView(R.id.mTab)
    SlidingTabLayout mTab;
    @BindView(R.id.vp_bill)
    ViewPager mVpBill;

    /**
     * Puts the tab under the extra key "tab", the same key onCreateNew reads.
     */
    public static void luncher(Activity activity, int tab) {
        activity.startActivity(new Intent(activity, HnUserBillExpenseActivity.class).putExtra("tab", tab));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_user_bill;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle("账单明细");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(HnBillRechargeFragment.newInstance());
        fragments.add(HnBillSendFragment.newInstance(HnBillSendFragment.TYPE_SEND_GIFT));
        fragments.add(HnBillSendFragment.newInstance(HnBillSendFragment.TYPE_BUY_VIP));
        String[] titles = {"充值记录", "送礼记录", "会员记录"};
        mVpBill.setAdapter(new HnBillPagerAdapter(getSupportFragmentManager(), fragments, titles));
        mVpBill.setOffscreenPageLimit(fragments.size());
        mTab.setViewPager(mVpBill, titles);
        // A missing extra falls back to the recharge tab.
        int tab = getIntent().getIntExtra("tab", TAB_RECHARGE);
        // Clamps into 0..2 so an out-of-range index still selects a page: 7 picks the VIP tab (2)
        // and -1 the recharge tab (0).
        mTab.setCurrentTab(Math.max(0, Math.min(tab, fragments.size() - 1)));
    }

    @Override
    public void getInitData() {
    }
}
