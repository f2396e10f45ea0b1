/*
 * Loads the user's certification record from STATE_PATH in getInitData and shows it through the
 * HnLoadingLayout. The layout shows loading while the request runs, empty when the reply has no d,
 * and error with a toast on failure. On success, showState picks the icons, texts and re-apply
 * button from user_certification_status. The layout's reload action repeats the same request. The
 * re-apply button opens HnAuthenticationActivity and closes this page.
 */
package com.zentabex.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hn.library.base.BaseActivity;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.utils.HnToastUtils;
import com.zentabex.generation.entity.VerifiedInfo;
import com.zentabex.live.R;
import com.zentabex.live.model.HnAuthStateModel;

/**
 * 认证状态：where the user's real-name authentication stands ({@code /user/certification/check},
 * user_certification_status): passed, being checked, refused (with the reason, and a way to apply
 * again) or not submitted (with the way to apply).
 */
@Route(path = "/app/HnAuthStateActivity")
public class HnAuthStateActivity extends BaseActivity {

    private static final String STATE_PATH = "/user/certification/check";

    @BindView(R.id.loading)
    HnLoadingLayout mLoading;
    @BindView(R.id.mIvBack)
    ImageView mIvBack;
    @BindView(R.id.iv_state)
    ImageView mIvState;
    @BindView(R.id.mIvState2)
    ImageView mIvState2;
    @BindView(R.id.mTvState)
    TextView mTvState;
    @BindView(R.id.tv_detail)
    TextView mTvDetail;
    @BindView(R.id.tv_reauth)
    TextView mTvReauth;

    @Override
    public int getContentViewId() {
        return R.layout.activity_auth_state;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        // A retry from the error or empty view just runs the whole request again.
        mLoading.setOnReloadListener(v -> getInitData());
    }

    @Override
    public void getInitData() {
        setLoadViewState(HnLoadingLayout.LOADING, mLoading);
        HnHttpUtils.postRequest(STATE_PATH, null, STATE_PATH, new HnResponseHandler<HnAuthStateModel>(HnAuthStateModel.class) {
            @Override
            public void hnSuccess(String responseString) {
                // A reply that lands while the page is closing is ignored, so no views of a
                // finishing page are touched.
                if (isFinishing()) {
                    return;
                }
                // A success without d has nothing to show, so the empty view is used instead of a
                // blank state.
                if (model.getD() == null) {
                    setLoadViewState(HnLoadingLayout.EMPTY, mLoading);
                    return;
                }
                setLoadViewState(HnLoadingLayout.SUCCESS, mLoading);
                showState(model.getD());
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                // The same guard as on success: a closing page gets neither the error view nor the
                // toast.
                if (isFinishing()) {
                    return;
                }
                setLoadViewState(HnLoadingLayout.ERROR, mLoading);
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }

    private void showState(VerifiedInfo info) {
        // user_certification_status: 0 not submitted, 1 being checked, 2 passed, 3 refused.
        String state = info.getUser_certification_status();
        // Every value but 1 and 2 counts as one the user must act on, including 0, 3, null and
        // unknown values. For example, "3" makes bad true, which shows mIvState2 and the re-apply
        // button.
        boolean bad = !"1".equals(state) && !"2".equals(state);
        mIvState.setVisibility(bad ? View.GONE : View.VISIBLE);
        mIvState2.setVisibility(bad ? View.VISIBLE : View.GONE);
        mTvReauth.setVisibility(bad ? View.VISIBLE : View.GONE);
        if ("2".equals(state)) {
            mTvState.setText("认证成功");
            mTvDetail.setText("您的实名认证已通过审核");
        } else if ("1".equals(state)) {
            mTvState.setText("审核中");
            mTvDetail.setText("您的认证资料已提交，请耐心等待审核");
        } else if ("3".equals(state)) {
            mTvState.setText("认证失败");
            String reason = info.getUser_certification_result();
            // The server's reason is shown when one is given, and a generic refusal text
            // otherwise.
            mTvDetail.setText(TextUtils.isEmpty(reason) ? "您的实名认证未通过审核" : reason);
            mTvReauth.setText("重新认证");
        } else {
            // Reached for 0 and also for null or any unknown value, which all read as not
            // submitted.
            mTvState.setText("未认证");
            mTvDetail.setText("您还没有进行实名认证");
            mTvReauth.setText("去认证");
        }
    }

    @OnClick({R.id.mIvBack, R.id.tv_reauth})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mIvBack:
                finish();
                break;
            case R.id.tv_reauth:
                // This page is closed so it isn't left behind. A successful submit opens a freshly
                // loaded state page.
                startActivity(new Intent(this, HnAuthenticationActivity.class));
                finish();
                break;
            default:
                break;
        }
    }
}
