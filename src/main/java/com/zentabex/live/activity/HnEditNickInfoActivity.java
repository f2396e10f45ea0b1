/*
 * Edits one text field of the user's profile, the nickname or the signature, with a length cap and
 * a live "n/max" counter. The keyboard's done key runs save, which sends the trimmed text only
 * when it differs from mOriginal. On success it updates the app's user through UserConfig, returns
 * the text as RESULT_OK and finishes. Back with a changed text asks whether to save first.
 */
package com.zentabex.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.hn.library.base.BaseActivity;
import com.hn.library.http.BaseResponseModel;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.hn.library.view.CommDialog;
import com.loopj.android.http.RequestParams;
import com.zentabex.datafusion.business.UserConfig;
import com.zentabex.live.R;

import kotlin.Unit;

/**
 * Edits the user's nickname or signature ("type": {@link #TYPE_NICK} or {@link #TYPE_SIGN}),
 * starting from "content", with the characters left counted. The keyboard's done key saves it
 * ({@code /user/profile/update}); leaving with unsaved changes asks first. The saved text comes
 * back to the caller as "content".
 */
public class HnEditNickInfoActivity extends BaseActivity {

    public static final String TYPE_NICK = "nick";
    public static final String TYPE_SIGN = "sign";
    /**
     * Nicknames are capped at 10 characters, signatures at 30.
     */
    private static final int NICK_MAX = 10;
    private static final int SIGN_MAX = 30;
    private static final String UPDATE_PATH = "/user/profile/update";

    @BindView(R.id.mEdSign)
    EditText mEdSign;
    @BindView(R.id.mTvNum)
    TextView mTvNum;

    private boolean mIsNick;
    private int mMax;
    /**
     * The last saved text; done and back both compare against it to decide whether anything
     * changed.
     */
    private String mOriginal;
    /**
     * Set while a request is running, so that a second done press does not send it twice.
     */
    private boolean mSaving;

    public static void luncher(Activity activity, String type, String content, int requestCode) {
        activity.startActivityForResult(new Intent(activity, HnEditNickInfoActivity.class)
                .putExtra("type", type).putExtra("content", content), requestCode);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_edit_nick_info;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        // Any type other than TYPE_NICK is edited as a signature.
        mIsNick = TYPE_NICK.equals(getIntent().getStringExtra("type"));
        mMax = mIsNick ? NICK_MAX : SIGN_MAX;
        setTitle(mIsNick ? "修改昵称" : "个性签名");
        mOriginal = getIntent().getStringExtra("content");
        if (mOriginal == null) {
            // A missing "content" becomes "", so the equals checks below never meet null.
            mOriginal = "";
        }
        mEdSign.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mMax)});
        mEdSign.setHint(mIsNick ? "请输入昵称" : "写点什么介绍一下自己吧");
        mEdSign.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Only the nickname is kept to one line; the signature may wrap.
        mEdSign.setSingleLine(mIsNick);
        mEdSign.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCount();
            }
        });
        mEdSign.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                save();
                return true;
            }
            return false;
        });
        // setText already fires the watcher; the extra showCount keeps the counter right even if
        // the text did not change.
        mEdSign.setText(mOriginal);
        mEdSign.setSelection(mEdSign.getText().length());
        showCount();
    }

    @Override
    public void getInitData() {
    }

    private void showCount() {
        // Counts untrimmed characters, for example "3/10".
        mTvNum.setText(mEdSign.getText().length() + "/" + mMax);
    }

    private void save() {
        final String content = mEdSign.getText().toString().trim();
        // An empty nickname is refused; an empty signature is allowed and clears it.
        if (mIsNick && TextUtils.isEmpty(content)) {
            HnToastUtils.showToastShort("昵称不能为空");
            return;
        }
        // Unchanged text closes the screen without a request.
        if (content.equals(mOriginal)) {
            finish();
            return;
        }
        if (mSaving) {
            return;
        }
        mSaving = true;
        RequestParams params = new RequestParams();
        params.put(mIsNick ? "user_nickname" : "user_intro", content);
        HnHttpUtils.postRequest(UPDATE_PATH, params, UPDATE_PATH, new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
            @Override
            public void hnSuccess(String responseString) {
                mSaving = false;
                UserConfig.INSTANCE.user(user -> {
                    if (mIsNick) {
                        user.setUser_nickname(content);
                    } else {
                        user.setUser_intro(content);
                    }
                    return Unit.INSTANCE;
                });
                HnToastUtils.showToastShort("保存成功");
                // Updated before finishing, so the back check no longer sees unsaved changes.
                mOriginal = content;
                setResult(RESULT_OK, new Intent().putExtra("content", content));
                finish();
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                mSaving = false;
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Trimmed text equal to the saved text counts as unchanged, so adding only spaces does not
        // trigger the dialog.
        if (mEdSign.getText().toString().trim().equals(mOriginal)) {
            super.onBackPressed();
            return;
        }
        // 不保存 closes without saving; 保存 runs save, which closes the screen only once the server
        // accepts the change.
        CommDialog.newInstance(this).setClickListen(new CommDialog.TwoSelDialog() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                save();
            }
        }).setTitle("提示").setContent("是否保存修改？").setLeftText("不保存").setRightText("保存").show();
    }
}
