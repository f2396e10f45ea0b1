/*
 * Shows the state of the user's video verification, chosen once from the "type" extra in
 * onCreateNew and drawn in getInitData. When it has passed, the button opens the apply page again
 * to send a new video and this page closes; in the checking state the button only closes the page.
 */
package com.zentabex.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hn.library.base.BaseActivity;
import com.hn.library.loadstate.HnLoadingLayout;
import com.zentabex.live.R;

/**
 * 视频认证状态："type" {@link #TYPE_CHECKING} (sent, being checked) or {@link #TYPE_PASSED}
 * (passed, with the way to send a new video).
 */
@Route(path = "/app/HnVideoAuthStatueActivity")
public class HnVideoAuthStatueActivity extends BaseActivity {

    /**
     * Compared as strings with the "type" extra. Only TYPE_PASSED changes anything, so
     * TYPE_CHECKING, any other value or no extra at all give the checking state.
     */
    public static final String TYPE_CHECKING = "4";
    public static final String TYPE_PASSED = "5";

    @BindView(R.id.loading)
    HnLoadingLayout loading;
    @BindView(R.id.mIvStatue)
    ImageView mIvStatue;
    @BindView(R.id.mTvDetail)
    TextView mTvDetail;
    @BindView(R.id.mTvState)
    TextView mTvState;
    @BindView(R.id.mTvSumbit)
    TextView mTvSumbit;

    /**
     * Set in onCreateNew before getInitData and onClick read it.
     */
    private boolean mPassed;

    @Override
    public int getContentViewId() {
        return R.layout.activity_video_auth_statue;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        mPassed = TYPE_PASSED.equals(getIntent().getStringExtra("type"));
    }

    @Override
    public void getInitData() {
        // The page has nothing to load, so the loading layout goes straight to SUCCESS before the
        // texts are set.
        setLoadViewState(HnLoadingLayout.SUCCESS, loading);
        if (mPassed) {
            mIvStatue.setImageResource(android.R.drawable.checkbox_on_background);
            mTvState.setText("认证已通过");
            mTvDetail.setText("您已可以开启视频聊天");
            mTvSumbit.setText("重新认证");
        } else {
            mIvStatue.setImageResource(android.R.drawable.ic_popup_sync);
            mTvState.setText("审核中");
            mTvDetail.setText("您的认证视频已提交，审核通过后即可开启视频聊天");
            mTvSumbit.setText("我知道了");
        }
    }

    @OnClick({R.id.mTvSumbit, R.id.mIvBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvSumbit:
                if (mPassed) {
                    startActivity(new Intent(this, HnVideoAuthApplyActivity.class)
                            .putExtra("type", HnVideoAuthApplyActivity.TYPE_AGAIN));
                }
                // finish runs in both states, so after the apply page opens, back from it returns
                // to the page below this one, not here.
                finish();
                break;
            case R.id.mIvBack:
                finish();
                break;
            default:
                break;
        }
    }
}
