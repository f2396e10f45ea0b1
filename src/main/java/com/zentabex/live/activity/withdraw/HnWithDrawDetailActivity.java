/*
 * Shows the progress of one withdrawal as a vertical list of steps. getInitData asks the detail
 * path for the withdrawal named by the "id" extra. showSteps turns the answer's check status into
 * two or three Step entries in mSteps and tells StepAdapter to redraw. StepAdapter draws each
 * Step's title, detail and time, colours its dot and line by whether the step is done, and hides
 * the line under the last step.
 */
package com.zentabex.live.activity.withdraw;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hn.library.base.BaseActivity;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnDateUtils;
import com.hn.library.utils.HnToastUtils;
import com.loopj.android.http.RequestParams;
import com.zentabex.generation.entity.DrawCashInfo;
import com.zentabex.live.R;
import com.zentabex.live.databinding.AdapterWithdrawDetailBinding;
import com.zentabex.live.model.HnWithdrawDetailModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现详情：where a withdrawal ("id") stands, as steps: applied (with its time), the platform's
 * check, and the money arriving in the Alipay account (or the refusal).
 */
@Route(path = "/app/HnWithDrawDetailActivity")
public class HnWithDrawDetailActivity extends BaseActivity {

    private static final String DETAIL_PATH = "/user/withdraw/detail";
    private static final int DONE = Color.parseColor("#FF4081");
    private static final int TODO = Color.parseColor("#CCCCCC");

    @BindView(R.id.mListView)
    ListView mListView;
    @BindView(R.id.mTvBack)
    TextView mTvBack;

    /**
     * Owned by the activity and read by StepAdapter; showSteps rebuilds it and then calls
     * notifyDataSetChanged, so the list and the adapter agree.
     */
    private final List<Step> mSteps = new ArrayList<>();
    private StepAdapter mAdapter;

    /** One step of the withdrawal. */
    private static class Step {
        /**
         * Row data; detail and time may be empty strings, which leave those texts blank.
         */
        final String title;
        final String detail;
        final String time;
        final boolean done;

        Step(String title, String detail, String time, boolean done) {
            this.title = title;
            this.detail = detail;
            this.time = time;
            this.done = done;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_withdraw_detail;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle("提现详情");
        // mAdapter has to exist before showSteps runs, and it is created here, ahead of any
        // response.
        mAdapter = new StepAdapter();
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void getInitData() {
        RequestParams params = new RequestParams();
        // The withdrawal id comes from the "id" extra, as HnWithDrawVerificationActivity sets it.
        params.put("id", getIntent().getStringExtra("id"));
        HnHttpUtils.postRequest(DETAIL_PATH, params, DETAIL_PATH,
                new HnResponseHandler<HnWithdrawDetailModel>(HnWithdrawDetailModel.class) {
                    @Override
                    public void hnSuccess(String responseString) {
                        // Nothing is drawn when the page is closing or the response has no d.
                        if (isFinishing() || model.getD() == null) {
                            return;
                        }
                        showSteps(model.getD());
                    }

                    @Override
                    public void hnErr(int errCode, String errMsg) {
                        if (!isFinishing()) {
                            HnToastUtils.showToastShort(errMsg);
                        }
                    }
                });
    }

    private void showSteps(DrawCashInfo info) {
        // Cleared first, because a second response would otherwise append its steps after the old
        // ones.
        mSteps.clear();
        // The time field is turned into a string and formatted by HnDateUtils as yyyy-MM-dd HH:mm.
        String applied = HnDateUtils.dateFormat(String.valueOf(info.getTime()), "yyyy-MM-dd HH:mm");
        mSteps.add(new Step("提现申请已提交", "提现" + info.getCash() + "元", applied, true));
        // Example: status "Y" gives three done steps (applied, approved, paid). "N" gives two
        // (applied, refused and refunded). Any other value, null included, gives the applied step
        // plus two pending steps for review and payout.
        String status = info.getCheck_status();
        if ("Y".equals(status)) {
            mSteps.add(new Step("平台审核通过", "", "", true));
            mSteps.add(new Step("提现成功", "已到账支付宝：" + info.getAccount(), "", true));
        } else if ("N".equals(status)) {
            mSteps.add(new Step("平台审核未通过", "提现金额已退回", "", true));
        } else {
            mSteps.add(new Step("平台审核中", "预计1-3个工作日内处理", "", false));
            mSteps.add(new Step("到账支付宝", info.getAccount(), "", false));
        }
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.mTvBack)
    public void onClick() {
        finish();
    }

    private class StepAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mSteps.size();
        }

        @Override
        public Step getItem(int position) {
            return mSteps.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Binds to a recycled convertView when the list hands one over, and inflates a new row
            // only when it does not.
            AdapterWithdrawDetailBinding binding = convertView == null
                    ? AdapterWithdrawDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : AdapterWithdrawDetailBinding.bind(convertView);
            Step step = getItem(position);
            binding.mTv1.setText(step.title);
            binding.mTv2.setText(step.detail);
            binding.mTv3.setText(step.time);
            // The dot and the line below it share one colour, so the line after a done step is
            // drawn in DONE.
            binding.mImage.setBackgroundColor(step.done ? DONE : TODO);
            binding.mTvLine.setBackgroundColor(step.done ? DONE : TODO);
            // The last step has no line down to a next one.
            binding.mTvLine.setVisibility(position == mSteps.size() - 1 ? View.GONE : View.VISIBLE);
            return binding.getRoot();
        }
    }
}
