/*
 * Runs a paged list for one bill record path. initView sets up the adapter and pull-to-refresh;
 * initData or a reload shows the loading view and asks for page 1; a pull-down or pull-up sets
 * mPage before calling load(). The reply is parsed into the subclass's model class, passed to
 * onModel, then turned into rows by getItems: page 1 replaces the adapter's rows and later pages
 * append. After each reply or failure, the loading layout's state follows from how many rows the
 * adapter holds.
 */
package com.zentabex.live.fragment.billRecord;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.base.BaseFragment;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrHandler2;
import com.hn.library.utils.HnToastUtils;
import com.loopj.android.http.RequestParams;
import com.zentabex.live.utils.HnUiUtils;

import java.util.List;

import butterknife.BindView;

/**
 * A paged bill list (recharges, sent gifts, withdrawals, earnings ...): loads page after page of
 * one record path, pull down reloads the first page, pull up loads the next. The subclasses say
 * which path, reply model and row adapter.
 *
 * @param <M> the reply model
 * @param <T> one record
 */
public abstract class HnBillListFragment<M, T> extends BaseFragment implements PtrHandler2,
        HnLoadingLayout.OnReloadListener {

    public static final int PAGE_SIZE = 20;

    @BindView(com.zentabex.live.R.id.mHnLoadingLayout)
    HnLoadingLayout mHnLoadingLayout;
    @BindView(com.zentabex.live.R.id.recyclerview)
    RecyclerView mLvBillRec;
    @BindView(com.zentabex.live.R.id.ptr_refresh)
    PtrClassicFrameLayout mSwipeRefresh;

    /**
     * The page the next load() asks for; a failed later page rolls it back in the error callback.
     */
    protected int mPage = 1;
    protected BaseQuickAdapter<T, BaseViewHolder> mAdapter;

    /** The record path, e.g. "/user/amountrecord/giftReduceCoin". */
    protected abstract String getPath();

    /**
     * The class the reply is parsed into; it must match what getItems expects.
     */
    protected abstract Class<M> getModelClass();

    /** The page's records; null when the reply has none. */
    protected abstract List<T> getItems(M model);

    /**
     * Called once, in initView; the adapter holds every row shown.
     */
    protected abstract BaseQuickAdapter<T, BaseViewHolder> createAdapter();

    /** Parameters beyond page and pagesize. */
    protected void putParams(RequestParams params) {
    }

    /** Called with each reply, e.g. to show a total. */
    protected void onModel(M model) {
    }

    /** What the empty page says. */
    protected String getEmptyText() {
        return "暂无记录";
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mAdapter = createAdapter();
        mLvBillRec.setLayoutManager(new LinearLayoutManager(mActivity));
        mLvBillRec.setAdapter(mAdapter);
        mHnLoadingLayout.setEmptyText(getEmptyText());
        mHnLoadingLayout.setOnReloadListener(this);
        mSwipeRefresh.setPtrHandler(this);
        // Starts with pull-down only; after each reply HnUiUtils.setRefreshMode is given the page
        // and the row count.
        mSwipeRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
    }

    @Override
    protected void initData() {
        // The loading state comes first; a reload from the error view comes through onReload and
        // restarts the same way, at page 1.
        mActivity.setLoadViewState(HnLoadingLayout.LOADING, mHnLoadingLayout);
        mPage = 1;
        load();
    }

    @Override
    public void onReload(View v) {
        initData();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        mPage = 1;
        load();
    }

    @Override
    public void onLoadMoreBegin(PtrFrameLayout frame) {
        mPage++;
        load();
    }

    private void load() {
        RequestParams params = new RequestParams();
        params.put("page", String.valueOf(mPage));
        params.put("pagesize", String.valueOf(PAGE_SIZE));
        putParams(params);
        // Captured so the callbacks act on the page this request asked for, even if a pull changes
        // mPage first.
        final int page = mPage;
        HnHttpUtils.postRequest(getPath(), params, getPath(), new HnResponseHandler<M>(getModelClass()) {
            @Override
            public void hnSuccess(String responseString) {
                // A reply that arrives after the fragment lost its activity or views is dropped
                // without touching them.
                if (mActivity == null || mHnLoadingLayout == null) {
                    return;
                }
                mSwipeRefresh.refreshComplete();
                // onModel runs before the rows change, e.g. to show a total from the same reply.
                onModel(model);
                List<T> items = getItems(model);
                if (page == 1) {
                    // Page 1 replaces whatever was shown, so a pull-down never doubles rows; a
                    // null list on a later page adds nothing.
                    mAdapter.setList(items);
                } else if (items != null) {
                    mAdapter.addData(items);
                }
                HnUiUtils.setRefreshMode(mSwipeRefresh, page, PAGE_SIZE, mAdapter.getData().size());
                mActivity.setLoadViewState(mAdapter.getData().isEmpty() ? HnLoadingLayout.EMPTY
                        : HnLoadingLayout.SUCCESS, mHnLoadingLayout);
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                if (mActivity == null || mHnLoadingLayout == null) {
                    return;
                }
                mSwipeRefresh.refreshComplete();
                // A failed next page stays on the page before.
                if (page > 1) {
                    // If a pull-up asked for page 3 and failed, mPage goes back to 2, so the next
                    // pull-up asks for page 3 again.
                    mPage = page - 1;
                }
                HnToastUtils.showToastShort(errMsg);
                // Rows already shown stay and only the toast appears; only an empty list switches
                // to the no-network or error view, chosen by ERR_NETWORK.
                if (mAdapter.getData().isEmpty()) {
                    mActivity.setLoadViewState(errCode == HnResponseHandler.ERR_NETWORK
                            ? HnLoadingLayout.NO_NETWORK : HnLoadingLayout.ERROR, mHnLoadingLayout);
                }
            }
        });
    }
}
