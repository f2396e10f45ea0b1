/*
 * Wires the withdrawal detail screen's views into its activity. The constructor looks up the back
 * text view and the list view under a root view and stores them in the activity's fields. Clicks
 * on the back view go to the activity's no-argument onClick. unbind clears those fields and
 * removes the listener, and it throws if it is called a second time.
 */
package com.zentabex.live.activity.withdraw;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentabex.live.R;

public class HnWithDrawDetailActivity_ViewBinding implements Unbinder {
    private HnWithDrawDetailActivity target;

    private View backView;

    public HnWithDrawDetailActivity_ViewBinding(HnWithDrawDetailActivity target) {
        // With no root given, the window's decor view is searched, so the activity's content view
        // must already be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public HnWithDrawDetailActivity_ViewBinding(final HnWithDrawDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.mTvBack, "field 'mTvBack' and method 'onClick'");
        target.mTvBack = Utils.castView(view, R.id.mTvBack, "field 'mTvBack'", TextView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
    }

    @Override
    public void unbind() {
        HnWithDrawDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvBack = null;
        target.mListView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
