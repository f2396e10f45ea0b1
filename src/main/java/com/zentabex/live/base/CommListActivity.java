package com.zentabex.live.base;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hn.library.base.BaseActivity;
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
 * A titled, paged list screen: the subclass gives the title, the row adapter, the request (path
 * and parameters; page and pagesize are added) and the handler of each reply, which fills its
 * rows and calls {@link #refreshFinish()} and {@link #setEmpty}. Pull down reloads page 1
 * ({@link HnRefreshDirection#TOP}), pull up loads the next ({@link HnRefreshDirection#BOTTOM}).
 */
public abstract class CommListActivity extends BaseActivity {

    @BindView(R.id.mHnLoadingLayout)
    protected HnLoadingLayout mLoadingLayout;
    @BindView(R.id.mRecycler)
    protected RecyclerView mRecycler;
    @BindView(R.id.mRefresh)
    protected PtrClassicFrameLayout mSpring;
    @BindView(R.id.mTvHead)
    protected TextView mTvHead;

    /** The page being loaded, from 1. */
    protected int page = 1;
    /** Rows a page. */
    protected int pageSize = 20;

    protected abstract String setTitle();

    protected abstract CommRecyclerAdapter setAdapter();

    protected abstract RequestParams setRequestParam();

    protected abstract String setRequestUrl();

    protected abstract HnResponseHandler setResponseHandler(HnRefreshDirection state);

    @Override
    public int getContentViewId() {
        return R.layout.comm_list;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle(setTitle());
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(setAdapter());
        mSpring.setPtrHandler(new PtrHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                request(HnRefreshDirection.TOP);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                page++;
                request(HnRefreshDirection.BOTTOM);
            }
        });
        mLoadingLayout.setOnReloadListener(v -> getInitData());
    }

    @Override
    public void getInitData() {
        setLoadViewState(HnLoadingLayout.LOADING, mLoadingLayout);
        page = 1;
        request(HnRefreshDirection.TOP);
    }

    private void request(HnRefreshDirection direction) {
        RequestParams params = setRequestParam();
        if (params == null) {
            params = new RequestParams();
        }
        params.put("page", String.valueOf(page));
        params.put("pagesize", String.valueOf(pageSize));
        HnHttpUtils.postRequest(setRequestUrl(), params, setRequestUrl(), setResponseHandler(direction));
    }

    /** Ends the pull and shows the list. */
    protected void refreshFinish() {
        mSpring.refreshComplete();
        setLoadViewState(HnLoadingLayout.SUCCESS, mLoadingLayout);
    }

    /** Shows the empty page (the text and image given) when the list has no rows. */
    protected void setEmpty(String text, int imageRes) {
        RecyclerView.Adapter<?> adapter = mRecycler.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            mLoadingLayout.setEmptyText(text).setEmptyImage(imageRes);
            setLoadViewState(HnLoadingLayout.EMPTY, mLoadingLayout);
        } else {
            setLoadViewState(HnLoadingLayout.SUCCESS, mLoadingLayout);
        }
    }
}
