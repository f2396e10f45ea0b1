/*
 * Shows the totals of a finished live show. getInitData reads them once from the launching Intent
 * and writes them into the ButterKnife-bound views. A missing number reads as 0, and the earnings
 * and coin labels take their unit names from ShareData. The close icon and the home button both
 * just finish the page.
 */
package com.zentabex.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.zentabex.datafusion.business.ShareData;
import com.zentabex.live.R;

import java.util.Locale;

/**
 * 直播结束：what an anchor's finished live show came to, from the extras the live room passes
 * ("live_time" seconds, "people" viewers, "dot" earnings, "zan" likes, "fans" new followers,
 * "coin" coins received). "回到首页" closes it.
 */
public class HnAnchorStopLiveActivity extends BaseActivity {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.mEtBackMoney)
    EditText mEtBackMoney;
    @BindView(R.id.mLlBackMoney)
    LinearLayout mLlBackMoney;
    @BindView(R.id.mTvBackMoney)
    TextView mTvBackMoney;
    @BindView(R.id.mTvCoin)
    TextView mTvCoin;
    @BindView(R.id.mTvCoinName)
    TextView mTvCoinName;
    @BindView(R.id.mTvFocus)
    TextView mTvFocus;
    @BindView(R.id.mTvShow)
    TextView mTvShow;
    @BindView(R.id.tv_live_time)
    TextView tvLiveTime;
    @BindView(R.id.tv_people_number)
    TextView tvPeopleNumber;
    @BindView(R.id.tv_u_piao)
    TextView tvUPiao;
    @BindView(R.id.tv_zan)
    TextView tvZan;

    @Override
    public int getContentViewId() {
        return R.layout.activity_stop_live;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        // Replays are not priced from here.
        mLlBackMoney.setVisibility(View.GONE);
        ivClose.setOnClickListener(v -> finish());
    }

    @Override
    public void getInitData() {
        Intent intent = getIntent();
        // Defaults to 0, which shows as 00:00:00 when the live room passes no duration.
        long seconds = intent.getLongExtra("live_time", 0);
        // Splits the seconds into hours, minutes and seconds. For 3725: 3725 / 3600 = 1, 3725 / 60
        // % 60 = 2 and 3725 % 60 = 5, shown as 01:02:05. Hours are not wrapped, so 100 hours shows
        // as 100:00:00. Locale.US keeps the digits ASCII whatever the device language.
        tvLiveTime.setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        tvPeopleNumber.setText(orZero(intent.getStringExtra("people")));
        // The earnings number is followed by the configured unit name, for example "0" plus the
        // unit when dot is missing.
        tvUPiao.setText(orZero(intent.getStringExtra("dot")) + ShareData.INSTANCE.getSpConfigDot());
        tvZan.setText(orZero(intent.getStringExtra("zan")));
        mTvFocus.setText(orZero(intent.getStringExtra("fans")));
        mTvCoin.setText(orZero(intent.getStringExtra("coin")));
        mTvCoinName.setText(ShareData.INSTANCE.getSpConfigCoin());
        mTvShow.setText("直播已结束");
    }

    private static String orZero(String value) {
        // Null and "" both become "0". Any other text, even text that is not a number, passes
        // through unchanged.
        return TextUtils.isEmpty(value) ? "0" : value;
    }

    @OnClick(R.id.mTvGOHome)
    public void onClick() {
        finish();
    }
}
