/*
 * Wires the withdrawal entry screen. The constructor binds the mEtZfb and mEtMoney edit texts, the
 * mTvMoney text and the all-draw text view into the activity. Clicks on the all-draw view and on
 * the next view both go to the activity's onClick(View). The next view is looked up only to attach
 * its listener and is never stored in the activity. unbind clears the four fields and removes both
 * listeners, and it throws if it is called again.
 */
package com.zentabex.live.activity.withdraw;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentabex.live.R;

public class HnWithDrawWriteActivity_ViewBinding implements Unbinder {
    private HnWithDrawWriteActivity target;

    private View allDrawView;

    private View nextView;

    public HnWithDrawWriteActivity_ViewBinding(HnWithDrawWriteActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HnWithDrawWriteActivity_ViewBinding(final HnWithDrawWriteActivity target, View source) {
        this.target = target;

        View view;
        target.mEtZfb = Utils.findRequiredViewAsType(source, R.id.mEtZfb, "field 'mEtZfb'", EditText.class);
        target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.mEtMoney, "field 'mEtMoney'", EditText.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.mTvMoney, "field 'mTvMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mTvAllDraw, "field 'mTvAllDraw' and method 'onClick'");
        target.mTvAllDraw = Utils.castView(view, R.id.mTvAllDraw, "field 'mTvAllDraw'", TextView.class);
        allDrawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // mTvNext has no field in the activity, so the description names only the method; that
        // text appears in the error thrown when the view is missing from the layout.
        view = Utils.findRequiredView(source, R.id.mTvNext, "method 'onClick'");
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HnWithDrawWriteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtZfb = null;
        target.mEtMoney = null;
        target.mTvMoney = null;
        target.mTvAllDraw = null;

        allDrawView.setOnClickListener(null);
        allDrawView = null;

        // This is the only reference that can reach the next view to remove its listener, because
        // the activity holds none.
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
