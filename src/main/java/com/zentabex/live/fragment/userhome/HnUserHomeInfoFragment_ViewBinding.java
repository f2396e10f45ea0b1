/*
 * Wires an HnUserHomeInfoFragment to its layout by looking up each view in the source view by
 * resource id and storing it in the fragment's fields. It also attaches click listeners to two
 * views that pass clicks on to the fragment's onClick. unbind reverses this: it nulls every bound
 * field and detaches both listeners so the fragment stops holding the views. The constructor must
 * run before the fragment touches those fields, and each binding can be unbound only once.
 */
package com.zentabex.live.fragment.userhome;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;

public class HnUserHomeInfoFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here marks the bindings as already released, so a second unbind
     * call throws.
     */
    private HnUserHomeInfoFragment target;

    /**
     * Kept only so unbind can detach the listener; the matching field on the fragment is cleared
     * separately.
     */
    private View mRlAlbmView;
    private View imgMoreView;


    public HnUserHomeInfoFragment_ViewBinding(final HnUserHomeInfoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the source view or the view has
        // another type; the string names the field in that error.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ScrollView.class);
        target.ll_jietonglv = Utils.findRequiredViewAsType(source, R.id.ll_jietonglv, "field 'll_jietonglv'", LinearLayout.class);
        target.mTvId = Utils.findRequiredViewAsType(source, R.id.mTvId, "field 'mTvId'", TextView.class);
        target.jietonglv = Utils.findRequiredViewAsType(source, R.id.jietonglv, "field 'jietonglv'", TextView.class);
        target.mTvNick = Utils.findRequiredViewAsType(source, R.id.mTvNick, "field 'mTvNick'", TextView.class);
        target.mTvRegistTime = Utils.findRequiredViewAsType(source, R.id.mTvRegistTime, "field 'mTvRegistTime'", TextView.class);
        target.mTvAge = Utils.findRequiredViewAsType(source, R.id.mTvAge, "field 'mTvAge'", TextView.class);
        target.mTvArea = Utils.findRequiredViewAsType(source, R.id.mTvArea, "field 'mTvArea'", TextView.class);
        target.mTvStar = Utils.findRequiredViewAsType(source, R.id.mTvStar, "field 'mTvStar'", TextView.class);

        // Looked up as a plain View first because it is both a bound field and a click target,
        // which is why the description mentions both.
        View view = Utils.findRequiredView(source, R.id.mRlAlbm, "field 'mRlAlbm' and method 'onClick'");
        target.mRlAlbm = Utils.castView(view, R.id.mRlAlbm, "field 'mRlAlbm'", RelativeLayout.class);
        mRlAlbmView = view;
        // The debouncing listener ignores a click that arrives while an earlier one is still being
        // handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.ll_info_photo = Utils.findRequiredViewAsType(source, R.id.ll_info_photo, "field 'll_info_photo'", LinearLayout.class);
        target.ll_info_photo1 = Utils.findRequiredViewAsType(source, R.id.ll_info_photo1, "field 'll_info_photo1'", LinearLayout.class);
        target.fiv_photo = Utils.findRequiredViewAsType(source, R.id.fiv_photo, "field 'fiv_photo'", FrescoImageView.class);
        target.fiv_photo1 = Utils.findRequiredViewAsType(source, R.id.fiv_photo1, "field 'fiv_photo1'", FrescoImageView.class);
        target.fiv_photo2 = Utils.findRequiredViewAsType(source, R.id.fiv_photo2, "field 'fiv_photo2'", FrescoImageView.class);
        target.fiv_photo3 = Utils.findRequiredViewAsType(source, R.id.fiv_photo3, "field 'fiv_photo3'", FrescoImageView.class);
        target.fiv_photo7 = Utils.findRequiredViewAsType(source, R.id.fiv_photo7, "field 'fiv_photo7'", FrescoImageView.class);
        target.fiv_photo8 = Utils.findRequiredViewAsType(source, R.id.fiv_photo8, "field 'fiv_photo8'", FrescoImageView.class);
        target.fiv_photo9 = Utils.findRequiredViewAsType(source, R.id.fiv_photo9, "field 'fiv_photo9'", FrescoImageView.class);

        // imgMore has no field on the fragment; only its listener is bound, so this holder is its
        // sole reference for unbind.
        View view2 = Utils.findRequiredView(source, R.id.imgMore, "method 'onClick'");
        imgMoreView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the shared field can be cleared before the fragment's fields are
        // reset.
        HnUserHomeInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mScrollView = null;
        target.ll_jietonglv = null;
        target.mTvId = null;
        target.jietonglv = null;
        target.mTvNick = null;
        target.mTvRegistTime = null;
        target.mTvAge = null;
        target.mTvArea = null;
        target.mTvStar = null;
        target.mRlAlbm = null;
        target.ll_info_photo = null;
        target.ll_info_photo1 = null;
        target.fiv_photo = null;
        target.fiv_photo1 = null;
        target.fiv_photo2 = null;
        target.fiv_photo3 = null;
        target.fiv_photo7 = null;
        target.fiv_photo8 = null;
        target.fiv_photo9 = null;

        // Removing the listener drops the anonymous class's hold on the fragment, so a view that
        // outlives it cannot keep it alive.
        mRlAlbmView.setOnClickListener(null);
        mRlAlbmView = null;

        imgMoreView.setOnClickListener(null);
        imgMoreView = null;
    }
}
