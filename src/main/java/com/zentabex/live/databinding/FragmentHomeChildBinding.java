/*
 * Binds the fragment_home_child layout: a LinearLayout root with a search icon, a refresh frame, a
 * top bar, a sliding tab strip, a scrollable container and a ViewPager, plus a header that gets
 * its own HeadHomeChildLayoutBinding. inflate builds the tree and hands the root to bind. bind
 * resolves the seven ids in a fixed order and stops at the first missing one with a
 * NullPointerException naming it. The finished holder keeps only final references, so each field
 * is set once.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.tab.SlidingTabLayout;
import com.zentabex.live.R;
import com.zentabex.live.widget.scollorlayout.ScrollableLayout;

public final class FragmentHomeChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final PtrClassicFrameLayout mRefresh;

  @NonNull
  public final RelativeLayout mRlTop;

  @NonNull
  public final SlidingTabLayout mTab;

  /**
   * Holds the nested binding for the header view rather than the raw view, so the header's own
   * children are reached through it.
   */
  @NonNull
  public final HeadHomeChildLayoutBinding mViewHead;

  @NonNull
  public final ScrollableLayout scrollableLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentHomeChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearch,
      @NonNull PtrClassicFrameLayout mRefresh, @NonNull RelativeLayout mRlTop,
      @NonNull SlidingTabLayout mTab, @NonNull HeadHomeChildLayoutBinding mViewHead,
      @NonNull ScrollableLayout scrollableLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.mRefresh = mRefresh;
    this.mRlTop = mRlTop;
    this.mTab = mTab;
    this.mViewHead = mViewHead;
    this.scrollableLayout = scrollableLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.mRefresh;
      PtrClassicFrameLayout mRefresh = rootView.findViewById(id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mRlTop;
      RelativeLayout mRlTop = rootView.findViewById(id);
      if (mRlTop == null) {
        break missingId;
      }

      id = R.id.mTab;
      SlidingTabLayout mTab = rootView.findViewById(id);
      if (mTab == null) {
        break missingId;
      }

      id = R.id.mViewHead;
      View mViewHead = rootView.findViewById(id);
      if (mViewHead == null) {
        break missingId;
      }
      // The header is bound as soon as its view is found, so this nested bind runs before
      // scrollable_layout and view_pager are checked. If both of those are missing, the id
      // reported is scrollable_layout, the earlier one.
      HeadHomeChildLayoutBinding binding_mViewHead = HeadHomeChildLayoutBinding.bind(mViewHead);

      id = R.id.scrollable_layout;
      ScrollableLayout scrollableLayout = rootView.findViewById(id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentHomeChildBinding((LinearLayout) rootView, ivSearch, mRefresh, mRlTop,
          mTab, binding_mViewHead, scrollableLayout, viewPager);
    }
    // Example: a layout that lacks mTab but has every earlier view leaves id at R.id.mTab, so the
    // message names mTab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
