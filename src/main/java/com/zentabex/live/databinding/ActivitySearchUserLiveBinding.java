/*
 * Binds the activity_search_user_live layout: its LinearLayout root and seven required child
 * views, among them a SlidingTabLayout, a ViewPager and an HnEditText. The inflate overloads only
 * create the view tree and optionally attach it. bind does the work, resolving each id in field
 * order and building the instance through the private constructor once all seven are found. The
 * binding only stores these references and adds no listeners or state of its own.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.view.HnEditText;
import com.zentabex.live.R;

public final class ActivitySearchUserLiveBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final HnEditText mEtSearch;

  @NonNull
  public final SlidingTabLayout mSlidTab;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvSearch;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final RelativeLayout rlTi;

  private ActivitySearchUserLiveBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSearch, @NonNull HnEditText mEtSearch,
      @NonNull SlidingTabLayout mSlidTab, @NonNull TextView mTvCancel, @NonNull TextView mTvSearch,
      @NonNull ViewPager mViewPager, @NonNull RelativeLayout rlTi) {
    this.rootView = rootView;
    this.flSearch = flSearch;
    this.mEtSearch = mEtSearch;
    this.mSlidTab = mSlidTab;
    this.mTvCancel = mTvCancel;
    this.mTvSearch = mTvSearch;
    this.mViewPager = mViewPager;
    this.rlTi = rlTi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchUserLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchUserLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Passing false makes inflate return the layout
    // root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_search_user_live, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchUserLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // With seven lookups, a missing mTvSearch breaks out after four successful ones. id is left at
    // R.id.mTvSearch, so mViewPager and rl_ti are never looked up.
    missingId: {
      id = R.id.fl_search;
      FrameLayout flSearch = (FrameLayout) rootView.findViewById(id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.mEtSearch;
      HnEditText mEtSearch = (HnEditText) rootView.findViewById(id);
      if (mEtSearch == null) {
        break missingId;
      }

      id = R.id.mSlidTab;
      // The cast throws ClassCastException if the view with this id is not a SlidingTabLayout.
      // Only a null result is treated as missing.
      SlidingTabLayout mSlidTab = (SlidingTabLayout) rootView.findViewById(id);
      if (mSlidTab == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = (TextView) rootView.findViewById(id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvSearch;
      TextView mTvSearch = (TextView) rootView.findViewById(id);
      if (mTvSearch == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = (ViewPager) rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.rl_ti;
      RelativeLayout rlTi = (RelativeLayout) rootView.findViewById(id);
      if (rlTi == null) {
        break missingId;
      }

      // All seven views were found to reach this point. The root cast requires the layout's top
      // view to be a LinearLayout.
      return new ActivitySearchUserLiveBinding((LinearLayout) rootView, flSearch, mEtSearch,
          mSlidTab, mTvCancel, mTvSearch, mViewPager, rlTi);
    }
    // For example, a missing rl_ti yields "Missing required view with ID:
    // com.zentabex.live:id/rl_ti".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
