/*
 * Builds a home page with two tabs, a hot-chat list and a hot-video list, under a scrollable
 * header of shortcut entries. mFragments is the single source for the pager adapter, the scroll
 * container and the pull-to-refresh target, and each of these is looked up by the pager's current
 * index. A refresh goes to the showing page when it implements Refreshable, and that page reports
 * back through refreshComplete().
 */
package com.zentabex.live.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseFragment;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrHandler;
import com.hn.library.tab.SlidingTabLayout;
import com.zentabex.generation.temp.router.PageRouter;
import com.zentabex.live.R;
import com.zentabex.live.activity.HnHomeSearchActivity;
import com.zentabex.live.activity.HnNearActivity;
import com.zentabex.live.activity.HnVideoShowActivity;
import com.zentabex.live.adapter.HnBillPagerAdapter;
import com.zentabex.live.fragment.homeHot.HnHomeHotVideoFragment;
import com.zentabex.live.proxy.CodeExProxy;
import com.zentabex.live.widget.scollorlayout.Refreshable;
import com.zentabex.live.widget.scollorlayout.ScrollableHelper;
import com.zentabex.live.widget.scollorlayout.ScrollableLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The old home page: a header of entries (nearby, short videos, invite, sign in), search, and
 * the lists in tabs (hot chats, hot videos). Pulling down reloads the list on show, which tells
 * back through {@link #refreshComplete()}.
 */
public class HnHomeChildFragment extends BaseFragment {

    /**
     * The page that the sign-in entry opens in a web view.
     */
    private static final String SIGN_IN_URL = "https://api.example/v1/user/signin/detail";

    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.mRefresh)
    PtrClassicFrameLayout mRefresh;
    @BindView(R.id.mRlTop)
    RelativeLayout mRlTop;
    @BindView(R.id.scrollable_layout)
    ScrollableLayout mScrollableLayout;
    @BindView(R.id.mTab)
    SlidingTabLayout mTab;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.mViewHead)
    View mViewHead;

    /**
     * Kept in the same order as the titles array in initView; every lookup here goes by pager
     * position.
     */
    private final List<Fragment> mFragments = new ArrayList<>();

    public static HnHomeChildFragment getInstance() {
        return new HnHomeChildFragment();
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_home_child;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Position 0 is the hot-chat page, made by CodeExProxy; position 1 is the hot-video page.
        mFragments.add(CodeExProxy.INSTANCE.exHomeHotChatFragment());
        mFragments.add(HnHomeHotVideoFragment.getInstance());
        String[] titles = {"热聊", "视频"};
        mViewPager.setAdapter(new HnBillPagerAdapter(getChildFragmentManager(), mFragments, titles));
        mTab.setViewPager(mViewPager, titles);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setScrollContainer(position);
            }
        });
        // onPageSelected does not fire for the page shown first, so the scroll container for
        // position 0 is set by hand.
        setScrollContainer(0);
        mRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Only the page in view is refreshed; the other tab keeps its data.
                Fragment current = mFragments.get(mViewPager.getCurrentItem());
                if (current instanceof Refreshable) {
                    ((Refreshable) current).pullToRefresh();
                } else {
                    // A page that can't refresh ends the pull at once, so the header spinner
                    // doesn't hang.
                    refreshComplete();
                }
            }
        });
        mRootView.findViewById(R.id.mTvNear).setOnClickListener(v ->
                startActivity(new Intent(mActivity, HnNearActivity.class)));
        mRootView.findViewById(R.id.mTvVideoShow).setOnClickListener(v ->
                startActivity(new Intent(mActivity, HnVideoShowActivity.class)));
        mRootView.findViewById(R.id.mTvInvite).setOnClickListener(v -> PageRouter.INSTANCE.navigate2Promote());
        // Opens the sign-in centre in a web view, with the title 签到中心 and the key sign.
        mRootView.findViewById(R.id.mTvSignIn).setOnClickListener(v ->
                PageRouter.INSTANCE.navigate2UrlInWebView("签到中心", "sign", SIGN_IN_URL));
        // The banner stand-in shows nothing, so its space is not kept.
        mRootView.findViewById(R.id.convenientBanner).setVisibility(View.GONE);
    }

    private void setScrollContainer(int position) {
        Fragment fragment = mFragments.get(position);
        // A page that doesn't implement ScrollableContainer leaves the layout's previous container
        // in place.
        if (fragment instanceof ScrollableHelper.ScrollableContainer) {
            mScrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) fragment);
        }
    }

    @Override
    protected void initData() {
    }

    /** A tab's list finished reloading. */
    public void refreshComplete() {
        // The null check lets a tab page call this while the refresh view is not bound.
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }

    @OnClick(R.id.iv_search)
    public void onClick(View view) {
        // The search icon is the only click bound here, so the view's id is not checked.
        startActivity(new Intent(mActivity, HnHomeSearchActivity.class));
    }
}
