/*
 * Takes the list of videos from the intent in onCreateNew. getInitData then gives a vertical pager
 * one fragment per entry and jumps to the requested page. An empty or unreadable list closes the
 * page with a toast before any adapter is set.
 */
package com.zentabex.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hn.library.base.BaseActivity;
import com.hn.library.utils.HnToastUtils;
import com.zentabex.live.R;
import com.zentabex.live.fragment.video.HnVideoDetailFragment;
import com.zentabex.live.model.HnVideoRoomSwitchModel;
import com.zentabex.livelibrary.widget.viewpager.HnVerticalScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Short videos paged up and down: "data" (the videos' ids and covers), opened at "pos";
 * "isPrivateShow" when seen from the author's own list. Each page is an HnVideoDetailFragment,
 * and only the page on screen is resumed (so only it plays).
 */
@Route(path = "/app/HnVideoDetailActivity")
public class HnVideoDetailActivity extends BaseActivity {

    @BindView(R.id.mViewPager)
    HnVerticalScrollViewPager mViewPager;

    private final List<HnVideoRoomSwitchModel.DBean> mVideos = new ArrayList<>();

    /**
     * Everything in bundle is passed on as extras, so callers put "data", "pos" and
     * "isPrivateShow" there.
     */
    public static void luncher(Activity activity, Bundle bundle) {
        activity.startActivity(new Intent(activity, HnVideoDetailActivity.class).putExtras(bundle));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_video_detail;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        // Anything that is not a List, and any item in it that is not a DBean, is dropped without
        // notice. A list holding only wrong items ends up empty and is caught in getInitData.
        Object data = getIntent().getSerializableExtra("data");
        if (data instanceof List) {
            for (Object item : (List<Object>) data) {
                if (item instanceof HnVideoRoomSwitchModel.DBean) {
                    mVideos.add((HnVideoRoomSwitchModel.DBean) item);
                }
            }
        }
    }

    @Override
    public void getInitData() {
        if (mVideos.isEmpty()) {
            HnToastUtils.showToastShort("视频不存在");
            finish();
            return;
        }
        final boolean isPrivateShow = getIntent().getBooleanExtra("isPrivateShow", false);
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The same isPrivateShow flag goes to every page.
                return HnVideoDetailFragment.getInstance(mVideos.get(position), isPrivateShow);
            }

            @Override
            public int getCount() {
                return mVideos.size();
            }
        });
        int pos = getIntent().getIntExtra("pos", 0);
        // Clamped into 0..size-1: with 3 videos, pos 5 opens page 2 and pos -1 opens page 0. The
        // empty-list return above keeps size-1 from being -1, and false jumps without the scroll
        // animation.
        mViewPager.setCurrentItem(Math.max(0, Math.min(pos, mVideos.size() - 1)), false);
    }
}
