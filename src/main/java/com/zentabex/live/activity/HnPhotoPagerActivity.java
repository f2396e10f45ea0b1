package com.zentabex.live.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.hn.library.base.BaseActivity;
import com.hn.library.utils.HnToastUtils;
import com.luck.picture.lib.photoview.PhotoView;
import com.zentabex.live.R;
import com.zentabex.live.databinding.ActivityPhotoPagerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片浏览：the photos of "photo_list" full screen, one a page, opened at "start_pos"; each zooms
 * with two fingers, a dot a photo shows where the user is, and a tap closes the viewer. The list
 * may hold network addresses or local paths alike ("type" says which kind the caller had; both
 * load the same way).
 */
@Route(path = "/app/HnPhotoPagerActivity")
public class HnPhotoPagerActivity extends BaseActivity {

    private ActivityPhotoPagerBinding mBinding;
    private final List<String> mPhotos = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_photo_pager;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        // The layout sits in the base screen's content container.
        ViewGroup content = findViewById(R.id.hnlib_content);
        mBinding = ActivityPhotoPagerBinding.bind(content.getChildAt(0));
        ArrayList<String> photos = getIntent().getStringArrayListExtra("photo_list");
        if (photos != null) {
            mPhotos.addAll(photos);
        }
    }

    @Override
    public void getInitData() {
        if (mPhotos.isEmpty()) {
            HnToastUtils.showToastShort("图片不存在");
            finish();
            return;
        }
        mBinding.viewPager.setAdapter(new PhotoAdapter());
        int start = getIntent().getIntExtra("start_pos", 0);
        mBinding.viewPager.setCurrentItem(Math.max(0, Math.min(start, mPhotos.size() - 1)), false);
        // After the adapter and the first page, so the dots start at the right one.
        mBinding.circleIndicatorView.setViewPager(mBinding.viewPager);
    }

    private class PhotoAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mPhotos.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PhotoView photo = new PhotoView(container.getContext());
            photo.setOnClickListener(v -> finish());
            Glide.with(photo).load(mPhotos.get(position)).into(photo);
            container.addView(photo, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photo;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            PhotoView photo = (PhotoView) object;
            Glide.with(photo).clear(photo);
            container.removeView(photo);
        }
    }
}
