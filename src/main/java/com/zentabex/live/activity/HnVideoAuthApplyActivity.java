/*
 * Lets an anchor choose a video, upload it and send its address for checking. onCreateNew reads
 * "type", forwards the checking case straight to HnVideoAuthStatueActivity, and otherwise sets the
 * status texts and shows the picker. A picked video is copied into the cache on an io thread and
 * then uploaded; the returned address is kept in mVideoUrl, which enables the submit button.
 * Submitting posts video_url to AUTH_PATH, refreshes the profile and moves on to the status page.
 * mCopy and mUpload hold the running copy and upload so that a newer pick replaces them and
 * onDestroy stops them.
 */
package com.zentabex.live.activity;

import android.content.Intent;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hn.library.base.BaseActivity;
import com.hn.library.http.BaseResponseModel;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.model.HnLoginModel;
import com.hn.library.utils.HnToastUtils;
import com.loopj.android.http.RequestParams;
import com.zentabex.datafusion.business.UserConfig;
import com.zentabex.generation.willpower.rxsupport.PathUploadObservable;
import com.zentabex.live.R;
import com.zentabex.live.widget.squprogress.SquareProgressBar;
import com.zentabex.livelibrary.control.HnUserControl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 视频认证：an anchor's video of themselves, checked by the platform before video chat opens.
 * "type" says why the page opened: {@link #TYPE_FIRST} (never sent), {@link #TYPE_REFUSED}
 * (refused: the reason is shown), {@link #TYPE_AGAIN} (passed, sending a new one);
 * {@link #TYPE_CHECKING} (already being checked) opens the status page instead. The video is
 * picked, uploaded, then sent for checking ({@code /user/video/auth}); the status page follows.
 */
@Route(path = "/app/HnVideoAuthApplyActivity")
public class HnVideoAuthApplyActivity extends BaseActivity {

    public static final int TYPE_FIRST = 1;
    public static final int TYPE_REFUSED = 3;
    public static final int TYPE_AGAIN = 5;
    /** Sent and being checked: nothing to send, the status page shows instead. */
    public static final int TYPE_CHECKING = 4;
    /**
     * Request code that ties onActivityResult to the picker started in pickVideo.
     */
    private static final int REQUEST_VIDEO = 2001;
    private static final String AUTH_PATH = "/user/video/auth";

    @BindView(R.id.mIvAdd)
    ImageView mIvAdd;
    @BindView(R.id.mIvBack)
    ImageView mIvBack;
    @BindView(R.id.mLLAdd)
    LinearLayout mLLAdd;
    @BindView(R.id.mLLPro)
    LinearLayout mLLPro;
    @BindView(R.id.mLlPublished)
    LinearLayout mLlPublished;
    @BindView(R.id.mLlPublishing)
    LinearLayout mLlPublishing;
    @BindView(R.id.mSqPro)
    SquareProgressBar mSqPro;
    @BindView(R.id.mTvDetail)
    TextView mTvDetail;
    @BindView(R.id.mTvEdit)
    TextView mTvEdit;
    @BindView(R.id.mTvProgress)
    TextView mTvProgress;
    @BindView(R.id.mTvStatue)
    TextView mTvStatue;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    /**
     * Address of the finished upload. It is null while none has finished, which keeps submit from
     * sending a stale or missing address.
     */
    private String mVideoUrl;
    private Disposable mUpload;
    private Disposable mCopy;

    @Override
    public int getContentViewId() {
        return R.layout.activity_video_auth_apply;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        // A missing extra is treated as a first-time application.
        int type = getIntent().getIntExtra("type", TYPE_FIRST);
        // The checking case needs no form: the status page opens and this one closes before any
        // text is set.
        if (type == TYPE_CHECKING) {
            startActivity(new Intent(this, HnVideoAuthStatueActivity.class)
                    .putExtra("type", HnVideoAuthStatueActivity.TYPE_CHECKING));
            finish();
            return;
        }
        if (type == TYPE_REFUSED) {
            mTvStatue.setText("认证未通过");
            // The refusal reason comes from the cached user profile; without one, a generic prompt
            // to re-upload shows.
            String reason = UserConfig.INSTANCE.user().getUser_video_refuse_reason();
            mTvDetail.setText(TextUtils.isEmpty(reason) ? "请重新上传认证视频" : "原因：" + reason);
        } else if (type == TYPE_AGAIN) {
            mTvStatue.setText("重新认证");
        } else {
            mTvStatue.setText("未认证");
        }
        showPicking();
    }

    @Override
    public void getInitData() {
    }

    /**
     * Returns to the pick state: the upload panel is hidden and submit stays disabled until an
     * upload finishes.
     */
    private void showPicking() {
        mLLAdd.setVisibility(View.VISIBLE);
        mLLPro.setVisibility(View.GONE);
        findViewById(R.id.mTvSumbit).setEnabled(false);
    }

    private void pickVideo() {
        // Any app that can hand back video content may answer, and the chooser lets the user pick
        // which.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("video/*");
        try {
            startActivityForResult(Intent.createChooser(intent, "选择视频"), REQUEST_VIDEO);
        } catch (android.content.ActivityNotFoundException e) {
            HnToastUtils.showToastShort("未找到可选择视频的应用");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, results for other requests and results without a Uri are ignored.
        if (requestCode != REQUEST_VIDEO || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        final Uri uri = data.getData();
        // A copy still running from an earlier pick is dropped, so only the latest pick reaches
        // upload.
        if (mCopy != null) {
            mCopy.dispose();
        }
        // Reading from a content Uri may be slow, so the copy runs on the io scheduler and hands
        // the file to upload on the main thread. A read error only shows a toast.
        mCopy = Single.fromCallable(() -> copyToCache(uri))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::upload, e -> HnToastUtils.showToastShort("视频读取失败"));
    }

    /** The picked video as a file of its own (the uploader reads a path). */
    private File copyToCache(Uri uri) throws IOException {
        // The timestamp in the name keeps one copy from overwriting another that is still being
        // uploaded.
        File file = new File(getCacheDir(), "auth_video_" + System.currentTimeMillis() + ".mp4");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null for some providers; that case is turned into the
            // error path.
            if (in == null) {
                throw new IOException("no stream");
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    private void upload(File file) {
        // Cleared first so submit cannot send the previous video's address while a new one
        // uploads.
        mVideoUrl = null;
        mLLAdd.setVisibility(View.GONE);
        mLLPro.setVisibility(View.VISIBLE);
        mLlPublishing.setVisibility(View.VISIBLE);
        mLlPublished.setVisibility(View.GONE);
        mSqPro.setProgress(0);
        mTvProgress.setText("上传中…");
        // Uploads are grouped by day in a folder of eight digits (year, month, day). Locale.US
        // keeps those digits ASCII whatever the device language.
        String dir = "/video/" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + "/";
        // A previous upload still running is stopped so its result cannot overwrite this one.
        if (mUpload != null) {
            mUpload.dispose();
        }
        // doFinally deletes the cached copy once the upload succeeds, fails or is disposed, so
        // copies do not pile up in the cache.
        mUpload = new PathUploadObservable(file.getAbsolutePath(), dir).doFinally(file::delete).observeOn(AndroidSchedulers.mainThread()).subscribe(url -> {
            mVideoUrl = url;
            mSqPro.setProgress(100);
            mLlPublishing.setVisibility(View.GONE);
            mLlPublished.setVisibility(View.VISIBLE);
            findViewById(R.id.mTvSumbit).setEnabled(true);
        }, e -> {
            HnToastUtils.showToastShort("视频上传失败，请重试");
            showPicking();
        });
    }

    @OnClick({R.id.mIvBack, R.id.mIvAdd, R.id.mTvEdit, R.id.mSqPro, R.id.mTvSumbit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mIvBack:
                finish();
                break;
            case R.id.mIvAdd:
            case R.id.mTvEdit:
                pickVideo();
                break;
            case R.id.mSqPro:
                // A finished upload can be swapped for another video.
                if (!TextUtils.isEmpty(mVideoUrl)) {
                    pickVideo();
                }
                break;
            case R.id.mTvSumbit:
                submit();
                break;
            default:
                break;
        }
    }

    private void submit() {
        // Submit needs a finished upload.
        if (TextUtils.isEmpty(mVideoUrl)) {
            HnToastUtils.showToastShort("请先上传认证视频");
            return;
        }
        final View submit = findViewById(R.id.mTvSumbit);
        // Disabled while the request is in flight so it is not sent twice; only an error enables
        // it again.
        submit.setEnabled(false);
        RequestParams params = new RequestParams();
        params.put("video_url", mVideoUrl);
        HnHttpUtils.postRequest(AUTH_PATH, params, AUTH_PATH, new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
            @Override
            public void hnSuccess(String responseString) {
                HnToastUtils.showToastShort("已提交，请等待审核");
                // The profile carries the new state for the other screens.
                HnUserControl.getProfile(new HnUserControl.OnUserInfoListener() {
                    @Override
                    public void onSuccess(String did, HnLoginModel userModel, String isFirstLogin) {
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
                // The status page opens in its checking state and this page finishes, so back does
                // not return to the form.
                startActivity(new Intent(HnVideoAuthApplyActivity.this, HnVideoAuthStatueActivity.class)
                        .putExtra("type", HnVideoAuthStatueActivity.TYPE_CHECKING));
                finish();
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                submit.setEnabled(true);
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a running copy or upload from calling back into a destroyed page. The
        // upload's doFinally still removes its cached file.
        if (mCopy != null) {
            mCopy.dispose();
        }
        if (mUpload != null) {
            mUpload.dispose();
        }
        super.onDestroy();
    }
}
