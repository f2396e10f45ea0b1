/*
 * Loads anchors near the user into a pull-to-refresh list, one page at a time. Each request posts
 * the page, the page size, and the last known longitude, latitude and province to the
 * nearby-anchor endpoint. onCreateView builds the view by hand and wires the adapter, the refresh
 * handler and the loading layout's reload action, and onViewCreated then starts the first load.
 * Pull-down, load-more and reload all funnel into load, which reads mPage when it is called. The
 * response replaces the list on page 1 and appends on later pages, and a failed load-more steps
 * the counter back so the next attempt asks for the same page.
 */
package com.zentabex.live.fragment.near;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrHandler2;
import com.hn.library.utils.HnToastUtils;
import com.loopj.android.http.RequestParams;
import com.zentabex.datafusion.business.LocationData;
import com.zentabex.datafusion.business.entity.MyLocation;
import com.zentabex.live.R;
import com.zentabex.live.adapter.HnNearListAdapter;
import com.zentabex.live.model.HnHomeFastChatModel;
import com.zentabex.live.utils.HnUiUtils;

import java.util.List;

/**
 * The anchors near the user ({@code /live/anchor/getNearbyAnchor} with the user's last known
 * position and province), page by page; a row opens the anchor's room when they are live, else
 * their profile.
 */
public class HnNearListFragment extends Fragment implements PtrHandler2 {

    /**
     * The page size is sent to the server and is also passed with the held row count when the
     * refresh mode is set after each success.
     */
    private static final int PAGE_SIZE = 20;

    private HnLoadingLayout mLoading;
    private PtrClassicFrameLayout mRefresh;
    private HnNearListAdapter mAdapter;
    /**
     * The 1-based number of the page last asked for; it is advanced before a load-more request and
     * stepped back if that request fails.
     */
    private int mPage = 1;

    public static HnNearListFragment newInstance() {
        return new HnNearListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.comm_list, container, false);
        mLoading = root.findViewById(R.id.mHnLoadingLayout);
        mRefresh = root.findViewById(R.id.mRefresh);
        RecyclerView recycler = root.findViewById(R.id.mRecycler);
        mAdapter = new HnNearListAdapter(R.layout.adapter_near_list);
        recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        recycler.setAdapter(mAdapter);
        mRefresh.setPtrHandler(this);
        mLoading.setEmptyText("附近暂时没有主播");
        // The reload action from the loading layout also switches to the loading state, which a
        // pull-down refresh does not do.
        mLoading.setOnReloadListener(v -> reload());
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load runs only once onCreateView has assigned mLoading, mRefresh and mAdapter,
        // which load and its callbacks use.
        reload();
    }

    private void reload() {
        mLoading.setStatus(HnLoadingLayout.LOADING);
        mPage = 1;
        load();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Pull-down resets to page 1 but keeps the current rows on screen until the response
        // replaces them.
        mPage = 1;
        load();
    }

    @Override
    public void onLoadMoreBegin(PtrFrameLayout frame) {
        mPage++;
        load();
    }

    private void load() {
        // The page is captured so the callback knows which request it answers; e.g. if a load-more
        // for page 3 fails, mPage is set back to 2.
        final int page = mPage;
        MyLocation location = LocationData.INSTANCE.location();
        RequestParams params = new RequestParams();
        params.put("page", String.valueOf(page));
        params.put("pagesize", String.valueOf(PAGE_SIZE));
        params.put("lng", location.getLonStr());
        params.put("lat", location.getLatStr());
        params.put("local", location.getProvince());
        HnHttpUtils.postRequest("/live/anchor/getNearbyAnchor", params, "/live/anchor/getNearbyAnchor",
                new HnResponseHandler<HnHomeFastChatModel>(HnHomeFastChatModel.class) {
                    @Override
                    public void hnSuccess(String responseString) {
                        // A response that arrives after the fragment is detached is dropped before
                        // any view is touched.
                        if (!isAdded()) {
                            return;
                        }
                        mRefresh.refreshComplete();
                        List<HnHomeFastChatModel.DBean.ItemsBean> rows = model.getD() == null ? null : model.getD().getItems();
                        // Page 1 hands its rows to setList even when they are null, while later
                        // pages append only when rows came back, so an empty later page leaves the
                        // list as it was.
                        if (page == 1) {
                            mAdapter.setList(rows);
                        } else if (rows != null) {
                            mAdapter.addData(rows);
                        }
                        HnUiUtils.setRefreshMode(mRefresh, page, PAGE_SIZE, mAdapter.getData().size());
                        // The empty state shows only when no rows at all are held after this
                        // response.
                        mLoading.setStatus(mAdapter.getData().isEmpty() ? HnLoadingLayout.EMPTY : HnLoadingLayout.SUCCESS);
                    }

                    @Override
                    public void hnErr(int errCode, String errMsg) {
                        if (!isAdded()) {
                            return;
                        }
                        mRefresh.refreshComplete();
                        // Only load-more failures roll the counter back; a failed page 1 stays at
                        // 1.
                        if (page > 1) {
                            mPage = page - 1;
                        }
                        HnToastUtils.showToastShort(errMsg);
                        // The error state shows only when nothing is on screen; otherwise the
                        // existing rows stay and only the toast reports the failure.
                        if (mAdapter.getData().isEmpty()) {
                            mLoading.setStatus(HnLoadingLayout.ERROR);
                        }
                    }
                });
    }
}
