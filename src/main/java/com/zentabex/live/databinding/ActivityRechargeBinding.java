/*
 * Binds the activity_recharge layout: an HnLoadingLayout root holding a RecyclerView and four text
 * views. Both inflate overloads end in bind. bind casts the root into a named field first, then
 * looks up the four remaining views by id in a fixed order. It returns a binding holding all of
 * them, or throws a NullPointerException naming the first absent id, so callers never get a
 * binding with a missing view.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hn.library.loadstate.HnLoadingLayout;
import com.zentabex.live.R;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout rootView;

  /**
   * The root view itself, not a child: bind casts rootView into this field, so it and getRoot()
   * are the same object.
   */
  @NonNull
  public final HnLoadingLayout mHnLoadingLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvId;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvMoeny;

  private ActivityRechargeBinding(@NonNull HnLoadingLayout rootView,
      @NonNull HnLoadingLayout mHnLoadingLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView mTvId, @NonNull TextView mTvName, @NonNull TextView tvAgreement,
      @NonNull TextView tvMoeny) {
    this.rootView = rootView;
    this.mHnLoadingLayout = mHnLoadingLayout;
    this.mRecyclerView = mRecyclerView;
    this.mTvId = mTvId;
    this.mTvName = mTvName;
    this.tvAgreement = tvAgreement;
    this.tvMoeny = tvMoeny;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false), giving a detached view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    HnLoadingLayout mHnLoadingLayout = (HnLoadingLayout) rootView;
    // id is set before each lookup, so after a break it holds the failing id. For example, if only
    // tv_agreement is absent, the first three lookups pass and the message names tv_agreement.
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTvId;
      TextView mTvId = rootView.findViewById(id);
      if (mTvId == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor call means every required view was found.
      id = R.id.tv_moeny;
      TextView tvMoeny = rootView.findViewById(id);
      if (tvMoeny == null) {
        break missingId;
      }

      return new ActivityRechargeBinding((HnLoadingLayout) rootView, mHnLoadingLayout,
          mRecyclerView, mTvId, mTvName, tvAgreement, tvMoeny);
    }
    // The failing id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
