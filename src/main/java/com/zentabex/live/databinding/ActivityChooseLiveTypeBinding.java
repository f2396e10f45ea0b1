/*
 * Binds the activity_choose_live_type layout, whose root is an HnLoadingLayout, to a radio group,
 * two radio buttons, a RecyclerView and three text views. inflate creates the tree and calls bind.
 * bind first casts the root, then looks up the children by ID in order and throws naming the first
 * one it cannot find. The root also serves as mLoadingLayout, so callers holding either reference
 * act on the same view.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hn.library.loadstate.HnLoadingLayout;
import com.zentabex.live.R;

public final class ActivityChooseLiveTypeBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout rootView;

  /**
   * Same object as rootView, because bind passes its cast root for both.
   */
  @NonNull
  public final HnLoadingLayout mLoadingLayout;

  /**
   * mRb1 and mRb2 are bound as fields of their own; this class does not look them up through mRG.
   */
  @NonNull
  public final RadioGroup mRG;

  @NonNull
  public final RadioButton mRb1;

  @NonNull
  public final RadioButton mRb2;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView mTvHead;

  @NonNull
  public final TextView mTvHind;

  @NonNull
  public final TextView mTvNowType;

  private ActivityChooseLiveTypeBinding(@NonNull HnLoadingLayout rootView,
      @NonNull HnLoadingLayout mLoadingLayout, @NonNull RadioGroup mRG, @NonNull RadioButton mRb1,
      @NonNull RadioButton mRb2, @NonNull RecyclerView mRecycler, @NonNull TextView mTvHead,
      @NonNull TextView mTvHind, @NonNull TextView mTvNowType) {
    this.rootView = rootView;
    this.mLoadingLayout = mLoadingLayout;
    this.mRG = mRG;
    this.mRb1 = mRb1;
    this.mRb2 = mRb2;
    this.mRecycler = mRecycler;
    this.mTvHead = mTvHead;
    this.mTvHind = mTvHind;
    this.mTvNowType = mTvNowType;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseLiveTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseLiveTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent to get matching layout params, but attaches only through addView
    // below when asked.
    View root = inflater.inflate(R.layout.activity_choose_live_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseLiveTypeBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of the wrong type throws ClassCastException even
    // when every child ID is present.
    HnLoadingLayout view = (HnLoadingLayout) rootView;

    int id;
    // Each missing child breaks out of the block with id still set to its ID, and later lookups
    // are skipped.
    missingId: {
      id = R.id.mRG;
      RadioGroup mRG = rootView.findViewById(id);
      if (mRG == null) {
        break missingId;
      }

      id = R.id.mRb1;
      RadioButton mRb1 = rootView.findViewById(id);
      if (mRb1 == null) {
        break missingId;
      }

      id = R.id.mRb2;
      RadioButton mRb2 = rootView.findViewById(id);
      if (mRb2 == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      // The RecyclerView is only located here; setting its adapter and layout manager is left to
      // calling code.
      RecyclerView mRecycler = rootView.findViewById(id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mTvHead;
      TextView mTvHead = rootView.findViewById(id);
      if (mTvHead == null) {
        break missingId;
      }

      id = R.id.mTvHind;
      TextView mTvHind = rootView.findViewById(id);
      if (mTvHind == null) {
        break missingId;
      }

      id = R.id.mTvNowType;
      TextView mTvNowType = rootView.findViewById(id);
      if (mTvNowType == null) {
        break missingId;
      }

      // rootView is cast again for the root argument, and view is the earlier cast of the same
      // object, so both constructor slots get one instance.
      return new ActivityChooseLiveTypeBinding((HnLoadingLayout) rootView, view, mRG, mRb1, mRb2,
          mRecycler, mTvHead, mTvHind, mTvNowType);
    }
    // If mTvHind were missing, the lookups of mRG through mTvHead have succeeded, id holds
    // R.id.mTvHind, and the message names it while mTvNowType is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
