/*
 * Binds eight views from a layout to fields of HnChatTypeAct and clears them again. The
 * two-argument constructor finds each view by id under a root view and casts it to the field's
 * type, failing with an exception when a view is missing. unbind nulls every field and the stored
 * target, so each binding instance allows it only once, after construction.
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

public class HnChatTypeAct_ViewBinding implements Unbinder {
  private HnChatTypeAct target;

  public HnChatTypeAct_ViewBinding(HnChatTypeAct target) {
    // Uses the activity window's decor view as the root, so the content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public HnChatTypeAct_ViewBinding(HnChatTypeAct target, View source) {
    this.target = target;

    target.mTvNowType = Utils.findRequiredViewAsType(source, R.id.mTvNowType, "field 'mTvNowType'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mLoadingLayout, "field 'mLoadingLayout'", HnLoadingLayout.class);
    target.mRG = Utils.findRequiredViewAsType(source, R.id.mRG, "field 'mRG'", RadioGroup.class);
    // The radio button fields take ids that differ from their names: mRbLive is bound to mRb1 and
    // mRbGame to mRb2.
    target.mRbLive = Utils.findRequiredViewAsType(source, R.id.mRb1, "field 'mRbLive'", RadioButton.class);
    target.mRbGame = Utils.findRequiredViewAsType(source, R.id.mRb2, "field 'mRbGame'", RadioButton.class);
    target.mTvHead = Utils.findRequiredViewAsType(source, R.id.mTvHead, "field 'mTvHead'", TextView.class);
    target.mTvHind = Utils.findRequiredViewAsType(source, R.id.mTvHind, "field 'mTvHind'", TextView.class);
  }

  @Override
  public void unbind() {
    HnChatTypeAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes a second unbind call hit the exception
    // above.
    this.target = null;

    target.mTvNowType = null;
    target.mRecycler = null;
    target.mLoadingLayout = null;
    target.mRG = null;
    target.mRbLive = null;
    target.mRbGame = null;
    target.mTvHead = null;
    target.mTvHind = null;
  }
}
