/*
 * Binds HnPlatformListActivity's mRg, mVp and mTvTime to views looked up by id, and clears them
 * again on unbind. The one-argument constructor looks them up in the window's decor view.
 */
package com.zentabex.live.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentabex.live.R;

public class HnPlatformListActivity_ViewBinding implements Unbinder {
    private HnPlatformListActivity target;

    public HnPlatformListActivity_ViewBinding(HnPlatformListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HnPlatformListActivity_ViewBinding(HnPlatformListActivity target, View source) {
        this.target = target;

        // Each lookup requires a view with that id and type under source; the quoted field name is
        // used in the error otherwise.
        target.mRg = Utils.findRequiredViewAsType(source, R.id.mRg, "field 'mRg'", RadioGroup.class);
        target.mVp = Utils.findRequiredViewAsType(source, R.id.mVp, "field 'mVp'", ViewPager.class);

        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mTvTime, "field 'mTvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        HnPlatformListActivity target = this.target;
        // Because target is cleared on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRg = null;
        target.mVp = null;

        target.mTvTime = null;
    }
}
