/*
 * Wraps the activity_edit_user_info layout, whose FrameLayout root holds one required
 * RecyclerView. With a single lookup, bind checks it directly and throws at once instead of using
 * a labeled block. The inflate overloads create the tree and delegate to bind.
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

public final class ActivityEditUserInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView editUserInfoTarget;

  private ActivityEditUserInfoBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView editUserInfoTarget) {
    this.rootView = rootView;
    this.editUserInfoTarget = editUserInfoTarget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is this layout's root. When attachToParent
    // is true it is added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
    int id = R.id.edit_user_info_target;
    // findViewById is generic in its return type, so this assignment casts the found view. A view
    // with this id that is not a RecyclerView raises ClassCastException, not the missing-view
    // error.
    RecyclerView editUserInfoTarget = rootView.findViewById(id);
    if (editUserInfoTarget == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast last, so a root that is not a FrameLayout fails only after the child was
    // found.
    return new ActivityEditUserInfoBinding((FrameLayout) rootView, editUserInfoTarget);
  }
}
