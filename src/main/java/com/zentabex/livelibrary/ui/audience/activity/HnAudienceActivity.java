package com.zentabex.livelibrary.ui.audience.activity;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hn.library.base.BaseActivity;
import com.hn.library.utils.HnToastUtils;
import com.zentabex.generation.business.live.view.adapter.RoomViewPagerAdapter;
import com.zentabex.livelibrary.R;
import com.zentabex.livelibrary.model.HnLiveListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The audience side of live rooms: the anchors of the "data" extra ({@link HnLiveListModel}),
 * one room a page, paged vertically and opened at the model's position. Each page is the app's
 * live room page, which enters the room, plays its stream and leaves it again.
 */
@Route(path = "/livelibrary/HnAudienceActivity")
public class HnAudienceActivity extends BaseActivity {

    private ViewPager2 mPager;

    @Override
    public int getContentViewId() {
        return R.layout.livelibrary_activity_audience;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        mPager = findViewById(R.id.livelibrary_audience_pager);
    }

    @Override
    public void getInitData() {
        HnLiveListModel model = getIntent().getParcelableExtra("data");
        List<String> anchorIds = new ArrayList<>();
        if (model != null && model.getList() != null) {
            for (HnLiveListModel.LiveListBean bean : model.getList()) {
                anchorIds.add(bean.getUid());
            }
        }
        if (anchorIds.isEmpty()) {
            HnToastUtils.showToastShort("直播间不存在");
            finish();
            return;
        }
        mPager.setAdapter(new RoomViewPagerAdapter(this, anchorIds));
        int pos = Math.max(0, Math.min(model.getPos(), anchorIds.size() - 1));
        mPager.setCurrentItem(pos, false);
    }
}
