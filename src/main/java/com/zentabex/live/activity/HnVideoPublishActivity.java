/*
 * Runs three steps with progress shown: an optional cover upload, the video upload, then the
 * publish request carrying both addresses. Each step starts the next from its success callback on
 * the main thread, so the order is fixed. A failure at any step stops the chain with a toast and
 * "发布失败". Upload subscriptions are kept in mUploads and cleared in onDestroy.
 */
package com.zentabex.live.activity;

import android.os.Bundle;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.hn.library.http.BaseResponseModel;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.loopj.android.http.RequestParams;
import com.zentabex.generation.willpower.rxsupport.PathUploadObservable;
import com.zentabex.live.R;
import com.zentabex.live.widget.squprogress.SquareProgressBar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * 发布视频 step 2: uploads the cover ("cover_path", when there is one) and the video
 * ("video_path"), then publishes it with "title" and "category_id" ({@code /video/app/add}); the
 * square fills as each part is done. Leaving stops the upload.
 */
public class HnVideoPublishActivity extends BaseActivity {

    @BindView(R.id.mLlPublished)
    LinearLayout mLlPublished;
    @BindView(R.id.mLlPublishing)
    LinearLayout mLlPublishing;
    @BindView(R.id.mSp)
    SquareProgressBar mSp;
    @BindView(R.id.mTvProgress)
    TextView mTvProgress;

    /**
     * Holds the running uploads so onDestroy can dispose of them together.
     */
    private final CompositeDisposable mUploads = new CompositeDisposable();
    /**
     * Stays empty when no cover path was passed, so the publish request then sends an empty cover.
     */
    private String mCoverUrl = "";

    @Override
    public int getContentViewId() {
        return R.layout.activity_video_publish;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
    }

    @Override
    public void getInitData() {
        String cover = getIntent().getStringExtra("cover_path");
        if (TextUtils.isEmpty(cover)) {
            uploadVideo();
            return;
        }
        // Progress is set per step, not from bytes sent: 10 for the cover, 40 for the video, 90
        // for publishing and 100 when done.
        progress(10, "正在上传封面…");
        mUploads.add(new PathUploadObservable(cover, dir("image")).observeOn(AndroidSchedulers.mainThread()).subscribe(url -> {
            mCoverUrl = url;
            uploadVideo();
        }, e -> fail("封面上传失败")));
    }

    /**
     * Upload folder by kind and today's date: kind "image" gives "/image/", then eight digits of
     * year, month and day, then "/".
     */
    private static String dir(String kind) {
        // Locale.US keeps the digits ASCII whatever the device language is.
        return "/" + kind + "/" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + "/";
    }

    private void progress(int percent, String text) {
        mSp.setProgress(percent);
        mTvProgress.setText(text + " " + percent + "%");
    }

    private void uploadVideo() {
        progress(40, "正在上传视频…");
        String video = getIntent().getStringExtra("video_path");
        mUploads.add(new PathUploadObservable(video, dir("video")).observeOn(AndroidSchedulers.mainThread()).subscribe(this::publish,
                e -> fail("视频上传失败")));
    }

    private void publish(String videoUrl) {
        progress(90, "正在发布…");
        RequestParams params = new RequestParams();
        params.put("title", getIntent().getStringExtra("title"));
        params.put("category_id", getIntent().getStringExtra("category_id"));
        params.put("url", videoUrl);
        params.put("cover", mCoverUrl);
        HnHttpUtils.postRequest("/video/app/add", params, "/video/app/add",
                new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
                    @Override
                    public void hnSuccess(String responseString) {
                        // The reply can arrive after the user has left, and the views are then not
                        // touched.
                        if (isFinishing()) {
                            return;
                        }
                        mSp.setProgress(100);
                        mLlPublishing.setVisibility(View.GONE);
                        mLlPublished.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void hnErr(int errCode, String errMsg) {
                        // fail also checks isFinishing, so an error after leaving shows nothing.
                        fail(errMsg);
                    }
                });
    }

    private void fail(String msg) {
        if (isFinishing()) {
            return;
        }
        HnToastUtils.showToastShort(msg);
        mTvProgress.setText("发布失败");
    }

    @OnClick({R.id.mIvBack, R.id.mIvQq, R.id.mIvWx, R.id.mIvSina, R.id.mIvFrind})
    public void onClick(View view) {
        if (view.getId() == R.id.mIvBack) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the callbacks of any upload still running. The publish request goes
        // through HnHttpUtils and is not part of mUploads.
        mUploads.clear();
        super.onDestroy();
    }
}
