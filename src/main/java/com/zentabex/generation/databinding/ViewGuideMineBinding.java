/*
 * Binds the view_guide_mine layout, a LinearLayout root with no children exposed by ID. inflate
 * creates the view tree and bind wraps its root after a null check.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class ViewGuideMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewGuideMineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_guide_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideMineBinding bind(@NonNull View rootView) {
    // There are no child lookups, so the only checks are this null test and the LinearLayout cast,
    // which throws if the root has another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewGuideMineBinding((LinearLayout) rootView);
  }
}
