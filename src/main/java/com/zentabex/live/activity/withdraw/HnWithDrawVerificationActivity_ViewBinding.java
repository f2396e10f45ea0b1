/*
 * Wires the withdrawal verification screen. The constructor finds the submit text, phone text,
 * code field and send-code button under a root view and assigns them to the activity's fields.
 * Clicks on both submit and send-code go to the activity's single onClick(View), which receives
 * the clicked view so it can tell them apart. unbind clears all four fields and removes both
 * listeners, and a second call throws.
 */
package com.zentabex.live.activity.withdraw;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.view.HnEditText;
import com.hn.library.view.HnSendVerifyCodeButton;
import com.zentabex.live.R;

public class HnWithDrawVerificationActivity_ViewBinding implements Unbinder {
    private HnWithDrawVerificationActivity target;

    /**
     * Held separately so that unbind can still reach this view to remove its listener after the
     * activity's field has been set to null.
     */
    private View submitView;

    private View sendCodeView;

    public HnWithDrawVerificationActivity_ViewBinding(HnWithDrawVerificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HnWithDrawVerificationActivity_ViewBinding(final HnWithDrawVerificationActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.mTvSubmit, "field 'mTvSubmit' and method 'onClick'");
        target.mTvSubmit = Utils.castView(view, R.id.mTvSubmit, "field 'mTvSubmit'", TextView.class);
        submitView = view;
        // The debouncing listener ignores a click that arrives before the previous one has
        // finished dispatching, so rapid taps do not reach onClick repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.mTvPhone, "field 'mTvPhone'", TextView.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.mEtCode, "field 'mEtCode'", HnEditText.class);
        view = Utils.findRequiredView(source, R.id.mBtnSendCode, "field 'mBtnSendCode' and method 'onClick'");
        target.mBtnSendCode = Utils.castView(view, R.id.mBtnSendCode, "field 'mBtnSendCode'", HnSendVerifyCodeButton.class);
        sendCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HnWithDrawVerificationActivity target = this.target;
        // this.target is cleared right after the check, so any later unbind call finds null and
        // fails here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvSubmit = null;
        target.mTvPhone = null;
        target.mEtCode = null;
        target.mBtnSendCode = null;

        submitView.setOnClickListener(null);
        submitView = null;

        sendCodeView.setOnClickListener(null);
        sendCodeView = null;
    }
}
