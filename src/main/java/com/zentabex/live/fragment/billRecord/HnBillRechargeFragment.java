/*
 * Fills the paged bill list with the user's recharge records: it names the record path and reply
 * model, pulls the rows from the reply's d.data and shows them with HnBillRechargeAdapter.
 */
package com.zentabex.live.fragment.billRecord;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zentabex.generation.entity.PayLog;
import com.zentabex.live.R;
import com.zentabex.live.adapter.HnBillRechargeAdapter;
import com.zentabex.live.model.PayLogModel;

import java.util.List;

/**
 * 充值记录：the user's recharge orders, each with its coins, time and state.
 */
public class HnBillRechargeFragment extends HnBillListFragment<PayLogModel, PayLog> {

    public static HnBillRechargeFragment newInstance() {
        return new HnBillRechargeFragment();
    }

    @Override
    public int getContentViewId() {
        // Shares its layout with the spending records of HnBillSendFragment.
        return R.layout.framgnet_bill_send_rec;
    }

    @Override
    protected String getPath() {
        return "/user/amountrecord/rechargeIncreaseCoin";
    }

    @Override
    protected Class<PayLogModel> getModelClass() {
        return PayLogModel.class;
    }

    @Override
    protected List<PayLog> getItems(PayLogModel model) {
        // Null when the reply has no d; the base class does not append a null list on later pages.
        return model.getD() == null ? null : model.getD().getData();
    }

    @Override
    protected BaseQuickAdapter<PayLog, BaseViewHolder> createAdapter() {
        return new HnBillRechargeAdapter();
    }

    @Override
    protected String getEmptyText() {
        return "暂无充值记录";
    }
}
