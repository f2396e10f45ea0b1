/*
 * Binds activity_photo_pager: a RelativeLayout root holding a CircleIndicator and a
 * PinchImageViewPager. inflate passes the inflated root to bind, which finds both children by id,
 * indicator first. It then builds the binding, or throws a NullPointerException naming the first
 * absent id.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.live.R;
import com.zentabex.live.widget.imagepager.CircleIndicator;
import com.zentabex.live.widget.imagepager.PinchImageViewPager;

public final class ActivityPhotoPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleIndicator circleIndicatorView;

  @NonNull
  public final PinchImageViewPager viewPager;

  private ActivityPhotoPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleIndicator circleIndicatorView, @NonNull PinchImageViewPager viewPager) {
    this.rootView = rootView;
    this.circleIndicatorView = circleIndicatorView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_photo_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The indicator is checked first, so when both views are absent the message names
    // circle_indicator_view.
    missingId: {
      id = R.id.circle_indicator_view;
      CircleIndicator circleIndicatorView = rootView.findViewById(id);
      if (circleIndicatorView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      PinchImageViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException even
      // though both children were found.
      return new ActivityPhotoPagerBinding((RelativeLayout) rootView, circleIndicatorView,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
