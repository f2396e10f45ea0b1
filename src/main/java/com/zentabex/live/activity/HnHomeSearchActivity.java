/*
 * One RecyclerView shows either the saved search history or the results for a keyword, by swapping
 * between two adapters; a null mKeyword marks history mode. A search (typed, from the keyboard's
 * search key or from a history tap) saves the keyword, switches to the user adapter and loads page
 * 1. Pull-to-refresh reloads page 1 and load-more fetches the next page, and both do nothing in
 * history mode. Each result row can follow or unfollow its user, and the row updates once the
 * server agrees.
 */
package com.zentabex.live.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.base.BaseActivity;
import com.hn.library.http.BaseResponseModel;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrHandler2;
import com.hn.library.utils.FrescoConfig;
import com.hn.library.utils.HnToastUtils;
import com.hn.library.view.FrescoImageView;
import com.hn.library.view.HnEditText;
import com.loopj.android.http.RequestParams;
import com.reslibrarytwo.HnSkinTextView;
import com.zentabex.generation.business.userinfo.UserCenterActivity;
import com.zentabex.generation.willpower.database.SearchHistoryHelper;
import com.zentabex.live.R;
import com.zentabex.live.model.HnSearchUserModel;
import com.zentabex.live.utils.HnUiUtils;
import com.zentabex.livelibrary.util.HnLiveLevelUtil;

import java.util.List;

/**
 * 搜索：the search history (the app's saved keywords; tap one to search it again, "清空" clears
 * it), and the users matching a keyword ({@code /live/search/anchor}), page by page, each with
 * follow / unfollow; a user opens their profile.
 */
@Route(path = "/app/HnHomeSearchActivity")
public class HnHomeSearchActivity extends BaseActivity implements PtrHandler2 {

    private static final int PAGE_SIZE = 20;

    @BindView(R.id.search_tv_cancel)
    TextView mSearchCancel;
    @BindView(R.id.search_tv)
    TextView mSearchTv;
    @BindView(R.id.search_et)
    HnEditText mSearchEt;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    @BindView(R.id.recycler_search)
    RecyclerView mRecyclerSearch;
    @BindView(R.id.ptr_refresh)
    PtrClassicFrameLayout mPtrRefresh;
    @BindView(R.id.rl_delete_history)
    RelativeLayout mRlDelete;

    private SearchHistoryHelper mHistory;
    private BaseQuickAdapter<String, BaseViewHolder> mHistoryAdapter;
    private BaseQuickAdapter<HnSearchUserModel.UserBean, BaseViewHolder> mUserAdapter;
    /**
     * The keyword of the results on screen, or null while history is shown; load replies for any
     * other keyword are discarded.
     */
    private String mKeyword;
    /**
     * The page last requested, starting at 1. Load-more raises it first, and a failed load-more
     * lowers it back.
     */
    private int mPage = 1;

    @Override
    public int getContentViewId() {
        return R.layout.activity_homesearch;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        mHistory = new SearchHistoryHelper(this);
        mHistoryAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_searchhistory) {
            @Override
            protected void convert(BaseViewHolder holder, String keyword) {
                holder.setText(R.id.tv_his, keyword);
            }
        };
        mHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped keyword also fills the box, so the search key afterwards repeats the same
            // keyword.
            String keyword = mHistoryAdapter.getItem(position);
            mSearchEt.setText(keyword);
            search(keyword);
        });
        mUserAdapter = new BaseQuickAdapter<HnSearchUserModel.UserBean, BaseViewHolder>(R.layout.adapter_search_user) {
            @Override
            protected void convert(BaseViewHolder holder, HnSearchUserModel.UserBean item) {
                FrescoImageView avatar = holder.getView(R.id.fiv_header);
                avatar.setController(FrescoConfig.getHeadController(item.getUser_avatar()));
                holder.setText(R.id.tv_name, item.getUser_nickname());
                // Reads like "ID:1001  粉丝：0" when the fan count is missing.
                holder.setText(R.id.tv_des, "ID:" + item.getUser_id() + "  粉丝："
                        + (item.getUser_fans_total() == null ? "0" : item.getUser_fans_total()));
                HnLiveLevelUtil.setAudienceLevBg((HnSkinTextView) holder.getView(R.id.tv_user_level), item.getUser_level(), true);
                holder.getView(R.id.mIvVip).setVisibility("Y".equals(item.getUser_is_member()) ? View.VISIBLE : View.GONE);
                boolean followed = "Y".equals(item.getIs_follow());
                holder.setText(R.id.mTvFocus, followed ? "已关注" : "关注");
                holder.getView(R.id.mTvFocus).setSelected(followed);
            }
        };
        mUserAdapter.addChildClickViewIds(R.id.mTvFocus);
        // Only the follow button is registered as a child view, so any child click here is a
        // follow toggle.
        mUserAdapter.setOnItemChildClickListener((adapter, view, position) -> toggleFollow(position));
        mUserAdapter.setOnItemClickListener((adapter, view, position) ->
                UserCenterActivity.Companion.start(this, mUserAdapter.getItem(position).getUser_id()));
        mRecyclerSearch.setLayoutManager(new LinearLayoutManager(this));
        mPtrRefresh.setPtrHandler(this);
        // Only the keyboard's search action starts a search; returning false leaves other actions
        // to the default handling.
        mSearchEt.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(text());
                return true;
            }
            return false;
        });
    }

    @Override
    public void getInitData() {
        showHistory();
    }

    /**
     * Null-safe and trimmed, so spaces alone count as empty and search rejects them.
     */
    private String text() {
        return mSearchEt.getText() == null ? "" : mSearchEt.getText().toString().trim();
    }

    private void showHistory() {
        // Clearing the keyword puts the page back in history mode, which refresh and load-more
        // check.
        mKeyword = null;
        List<String> history = mHistory.total();
        mHistoryAdapter.setList(history);
        mRecyclerSearch.setAdapter(mHistoryAdapter);
        mRlDelete.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.search_tv_cancel, R.id.search_tv, R.id.tv_delete})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.search_tv_cancel) {
            finish();
        } else if (id == R.id.search_tv) {
            search(text());
        } else if (id == R.id.tv_delete) {
            mHistory.clear();
            showHistory();
        }
    }

    private void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            HnToastUtils.showToastShort("请输入搜索内容");
            return;
        }
        // Saved before loading, so the keyword stays in history even if the request fails.
        mHistory.insert(keyword);
        mKeyword = keyword;
        mPage = 1;
        mRlDelete.setVisibility(View.GONE);
        // Old results are cleared before the adapter swap, so none from the previous keyword show
        // while page 1 loads.
        mUserAdapter.setList(null);
        mRecyclerSearch.setAdapter(mUserAdapter);
        load();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // In history mode a pull only re-reads the history. The refresh indicator must be stopped
        // by hand because no request runs.
        if (mKeyword == null) {
            showHistory();
            mPtrRefresh.refreshComplete();
            return;
        }
        mPage = 1;
        load();
    }

    @Override
    public void onLoadMoreBegin(PtrFrameLayout frame) {
        // There is nothing to load after the history, so the indicator is stopped to keep the pull
        // from hanging.
        if (mKeyword == null) {
            mPtrRefresh.refreshComplete();
            return;
        }
        mPage++;
        load();
    }

    private void load() {
        // Page and keyword are copied so the reply is judged against the request it answers, not
        // against later state.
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
                        // A reply for an older keyword is dropped; for example, results for "ab"
                        // arriving after a search for "abc" has started.
                        if (isFinishing() || !TextUtils.equals(keyword, mKeyword)) {
                            return;
                        }
                        mPtrRefresh.refreshComplete();
                        List<HnSearchUserModel.UserBean> rows = model.getD() == null ? null : model.getD().getData();
                        // Page 1 replaces the list and toasts when it is empty. Later pages
                        // append, and an empty or null later page changes nothing.
                        if (page == 1) {
                            mUserAdapter.setList(rows);
                            if (rows == null || rows.isEmpty()) {
                                HnToastUtils.showToastShort("没有找到相关用户");
                            }
                        } else if (rows != null) {
                            mUserAdapter.addData(rows);
                        }
                        // Passes the page, the page size of 20 and the number of rows now held, to
                        // set the refresh mode for further pulls.
                        HnUiUtils.setRefreshMode(mPtrRefresh, page, PAGE_SIZE, mUserAdapter.getData().size());
                    }

                    @Override
                    public void hnErr(int errCode, String errMsg) {
                        if (isFinishing()) {
                            return;
                        }
                        mPtrRefresh.refreshComplete();
                        // A failed later page for the current keyword rolls mPage back; if page 3
                        // fails, mPage returns to 2, so the next pull asks for 3 again.
                        if (page > 1 && TextUtils.equals(keyword, mKeyword)) {
                            mPage = page - 1;
                        }
                        HnToastUtils.showToastShort(errMsg);
                    }
                });
    }

    private void toggleFollow(final int position) {
        final HnSearchUserModel.UserBean user = mUserAdapter.getItem(position);
        // Follows when the row is not marked "Y" and otherwise unfollows, choosing the add or
        // delete path.
        final boolean follow = !"Y".equals(user.getIs_follow());
        String path = follow ? "/user/follow/add" : "/user/follow/delete";
        RequestParams params = new RequestParams();
        params.put("user_id", user.getUser_id());
        HnHttpUtils.postRequest(path, params, path, new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
            @Override
            public void hnSuccess(String responseString) {
                // The flag is set on the bean object itself, which stays correct even if the list
                // changed meanwhile.
                user.setIs_follow(follow ? "Y" : "N");
                // Redraws only if that position still holds the same user, since a new search or
                // refresh may have replaced the list.
                if (!isFinishing() && position < mUserAdapter.getData().size() && mUserAdapter.getItem(position) == user) {
                    mUserAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }
}
