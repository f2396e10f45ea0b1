package com.hn.library.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zentabex.live.R;

/**
 * The "send verification code" button. {@link #startCountDownTimer()} (called once the code was
 * requested) disables it and counts 60 seconds down on its label; at the end it is enabled again
 * and offers to send a new code.
 */
public class HnSendVerifyCodeButton extends AppCompatTextView {

    private static final long COUNT_DOWN_MILLIS = 60_000L;
    private static final long TICK_MILLIS = 1_000L;

    private CountDownTimer mTimer;

    public HnSendVerifyCodeButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public HnSendVerifyCodeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (TextUtils.isEmpty(getText())) {
            setText(R.string.hnlib_send_code);
        }
        setClickable(true);
    }

    /**
     * Disables the button and counts down ("59s后重发" ...); when the time is up the button is
     * enabled again with "重新获取".
     */
    public void startCountDownTimer() {
        stopCountDownTimer();
        setEnabled(false);
        setText(getContext().getString(R.string.hnlib_send_code_countdown, COUNT_DOWN_MILLIS / TICK_MILLIS));
        mTimer = new CountDownTimer(COUNT_DOWN_MILLIS, TICK_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                // rounded up, so the label runs 60 .. 1 rather than 59 .. 0
                long seconds = (millisUntilFinished + TICK_MILLIS - 1) / TICK_MILLIS;
                setText(getContext().getString(R.string.hnlib_send_code_countdown, seconds));
            }

            @Override
            public void onFinish() {
                mTimer = null;
                setEnabled(true);
                setText(R.string.hnlib_send_code_again);
            }
        }.start();
    }

    /**
     * Ends a running countdown and enables the button again.
     */
    public void stopCountDownTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
            setEnabled(true);
            setText(R.string.hnlib_send_code_again);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // the timer would otherwise keep the view (and its screen) alive after the screen closes
        stopCountDownTimer();
        super.onDetachedFromWindow();
    }
}
