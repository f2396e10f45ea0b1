/*
 * Binds the activity_near layout: a LinearLayout root holding a back image button, a
 * SlidingTabLayout and a ViewPager. inflate hands the inflated root to bind. bind finds the three
 * children by id in order and either returns the binding or throws a NullPointerException naming
 * the first id that is absent. The root is reached only through getRoot, not through a named
 * field.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.hn.library.tab.SlidingTabLayout;
import com.zentabex.live.R;

public final class ActivityNearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton mIbBack;

  @NonNull
  public final SlidingTabLayout mTab;

  @NonNull
  public final ViewPager mVp;

  private ActivityNearBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton mIbBack, @NonNull SlidingTabLayout mTab,
      @NonNull ViewPager mVp) {
    this.rootView = rootView;
    this.mIbBack = mIbBack;
    this.mTab = mTab;
    this.mVp = mVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own top view; addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_near, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mIbBack;
      AppCompatImageButton mIbBack = rootView.findViewById(id);
      if (mIbBack == null) {
        break missingId;
      }

      id = R.id.mTab;
      SlidingTabLayout mTab = rootView.findViewById(id);
      if (mTab == null) {
        break missingId;
      }

      id = R.id.mVp;
      ViewPager mVp = rootView.findViewById(id);
      if (mVp == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Any other root type
      // throws ClassCastException here, after all three child lookups have succeeded.
      return new ActivityNearBinding((LinearLayout) rootView, mIbBack, mTab, mVp);
    }
    // The message carries the resource name of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
