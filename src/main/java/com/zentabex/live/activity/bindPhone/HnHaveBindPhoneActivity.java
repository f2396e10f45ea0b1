/*
 * Shows the phone already bound to the account, masked, with a button to change it that leads to
 * HnVerifyPhoneActivity. The view binding is attached to the layout BaseActivity placed inside its
 * hnlib_content container. That is why onCreateNew binds the first child of that container instead
 * of inflating a new one.
 */
package com.zentabex.live.activity.bindPhone;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hn.library.base.BaseActivity;
import com.zentabex.live.R;
import com.zentabex.live.databinding.ActivityHaveBindPhoneBinding;
import com.zentabex.live.utils.HnUiUtils;

/**
 * 已绑定手机：the bound phone ("phone", shown with its middle hidden) and the way to change it,
 * which first checks the current phone (HnVerifyPhoneActivity).
 */
@Route(path = "/app/HnHaveBindPhoneActivity")
public class HnHaveBindPhoneActivity extends BaseActivity {

    private ActivityHaveBindPhoneBinding mBinding;
    private String mPhone;

    @Override
    public int getContentViewId() {
        return R.layout.activity_have_bind_phone;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle("手机绑定");
        ViewGroup content = findViewById(R.id.hnlib_content);
        mBinding = ActivityHaveBindPhoneBinding.bind(content.getChildAt(0));
        mPhone = getIntent().getStringExtra("phone");
        mBinding.mTvChange.setOnClickListener(v -> {
            startActivity(new Intent(this, HnVerifyPhoneActivity.class).putExtra("phone", mPhone));
            // The number is carried on to the verify page and this page is closed, so going back
            // from there skips it.
            finish();
        });
    }

    @Override
    public void getInitData() {
        // Relies on onCreateNew having already set mPhone and mBinding, so it must run after
        // onCreateNew.
        mBinding.mTvPhone.setText("已绑定手机号：" + HnUiUtils.hidePhone(mPhone));
    }
}
