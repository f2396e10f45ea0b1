/*
 * Looks up five views by id inside a given root view and stores them in a fragment's fields, then
 * sets those fields back to null on unbind. The constructor fills the fields; unbind clears them
 * and works only once per instance.
 */
package com.zentabex.live.fragment.billRecord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.zentabex.live.R;

public class HnBillWithDrawFragment_ViewBinding implements Unbinder {
    private HnBillWithDrawFragment target;

    public HnBillWithDrawFragment_ViewBinding(HnBillWithDrawFragment target, View source) {
        this.target = target;

        // Fails with an exception if the id is absent or the view has another type; the quoted
        // text names the field in that error.
        target.mHnLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mHnLoadingLayout, "field 'mHnLoadingLayout'", HnLoadingLayout.class);
        // The layout id and the field name differ here: the view with id recyclerview fills
        // mLvBillRec.
        target.mLvBillRec = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mLvBillRec'", RecyclerView.class);
        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mSwipeRefresh'", PtrClassicFrameLayout.class);
        target.mTvMoneyTotal = Utils.findRequiredViewAsType(source, R.id.mTvMoneyTotal, "field 'mTvMoneyTotal'", TextView.class);
        target.mLlTop = Utils.findRequiredViewAsType(source, R.id.mLlTop, "field 'mLlTop'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HnBillWithDrawFragment target = this.target;
        // A second unbind call throws, because the first one set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to these views.
        target.mHnLoadingLayout = null;
        target.mLvBillRec = null;
        target.mSwipeRefresh = null;
        target.mTvMoneyTotal = null;
        target.mLlTop = null;
    }
}
