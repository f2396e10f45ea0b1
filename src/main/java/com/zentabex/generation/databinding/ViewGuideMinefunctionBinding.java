/*
 * Holds the LinearLayout root of the view_guide_minefunction layout, which exposes no child views
 * through this class. Both inflate overloads end in bind, which also wraps a hierarchy inflated
 * elsewhere.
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

public final class ViewGuideMinefunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewGuideMinefunctionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideMinefunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideMinefunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params only; attachment happens
    // once, through addView, when requested.
    View root = inflater.inflate(R.layout.view_guide_minefunction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideMinefunctionBinding bind(@NonNull View rootView) {
    // The root must also be a LinearLayout, or the cast below throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewGuideMinefunctionBinding((LinearLayout) rootView);
  }
}
