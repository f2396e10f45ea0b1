/*
 * Collects what a new video needs before upload: a local video path, a trimmed title and a
 * category id chosen from a server list. The path comes from the intent or from a picked content
 * Uri copied into the cache. The copy runs on an io thread and sets mVideoPath only when it
 * completes, and a newer pick disposes of the older copy. publish checks video, title and category
 * in that order, makes the cover, then hands everything to HnVideoPublishActivity and closes.
 */
package com.zentabex.live.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.hn.library.view.HnEditText;
import com.zentabex.live.R;
import com.zentabex.live.model.HnCategoryModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 发布视频 step 1: the video ("video_path", else picked here), its title (30 characters, counted)
 * and its category (from {@code /video/app/index}); "发布" goes on to the upload page with the
 * video, a cover taken from its first frame, the title and the category.
 */
public class HnVideoPublishBeforeActivity extends BaseActivity {

    /**
     * Request code matched in onActivityResult to recognise the picker's result.
     */
    private static final int REQUEST_VIDEO = 2002;
    /**
     * Only shown as the denominator of the counter.
     */
    private static final int TITLE_MAX = 30;

    @BindView(R.id.mEtTitle)
    HnEditText mEtTitle;
    @BindView(R.id.mIvCate)
    ImageView mIvCate;
    @BindView(R.id.mTvCate)
    TextView mTvCate;
    @BindView(R.id.mTvNum)
    TextView mTvNum;
    @BindView(R.id.mTvSave)
    TextView mTvSave;

    /**
     * Either the intent's path or a cache copy of a picked video. While it is empty, publish opens
     * the picker instead of going on.
     */
    private String mVideoPath;
    /**
     * The copy in progress, if any; it is disposed of when a new pick arrives and in onDestroy.
     */
    private Disposable mCopy;
    /**
     * Null until a category is picked from the dialog, and publish refuses to go on while it is
     * empty.
     */
    private String mCategoryId;

    @Override
    public int getContentViewId() {
        return R.layout.activity_video_publish_before;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        mVideoPath = getIntent().getStringExtra("video_path");
        mTvNum.setText("0/" + TITLE_MAX);
        mEtTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts characters after each edit; a 12-character title reads "12/30".
                mTvNum.setText(s.length() + "/" + TITLE_MAX);
            }
        });
    }

    @Override
    public void getInitData() {
        // Without a video from the intent, the picker opens at once.
        if (TextUtils.isEmpty(mVideoPath)) {
            pickVideo();
        }
    }

    private void pickVideo() {
        try {
            // createChooser wraps the GET_CONTENT intent so the user chooses among the apps that
            // offer video.
            startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"),
                    "选择视频"), REQUEST_VIDEO);
        } catch (android.content.ActivityNotFoundException e) {
            HnToastUtils.showToastShort("未找到可选择视频的应用");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and results without a Uri leave the current video
        // as it is.
        if (requestCode != REQUEST_VIDEO || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        final Uri uri = data.getData();
        // Only the latest pick may set mVideoPath, so an earlier copy still running is disposed of
        // first.
        if (mCopy != null) {
            mCopy.dispose();
        }
        // The stream is read off the main thread. A failure, including a missing stream, ends in
        // the toast and keeps the old path.
        mCopy = Single.fromCallable(() -> copyToCache(uri))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> mVideoPath = file.getAbsolutePath(), e -> HnToastUtils.showToastShort("视频读取失败"));
    }

    private File copyToCache(Uri uri) throws IOException {
        // The time in the name gives each pick its own file. The .mp4 ending is fixed whatever the
        // source format is.
        File file = new File(getCacheDir(), "publish_video_" + System.currentTimeMillis() + ".mp4");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("no stream");
            }
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which ends the loop. Each chunk of up to
            // 8192 bytes is written as it is read.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    /** The video's first frame as a jpg beside it; null when it can't be read. */
    private String makeCover(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            // Time 0 asks for the frame nearest the start; the result is null when no frame can be
            // decoded.
            Bitmap frame = retriever.getFrameAtTime(0);
            if (frame == null) {
                return null;
            }
            File cover = new File(getCacheDir(), "publish_cover_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(cover)) {
                // Written as JPEG at quality 85.
                frame.compress(Bitmap.CompressFormat.JPEG, 85, out);
            }
            return cover.getAbsolutePath();
        } catch (RuntimeException | IOException e) {
            return null;
        } finally {
            try {
                // release can throw IOException on newer platform levels, so both kinds are caught
                // here.
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
    }

    private void chooseCategory() {
        HnHttpUtils.postRequest("/video/app/index", null, "/video/app/index",
                new HnResponseHandler<HnCategoryModel>(HnCategoryModel.class) {
                    @Override
                    public void hnSuccess(String responseString) {
                        if (isFinishing()) {
                            return;
                        }
                        final List<HnCategoryModel.Category> categories = model.getCategories();
                        if (categories.isEmpty()) {
                            HnToastUtils.showToastShort("暂无视频分类");
                            return;
                        }
                        // Names are laid out in the same order as categories, so the dialog's
                        // index which picks the matching id and name.
                        String[] names = new String[categories.size()];
                        for (int i = 0; i < names.length; i++) {
                            names[i] = categories.get(i).name;
                        }
                        new AlertDialog.Builder(HnVideoPublishBeforeActivity.this)
                                .setTitle("视频分类")
                                .setItems(names, (dialog, which) -> {
                                    mCategoryId = categories.get(which).id;
                                    mTvCate.setText(categories.get(which).name);
                                })
                                .show();
                    }

                    @Override
                    public void hnErr(int errCode, String errMsg) {
                        HnToastUtils.showToastShort(errMsg);
                    }
                });
    }

    @OnClick({R.id.mTvSave, R.id.mIvBack, R.id.mLlCate, R.id.mTvPublish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mIvBack:
                finish();
                break;
            case R.id.mLlCate:
                chooseCategory();
                break;
            case R.id.mTvPublish:
                publish();
                break;
            default:
                break;
        }
    }

    private void publish() {
        // Trimmed, so a title of only spaces counts as empty.
        String title = mEtTitle.getText() == null ? "" : mEtTitle.getText().toString().trim();
        if (TextUtils.isEmpty(mVideoPath)) {
            pickVideo();
            return;
        }
        if (TextUtils.isEmpty(title)) {
            HnToastUtils.showToastShort("请输入视频标题");
            return;
        }
        if (TextUtils.isEmpty(mCategoryId)) {
            HnToastUtils.showToastShort("请选择视频分类");
            return;
        }
        // The cover is made here on the calling thread just before leaving. A null from makeCover
        // is passed on as a missing cover_path.
        startActivity(new Intent(this, HnVideoPublishActivity.class)
                .putExtra("video_path", mVideoPath)
                .putExtra("cover_path", makeCover(mVideoPath))
                .putExtra("title", title)
                .putExtra("category_id", mCategoryId));
        // This page closes, so back from the upload page does not return to the form.
        finish();
    }

    @Override
    protected void onDestroy() {
        if (mCopy != null) {
            mCopy.dispose();
        }
        super.onDestroy();
    }
}
