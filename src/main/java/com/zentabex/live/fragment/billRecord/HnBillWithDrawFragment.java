/*
 * Fills the withdrawal history list from the withdraw log endpoint and keeps a header showing how
 * much of the listed money was paid out. The generic parent is given the endpoint path, the
 * response model class and a way to pull rows out of that model. This class adds an adapter whose
 * data observer recounts the total whenever rows are reset or appended, whichever page they came
 * from.
 */
package com.zentabex.live.fragment.billRecord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zentabex.generation.entity.DrawCashInfo;
import com.zentabex.live.R;
import com.zentabex.live.adapter.HnBillWithDrawAdapter;
import com.zentabex.live.model.WithdrawLogModel;

import java.math.BigDecimal;
import java.util.List;

import butterknife.BindView;

/**
 * 提现记录：the user's withdrawals with their state; the top line sums the money of the paid-out
 * ones listed.
 */
public class HnBillWithDrawFragment extends HnBillListFragment<WithdrawLogModel, DrawCashInfo> {

    @BindView(R.id.mLlTop)
    LinearLayout mLlTop;
    @BindView(R.id.mTvMoneyTotal)
    TextView mTvMoneyTotal;

    public static HnBillWithDrawFragment newInstance() {
        return new HnBillWithDrawFragment();
    }

    @Override
    public int getContentViewId() {
        return R.layout.framgnet_bill_info;
    }

    @Override
    protected String getPath() {
        return "/user/withdraw/log";
    }

    @Override
    protected Class<WithdrawLogModel> getModelClass() {
        return WithdrawLogModel.class;
    }

    @Override
    protected List<DrawCashInfo> getItems(WithdrawLogModel model) {
        // A response without a "d" block yields null rows instead of a null dereference.
        return model.getD() == null ? null : model.getD().getData();
    }

    @Override
    protected BaseQuickAdapter<DrawCashInfo, BaseViewHolder> createAdapter() {
        HnBillWithDrawAdapter adapter = new HnBillWithDrawAdapter();
        // The sum follows the rows, whichever page they came from.
        adapter.registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                showTotal();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                showTotal();
            }
        });
        return adapter;
    }

    private void showTotal() {
        // The bound views are null before binding or after the view is gone, so an observer call
        // at those times returns early.
        if (mTvMoneyTotal == null) {
            return;
        }
        BigDecimal total = BigDecimal.ZERO;
        for (DrawCashInfo info : mAdapter.getData()) {
            // Only rows whose check status is "Y" count toward the total; e.g. rows of 10.5 (Y), 3
            // (N) and 2.25 (Y) give 12.75.
            if ("Y".equals(info.getCheck_status())) {
                total = total.add(BigDecimal.valueOf(info.getCash()));
            }
        }
        // The header hides when no rows are listed, though the zero total is still formatted into
        // the text below.
        mLlTop.setVisibility(mAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
        // Rounds half up to two places, so a sum of 12.345 shows as 12.35.
        mTvMoneyTotal.setText("已提现：" + total.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "元");
    }

    @Override
    protected String getEmptyText() {
        return "暂无提现记录";
    }
}
