/*
 * Binds three views from the fragment's layout into fields of HnBillRechargeFragment, then clears
 * them. The constructor must run on the inflated view tree before those fields are used, and
 * unbind may be called only once.
 */
package com.zentabex.live.fragment.billRecord;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.zentabex.live.R;

public class HnBillRechargeFragment_ViewBinding implements Unbinder {
    private HnBillRechargeFragment target;

    public HnBillRechargeFragment_ViewBinding(HnBillRechargeFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class, and the
        // quoted field name appears in that error.
        target.mHnLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mHnLoadingLayout, "field 'mHnLoadingLayout'", HnLoadingLayout.class);
        target.mLvBillRec = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mLvBillRec'", RecyclerView.class);
        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mSwipeRefresh'", PtrClassicFrameLayout.class);
    }

    @Override
    public void unbind() {
        HnBillRechargeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes any later unbind fail at the check above.
        this.target = null;

        target.mHnLoadingLayout = null;
        target.mLvBillRec = null;
        target.mSwipeRefresh = null;
    }
}
