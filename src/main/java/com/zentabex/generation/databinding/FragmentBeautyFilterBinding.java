/*
 * Binds the beauty filter fragment layout to a RecyclerView inside a FrameLayout root; inflate
 * builds R.layout.fragment_beauty_filter and bind resolves that single child or throws.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

/**
 * 美颜滤镜
 */
public final class FragmentBeautyFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * 美颜滤镜项
   */
  @NonNull
  public final RecyclerView beautyFilterTarget;

  private FragmentBeautyFilterBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView beautyFilterTarget) {
    this.rootView = rootView;
    this.beautyFilterTarget = beautyFilterTarget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeautyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeautyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the view is added below when attachToParent is true, so
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_beauty_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeautyFilterBinding bind(@NonNull View rootView) {
    // With one required child the lookup fails fast: a missing beauty_filter_target yields a
    // NullPointerException carrying its resource name.
    int id = R.id.beauty_filter_target;
    RecyclerView beautyFilterTarget = rootView.findViewById(id);
    if (beautyFilterTarget == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root is not a FrameLayout.
    return new FragmentBeautyFilterBinding((FrameLayout) rootView, beautyFilterTarget);
  }
}
