package com.hn.library.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zentabex.live.R;

/**
 * The app's message dialog: a title, a message and either one button ({@link OneSelDialog}) or
 * two ({@link TwoSelDialog}: left cancels, right confirms). Each button closes the dialog, then
 * calls the listener. The setters return the dialog, so a call chain ends in {@link #show()}.
 */
public class CommDialog extends Dialog {

    /** One button, the right one. */
    public interface OneSelDialog {
        void sureClick();
    }

    /** Two buttons: left (cancel) and right (confirm). */
    public interface TwoSelDialog {
        void leftClick();

        void rightClick();
    }

    private final TextView mTvTitle;
    private final TextView mTvContent;
    private final TextView mTvLeft;
    private final TextView mTvRight;
    private final View mButtonDivider;

    private OneSelDialog mOneListener;
    private TwoSelDialog mTwoListener;

    public static CommDialog newInstance(Context context) {
        return new CommDialog(context);
    }

    private CommDialog(Context context) {
        super(context, R.style.HnlibDialog);
        setContentView(R.layout.hnlib_dialog_comm);
        mTvTitle = findViewById(R.id.hnlib_dialog_title);
        mTvContent = findViewById(R.id.hnlib_dialog_content);
        mTvLeft = findViewById(R.id.hnlib_dialog_left);
        mTvRight = findViewById(R.id.hnlib_dialog_right);
        mButtonDivider = findViewById(R.id.hnlib_dialog_button_divider);
        mTvTitle.setVisibility(View.GONE);
        mTvContent.setVisibility(View.GONE);

        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mTwoListener != null) {
                    mTwoListener.leftClick();
                }
            }
        });
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mTwoListener != null) {
                    mTwoListener.rightClick();
                } else if (mOneListener != null) {
                    mOneListener.sureClick();
                }
            }
        });
    }

    /**
     * One button: only the right button shows.
     */
    public CommDialog setClickListen(OneSelDialog listener) {
        mOneListener = listener;
        mTwoListener = null;
        mTvLeft.setVisibility(View.GONE);
        mButtonDivider.setVisibility(View.GONE);
        return this;
    }

    /**
     * Two buttons.
     */
    public CommDialog setClickListen(TwoSelDialog listener) {
        mTwoListener = listener;
        mOneListener = null;
        mTvLeft.setVisibility(View.VISIBLE);
        mButtonDivider.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * The title; empty hides it.
     */
    public CommDialog setTitle(String title) {
        mTvTitle.setText(title);
        mTvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * The message; empty hides it.
     */
    public CommDialog setContent(String content) {
        mTvContent.setText(content);
        mTvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        return this;
    }

    /** The left button's text (default "取消"). */
    public CommDialog setLeftText(String text) {
        mTvLeft.setText(text);
        return this;
    }

    /** The right button's text (default "确定"). */
    public CommDialog setRightText(String text) {
        mTvRight.setText(text);
        return this;
    }
}
