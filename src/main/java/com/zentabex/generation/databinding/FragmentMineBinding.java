/*
 * Binds the fragment_mine layout, a FrameLayout root with a RecyclerView found by ID. The inflate
 * overloads build the tree and pass its root to bind. bind exposes the root both through getRoot
 * and as mineLayout, and throws with the list's resource name if mine_target is absent.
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

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mineLayout;

  @NonNull
  public final RecyclerView mineTarget;

  private FragmentMineBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mineLayout,
      @NonNull RecyclerView mineTarget) {
    this.rootView = rootView;
    this.mineLayout = mineLayout;
    this.mineTarget = mineTarget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here; the root is added to it below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as mineLayout, so only mine_target can be missing; a root that is not a
      // FrameLayout fails this cast first with ClassCastException.
      FrameLayout mineLayout = (FrameLayout) rootView;

      id = R.id.mine_target;
      RecyclerView mineTarget = rootView.findViewById(id);
      if (mineTarget == null) {
        break missingId;
      }

      return new FragmentMineBinding((FrameLayout) rootView, mineLayout, mineTarget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
