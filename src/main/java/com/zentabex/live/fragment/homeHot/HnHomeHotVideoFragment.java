/*
 * Loads a page of hot videos through HnHomeBiz and shows them in a two-column grid, with a loading
 * layout and an empty view when there is nothing to show. getContentViewId registers the fragment
 * with EventBus, initView wires the loading layout, the biz listener and the adapter, and initData
 * fetches page 1 and applies theme colours. Results come back through requestSuccess or
 * requestFail for the "hotvideo" type; updateUI fills the shared mDatas list and showEmptyView
 * attaches the empty layout when that list is empty. A HnSelectLiveCateEvent of type 1 re-applies
 * theme colours.
 */
package com.zentabex.live.fragment.homeHot;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.daynight.DayNightHelper;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.HnToastUtils;
import com.hn.library.view.HnSpacesItemDecoration;
import com.zentabex.live.R;
import com.zentabex.live.adapter.HnHomeVideoAdapter;
import com.zentabex.live.base.BaseScollFragment;
import com.zentabex.live.biz.home.HnHomeBiz;
import com.zentabex.live.eventbus.HnSelectLiveCateEvent;
import com.zentabex.live.fragment.HnHomeChildFragment;
import com.zentabex.live.model.HnVideoModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 *
 * 首页热门视频列表
 */
public class HnHomeHotVideoFragment extends BaseScollFragment implements HnLoadingLayout.OnReloadListener, BaseRequestStateListener {
    public static final String TAG = "HnHomeHotVideoFragment";
    @BindView(R.id.loading)
    HnLoadingLayout mLoading;
    @BindView(R.id.ptr_refresh)
    PtrClassicFrameLayout mPtr;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRlPer)
    RelativeLayout mRlPer;
    private DayNightHelper mDayNightHelper;
    /**
     * Only 1 is ever assigned in this class, so every successful response replaces the list
     * instead of appending to it.
     */
    private int mPage = 1;
    /**
     * Passed to the adapter in initAdapter and only changed in place with clear and addAll, never
     * reassigned.
     */
    private List<HnVideoModel.DBean.ItemsBean> mDatas = new ArrayList<>(); //数据源
    private HnHomeVideoAdapter mAdapter; //数据适配器
    private HnHomeBiz mHnHomeBiz;
    private View mEmptyLayout;

    public static HnHomeHotVideoFragment getInstance() {
        return new HnHomeHotVideoFragment();
    }

    @Override
    public int getContentViewId() {
        //注册事件
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        return R.layout.common_loading_layout;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //公共Loading
        mLoading.setStatus(4);
        mLoading.setEmptyImage(R.drawable.home_live).setEmptyText(getString(R.string.now_no_data));

        mLoading.setOnReloadListener(this);
        mHnHomeBiz = new HnHomeBiz(mActivity);
        mHnHomeBiz.setBaseRequestStateListener(this);
        initAdapter();
        initEvent();
        mDayNightHelper = new DayNightHelper();
    }

    @Override
    protected void initData() {
        mPage = 1;
        getData();
        refreshUI();
    }

    private void initAdapter() {
        mRecyclerView.addItemDecoration(new HnSpacesItemDecoration(6, false));
        mAdapter = new HnHomeVideoAdapter(mDatas, mActivity);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        // Inflated against the RecyclerView's parent for layout params but not attached;
        // showEmptyView hands it to the adapter later.
        mEmptyLayout = LayoutInflater.from(mActivity).inflate(R.layout.empty_data_layout, (ViewGroup) mRecyclerView.getParent(), false);
        // This local shadows the field mLoading, so it configures the loading view inside the
        // empty layout, not the page's own one.
        HnLoadingLayout mLoading = (HnLoadingLayout) mEmptyLayout.findViewById(R.id.mLoading);
        mLoading.setEmptyImage(R.drawable.home_live).setEmptyText(getString(R.string.now_no_data));
        mLoading.setStatus(1);
    }

    @Override
    protected void initEvent() {
        mPtr.disableWhenHorizontalMove(true);
        // Pulling is disabled on this layout itself; refreshComplete reports completion to a
        // parent HnHomeChildFragment instead.
        mPtr.setMode(PtrFrameLayout.Mode.NONE);
    }

    @Override
    public void onReload(View v) {
        initData();
    }


    @Override
    public void requestSuccess(String type, String result, Object object) {
        // Returns early when the host activity or the bound loading view is null, so a response
        // arriving after teardown touches no views.
        if (mActivity == null || mLoading == null)
            return;
        if ("hotvideo".equals(type)) {
            HnVideoModel mHnVideoModel = (HnVideoModel) object;
            mActivity.setLoadViewState(0, mLoading);
            mActivity.closeRefresh(mPtr);
            refreshComplete();
            // A null model or a null d section is treated as no data and shows the empty view.
            if (null == mHnVideoModel || null == mHnVideoModel.getD()) {
                showEmptyView();
                mActivity.setLoadViewState(0, mLoading);
                return;
            }
            updateUI(mHnVideoModel.getD());
        }
    }


    @Override
    public void requesting() {
    }


    @Override
    public void requestFail(String type, int errorCode, String message) {
        if (mLoading == null)
            return;
        if ("hotvideo".equals(type)) {
            mActivity.closeRefresh(mPtr);
            refreshComplete();
            mActivity.setLoadViewState(0, mLoading);
            showEmptyView();
            HnToastUtils.showToastShort(message);
        }

    }

    private void updateUI(HnVideoModel.DBean modelD) {
        List<HnVideoModel.DBean.ItemsBean> data = modelD.getItems();
        // A null item list, or an adapter not yet created, shows the empty view instead of
        // updating.
        if (null == data || null == mAdapter) {
            showEmptyView();
            return;
        }
        // Example: page 1 with 10 items clears the old list, adds the 10 and redraws; the response
        // list is then cleared, leaving its items only in mDatas.
        if (data.size() > 0) {
            if (mPage == 1)
                mDatas.clear();
            mDatas.addAll(data);
            mAdapter.notifyDataSetChanged();
            data.clear();
        } else if (mPage == 1 || mAdapter.getItemCount() < 1) {
            mDatas.clear();
        }
        // Reached on every path, so the empty view is attached whenever mDatas ended up empty.
        showEmptyView();
    }


    @Override
    public View getScrollableView() {
        return this.mRecyclerView;
    }


    public void refreshUI() {
        TypedValue typedValueBG = new TypedValue();
        TypedValue typedValue = new TypedValue();
        TypedValue itemBg = new TypedValue();
        Resources.Theme theme = getActivity().getTheme();
        // Resolves the page background colour from the current theme and applies it to mRlPer, so
        // the page follows a day/night switch without being recreated.
        theme.resolveAttribute(R.attr.pageBg_color, typedValueBG, true);
        theme.resolveAttribute(R.attr.item_bg_color, itemBg, true);
        theme.resolveAttribute(R.attr.text_color_333, typedValue, true);
        mRlPer.setBackgroundResource(typedValueBG.resourceId);
        getResources();
        mDayNightHelper.isDay();
    }


    /**
     * 事件监听
     *
     * @param event HnSelectLiveCateEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventSelectCate(HnSelectLiveCateEvent event) {
        // Only type 1 events re-apply the theme colours; other types are ignored here.
        if (1 == event.getType()) {
            refreshUI();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    //下拉刷新
    @Override
    public void pullToRefresh() {
        mPage = 1;
        getData();
    }

    private void getData() {
        // Requests the page held in mPage; the remaining arguments are fixed for the hot video
        // list.
        mHnHomeBiz.getOneHomeHotVideo(mPage, 1, null, null, null, null, null, null);
    }

    @Override
    public void refreshComplete() {
        if (getParentFragment() instanceof HnHomeChildFragment) {
            ((HnHomeChildFragment) getParentFragment()).refreshComplete();
        }
    }


    public void showEmptyView() {
        mActivity.setLoadViewState(0, mLoading);
        if (null == mDatas || mDatas.size() < 1) {
            if (null == mAdapter || null == mEmptyLayout)
                return;
            mAdapter.notifyDataSetChanged();
            // A view can have only one parent and Android throws when adding a view that is
            // already attached, so it is detached before being given to the adapter again.
            if (null != mEmptyLayout.getParent()) {
                ((ViewGroup) mEmptyLayout.getParent()).removeView(mEmptyLayout);
            }
            mAdapter.setEmptyView(mEmptyLayout);
        }
    }
}
