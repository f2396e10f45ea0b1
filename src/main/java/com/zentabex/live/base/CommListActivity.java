package com.zentabex.live.base;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.baselist.BaseViewHolder;
import com.hn.library.base.baselist.CommRecyclerAdapter;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrHandler2;
import com.hn.library.utils.HnRefreshDirection;
import com.hn.library.utils.HnToastUtils;
import com.loopj.android.http.RequestParams;
import com.zentabex.live.R;
import com.zentabex.live.utils.HnUiUtils;

import java.util.List;

/**
 * A titled, paged list screen: the subclass gives the title, the row adapter, the request (path
 * and parameters; page and pagesize are added) and the handler of each reply, which fills its
 * rows and calls {@link #refreshFinish()} and {@link #setEmpty}. Pull down reloads page 1
 * ({@link HnRefreshDirection#TOP}), pull up loads the next ({@link HnRefreshDirection#BOTTOM}).
 * A list of one row kind may use {@link #rowsAdapter}, {@link #showPage} and {@link #showError}.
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

    /** Binds the view of one row to its item. */
    protected interface RowBinder<T> {
        void bind(BaseViewHolder holder, T item);
    }

    /** An adapter showing each of rows in the given layout, bound by binder. */
    protected static <T> CommRecyclerAdapter rowsAdapter(final int layout, final List<T> rows,
                                                         final RowBinder<T> binder) {
        return new CommRecyclerAdapter() {
            @Override
            protected int getLayoutID(int position) {
                return layout;
            }

            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                binder.bind(holder, rows.get(position));
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        };
    }

    /**
     * Shows a page that came: a top refresh first empties list, then the page's rows (null: none)
     * are added; with no rows the empty page shows emptyText.
     */
    protected <T> void showPage(HnRefreshDirection state, List<T> list, List<T> rows, String emptyText) {
        refreshFinish();
        if (HnRefreshDirection.TOP == state) {
            list.clear();
        }
        if (rows != null) {
            list.addAll(rows);
        }
        mRecycler.getAdapter().notifyDataSetChanged();
        setEmpty(emptyText, R.drawable.empty_com);
        HnUiUtils.setRefreshMode(mSpring, page, pageSize, list.size());
    }

    /** A failed request: ends the pull, steps back from a failed next page, shows the error page when empty. */
    protected void showError(HnRefreshDirection state, int errCode, String errMsg, boolean empty) {
        mSpring.refreshComplete();
        if (HnRefreshDirection.BOTTOM == state && page > 1) {
            page--;
        }
        HnToastUtils.showToastShort(errMsg);
        if (empty) {
            setLoadViewState(errCode == HnResponseHandler.ERR_NETWORK ? HnLoadingLayout.NO_NETWORK
                    : HnLoadingLayout.ERROR, mLoadingLayout);
        }
    }
}
