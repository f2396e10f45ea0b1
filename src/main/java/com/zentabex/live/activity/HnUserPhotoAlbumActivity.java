/*
 * Shows a grid of photo URLs passed in by the caller and opens the full-screen previewer at the
 * tapped photo. luncher starts it with the "images" array and the owner's "id". onCreateNew sends
 * the signed-in user's own album to HnMyPhotoAlbumActivity and closes this page. Otherwise
 * getInitData builds a three-column grid, or an empty state when there are no URLs.
 */
package com.zentabex.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.base.BaseActivity;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.utils.FrescoConfig;
import com.hn.library.view.FrescoImageView;
import com.zentabex.datafusion.business.UserConfig;
import com.zentabex.generation.business.common.preview.PhotoPreviewActivity;
import com.zentabex.live.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 相册：a user's photos ("images", with the user's "id") in a grid; a photo opens the full-screen
 * viewer at it. The current user's own album opens as the editable one (HnMyPhotoAlbumActivity).
 */
@Route(path = "/app/HnUserPhotoAlbumActivity")
public class HnUserPhotoAlbumActivity extends BaseActivity {

    @BindView(R.id.mHnLoadingLayout)
    HnLoadingLayout mHnLoadingLayout;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;

    /**
     * Backing list for both the grid adapter and the previewer, so a tapped position points at the
     * same photo in each.
     */
    private final ArrayList<String> mImages = new ArrayList<>();

    /**
     * images may be null or empty; the page then shows its empty state.
     */
    public static void luncher(Activity activity, String[] images, String id) {
        activity.startActivity(new Intent(activity, HnUserPhotoAlbumActivity.class)
                .putExtra("images", images).putExtra("id", id));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_user_photo_album;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle("相册");
        String id = getIntent().getStringExtra("id");
        // An empty or missing id never matches, so such an album stays on this page.
        if (!TextUtils.isEmpty(id) && id.equals(UserConfig.INSTANCE.user().getUser_id())) {
            startActivity(new Intent(this, HnMyPhotoAlbumActivity.class));
            finish();
        }
    }

    @Override
    public void getInitData() {
        // onCreateNew may already have called finish for one's own album, and building the grid
        // then would be wasted work.
        if (isFinishing()) {
            return;
        }
        String[] images = getIntent().getStringArrayExtra("images");
        if (images != null) {
            mImages.addAll(Arrays.asList(images));
        }
        mHnLoadingLayout.setEmptyText("暂无照片");
        // With no URLs the grid is never set up and only the empty text shows.
        if (mImages.isEmpty()) {
            setLoadViewState(HnLoadingLayout.EMPTY, mHnLoadingLayout);
            return;
        }
        setLoadViewState(HnLoadingLayout.SUCCESS, mHnLoadingLayout);
        BaseQuickAdapter<String, BaseViewHolder> adapter =
                new BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_user_photo_album, mImages) {
                    @Override
                    protected void convert(BaseViewHolder holder, String url) {
                        FrescoImageView image = holder.getView(R.id.image);
                        image.setController(FrescoConfig.getController(url));
                    }
                };
        adapter.setOnItemClickListener((a, view, position) ->
                PhotoPreviewActivity.Companion.launch(this, mImages, position, false));
        // Three photos per row.
        mRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mRecycler.setAdapter(adapter);
    }
}
