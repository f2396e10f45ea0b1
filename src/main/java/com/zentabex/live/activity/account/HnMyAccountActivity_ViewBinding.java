/*
 * Binds HnMyAccountActivity's three text fields by id and routes clicks from seven views to its
 * single onClick through ButterKnife. The earnings view is both a field and a click source, while
 * back, bonus, to-recharge, expense, recharge and withdraw are found only so that a listener can
 * be attached. Each clickable view is kept in its own field so that unbind can detach every
 * listener after clearing the activity's fields.
 */
package com.zentabex.live.activity.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentabex.live.R;

public class HnMyAccountActivity_ViewBinding implements Unbinder {
    private HnMyAccountActivity target;

    private View earningsView;
    private View backView;
    private View bounsView;
    private View toRechargeView;
    private View expenseView;
    private View rechargeView;
    private View withdrawView;

    /**
     * Uses the decor view as the root for every id lookup.
     */
    public HnMyAccountActivity_ViewBinding(HnMyAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HnMyAccountActivity_ViewBinding(final HnMyAccountActivity target, View source) {
        this.target = target;

        target.mTvCion = Utils.findRequiredViewAsType(source, R.id.mTvCion, "field 'mTvCion'", TextView.class);
        target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.mTvBalance, "field 'mTvBalance'", TextView.class);
        // The same view is stored as mTvEarnings and as earningsView, so a single click listener
        // serves both roles.
        View view = Utils.findRequiredView(source, R.id.mTvEarnings, "field 'mTvEarnings' and method 'onClick'");
        target.mTvEarnings = Utils.castView(view, R.id.mTvEarnings, "field 'mTvEarnings'", TextView.class);
        earningsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicdkedView) {
                target.onClick(clicdkedView);
            }
        });
        // No field on the activity receives this view; the stored backView exists only for unbind,
        // and the same holds for the views that follow.
        view = Utils.findRequiredView(source, R.id.mIvBack, "method 'onClick'");
        backView = view;
        // Debouncing drops a click that comes too soon after another one, so a fast double tap
        // calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicdkedView) {
                target.onClick(clicdkedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvBouns, "method 'onClick'");
        bounsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicdkedView) {
                target.onClick(clicdkedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvToRecharge, "method 'onClick'");
        toRechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicdkedView) {
                target.onClick(clicdkedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvExpense, "method 'onClick'");
        expenseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicdkedView) {
                target.onClick(clicdkedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvRecharge, "method 'onClick'");
        rechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicdkedView) {
                target.onClick(clicdkedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvWithdraw, "method 'onClick'");
        withdrawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicdkedView) {
                target.onClick(clicdkedView);
            }
        });
    }

    @Override
    public void unbind() {
        HnMyAccountActivity target = this.target;
        // Calling unbind twice throws, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the three views bound to activity fields are cleared on the activity; the other
        // views live only in this object.
        target.mTvCion = null;
        target.mTvBalance = null;
        target.mTvEarnings = null;

        // Each of the seven listeners is removed so that no view keeps a reference to the activity
        // through it.
        earningsView.setOnClickListener(null);
        earningsView = null;
        backView.setOnClickListener(null);
        backView = null;
        bounsView.setOnClickListener(null);
        bounsView = null;
        toRechargeView.setOnClickListener(null);
        toRechargeView = null;
        expenseView.setOnClickListener(null);
        expenseView = null;
        rechargeView.setOnClickListener(null);
        rechargeView = null;
        withdrawView.setOnClickListener(null);
        withdrawView = null;
    }
}
