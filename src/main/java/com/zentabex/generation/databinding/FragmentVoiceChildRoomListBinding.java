/*
 * Binds the fragment_voice_child_room_list layout, a ConstraintLayout root holding a
 * SmartRefreshLayout, a RecyclerView and a TextView. inflate builds the tree, bind finds the three
 * children by id and builds the instance, and getRoot returns the root typed as ConstraintLayout.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVoiceChildRoomListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView rvRoomList;

  @NonNull
  public final TextView tvHint;

  private FragmentVoiceChildRoomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull RecyclerView rvRoomList,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.mRefreshLayout = mRefreshLayout;
    this.rvRoomList = rvRoomList;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceChildRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceChildRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not parent. When
    // attachToParent is true, addView then attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_voice_child_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceChildRoomListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Checks run mRefreshLayout, rv_room_list, tv_hint in that order, and the first one that
      // comes back null is the one reported.
      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = rootView.findViewById(id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_room_list;
      RecyclerView rvRoomList = rootView.findViewById(id);
      if (rvRoomList == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and throws ClassCastException otherwise.
      return new FragmentVoiceChildRoomListBinding((ConstraintLayout) rootView, mRefreshLayout,
          rvRoomList, tvHint);
    }
    // For a root without tv_hint, the first two lookups succeed, id is R.id.tv_hint at the break,
    // and the thrown message ends in id/tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
