package com.zentabex.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hn.library.base.BaseActivity;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.utils.HnToastUtils;
import com.zentabex.live.R;
import com.zentabex.live.adapter.HnCategoryAdapter;
import com.zentabex.live.model.HnCategoryModel;

/**
 * 直播分类：the category a live show is started in, from the live categories
 * ({@code /live/live/navbar}); "id" and "name" are the current one. The pick comes back as
 * RESULT_OK with "id" and "name". The server offers no game categories, so only the live tab
 * shows. HnChatTypeAct is the same page for chat types.
 */
public class HnChooseLiveTypeActivity extends BaseActivity {

    private static final String PATH = "/live/live/navbar";

    @BindView(R.id.mLoadingLayout)
    HnLoadingLayout mLoadingLayout;
    @BindView(R.id.mRG)
    RadioGroup mRG;
    @BindView(R.id.mRb1)
    RadioButton mRbLive;
    @BindView(R.id.mRb2)
    RadioButton mRbGame;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.mTvHead)
    TextView mTvHead;
    @BindView(R.id.mTvNowType)
    TextView mTvNowType;

    private HnCategoryAdapter mAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_choose_live_type;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        showTexts();
        mAdapter = new HnCategoryAdapter(getIntent().getStringExtra("id"));
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            choose(mAdapter.getItem(position));
            finish();
        });
        mLoadingLayout.setOnReloadListener(v -> getInitData());
    }

    /** The title, the tabs and the texts above the list. */
    protected void showTexts() {
        setTitle("选择分类");
        mRbLive.setChecked(true);
        mRbGame.setVisibility(View.GONE);
        String name = getIntent().getStringExtra("name");
        mTvHead.setText("请选择直播分类");
        mTvNowType.setText("当前分类：" + (TextUtils.isEmpty(name) ? "未选择" : name));
    }

    /** Hands the picked category back to the caller. */
    protected void choose(HnCategoryModel.Category category) {
        setResult(RESULT_OK, new Intent().putExtra("id", category.id).putExtra("name", category.name));
    }

    /** Where the categories come from. */
    protected String path() {
        return PATH;
    }

    @Override
    public void getInitData() {
        setLoadViewState(HnLoadingLayout.LOADING, mLoadingLayout);
        HnHttpUtils.postRequest(path(), null, path(), new HnResponseHandler<HnCategoryModel>(HnCategoryModel.class) {
            @Override
            public void hnSuccess(String responseString) {
                if (isFinishing()) {
                    return;
                }
                mAdapter.setList(model.getCategories());
                setLoadViewState(mAdapter.getData().isEmpty() ? HnLoadingLayout.EMPTY : HnLoadingLayout.SUCCESS,
                        mLoadingLayout);
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                if (isFinishing()) {
                    return;
                }
                setLoadViewState(HnLoadingLayout.ERROR, mLoadingLayout);
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }
}
