/*
 * Binds the comm_list layout, whose root is an HnLoadingLayout holding a RecyclerView, a
 * PtrClassicFrameLayout and a TextView. inflate produces the tree and bind looks up those three
 * children by ID. The root is stored twice: once privately for getRoot and once as the public
 * mHnLoadingLayout.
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
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.zentabex.live.R;

public final class CommListBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout rootView;

  /**
   * Same object as the root: bind fills it from a cast of rootView, not from an ID lookup.
   */
  @NonNull
  public final HnLoadingLayout mHnLoadingLayout;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final PtrClassicFrameLayout mRefresh;

  @NonNull
  public final TextView mTvHead;

  private CommListBinding(@NonNull HnLoadingLayout rootView,
      @NonNull HnLoadingLayout mHnLoadingLayout, @NonNull RecyclerView mRecycler,
      @NonNull PtrClassicFrameLayout mRefresh, @NonNull TextView mTvHead) {
    this.rootView = rootView;
    this.mHnLoadingLayout = mHnLoadingLayout;
    this.mRecycler = mRecycler;
    this.mRefresh = mRefresh;
    this.mTvHead = mTvHead;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; with attachToParent true and a null parent, the call fails
    // at addView.
    View root = inflater.inflate(R.layout.comm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root of the wrong type fails with ClassCastException before any
      // child lookup. This slot never sets id, so it can never appear in the missing-view message.
      HnLoadingLayout hnLoadingLayout = (HnLoadingLayout) rootView;

      id = R.id.mRecycler;
      RecyclerView mRecycler = rootView.findViewById(id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mRefresh;
      PtrClassicFrameLayout mRefresh = rootView.findViewById(id);
      if (mRefresh == null) {
        break missingId;
      }

      // If mRecycler and mRefresh are found but mTvHead is null, id is R.id.mTvHead when the block
      // is left and the message names it.
      id = R.id.mTvHead;
      TextView mTvHead = rootView.findViewById(id);
      if (mTvHead == null) {
        break missingId;
      }

      return new CommListBinding((HnLoadingLayout) rootView, hnLoadingLayout, mRecycler, mRefresh,
          mTvHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
