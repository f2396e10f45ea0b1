/*
 * Search state lives in two fields, the last searched keyword and the page number. search() takes
 * the trimmed text when the keyboard's search key is pressed, resets to page 1 and calls load().
 * Pull-down reloads page 1 of the same keyword, and pull-up asks for the next page. load()
 * captures the page and keyword before posting, so its reply knows whether to replace the list
 * (page 1) or add to it, and on failure it steps the page back only if the keyword is unchanged.
 * Tapping a row's add button posts that user's id, apart from the list's paging.
 */
package com.zentabex.live.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.base.BaseActivity;
import com.hn.library.http.BaseResponseModel;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrHandler2;
import com.hn.library.utils.FrescoConfig;
import com.hn.library.utils.HnToastUtils;
import com.hn.library.view.FrescoImageView;
import com.hn.library.view.HnEditText;
import com.loopj.android.http.RequestParams;
import com.reslibrarytwo.HnSkinTextView;
import com.zentabex.live.R;
import com.zentabex.live.model.HnSearchUserModel;
import com.zentabex.live.utils.HnUiUtils;
import com.zentabex.livelibrary.util.HnLiveLevelUtil;

/**
 * 添加管理员：an anchor searches users (nickname or id, {@code /live/search/anchor}) and makes one
 * an admin of their live room ({@code /live/anchor/addAdmin}).
 */
public class HnSearchAdminActivity extends BaseActivity implements PtrHandler2 {

    /**
     * Rows asked for per request; HnUiUtils.setRefreshMode gets it together with the page and the
     * row count to set the pull mode.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.mEtSearch)
    HnEditText mEtSearch;
    @BindView(R.id.mHnLoadingLayout)
    HnLoadingLayout mLoadingLayout;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.mRefresh)
    PtrClassicFrameLayout mRefresh;

    private BaseQuickAdapter<HnSearchUserModel.UserBean, BaseViewHolder> mAdapter;
    /**
     * The keyword last passed to the server, not the box's live text; it stays null until search()
     * accepts a non-empty keyword, which is what onRefreshBegin checks.
     */
    private String mKeyword;
    /**
     * 1-based page of the current keyword; advanced before a load-more request and stepped back if
     * that request fails.
     */
    private int mPage = 1;

    @Override
    public int getContentViewId() {
        return R.layout.activity_search_admin;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        // Each row uses the adapter_my_admin layout and is filled from one user bean.
        mAdapter = new BaseQuickAdapter<HnSearchUserModel.UserBean, BaseViewHolder>(R.layout.adapter_my_admin) {
            @Override
            protected void convert(BaseViewHolder holder, HnSearchUserModel.UserBean item) {
                FrescoImageView avatar = holder.getView(R.id.mIvImg);
                avatar.setController(FrescoConfig.getHeadController(item.getUser_avatar()));
                holder.setText(R.id.mTvName, item.getUser_nickname());
                // A missing fans count shows as 0 rather than the text null.
                holder.setText(R.id.mTvFansNum, "粉丝：" + (item.getUser_fans_total() == null ? "0" : item.getUser_fans_total()));
                HnLiveLevelUtil.setAudienceLevBg((HnSkinTextView) holder.getView(R.id.mTvUserLv), item.getUser_level(), true);
                // Only an exact "Y" member flag shows the VIP mark; any other value, null
                // included, hides it.
                holder.getView(R.id.mIvVip).setVisibility("Y".equals(item.getUser_is_member()) ? View.VISIBLE : View.GONE);
            }
        };
        // Registers mTvAdd as a child click target; without it the child-click listener below
        // never fires for that button.
        mAdapter.addChildClickViewIds(R.id.mTvAdd);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> addAdmin(mAdapter.getItem(position)));
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mAdapter);
        mRefresh.setPtrHandler(this);
        mLoadingLayout.setEmptyText("没有找到相关用户");
        // Only the keyboard's search action runs search() and consumes the event; other actions
        // return false so the default handling goes on.
        mEtSearch.setOnEditorActionListener((TextView v, int actionId, android.view.KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    /**
     * Nothing is requested on open; the list stays empty until the user searches.
     */
    @Override
    public void getInitData() {
    }

    private void search() {
        // Leading and trailing spaces are dropped, so a box of only spaces counts as empty: it
        // shows the toast and leaves the previous keyword and list as they were.
        String keyword = mEtSearch.getText() == null ? "" : mEtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            HnToastUtils.showToastShort("请输入搜索内容");
            return;
        }
        mKeyword = keyword;
        // A new search always restarts at page 1, so its reply replaces the list instead of adding
        // to it.
        mPage = 1;
        setLoadViewState(HnLoadingLayout.LOADING, mLoadingLayout);
        load();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Before any search there is nothing to reload, so the pull indicator is closed at once.
        if (TextUtils.isEmpty(mKeyword)) {
            mRefresh.refreshComplete();
            return;
        }
        mPage = 1;
        load();
    }

    @Override
    public void onLoadMoreBegin(PtrFrameLayout frame) {
        mPage++;
        load();
    }

    private void load() {
        // The callback keeps the page and keyword this request was sent with, even if a newer
        // search changes mPage or mKeyword before the reply.
        final int page = mPage;
        final String keyword = mKeyword;
        RequestParams params = new RequestParams();
        params.put("kw", keyword);
        params.put("page", String.valueOf(page));
        params.put("pagesize", String.valueOf(PAGE_SIZE));
        HnHttpUtils.postRequest("/live/search/anchor", params, "/live/search/anchor",
                new HnResponseHandler<HnSearchUserModel>(HnSearchUserModel.class) {
                    @Override
                    public void hnSuccess(String responseString) {
                        // A reply arriving after the screen began finishing touches no views.
                        if (isFinishing()) {
                            return;
                        }
                        mRefresh.refreshComplete();
                        java.util.List<HnSearchUserModel.UserBean> rows =
                                model.getD() == null ? null : model.getD().getData();
                        // Page 1 replaces the list even with null rows, which clears it; a later
                        // page with no rows leaves the list as it is.
                        if (page == 1) {
                            mAdapter.setList(rows);
                        } else if (rows != null) {
                            mAdapter.addData(rows);
                        }
                        // Uses the total row count after merging, not the size of this page alone.
                        HnUiUtils.setRefreshMode(mRefresh, page, PAGE_SIZE, mAdapter.getData().size());
                        setLoadViewState(mAdapter.getData().isEmpty() ? HnLoadingLayout.EMPTY : HnLoadingLayout.SUCCESS,
                                mLoadingLayout);
                    }

                    @Override
                    public void hnErr(int errCode, String errMsg) {
                        if (isFinishing()) {
                            return;
                        }
                        mRefresh.refreshComplete();
                        // Steps the page back, e.g. a failed page 3 returns mPage to 2 so the next
                        // pull-up asks for page 3 again; skipped when the keyword changed
                        // meanwhile, since mPage then belongs to the newer search.
                        if (page > 1 && TextUtils.equals(keyword, mKeyword)) {
                            mPage = page - 1;
                        }
                        HnToastUtils.showToastShort(errMsg);
                        // The error view replaces the list only when nothing is shown; with rows
                        // on screen the toast alone reports the failure.
                        if (mAdapter.getData().isEmpty()) {
                            setLoadViewState(HnLoadingLayout.ERROR, mLoadingLayout);
                        }
                    }
                });
    }

    /**
     * Sends only the user's id; on success the row is left unchanged and a toast names the user.
     */
    private void addAdmin(HnSearchUserModel.UserBean user) {
        RequestParams params = new RequestParams();
        params.put("user_id", user.getUser_id());
        HnHttpUtils.postRequest("/live/anchor/addAdmin", params, "/live/anchor/addAdmin",
                new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
                    @Override
                    public void hnSuccess(String responseString) {
                        HnToastUtils.showToastShort("已将" + user.getUser_nickname() + "设为管理员");
                    }

                    @Override
                    public void hnErr(int errCode, String errMsg) {
                        HnToastUtils.showToastShort(errMsg);
                    }
                });
    }

    /**
     * The cancel text closes the screen.
     */
    @OnClick(R.id.mTvCancel)
    public void onClick() {
        finish();
    }
}
