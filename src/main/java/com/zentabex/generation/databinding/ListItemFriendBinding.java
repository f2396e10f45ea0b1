/*
 * Binds the root RelativeLayout of list_item_friend and six child views to public final fields.
 * inflate creates the tree and passes it to bind. bind resolves the children in a fixed order and
 * throws on the first id it cannot find, so a layout missing several ids reports only the earliest
 * one checked.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.faceunity.nama.ui.CircleImageView;
import com.zentabex.generation.R;
import com.reslibrarytwo.HnSkinTextView;

public final class ListItemFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final HnSkinTextView tvUserLevel;

  private ListItemFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHeader, @NonNull RelativeLayout rlMsg,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvDes, @NonNull TextView tvLevel,
      @NonNull TextView tvName, @NonNull HnSkinTextView tvUserLevel) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.rlMsg = rlMsg;
    this.rlRoot = rlRoot;
    this.tvDes = tvDes;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvUserLevel = tvUserLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ width and height attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_friend, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated view whose subtree holds these ids, because findViewById searches the
   * root and all its descendants.
   */
  @NonNull
  public static ListItemFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_header;
      CircleImageView ivHeader = (CircleImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.rl_msg;
      RelativeLayout rlMsg = (RelativeLayout) rootView.findViewById(id);
      if (rlMsg == null) {
        break missingId;
      }

      // rlRoot is the root view itself, not a looked-up child, so it needs no id check and is the
      // same object getRoot returns. If the root is not a RelativeLayout, this cast throws
      // ClassCastException instead of the missing-id error.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = (TextView) rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      HnSkinTextView tvUserLevel = (HnSkinTextView) rootView.findViewById(id);
      if (tvUserLevel == null) {
        break missingId;
      }

      return new ListItemFriendBinding((RelativeLayout) rootView, ivHeader, rlMsg, rlRoot, tvDes,
          tvLevel, tvName, tvUserLevel);
    }
    // getResourceName gives the full package:type/entry name of the id that broke out of the
    // block, so the message points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
