/*
 * Collects a feedback text, an optional contact and up to three screenshots, then posts them to
 * the feedback path. Screenshots go through HnPhotoPickHelper, whose results arrive in
 * onActivityResult. Their local and uploaded addresses are kept in two parallel lists, which
 * showPics renders into the three image views. Submitting is blocked until the text is filled and
 * every picked screenshot has an uploaded address.
 */
package com.zentabex.live.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.hn.library.utils.HnToastUtils;
import com.hn.library.view.FrescoImageView;
import com.hn.library.view.HnEditText;
import com.loopj.android.http.RequestParams;
import com.zentabex.live.R;
import com.zentabex.live.utils.HnPhotoPickHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈：the problem (required), a way to reach the user, and up to three screenshots (each
 * uploaded when picked; tapping one removes it), sent to {@code /user/feedback/add}.
 */
@Route(path = "/app/HnFeedBackActivity")
public class HnFeedBackActivity extends BaseActivity {

    private static final String FEEDBACK_PATH = "/user/feedback/add";
    private static final int MAX_PICS = 3;

    @BindView(R.id.et_data)
    EditText etData;
    @BindView(R.id.et_way)
    HnEditText etWay;
    @BindView(R.id.iv_pic1)
    FrescoImageView ivPic1;
    @BindView(R.id.iv_pic2)
    FrescoImageView ivPic2;
    @BindView(R.id.iv_pic3)
    FrescoImageView ivPic3;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Its results reach the listener passed in onActivityResult, and it is released in onDestroy.
     */
    private final HnPhotoPickHelper mPhotoHelper = new HnPhotoPickHelper();
    /** The screenshots in order: local address for the preview, uploaded address once known. */
    private final List<Uri> mLocal = new ArrayList<>();
    /**
     * Shares indexes with mLocal. A null entry marks a screenshot whose upload has not finished,
     * and commit checks for that before sending. Both lists are always added to and removed from
     * together.
     */
    private final List<String> mUploaded = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle("意见反馈");
        showPics();
    }

    @Override
    public void getInitData() {
    }

    private FrescoImageView[] picViews() {
        return new FrescoImageView[]{ivPic1, ivPic2, ivPic3};
    }

    /**
     * View i shows mLocal entry i or is hidden. The add button stays only while fewer than
     * MAX_PICS are held; for example, two pictures show the first two views plus the add button.
     */
    private void showPics() {
        FrescoImageView[] views = picViews();
        for (int i = 0; i < views.length; i++) {
            if (i < mLocal.size()) {
                views[i].setVisibility(View.VISIBLE);
                views[i].setImageURI(mLocal.get(i));
            } else {
                views[i].setVisibility(View.GONE);
            }
        }
        ivAdd.setVisibility(mLocal.size() < MAX_PICS ? View.VISIBLE : View.GONE);
    }

    private void removePic(int index) {
        // The bounds check also absorbs the -1 that onUploadFail passes when its picture was
        // already removed.
        if (index >= 0 && index < mLocal.size()) {
            mLocal.remove(index);
            mUploaded.remove(index);
            showPics();
        }
    }

    @OnClick({R.id.iv_pic1, R.id.iv_pic2, R.id.iv_pic3, R.id.iv_add, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_pic1:
                removePic(0);
                break;
            case R.id.iv_pic2:
                removePic(1);
                break;
            case R.id.iv_pic3:
                removePic(2);
                break;
            case R.id.iv_add:
                if (mLocal.size() < MAX_PICS) {
                    mPhotoHelper.show(this);
                }
                break;
            case R.id.tv_commit:
                commit();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPhotoHelper.onActivityResult(requestCode, resultCode, data, new HnPhotoPickHelper.OnPhotoListener() {
            // Each result gets its own listener, so mUri ties the later upload callbacks to the
            // picture this result added.
            private Uri mUri;

            @Override
            public void onPicked(Uri uri) {
                mUri = uri;
                mLocal.add(uri);
                mUploaded.add(null);
                showPics();
            }

            @Override
            public void onUploaded(String url) {
                // If the picture was removed by a tap while uploading, indexOf gives -1 and the
                // address is dropped.
                int index = mLocal.indexOf(mUri);
                if (index >= 0) {
                    mUploaded.set(index, url);
                }
            }

            @Override
            public void onUploadFail(String msg) {
                HnToastUtils.showToastShort(msg);
                removePic(mLocal.indexOf(mUri));
            }
        });
    }

    private void commit() {
        String content = etData.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            HnToastUtils.showToastShort("请输入您的问题或建议");
            return;
        }
        // A null left by onPicked means an upload is still running, and sending now would leave
        // that screenshot out.
        if (mUploaded.contains(null)) {
            HnToastUtils.showToastShort("图片上传中，请稍候");
            return;
        }
        // Disabled until the reply so repeated taps do not post twice. It is re-enabled only on
        // error, since success finishes the page.
        tvCommit.setEnabled(false);
        RequestParams params = new RequestParams();
        params.put("content", content);
        params.put("contact", etWay.getText() == null ? "" : etWay.getText().toString().trim());
        // Uploaded addresses are joined by commas in pick order; two pictures give "a,b", and with
        // none the value is empty.
        params.put("img", TextUtils.join(",", mUploaded));
        HnHttpUtils.postRequest(FEEDBACK_PATH, params, FEEDBACK_PATH, new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
            @Override
            public void hnSuccess(String responseString) {
                HnToastUtils.showToastShort("感谢您的反馈");
                finish();
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                tvCommit.setEnabled(true);
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        mPhotoHelper.release();
        super.onDestroy();
    }
}
