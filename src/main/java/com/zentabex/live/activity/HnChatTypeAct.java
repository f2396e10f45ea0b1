package com.zentabex.live.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zentabex.live.R;
import com.zentabex.live.model.HnCategoryModel;

/**
 * 聊天类型：an anchor picks the type of their video chats from the chat types
 * ({@code /live/chat/navbar}); "type" and "id" are the current one. The pick comes back to the
 * caller as result 1001 with "id" and "type", as the app's chat type page does. The page is the
 * live category page with other texts, path and result.
 */
@Route(path = "/app/HnChatTypeAct")
public class HnChatTypeAct extends HnChooseLiveTypeActivity {

    public static final int RESULT_CHOSEN = 1001;
    private static final String PATH = "/live/chat/navbar";

    @BindView(R.id.mTvHind)
    TextView mTvHind;

    @Override
    protected void showTexts() {
        setTitle("聊天类型");
        mRG.setVisibility(View.GONE);
        String type = getIntent().getStringExtra("type");
        mTvHead.setText("请选择您的视频聊天类型");
        mTvNowType.setText("当前类型：" + (TextUtils.isEmpty(type) ? "未选择" : type));
        mTvHind.setText("选择后用户将在对应类型下看到您");
    }

    @Override
    protected void choose(HnCategoryModel.Category category) {
        setResult(RESULT_CHOSEN, new Intent().putExtra("id", category.id).putExtra("type", category.name));
    }

    @Override
    protected String path() {
        return PATH;
    }
}
