/*
 * Binds seven views from a layout to fields of HnChooseLiveTypeActivity and releases them again.
 * The two-argument constructor finds each view by id under the given root and casts it to the
 * field's type, failing with an exception when a view is missing. unbind nulls every field and the
 * kept target, so it is allowed once per instance.
 */
package com.zentabex.live.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.loadstate.HnLoadingLayout;
import com.zentabex.live.R;

public class HnChooseLiveTypeActivity_ViewBinding implements Unbinder {
  private HnChooseLiveTypeActivity target;

  public HnChooseLiveTypeActivity_ViewBinding(HnChooseLiveTypeActivity target) {
    // Roots the lookups at the activity window's decor view, so the content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HnChooseLiveTypeActivity_ViewBinding(HnChooseLiveTypeActivity target, View source) {
    this.target = target;

    target.mTvNowType = Utils.findRequiredViewAsType(source, R.id.mTvNowType, "field 'mTvNowType'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mLoadingLayout, "field 'mLoadingLayout'", HnLoadingLayout.class);
    target.mRG = Utils.findRequiredViewAsType(source, R.id.mRG, "field 'mRG'", RadioGroup.class);
    // Field and id names differ here: mRbLive is bound to mRb1 and mRbGame to mRb2.
    target.mRbLive = Utils.findRequiredViewAsType(source, R.id.mRb1, "field 'mRbLive'", RadioButton.class);
    target.mRbGame = Utils.findRequiredViewAsType(source, R.id.mRb2, "field 'mRbGame'", RadioButton.class);
    target.mTvHead = Utils.findRequiredViewAsType(source, R.id.mTvHead, "field 'mTvHead'", TextView.class);
  }

  @Override
  public void unbind() {
    HnChooseLiveTypeActivity target = this.target;
    // A null target means unbind already ran; nulling it on the next line is what makes a repeat
    // call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNowType = null;
    target.mRecycler = null;
    target.mLoadingLayout = null;
    target.mRG = null;
    target.mRbLive = null;
    target.mRbGame = null;
    target.mTvHead = null;
  }
}
