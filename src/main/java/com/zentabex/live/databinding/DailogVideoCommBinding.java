/*
 * Binds the dailog_video_comm layout to typed references: the KeyboardLayout root plus ten child
 * views. Among the children are an HnLoadingLayout, a PtrClassicFrameLayout, a RecyclerView, and
 * several RelativeLayout and TextView fields. The inflate overloads build the view tree and hand
 * its root to bind, which checks each ID in a fixed order and then either constructs the binding
 * or throws. The constructor is private, so bind is the only way to get an instance, and every
 * public field is non-null once one exists.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.zentabex.live.R;
import com.zentabex.livelibrary.widget.KeyboardLayout;

public final class DailogVideoCommBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to KeyboardLayout.
   */
  @NonNull
  private final KeyboardLayout rootView;

  @NonNull
  public final HnLoadingLayout mHnLoadingLayout;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final RelativeLayout mLLInput;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final PtrClassicFrameLayout mRefresh;

  @NonNull
  public final RelativeLayout mRlBottom;

  @NonNull
  public final RelativeLayout mRlTop;

  @NonNull
  public final TextView mTvCommNum;

  /**
   * Declared as a plain View, so any widget class carrying the mViewCancle ID passes bind.
   */
  @NonNull
  public final View mViewCancle;

  @NonNull
  public final TextView tvsend;

  private DailogVideoCommBinding(@NonNull KeyboardLayout rootView,
      @NonNull HnLoadingLayout mHnLoadingLayout, @NonNull ImageView mIvClose,
      @NonNull RelativeLayout mLLInput, @NonNull RecyclerView mRecycler,
      @NonNull PtrClassicFrameLayout mRefresh, @NonNull RelativeLayout mRlBottom,
      @NonNull RelativeLayout mRlTop, @NonNull TextView mTvCommNum, @NonNull View mViewCancle,
      @NonNull TextView tvsend) {
    this.rootView = rootView;
    this.mHnLoadingLayout = mHnLoadingLayout;
    this.mIvClose = mIvClose;
    this.mLLInput = mLLInput;
    this.mRecycler = mRecycler;
    this.mRefresh = mRefresh;
    this.mRlBottom = mRlBottom;
    this.mRlTop = mRlTop;
    this.mTvCommNum = mTvCommNum;
    this.mViewCancle = mViewCancle;
    this.tvsend = tvsend;
  }

  @Override
  @NonNull
  public KeyboardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogVideoCommBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // layout_ attributes from the XML are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogVideoCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater call. The parent, if given, only shapes the
    // layout params, and adding the view is left to the explicit addView.
    View root = inflater.inflate(R.layout.dailog_video_comm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogVideoCommBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId:
    {
      // Lookups run in this order, so when several views are missing the exception names only the
      // earliest. For example, with both mIvClose and tvsend absent, the message names mIvClose.
      id = R.id.mHnLoadingLayout;
      // findViewById searches the root and its descendants. A view with the right ID but the wrong
      // class fails the implicit cast with ClassCastException instead of reaching the null check.
      HnLoadingLayout mHnLoadingLayout = rootView.findViewById(id);
      if (mHnLoadingLayout == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mLLInput;
      RelativeLayout mLLInput = rootView.findViewById(id);
      if (mLLInput == null) {
        break missingId;
      }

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

      id = R.id.mRlBottom;
      RelativeLayout mRlBottom = rootView.findViewById(id);
      if (mRlBottom == null) {
        break missingId;
      }

      id = R.id.mRlTop;
      RelativeLayout mRlTop = rootView.findViewById(id);
      if (mRlTop == null) {
        break missingId;
      }

      id = R.id.mTvCommNum;
      TextView mTvCommNum = rootView.findViewById(id);
      if (mTvCommNum == null) {
        break missingId;
      }

      id = R.id.mViewCancle;
      View mViewCancle = rootView.findViewById(id);
      if (mViewCancle == null) {
        break missingId;
      }

      id = R.id.tvsend;
      TextView tvsend = rootView.findViewById(id);
      if (tvsend == null) {
        break missingId;
      }

      return new DailogVideoCommBinding((KeyboardLayout) rootView, mHnLoadingLayout, mIvClose,
          mLLInput, mRecycler, mRefresh, mRlBottom, mRlTop, mTvCommNum, mViewCancle, tvsend);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
