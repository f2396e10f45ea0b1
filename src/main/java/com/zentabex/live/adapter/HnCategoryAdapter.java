/*
 * Lists category names and shows a tick on each row whose id equals the id given at construction;
 * that chosen id is fixed for the adapter's life.
 */
package com.zentabex.live.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zentabex.live.R;
import com.zentabex.live.model.HnCategoryModel;

/**
 * Category rows with a tick on the chosen one.
 */
public class HnCategoryAdapter extends BaseQuickAdapter<HnCategoryModel.Category, BaseViewHolder> {

    private final String mChosenId;

    public HnCategoryAdapter(String chosenId) {
        super(R.layout.adapter_choose_live_type);
        mChosenId = chosenId;
    }

    @Override
    protected void convert(BaseViewHolder helper, HnCategoryModel.Category item) {
        helper.setText(R.id.mTvType, item.name);
        // `TextUtils.equals` accepts nulls, so a null chosen id ticks only rows whose id is also
        // null. `INVISIBLE` keeps the tick's space, so names do not shift between rows.
        helper.getView(R.id.mIvChoose).setVisibility(TextUtils.equals(item.id, mChosenId) ? View.VISIBLE : View.INVISIBLE);
    }
}
