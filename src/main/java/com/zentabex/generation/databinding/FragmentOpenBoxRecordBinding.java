/*
 * Gives typed access to the fragment_open_box_record views: inflate reads the layout and passes
 * its root to bind, which casts the root and looks up the list by id, returning a binding or
 * throwing with the name of the id it could not find.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zentabex.generation.R;

/**
 * Binds fragment_open_box_record: a SmartRefreshLayout root (mRefreshLayout) around the record list.
 */
public final class FragmentOpenBoxRecordBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * The same object as rootView, since the layout root is itself the refresh layout.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentOpenBoxRecordBinding(@NonNull SmartRefreshLayout rootView, @NonNull SmartRefreshLayout mRefreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.mRefreshLayout = mRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenBoxRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenBoxRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's layout params while
    // returning the root, not the parent; it is added by hand below when asked.
    View root = inflater.inflate(R.layout.fragment_open_box_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenBoxRecordBinding bind(@NonNull View rootView) {
    // The root is the mRefreshLayout itself, so it needs no lookup.
    SmartRefreshLayout mRefreshLayout = (SmartRefreshLayout) rootView;

    // The id of the last lookup is kept so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentOpenBoxRecordBinding((SmartRefreshLayout) rootView, mRefreshLayout, recyclerView);
    }
    // getResourceName turns the saved id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
