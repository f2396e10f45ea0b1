/*
 * Binds the head_home_chat_layout layout: a LinearLayout root containing another LinearLayout, a
 * ConvenientBanner, a RecyclerView, a RelativeLayout and a TextView. bind finds these five by ID
 * in that order and passes them, with the cast root, to the private constructor. The first missing
 * ID ends binding with a NullPointerException naming it. inflate builds the tree, optionally
 * attaches it, then delegates to bind.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.zentabex.live.R;

public final class HeadHomeChatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the ID ll_main below the root, so it is a different LinearLayout from getRoot()
   * unless the root itself carries that ID.
   */
  @NonNull
  public final LinearLayout llMain;

  /**
   * bind casts the view under mBanner to ConvenientBanner, so the layout must declare that class
   * there or binding throws ClassCastException.
   */
  @NonNull
  public final ConvenientBanner mBanner;

  @NonNull
  public final RecyclerView mRecyclerRecom;

  @NonNull
  public final RelativeLayout mRlEmpty;

  @NonNull
  public final TextView miliaoChange;

  private HeadHomeChatLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull ConvenientBanner mBanner, @NonNull RecyclerView mRecyclerRecom,
      @NonNull RelativeLayout mRlEmpty, @NonNull TextView miliaoChange) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.mBanner = mBanner;
    this.mRecyclerRecom = mRecyclerRecom;
    this.mRlEmpty = mRlEmpty;
    this.miliaoChange = miliaoChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadHomeChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadHomeChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.head_home_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadHomeChatLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_main;
      LinearLayout llMain = (LinearLayout) rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.mBanner;
      ConvenientBanner mBanner = (ConvenientBanner) rootView.findViewById(id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mRecyclerRecom;
      RecyclerView mRecyclerRecom = (RecyclerView) rootView.findViewById(id);
      if (mRecyclerRecom == null) {
        break missingId;
      }

      id = R.id.mRlEmpty;
      RelativeLayout mRlEmpty = (RelativeLayout) rootView.findViewById(id);
      if (mRlEmpty == null) {
        break missingId;
      }

      // The lookup goes by the XML ID miliao_change, while the field is named miliaoChange.
      id = R.id.miliao_change;
      TextView miliaoChange = (TextView) rootView.findViewById(id);
      if (miliaoChange == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the LinearLayout cast of the root is the
      // last check.
      return new HeadHomeChatLayoutBinding((LinearLayout) rootView, llMain, mBanner, mRecyclerRecom,
          mRlEmpty, miliaoChange);
    }
    // id holds the first failed ID in lookup order; for example, it is mBanner when ll_main was
    // found and the banner was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
