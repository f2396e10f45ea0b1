/*
 * Binds the activity_list_generation layout, exposing its FrameLayout root, a SmartRefreshLayout
 * and a RecyclerView. Callers either inflate through one of the two overloads, which both delegate
 * to bind, or call bind on an already inflated root; in both cases both child views must be
 * present or construction fails.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityListGenerationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout listRefresh;

  @NonNull
  public final RecyclerView listTarget;

  private ActivityListGenerationBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout listRefresh, @NonNull RecyclerView listTarget) {
    this.rootView = rootView;
    this.listRefresh = listRefresh;
    this.listTarget = listTarget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListGenerationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching happens separately, so the returned root
    // is the layout's own view.
    View root = inflater.inflate(R.layout.activity_list_generation, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListGenerationBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, used for the error message.
    int id;
    missingId: {
      id = R.id.list_refresh;
      // The cast assumes list_refresh is a SmartRefreshLayout; another view type under that id
      // throws ClassCastException rather than reaching the missing-view path.
      SmartRefreshLayout listRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (listRefresh == null) {
        break missingId;
      }

      id = R.id.list_target;
      RecyclerView listTarget = (RecyclerView) rootView.findViewById(id);
      if (listTarget == null) {
        break missingId;
      }

      return new ActivityListGenerationBinding((FrameLayout) rootView, listRefresh, listTarget);
    }
    // id is left at the lookup that failed, e.g. R.id.list_target if only the refresh layout was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
