/*
 * Runs a paged list of users with pull-to-refresh and load-more, and also serves as the base for
 * the fans list. onCreateNew wires the adapter, the clicks and the refresh handler. getInitData,
 * onReload and onRefreshBegin reset mPage to 1, and onLoadMoreBegin advances it. Each of these
 * then calls load(). load() posts pageParams() and hands the mapped rows to onPage, or the error
 * to onPageFail. Those two methods merge the page into the adapter and set the loading layout. The
 * row button calls toggleFollow, which flips the row's "Y"/"N" flag only after the server accepts.
 */
package com.zentabex.live.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hn.library.base.BaseActivity;
import com.hn.library.http.BaseResponseModel;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrHandler2;
import com.hn.library.utils.HnToastUtils;
import com.loopj.android.http.RequestParams;
import com.zentabex.generation.business.userinfo.UserCenterActivity;
import com.zentabex.generation.entity.Follows;
import com.zentabex.generation.entity.ListShellDX;
import com.zentabex.live.R;
import com.zentabex.live.adapter.HnFollowUserAdapter;
import com.zentabex.live.databinding.ActivityMyFollowBinding;
import com.zentabex.live.model.HnMyFocusModel;
import com.zentabex.live.utils.HnUiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注：the users the current user follows, page by page ({@code /user/follow/follows}); a row
 * opens the user's profile, its button stops or resumes following
 * ({@code /user/follow/delete}, {@code /user/follow/add}). {@link HnMyFansActivity} is the
 * same list for the user's fans.
 */
@Route(path = "/app/HnMyFollowActivity")
public class HnMyFollowActivity extends BaseActivity implements PtrHandler2, HnLoadingLayout.OnReloadListener {

    /**
     * Sent as pagesize and also passed to HnUiUtils.setRefreshMode together with the row count
     * after each page.
     */
    protected static final int PAGE_SIZE = 20;

    protected ActivityMyFollowBinding mBinding;
    protected HnFollowUserAdapter mAdapter;
    /**
     * The page the next load() asks for, starting at 1. onPageFail moves it back when a later page
     * fails.
     */
    protected int mPage = 1;

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_follow;
    }

    /** The screen's title. */
    protected String getScreenTitle() {
        return "我的关注";
    }

    /** What the empty list says. */
    protected String getEmptyText() {
        return "还没有关注任何人";
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle(getScreenTitle());
        ViewGroup content = findViewById(R.id.hnlib_content);
        // The layout is wrapped by the base class, so the binding is made from the first child of
        // hnlib_content rather than from the activity's root view.
        mBinding = ActivityMyFollowBinding.bind(content.getChildAt(0));
        mBinding.mTvHead.setVisibility(android.view.View.GONE);
        mAdapter = new HnFollowUserAdapter();
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                UserCenterActivity.Companion.start(this, mAdapter.getItem(position).userId));
        mAdapter.setOnItemChildClickListener((adapter, view, position) ->
                toggleFollow(mAdapter.getItem(position), position));
        mBinding.ptrRefresh.setPtrHandler(this);
        mBinding.loading.setEmptyText(getEmptyText());
        mBinding.loading.setOnReloadListener(this);
    }

    @Override
    public void getInitData() {
        setLoadViewState(HnLoadingLayout.LOADING, mBinding.loading);
        // Starting from page 1 means onPage replaces the adapter's list instead of appending to
        // it.
        mPage = 1;
        load();
    }

    @Override
    public void onReload(android.view.View v) {
        getInitData();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        mPage = 1;
        load();
    }

    @Override
    public void onLoadMoreBegin(PtrFrameLayout frame) {
        // mPage is advanced before the request. If the page fails, onPageFail lowers it again so
        // the next load-more asks for the same page.
        mPage++;
        load();
    }

    protected RequestParams pageParams() {
        RequestParams params = new RequestParams();
        params.put("page", String.valueOf(mPage));
        params.put("pagesize", String.valueOf(PAGE_SIZE));
        return params;
    }

    /** Loads page mPage; the fans screen loads its own list. */
    protected void load() {
        // The page is captured because a refresh can reset mPage while a load-more reply is still
        // pending. The reply is then merged by the page it was requested for.
        final int page = mPage;
        HnHttpUtils.postRequest("/user/follow/follows", pageParams(), "/user/follow/follows",
                new HnResponseHandler<HnMyFocusModel>(HnMyFocusModel.class) {
                    @Override
                    public void hnSuccess(String responseString) {
                        List<HnFollowUserAdapter.Row> rows = new ArrayList<>();
                        // A null d, follows or data leaves rows empty, which still passes through
                        // onPage.
                        ListShellDX<Follows> list = model.getD() == null ? null : model.getD().getFollows();
                        if (list != null && list.getData() != null) {
                            for (Follows f : list.getData()) {
                                rows.add(new HnFollowUserAdapter.Row(String.valueOf(f.getUser_id()), f.getUser_nickname(),
                                        f.getUser_avatar(), f.getUser_level(), f.getUser_fans_total(), "Y"));
                            }
                        }
                        onPage(page, rows);
                    }

                    @Override
                    public void hnErr(int errCode, String errMsg) {
                        onPageFail(page, errCode, errMsg);
                    }
                });
    }

    protected void onPage(int page, List<HnFollowUserAdapter.Row> rows) {
        // A reply that arrives after the screen is closing is dropped before any view is touched.
        if (isFinishing()) {
            return;
        }
        mBinding.ptrRefresh.refreshComplete();
        // Page 1 replaces the list, which clears stale rows on refresh; later pages append to it.
        if (page == 1) {
            mAdapter.setList(rows);
        } else {
            mAdapter.addData(rows);
        }
        // The page number, the page size and the total row count are given to the helper that sets
        // the refresh frame's mode after each page.
        HnUiUtils.setRefreshMode(mBinding.ptrRefresh, page, PAGE_SIZE, mAdapter.getData().size());
        // The empty state depends on the whole list, not on this page, so an empty page 3 keeps
        // the rows already shown.
        setLoadViewState(mAdapter.getData().isEmpty() ? HnLoadingLayout.EMPTY : HnLoadingLayout.SUCCESS,
                mBinding.loading);
    }

    protected void onPageFail(int page, int errCode, String errMsg) {
        if (isFinishing()) {
            return;
        }
        mBinding.ptrRefresh.refreshComplete();
        // Example: mPage 3 fails, so mPage becomes 2, and the next load-more asks for 3 again.
        // Page 1 is left as it is.
        if (page > 1) {
            mPage = page - 1;
        }
        HnToastUtils.showToastShort(errMsg);
        // The error or no-network view is shown only when nothing is listed; with rows on screen
        // the toast alone reports the failure.
        if (mAdapter.getData().isEmpty()) {
            setLoadViewState(errCode == HnResponseHandler.ERR_NETWORK ? HnLoadingLayout.NO_NETWORK
                    : HnLoadingLayout.ERROR, mBinding.loading);
        }
    }

    private void toggleFollow(final HnFollowUserAdapter.Row row, final int position) {
        // Any value other than "Y" counts as not followed, so the tap sends /user/follow/add. A
        // "Y" sends /user/follow/delete.
        final boolean follow = !"Y".equals(row.isFollow);
        String path = follow ? "/user/follow/add" : "/user/follow/delete";
        RequestParams params = new RequestParams();
        params.put("user_id", row.userId);
        HnHttpUtils.postRequest(path, params, path, new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
            @Override
            public void hnSuccess(String responseString) {
                // The row object is updated even when the screen is closing. The redraw below is
                // guarded separately.
                row.isFollow = follow ? "Y" : "N";
                HnToastUtils.showToastShort(follow ? "关注成功" : "已取消关注");
                // The list may have been refreshed while the request ran, so the row is redrawn
                // only if the same object still sits at that position.
                if (!isFinishing() && position < mAdapter.getData().size() && mAdapter.getItem(position) == row) {
                    mAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }
}
