/*
 * The price field is prefilled from the caller's "price" extra and takes digits only, and pressing
 * done runs save(). save() parses the text as an int and rejects non-numbers and negatives with a
 * toast. The mSaving flag lets only one request run at a time, however often done is pressed. On
 * success the screen returns the parsed value as text and closes; on failure it stays open for
 * another try.
 */
package com.zentabex.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.hn.library.base.BaseActivity;
import com.hn.library.http.BaseResponseModel;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.loopj.android.http.RequestParams;
import com.zentabex.datafusion.business.ShareData;
import com.zentabex.live.R;

/**
 * 设置视频聊天价格：an anchor's price a minute ("price" the current one), saved with the chat's
 * state ("type", e.g. 3 online) by {@code /live/anchor/updateChatStatus} when the keyboard's done
 * key is pressed. The saved price comes back as RESULT_OK with "price".
 */
public class HnSetFastChatChargeActivity extends BaseActivity {

    /**
     * The endpoint that stores both the chat state and its price.
     */
    private static final String PATH = "/live/anchor/updateChatStatus";

    @BindView(R.id.mEtMoney)
    EditText mEtMoney;
    @BindView(R.id.mTvCoinName)
    TextView mTvCoinName;

    /**
     * True while a request is in flight; both callbacks clear it, so a failed save can be tried
     * again.
     */
    private boolean mSaving;

    @Override
    public int getContentViewId() {
        return R.layout.activity_set_fast_chat_charge;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle("聊天价格");
        // Unit label: the configured coin name per minute.
        mTvCoinName.setText(ShareData.INSTANCE.getSpConfigCoin() + "/分钟");
        // The keyboard offers digits only, so a number or nothing is what normally reaches save().
        mEtMoney.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEtMoney.setImeOptions(EditorInfo.IME_ACTION_DONE);
        String price = getIntent().getStringExtra("price");
        if (!TextUtils.isEmpty(price)) {
            mEtMoney.setText(price);
            mEtMoney.setSelection(price.length());
        }
        mEtMoney.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                save();
                return true;
            }
            return false;
        });
    }

    @Override
    public void getInitData() {
    }

    private void save() {
        final String price = mEtMoney.getText().toString().trim();
        int value;
        try {
            // Empty text and numbers too large for an int fail here and get the same prompt as a
            // missing price; "007" parses to 7.
            value = Integer.parseInt(price);
        } catch (NumberFormatException e) {
            HnToastUtils.showToastShort("请输入价格");
            return;
        }
        if (value < 0) {
            HnToastUtils.showToastShort("请输入价格");
            return;
        }
        // Validation runs before this check, so bad input still shows its toast while a save is
        // pending.
        if (mSaving) {
            return;
        }
        mSaving = true;
        RequestParams params = new RequestParams();
        // The chat state comes from the caller and is 3 when none was passed.
        params.put("type", String.valueOf(getIntent().getIntExtra("type", 3)));
        params.put("chat_price", String.valueOf(value));
        HnHttpUtils.postRequest(PATH, params, PATH, new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
            @Override
            public void hnSuccess(String responseString) {
                mSaving = false;
                HnToastUtils.showToastShort("设置成功");
                // Returns the parsed number, so an input of "007" comes back as "7".
                setResult(RESULT_OK, new Intent().putExtra("price", String.valueOf(value)));
                finish();
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                mSaving = false;
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }
}
