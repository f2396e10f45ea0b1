package com.videolibrary.videochat.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.hn.library.base.BaseActivity;
import com.hn.library.http.BaseResponseModel;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.FrescoConfig;
import com.hn.library.utils.HnToastUtils;
import com.hn.library.view.FrescoImageView;
import com.loopj.android.http.RequestParams;
import com.zentabex.live.R;
import com.zentabex.livelibrary.model.HnReceiveVideoChatBean;

import java.util.Locale;

/**
 * The 1-to-1 video chat screen the old screens open once an invitation went through. It shows
 * the other user (avatar, name), the price per minute when there is one, and the time since the
 * chat began; hanging up (the button or back) ends the chat on the server
 * ({@code /live/anchor/hangUpChat} with the chat's record id) and closes the screen.
 * <p>
 * Extras: "roomInfo" ({@link HnReceiveVideoChatBean.DataBean}: the other user, price, chat record
 * id, stream address), "userID" (the signed-in user), "createRoom", "isInvite" and "chat_type"
 * ("0" the user invited an anchor, "1" from the online list).
 */
public class HnOnlineVideoChatActivity extends BaseActivity {

    private static final String HANG_UP_PATH = "/live/anchor/hangUpChat";
    private static final long SECOND = 1000L;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private TextView mTvTime;
    private TextView mTvHangUp;
    private String mChatLog;
    private long mStartMillis;
    private boolean mHangingUp;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long seconds = (SystemClock.elapsedRealtime() - mStartMillis) / SECOND;
            mTvTime.setText(String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60));
            mHandler.postDelayed(this, SECOND);
        }
    };

    @Override
    public int getContentViewId() {
        return R.layout.hnlib_activity_online_video_chat;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        FrescoImageView background = findViewById(R.id.hnlib_chat_bg);
        FrescoImageView avatar = findViewById(R.id.hnlib_chat_avatar);
        TextView name = findViewById(R.id.hnlib_chat_name);
        TextView price = findViewById(R.id.hnlib_chat_price);
        mTvTime = findViewById(R.id.hnlib_chat_time);
        mTvHangUp = findViewById(R.id.hnlib_chat_hang_up);

        HnReceiveVideoChatBean.DataBean roomInfo = getIntent().getParcelableExtra("roomInfo");
        if (roomInfo != null) {
            mChatLog = roomInfo.getChat_log();
            background.setController(FrescoConfig.getController(roomInfo.getF_user_avatar()));
            avatar.setController(FrescoConfig.getController(roomInfo.getF_user_avatar()));
            name.setText(roomInfo.getF_user_nickname());
            if (isPriced(roomInfo.getPrice())) {
                price.setText(getString(R.string.hnlib_chat_price, roomInfo.getPrice()));
                price.setVisibility(View.VISIBLE);
            }
        }
        mTvHangUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hangUp();
            }
        });
    }

    @Override
    public void getInitData() {
        mStartMillis = SystemClock.elapsedRealtime();
        mHandler.post(mTick);
    }

    /** Whether the price is a number above 0. */
    private static boolean isPriced(String price) {
        try {
            return !TextUtils.isEmpty(price) && Double.parseDouble(price) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        hangUp();
    }

    /**
     * Ends the chat on the server, then closes; a failure is shown and the screen closes as well,
     * since the user asked to leave. Without a chat record there is nothing to end.
     */
    private void hangUp() {
        if (mHangingUp) {
            return;
        }
        mHangingUp = true;
        mHandler.removeCallbacks(mTick);
        if (TextUtils.isEmpty(mChatLog)) {
            finish();
            return;
        }
        mTvHangUp.setEnabled(false);
        mTvHangUp.setText(R.string.hnlib_chat_hanging_up);
        RequestParams params = new RequestParams();
        params.put("chat_log", mChatLog);
        HnHttpUtils.postRequest(HANG_UP_PATH, params, HANG_UP_PATH,
                new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
                    @Override
                    public void hnSuccess(String responseString) {
                        finish();
                    }

                    @Override
                    public void hnErr(int errCode, String errMsg) {
                        HnToastUtils.showToastShort(errMsg);
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacks(mTick);
        super.onDestroy();
    }
}
