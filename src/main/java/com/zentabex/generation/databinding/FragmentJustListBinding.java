/*
 * Binds the fragment_just_list layout, whose SmartRefreshLayout root wraps a RecyclerView. The
 * inflate overloads produce the tree and hand its root to bind. bind exposes the root both through
 * getRoot and as fragmentListRefresh, and finds the list by ID, throwing with the list's resource
 * name if it is absent.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentJustListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout fragmentListRefresh;

  @NonNull
  public final RecyclerView fragmentListTarget;

  private FragmentJustListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout fragmentListRefresh, @NonNull RecyclerView fragmentListTarget) {
    this.rootView = rootView;
    this.fragmentListRefresh = fragmentListRefresh;
    this.fragmentListTarget = fragmentListTarget;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJustListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJustListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_just_list, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the root was inflated unattached so it can be added
      // explicitly and still be returned to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJustListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      // No ID is assigned before this cast, yet id is definitely set whenever the throw runs,
      // because the only break follows the assignment below.
      SmartRefreshLayout fragmentListRefresh = (SmartRefreshLayout) rootView;

      id = R.id.fragment_list_target;
      RecyclerView fragmentListTarget = rootView.findViewById(id);
      if (fragmentListTarget == null) {
        break missingId;
      }

      return new FragmentJustListBinding((SmartRefreshLayout) rootView, fragmentListRefresh,
          fragmentListTarget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
