/*
 * Binds the activity_listener layout, which has a FrameLayout root holding a single ViewPager2.
 * Instances come only from bind, either directly or through the inflate overloads, and always
 * carry a non-null pager.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zentabex.generation.R;

public final class ActivityListenerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 listenerViewPager;

  private ActivityListenerBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 listenerViewPager) {
    this.rootView = rootView;
    this.listenerViewPager = listenerViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListenerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the result is the layout root; parent, if given, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.activity_listener, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListenerBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, used for the error message.
    int id;
    // With one required view the labelled block has one exit: a null listener_view_pager lookup.
    missingId: {
      id = R.id.listener_view_pager;
      ViewPager2 listenerViewPager = (ViewPager2) rootView.findViewById(id);
      if (listenerViewPager == null) {
        break missingId;
      }

      return new ActivityListenerBinding((FrameLayout) rootView, listenerViewPager);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
