/*
 * Exposes the button and SVGAImageView of the activity_test layout under a FrameLayout root.
 * Either inflate overload inflates the layout and calls bind. bind fails fast with the resource
 * name of the first absent view, then stores both views and the root as final fields.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button testAdd;

  @NonNull
  public final SVGAImageView testSvga;

  private ActivityTestBinding(@NonNull FrameLayout rootView, @NonNull Button testAdd,
      @NonNull SVGAImageView testSvga) {
    this.rootView = rootView;
    this.testAdd = testAdd;
    this.testSvga = testSvga;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given is used only for layout parameters at this point. The attach decision is
    // made separately in the next step.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // test_add is resolved before test_svga. Reaching the throw after the first break therefore
    // means test_add is missing, and after the second means only test_svga is.
    missingId: {
      id = R.id.test_add;
      Button testAdd = rootView.findViewById(id);
      if (testAdd == null) {
        break missingId;
      }

      id = R.id.test_svga;
      SVGAImageView testSvga = rootView.findViewById(id);
      if (testSvga == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. A different root type passes both lookups and then
      // throws ClassCastException here.
      return new ActivityTestBinding((FrameLayout) rootView, testAdd, testSvga);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
