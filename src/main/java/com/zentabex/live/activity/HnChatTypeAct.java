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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hn.library.base.BaseActivity;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.utils.HnToastUtils;
import com.zentabex.live.R;
import com.zentabex.live.adapter.HnCategoryAdapter;
import com.zentabex.live.model.HnCategoryModel;

/**
 * 聊天类型：an anchor picks the type of their video chats from the chat types
 * ({@code /live/chat/navbar}); "type" and "id" are the current one. The pick comes back to the
 * caller as result 1001 with "id" and "type", as the app's chat type page does.
 */
@Route(path = "/app/HnChatTypeAct")
public class HnChatTypeAct extends BaseActivity {

    public static final int RESULT_CHOSEN = 1001;
    private static final String PATH = "/live/chat/navbar";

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
    @BindView(R.id.mTvHind)
    TextView mTvHind;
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
        setTitle("聊天类型");
        mRG.setVisibility(View.GONE);
        String type = getIntent().getStringExtra("type");
        mTvHead.setText("请选择您的视频聊天类型");
        mTvNowType.setText("当前类型：" + (TextUtils.isEmpty(type) ? "未选择" : type));
        mTvHind.setText("选择后用户将在对应类型下看到您");
        mAdapter = new HnCategoryAdapter(getIntent().getStringExtra("id"));
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            HnCategoryModel.Category category = mAdapter.getItem(position);
            setResult(RESULT_CHOSEN, new Intent().putExtra("id", category.id).putExtra("type", category.name));
            finish();
        });
        mLoadingLayout.setOnReloadListener(v -> getInitData());
    }

    @Override
    public void getInitData() {
        setLoadViewState(HnLoadingLayout.LOADING, mLoadingLayout);
        HnHttpUtils.postRequest(PATH, null, PATH, new HnResponseHandler<HnCategoryModel>(HnCategoryModel.class) {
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
