/*
 * Base for paged list tabs. The subclass supplies the adapter, URL, parameters and a reply handler
 * for each direction. `initView` installs the adapter and pull handlers; `initData` and `reload`
 * fetch page 1, and pull-up moves to the next page before requesting. The subclass handler is
 * expected to call `refreshFinish` and `setEmpty`; both check `mActivity`, since a reply can come
 * back after the fragment has left its host. The `page` and `pageSize` fields are shared with the
 * subclass.
 */
package com.zentabex.live.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hn.library.base.BaseFragment;
import com.hn.library.base.baselist.CommRecyclerAdapter;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrHandler2;
import com.hn.library.utils.HnRefreshDirection;
import com.loopj.android.http.RequestParams;
import com.zentabex.live.R;

/**
 * The fragment form of {@link CommListActivity}: a paged list page of a tabbed screen. The
 * subclass gives the row adapter, the request and the handler of each reply.
 */
public abstract class CommListFragment extends BaseFragment {

    @BindView(R.id.mHnLoadingLayout)
    protected HnLoadingLayout mLoadingLayout;
    @BindView(R.id.mRecycler)
    protected RecyclerView mRecycler;
    @BindView(R.id.mRefresh)
    protected PtrClassicFrameLayout mSpring;

    /**
     * 1-based; reset to 1 for every refresh and advanced before each load-more request.
     */
    protected int page = 1;
    protected int pageSize = 20;

    protected abstract CommRecyclerAdapter setAdapter();

    protected abstract RequestParams setRequestParam();

    protected abstract String setRequestUrl();

    protected abstract HnResponseHandler setResponseHandler(HnRefreshDirection state);

    @Override
    public int getContentViewId() {
        return R.layout.comm_list;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        // `setAdapter()` is called once here; the same adapter serves every later page.
        mRecycler.setAdapter(setAdapter());
        mSpring.setPtrHandler(new PtrHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                request(HnRefreshDirection.TOP);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Incremented before requesting, so after page 1 a pull-up sends page=2.
                page++;
                request(HnRefreshDirection.BOTTOM);
            }
        });
        // The retry button reruns the full first load, including the loading state.
        mLoadingLayout.setOnReloadListener(v -> initData());
    }

    @Override
    protected void initData() {
        // The loading state is switched through the host activity, so this needs the fragment
        // attached.
        mActivity.setLoadViewState(HnLoadingLayout.LOADING, mLoadingLayout);
        page = 1;
        request(HnRefreshDirection.TOP);
    }

    /** Reloads page 1, e.g. when the tab's filter changed. */
    public void reload() {
        // `mLoadingLayout` is set only once views are bound, so a reload called earlier does
        // nothing instead of failing.
        if (mLoadingLayout != null) {
            initData();
        }
    }

    private void request(HnRefreshDirection direction) {
        // The subclass may return null; a fresh parameter set is used then. Page and page size are
        // put afterwards, replacing any same-named keys the subclass set.
        RequestParams params = setRequestParam();
        if (params == null) {
            params = new RequestParams();
        }
        params.put("page", String.valueOf(page));
        params.put("pagesize", String.valueOf(pageSize));
        HnHttpUtils.postRequest(setRequestUrl(), params, setRequestUrl(), setResponseHandler(direction));
    }

    protected void refreshFinish() {
        mSpring.refreshComplete();
        if (mActivity != null) {
            mActivity.setLoadViewState(HnLoadingLayout.SUCCESS, mLoadingLayout);
        }
    }

    protected void setEmpty(String text, int imageRes) {
        if (mActivity == null) {
            return;
        }
        RecyclerView.Adapter<?> adapter = mRecycler.getAdapter();
        // Emptiness is judged by the adapter's count, so call this after the reply's rows reach
        // the adapter; a load-more with no rows still shows success while earlier rows remain.
        if (adapter == null || adapter.getItemCount() == 0) {
            mLoadingLayout.setEmptyText(text).setEmptyImage(imageRes);
            mActivity.setLoadViewState(HnLoadingLayout.EMPTY, mLoadingLayout);
        } else {
            mActivity.setLoadViewState(HnLoadingLayout.SUCCESS, mLoadingLayout);
        }
    }
}
