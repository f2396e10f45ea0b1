/*
 * Edits the current user's photo album as a whole list kept on the profile. getInitData reloads
 * the profile through HnUserControl and copies its user_img into mImages, which the grid adapter
 * reads directly. Adding goes through HnPhotoPickHelper: onActivityResult passes the result on,
 * and its upload callback appends the new URL to a copy of mImages. Deleting removes one entry
 * from a copy. Both copies go to save(), which posts the joined list and, on success, writes it to
 * UserConfig and then to mImages. mSaving keeps a second add or delete from starting while a save
 * or upload is in progress.
 */
package com.zentabex.live.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hn.library.base.BaseActivity;
import com.hn.library.http.BaseResponseModel;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.model.HnLoginModel;
import com.hn.library.utils.FrescoConfig;
import com.hn.library.utils.HnToastUtils;
import com.hn.library.view.CommDialog;
import com.loopj.android.http.RequestParams;
import com.zentabex.datafusion.business.UserConfig;
import com.zentabex.generation.business.common.preview.PhotoPreviewActivity;
import com.zentabex.live.R;
import com.zentabex.live.databinding.AdapterMinePhotoAlbumBinding;
import com.zentabex.live.databinding.AdapterUserPhotoAlbumBinding;
import com.zentabex.live.utils.HnPhotoPickHelper;
import com.zentabex.livelibrary.control.HnUserControl;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * 我的相册：the current user's photos (from the profile) in a grid ending with an "add" cell. A
 * photo opens the viewer, its corner deletes it (after asking); "add" takes or picks a photo and
 * uploads it. Each change saves the whole list as the profile's user_img
 * ({@code /user/profile/update}, comma separated) and then updates the app's user.
 */
public class HnMyPhotoAlbumActivity extends BaseActivity {

    private static final String UPDATE_PATH = "/user/profile/update";
    /**
     * Caps the album. addPhoto refuses at this count, and the adapter drops the "add" cell once it
     * is reached.
     */
    private static final int MAX_PHOTOS = 9;

    @BindView(R.id.mHnLoadingLayout)
    HnLoadingLayout mHnLoadingLayout;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;

    /**
     * The grid's data. It is replaced only after the profile is read or a save succeeds, so it
     * always matches what the server last accepted.
     */
    private final ArrayList<String> mImages = new ArrayList<>();
    private final HnPhotoPickHelper mPhotoHelper = new HnPhotoPickHelper();
    private AlbumAdapter mAdapter;
    /**
     * Set from the moment a photo is picked until the upload fails or save() gets an answer. While
     * it is set, add and delete show "正在保存，请稍候" and do nothing.
     */
    private boolean mSaving;

    @Override
    public int getContentViewId() {
        return R.layout.activity_user_photo_album;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle("我的相册");
        mAdapter = new AlbumAdapter();
        mRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mRecycler.setAdapter(mAdapter);
        mHnLoadingLayout.setOnReloadListener(v -> getInitData());
    }

    @Override
    public void getInitData() {
        setLoadViewState(HnLoadingLayout.LOADING, mHnLoadingLayout);
        // The profile is read again, so photos changed elsewhere are shown.
        HnUserControl.getProfile(new HnUserControl.OnUserInfoListener() {
            @Override
            public void onSuccess(String did, HnLoginModel userModel, String isFirstLogin) {
                if (isFinishing()) {
                    return;
                }
                setLoadViewState(HnLoadingLayout.SUCCESS, mHnLoadingLayout);
                mImages.clear();
                // The photos come from UserConfig's user as refreshed by getProfile; a null list
                // leaves the grid with only the "add" cell.
                List<String> images = UserConfig.INSTANCE.user().getUser_img();
                if (images != null) {
                    mImages.addAll(images);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                if (isFinishing()) {
                    return;
                }
                setLoadViewState(HnLoadingLayout.ERROR, mHnLoadingLayout);
                HnToastUtils.showToastShort(msg);
            }
        });
    }

    private void addPhoto() {
        if (mSaving) {
            HnToastUtils.showToastShort("正在保存，请稍候");
            return;
        }
        if (mImages.size() >= MAX_PHOTOS) {
            HnToastUtils.showToastShort("最多上传" + MAX_PHOTOS + "张照片");
            return;
        }
        mPhotoHelper.show(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPhotoHelper.onActivityResult(requestCode, resultCode, data, new HnPhotoPickHelper.OnPhotoListener() {
            @Override
            public void onPicked(Uri uri) {
                // The flag is set as soon as a photo is chosen, so the album cannot change between
                // the upload and the save that follows it.
                mSaving = true;
                HnToastUtils.showToastShort("上传中…");
            }

            @Override
            public void onUploaded(String url) {
                // A copy is extended so mImages stays as the server has it until save() succeeds.
                // Example: 3 photos plus the new URL sends 4.
                List<String> images = new ArrayList<>(mImages);
                images.add(url);
                save(images);
            }

            @Override
            public void onUploadFail(String msg) {
                mSaving = false;
                HnToastUtils.showToastShort(msg);
            }
        });
    }

    private void confirmDelete(final int position) {
        CommDialog.newInstance(this).setClickListen(new CommDialog.TwoSelDialog() {
            @Override
            public void leftClick() {
            }

            @Override
            public void rightClick() {
                if (mSaving) {
                    HnToastUtils.showToastShort("正在保存，请稍候");
                    return;
                }
                // The position was taken when the dialog opened; the list may have shrunk since,
                // so an index past the end is ignored.
                if (position < mImages.size()) {
                    List<String> images = new ArrayList<>(mImages);
                    images.remove(position);
                    save(images);
                }
            }
        }).setTitle("删除照片").setContent("确定删除这张照片吗？").setLeftText("取消").setRightText("删除").show();
    }

    /** Saves the photo list as the profile's photos; the grid follows once the server took it. */
    private void save(final List<String> images) {
        // Also covers delete, which enters here without onPicked having set the flag.
        mSaving = true;
        RequestParams params = new RequestParams();
        // The server gets the full list, not a change. Example: ["a","b"] is sent as "a,b", and an
        // empty list sends an empty string.
        params.put("user_img", android.text.TextUtils.join(",", images));
        HnHttpUtils.postRequest(UPDATE_PATH, params, UPDATE_PATH, new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
            @Override
            public void hnSuccess(String responseString) {
                mSaving = false;
                // The app's stored user gets its own copy of the list, so later edits to mImages
                // do not reach it.
                UserConfig.INSTANCE.user(user -> {
                    user.setUser_img(new ArrayList<>(images));
                    return Unit.INSTANCE;
                });
                // The stored user is updated even if the screen is closing, but the grid is
                // refreshed only while it is still shown.
                if (!isFinishing()) {
                    mImages.clear();
                    mImages.addAll(images);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                mSaving = false;
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the photo helper before the base teardown runs.
        mPhotoHelper.release();
        super.onDestroy();
    }

    /** The photos, then one "add" cell while there is room. */
    private class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_PHOTO = 0;
        private static final int TYPE_ADD = 1;

        @Override
        public int getItemCount() {
            // Example: 4 photos give 5 cells; 9 photos give 9 cells with no "add" cell.
            return mImages.size() + (mImages.size() < MAX_PHOTOS ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            // Every index past the photos is the single trailing "add" cell.
            return position < mImages.size() ? TYPE_PHOTO : TYPE_ADD;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_PHOTO) {
                final AdapterMinePhotoAlbumBinding binding = AdapterMinePhotoAlbumBinding.inflate(inflater, parent, false);
                final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(binding.getRoot()) {
                };
                binding.image.setOnClickListener(v -> {
                    // The holder's current position is read at click time, because the grid shifts
                    // after each save. NO_POSITION means the item is being removed.
                    int pos = holder.getBindingAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        // The viewer gets the live mImages list and opens at the tapped index.
                        PhotoPreviewActivity.Companion.launch(HnMyPhotoAlbumActivity.this, mImages, pos, false);
                    }
                });
                binding.ivDelete.setOnClickListener(v -> {
                    int pos = holder.getBindingAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        confirmDelete(pos);
                    }
                });
                // The binding is kept on the root view so onBindViewHolder can reach it from a
                // plain ViewHolder.
                binding.getRoot().setTag(binding);
                return holder;
            }
            AdapterUserPhotoAlbumBinding binding = AdapterUserPhotoAlbumBinding.inflate(inflater, parent, false);
            binding.image.setImageResource(android.R.drawable.ic_input_add);
            binding.image.setScaleType(android.widget.ImageView.ScaleType.CENTER);
            binding.getRoot().setOnClickListener(v -> addPhoto());
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (getItemViewType(position) == TYPE_PHOTO) {
                // Only photo cells are bound. The "add" cell's icon and click handler are set
                // once, when it is created.
                AdapterMinePhotoAlbumBinding binding = (AdapterMinePhotoAlbumBinding) holder.itemView.getTag();
                binding.image.setController(FrescoConfig.getController(mImages.get(position)));
            }
        }
    }
}
