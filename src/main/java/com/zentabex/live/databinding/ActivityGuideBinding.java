/*
 * Gives typed access to the guide layout, whose RelativeLayout root must contain one ViewPager
 * with ID guide_pager. Both inflate methods delegate to bind, which throws a NullPointerException
 * naming that ID when the pager is absent.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zentabex.live.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager guidePager;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager guidePager) {
    this.rootView = rootView;
    this.guidePager = guidePager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the RelativeLayout root as the return value; attaching,
    // when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.guide_pager;
      ViewPager guidePager = rootView.findViewById(id);
      if (guidePager == null) {
        break missingId;
      }

      // Requires the root passed in to be a RelativeLayout; otherwise this cast throws a
      // ClassCastException.
      return new ActivityGuideBinding((RelativeLayout) rootView, guidePager);
    }
    // With a single lookup, this path always reports guide_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
