package com.zentabex.live.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.hn.library.base.BaseActivity;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrHandler;
import com.zentabex.live.R;
import com.zentabex.live.fragment.homeHot.HnHomeHotVideoFragment;
import com.zentabex.live.widget.scollorlayout.ScrollableLayout;

/**
 * 视频秀：the short videos, the most watched first (the home's video list); pulling down reloads
 * them.
 */
public class HnVideoShowActivity extends BaseActivity {

    @BindView(R.id.mBanner)
    ConvenientBanner mBanner;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.mRefresh)
    PtrClassicFrameLayout mRefresh;
    @BindView(R.id.scrollable_layout)
    ScrollableLayout mScrollableLayout;

    private HnHomeHotVideoFragment mVideoFragment;

    @Override
    public int getContentViewId() {
        return R.layout.activity_video_show;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle("视频秀");
        // The banner stand-in shows nothing, so its space is not kept.
        mBanner.setVisibility(View.GONE);
        mVideoFragment = HnHomeHotVideoFragment.getInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, mVideoFragment).commit();
        mScrollableLayout.getHelper().setCurrentScrollableContainer(mVideoFragment);
        mRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The list shows its own loading; this pull only starts it.
                mVideoFragment.pullToRefresh();
                mRefresh.refreshComplete();
            }
        });
    }

    @Override
    public void getInitData() {
    }
}
