/*
 * Wraps the list_footer_all_mic layout, a ConstraintLayout root with one required ImageView.
 * Either inflate overload creates the tree and passes its root to bind, which looks up that single
 * view and builds the holder.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class ListFooterAllMicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAllMic;

  private ListFooterAllMicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAllMic) {
    this.rootView = rootView;
    this.ivAllMic = ivAllMic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFooterAllMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFooterAllMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always gets this layout's own root. The parent, when
    // given, only shapes the layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.list_footer_all_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFooterAllMicBinding bind(@NonNull View rootView) {
    // There is only one required view, so a failure here always names iv_all_mic.
    int id = R.id.iv_all_mic;
    missingId: {
      ImageView ivAllMic = rootView.findViewById(id);
      if (ivAllMic == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens after the lookup succeeds, so a different root class
      // fails here with ClassCastException.
      return new ListFooterAllMicBinding((ConstraintLayout) rootView, ivAllMic);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
