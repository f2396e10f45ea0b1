/*
 * Shows one image, loaded from the "content" extra of the launching intent, with the title bar
 * hidden, and closes when the ll container is tapped.
 */
package com.zentabex.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.hn.library.utils.FrescoConfig;
import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;

public class PicBigActivity extends BaseActivity {
    @BindView(R.id.user_ic)
    FrescoImageView userIc;
    @BindView(R.id.ll)
    LinearLayout ll;

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
    }

    @Override
    public void getInitData() {
        Intent intent = getIntent();
        // If there is no launching intent, nothing is loaded and the image view stays empty.
        if (intent != null){
            String content = intent.getStringExtra("content");
            userIc.setController(FrescoConfig.getController(content));
        }
    }

    @OnClick({R.id.ll})
    public void onClick(View view) {
        // Only ll is wired to this handler, so any tap that reaches it ends the screen.
        switch (view.getId()){
            case R.id.ll:
                finish();
                break;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.live_activity_pic_big;
    }
}
