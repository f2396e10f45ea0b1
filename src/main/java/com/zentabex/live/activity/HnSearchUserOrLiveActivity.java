/*
 * Each tab is a SearchPage that owns its inflated list view, adapter, keyword and page number; the
 * pager adapter only attaches and detaches those prebuilt views. search() hides the keyboard and
 * calls start() on both tabs with the same trimmed keyword, so both reload from page 1. After that
 * each tab pages on its own through pull-down and pull-up. SearchPage.request posts the query,
 * drops any reply whose keyword no longer matches the tab's, then merges rows and sets the list
 * state through onPage or onPageFail. The subclasses supply only the endpoint, the reply type, how
 * rows are read from it and how a row is drawn and clicked.
 */
package com.zentabex.live.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.loopj.android.http.RequestParams;
import com.zentabex.generation.business.userinfo.UserCenterActivity;
import com.zentabex.generation.business.voiceroom.VoiceRoomActivity;
import com.zentabex.generation.entity.ListShellDX;
import com.zentabex.live.R;
import com.zentabex.live.databinding.ActivitySearchUserLiveBinding;
import com.zentabex.live.databinding.AdapterSearchLiveBinding;
import com.zentabex.live.databinding.AdapterSearchUserBinding;
import com.zentabex.live.model.HnSearchUserModel;
import com.zentabex.live.utils.HnUiUtils;
import com.zentabex.livelibrary.util.HnLiveLevelUtil;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * 搜索用户/直播：one keyword ("keyWord" opens the page on it), two tabs: the users whose nickname
 * or id matches ({@code /live/search/anchor}; follow / unfollow, a user opens their profile) and
 * the live rooms whose title or host matches ({@code /live/search/live}; a room opens it). Each tab
 * loads page by page; a new keyword reloads both.
 */
@Route(path = "/app/HnSearchUserOrLiveActivity")
public class HnSearchUserOrLiveActivity extends BaseActivity {

    /**
     * Page size sent to both endpoints and handed to setRefreshMode to set the pull mode.
     */
    private static final int PAGE_SIZE = 20;

    private ActivitySearchUserLiveBinding mBinding;
    private UserPage mUserPage;
    private LivePage mLivePage;

    @Override
    public int getContentViewId() {
        return R.layout.activity_search_user_live;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        ViewGroup content = findViewById(R.id.hnlib_content);
        // The base screen has already inflated the layout into its content container, so the
        // binding is made from that container's first child instead of inflating again.
        mBinding = ActivitySearchUserLiveBinding.bind(content.getChildAt(0));
        mUserPage = new UserPage(this);
        mLivePage = new LivePage(this);
        // The array order is the tab order: users first, live rooms second.
        final SearchPage[] pages = {mUserPage, mLivePage};
        mBinding.mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each tab's view is built once in its SearchPage and reused; destroyItem only
                // detaches it, so the list and its state survive swiping away and back.
                View page = pages[position].mRoot;
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return pages[position].mTitle;
            }
        });
        // The tab strip takes its labels from getPageTitle.
        mBinding.mSlidTab.setViewPager(mBinding.mViewPager);
        mBinding.mTvCancel.setOnClickListener(v -> finish());
        // The search button and the keyboard's search key take the same path, the box's trimmed
        // text.
        mBinding.mTvSearch.setOnClickListener(v -> search(text()));
        mBinding.mEtSearch.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(text());
                return true;
            }
            return false;
        });
    }

    @Override
    public void getInitData() {
        // A keyword passed by the caller fills the box, puts the cursor at its end and searches at
        // once; without one both tabs stay idle until the user searches.
        String keyword = getIntent().getStringExtra("keyWord");
        if (!TextUtils.isEmpty(keyword)) {
            mBinding.mEtSearch.setText(keyword);
            mBinding.mEtSearch.setSelection(keyword.length());
            // Trimmed here because the extra is used as given, while text() trims what the box
            // holds.
            search(keyword.trim());
        }
    }

    private String text() {
        return mBinding.mEtSearch.getText() == null ? "" : mBinding.mEtSearch.getText().toString().trim();
    }

    private void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            HnToastUtils.showToastShort("请输入搜索内容");
            return;
        }
        // Closes the keyboard so the results are not hidden behind it.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mBinding.mEtSearch.getWindowToken(), 0);
        }
        // Both tabs restart together, so after a search they always show the same keyword.
        mUserPage.start(keyword);
        mLivePage.start(keyword);
    }

    /**
     * One tab: a loading layout over a pull-to-refresh list of one keyword's results, page by
     * page. The subclass loads a page and fills its adapter.
     */
    private abstract class SearchPage implements PtrHandler2 {
        /**
         * Tab label returned by getPageTitle.
         */
        final String mTitle;
        /**
         * The tab's own comm_list view, inflated with the pager as parent for its layout params
         * but not attached; instantiateItem attaches it.
         */
        final View mRoot;
        final HnLoadingLayout mLoading;
        final PtrClassicFrameLayout mRefresh;
        final RecyclerView mRecycler;
        /** The keyword this tab shows; null before the first search. */
        String mPageKeyword;
        /**
         * 1-based page last asked for; onLoadMoreBegin advances it, onPageFail steps it back.
         */
        int mPage = 1;

        SearchPage(Context context, String title, String emptyText) {
            mTitle = title;
            mRoot = LayoutInflater.from(context).inflate(R.layout.comm_list, mBinding.mViewPager, false);
            mLoading = mRoot.findViewById(R.id.mHnLoadingLayout);
            mRefresh = mRoot.findViewById(R.id.mRefresh);
            mRecycler = mRoot.findViewById(R.id.mRecycler);
            mLoading.setEmptyText(emptyText);
            // The retry action of the loading layout reruns the search from page 1, but only once
            // a keyword exists.
            mLoading.setOnReloadListener(v -> {
                if (mPageKeyword != null) {
                    start(mPageKeyword);
                }
            });
            mRefresh.setPtrHandler(this);
            // The list starts with pull-down only; after each page onPage passes the mode decision
            // to HnUiUtils.setRefreshMode.
            mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        }

        /**
         * Stores the keyword before sending, so any reply still pending for an older keyword fails
         * current() and is dropped; then shows the loading view and asks for page 1.
         */
        void start(String keyword) {
            mPageKeyword = keyword;
            mPage = 1;
            setLoadViewState(HnLoadingLayout.LOADING, mLoading);
            load(keyword, 1);
        }

        @Override
        public void onRefreshBegin(PtrFrameLayout frame) {
            // Before the first search there is nothing to reload, so the pull is closed straight
            // away.
            if (mPageKeyword == null) {
                mRefresh.refreshComplete();
                return;
            }
            mPage = 1;
            load(mPageKeyword, 1);
        }

        @Override
        public void onLoadMoreBegin(PtrFrameLayout frame) {
            if (mPageKeyword == null) {
                mRefresh.refreshComplete();
                return;
            }
            // Advanced before the request; onPageFail steps it back if the request fails.
            mPage++;
            load(mPageKeyword, mPage);
        }

        /**
         * Both endpoints take the same form fields: keyword, 1-based page and page size.
         */
        RequestParams params(String keyword, int page) {
            RequestParams params = new RequestParams();
            params.put("kw", keyword);
            params.put("page", String.valueOf(page));
            params.put("pagesize", String.valueOf(PAGE_SIZE));
            return params;
        }

        /**
         * Asks [path] for one page of [keyword]; the first page replaces the rows, a later one adds
         * to them. A reply for a keyword no longer on screen is dropped.
         */
        <M, T> void request(String path, final String keyword, final int page, Class<M> modelClass,
                            final Function1<M, List<T>> rowsOf, final BaseQuickAdapter<T, ?> adapter) {
            // The keyword and page are captured as finals, so the reply is judged by the values it
            // was sent with, not by the tab's fields when it arrives.
            HnHttpUtils.postRequest(path, params(keyword, page), path, new HnResponseHandler<M>(modelClass) {
                @Override
                public void hnSuccess(String responseString) {
                    // A stale reply, meaning an older keyword or a finishing screen, is dropped
                    // before any view is touched.
                    if (!current(keyword)) {
                        return;
                    }
                    // rowsOf gives null when the reply has no d; on page 1 that clears the list,
                    // and on a later page it adds nothing.
                    List<T> rows = rowsOf.invoke(model);
                    if (page == 1) {
                        adapter.setList(rows);
                    } else if (rows != null) {
                        adapter.addData(rows);
                    }
                    // Passed the total row count, so an empty first page shows the empty view.
                    onPage(page, adapter.getData().size());
                }

                @Override
                public void hnErr(int errCode, String errMsg) {
                    if (current(keyword)) {
                        onPageFail(page, adapter.getData().size(), errCode, errMsg);
                    }
                }
            });
        }

        /** Whether a reply still belongs on screen (the keyword may have changed meanwhile). */
        boolean current(String keyword) {
            // Example: the user searches "ab" and then "abc" before "ab" answers; the "ab" reply
            // compares unequal to mPageKeyword "abc" and is ignored.
            return !isFinishing() && TextUtils.equals(keyword, mPageKeyword);
        }

        /** A page arrived: shows it and whether more can be pulled up. */
        void onPage(int page, int size) {
            mRefresh.refreshComplete();
            // setRefreshMode gets the page and the total row count to set the pull mode.
            HnUiUtils.setRefreshMode(mRefresh, page, PAGE_SIZE, size);
            setLoadViewState(size == 0 ? HnLoadingLayout.EMPTY : HnLoadingLayout.SUCCESS, mLoading);
        }

        void onPageFail(int page, int size, int errCode, String errMsg) {
            mRefresh.refreshComplete();
            // A failed page 3 sets mPage back to 2, so the next pull-up asks for page 3 again; a
            // failed page 1 leaves it at 1.
            if (page > 1) {
                mPage = page - 1;
            }
            HnToastUtils.showToastShort(errMsg);
            // With rows already shown only the toast reports the error; an empty list shows the
            // no-network view for ERR_NETWORK and the general error view otherwise.
            if (size == 0) {
                setLoadViewState(errCode == HnResponseHandler.ERR_NETWORK ? HnLoadingLayout.NO_NETWORK
                        : HnLoadingLayout.ERROR, mLoading);
            }
        }

        /**
         * Each subclass implements this by calling request with its endpoint, reply class, row
         * extractor and adapter.
         */
        abstract void load(String keyword, int page);
    }

    /** Users: avatar, name, level, id and fans, follow button. */
    private class UserPage extends SearchPage {
        private final BaseQuickAdapter<HnSearchUserModel.UserBean, BaseViewHolder> mAdapter;

        UserPage(Context context) {
            super(context, "用户", "没有找到相关用户");
            mAdapter = new BaseQuickAdapter<HnSearchUserModel.UserBean, BaseViewHolder>(R.layout.adapter_search_user) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, HnSearchUserModel.UserBean item) {
                    // Binds the row's views through view binding on each convert call.
                    AdapterSearchUserBinding row = AdapterSearchUserBinding.bind(holder.itemView);
                    row.fivHeader.setController(FrescoConfig.getHeadController(item.getUser_avatar()));
                    row.tvName.setText(item.getUser_nickname());
                    // The id always shows; a missing fans count shows as 0.
                    row.tvDes.setText("ID:" + item.getUser_id() + "  粉丝："
                            + (item.getUser_fans_total() == null ? "0" : item.getUser_fans_total()));
                    HnLiveLevelUtil.setAudienceLevBg(row.tvUserLevel, item.getUser_level(), true);
                    row.mIvVip.setVisibility("Y".equals(item.getUser_is_member()) ? View.VISIBLE : View.GONE);
                    // Only an exact "Y" counts as followed; the button's selected state follows
                    // the same flag as its text.
                    boolean followed = "Y".equals(item.getIs_follow());
                    row.mTvFocus.setText(followed ? "已关注" : "关注");
                    row.mTvFocus.setSelected(followed);
                }
            };
            // Makes mTvFocus a child click target, so taps on it go to toggleFollow instead of
            // opening the profile.
            mAdapter.addChildClickViewIds(R.id.mTvFocus);
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> toggleFollow(position));
            // A tap elsewhere on the row opens that user's profile by id.
            mAdapter.setOnItemClickListener((adapter, view, position) ->
                    UserCenterActivity.Companion.start(HnSearchUserOrLiveActivity.this, mAdapter.getItem(position).getUser_id()));
            mRecycler.setLayoutManager(new LinearLayoutManager(context));
            mRecycler.setAdapter(mAdapter);
        }

        @Override
        void load(final String keyword, final int page) {
            // Rows are the list inside d, or null when d is missing.
            request("/live/search/anchor", keyword, page, HnSearchUserModel.class,
                    model -> model.getD() == null ? null : model.getD().getData(), mAdapter);
        }

        /**
         * Takes the item at tap time and decides add or delete from its follow flag as it stands
         * then.
         */
        private void toggleFollow(final int position) {
            final HnSearchUserModel.UserBean user = mAdapter.getItem(position);
            // Flips the state: a user not marked "Y" gets /user/follow/add, and a followed one
            // gets /user/follow/delete.
            final boolean follow = !"Y".equals(user.getIs_follow());
            String path = follow ? "/user/follow/add" : "/user/follow/delete";
            RequestParams params = new RequestParams();
            params.put("user_id", user.getUser_id());
            HnHttpUtils.postRequest(path, params, path, new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
                @Override
                public void hnSuccess(String responseString) {
                    // The bean is updated even if the screen has moved on, since it is the same
                    // object the list holds.
                    user.setIs_follow(follow ? "Y" : "N");
                    // Redraws only when the row at that position is still this same bean; a reload
                    // that replaced the list meanwhile could have put another user there.
                    if (!isFinishing() && position < mAdapter.getData().size() && mAdapter.getItem(position) == user) {
                        mAdapter.notifyItemChanged(position);
                    }
                }

                @Override
                public void hnErr(int errCode, String errMsg) {
                    // On failure the flag is left unchanged, so the button keeps its old text.
                    HnToastUtils.showToastShort(errMsg);
                }
            });
        }
    }

    /** Live rooms, two a row: cover, title, viewers, the paid mark and the game's logo. */
    private class LivePage extends SearchPage {
        private final BaseQuickAdapter<LiveSearchModel.LiveBean, BaseViewHolder> mAdapter;

        LivePage(Context context) {
            super(context, "直播", "没有找到相关直播");
            mAdapter = new BaseQuickAdapter<LiveSearchModel.LiveBean, BaseViewHolder>(R.layout.adapter_search_live) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, LiveSearchModel.LiveBean item) {
                    AdapterSearchLiveBinding row = AdapterSearchLiveBinding.bind(holder.itemView);
                    // The cover uses the general Fresco controller, not the head controller used
                    // for avatars.
                    row.mIvImg.setController(FrescoConfig.getController(item.anchor_live_img));
                    // Falls back to the host's nickname when the room has no title.
                    row.mTvTitle.setText(TextUtils.isEmpty(item.anchor_live_title) ? item.user_nickname : item.anchor_live_title);
                    // An empty viewer count shows as 0.
                    row.mTvNum.setText((TextUtils.isEmpty(item.anchor_live_onlines) ? "0" : item.anchor_live_onlines) + "人");
                    // "0" or nothing: a free room.
                    boolean paid = !TextUtils.isEmpty(item.anchor_live_pay) && !"0".equals(item.anchor_live_pay);
                    row.mIvType.setVisibility(paid ? View.VISIBLE : View.GONE);
                    // The game logo is shown and loaded only when its URL is present.
                    boolean game = !TextUtils.isEmpty(item.anchor_game_category_logo);
                    row.mIvGameLogo.setVisibility(game ? View.VISIBLE : View.GONE);
                    if (game) {
                        row.mIvGameLogo.setController(FrescoConfig.getController(item.anchor_game_category_logo));
                    }
                }
            };
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                LiveSearchModel.LiveBean live = mAdapter.getItem(position);
                // A room without a room id opens its host's profile; otherwise the voice room
                // opens by room id.
                if (TextUtils.isEmpty(live.room_id)) {
                    UserCenterActivity.Companion.start(HnSearchUserOrLiveActivity.this, live.user_id);
                } else {
                    VoiceRoomActivity.Companion.start(HnSearchUserOrLiveActivity.this, live.room_id);
                }
            });
            // Room cards sit two per row.
            mRecycler.setLayoutManager(new GridLayoutManager(context, 2));
            mRecycler.setAdapter(mAdapter);
        }

        @Override
        void load(final String keyword, final int page) {
            // Rows are the list inside d, or null when d is missing, the same as the users tab.
            request("/live/search/live", keyword, page, LiveSearchModel.class,
                    model -> model.getD() == null ? null : model.getD().getData(), mAdapter);
        }
    }

    /** The reply of {@code /live/search/live}: one page of the matching live rooms. */
    public static class LiveSearchModel extends BaseResponseModel {

        /**
         * The page of rooms; getData on it yields the rows that LivePage.load reads.
         */
        private ListShellDX<LiveBean> d;

        public ListShellDX<LiveBean> getD() {
            return d;
        }

        /**
         * Package-private fields, filled from the reply and read directly by LivePage's row and
         * click code.
         */
        public static class LiveBean {
            /** The host. */
            String user_id;
            String user_nickname;
            /** The room to open; none: the host's profile opens instead. */
            String room_id;
            String anchor_live_title;
            String anchor_live_img;
            String anchor_live_onlines;
            /** What watching costs; "0" is free. */
            String anchor_live_pay;
            String anchor_game_category_logo;
        }
    }
}
