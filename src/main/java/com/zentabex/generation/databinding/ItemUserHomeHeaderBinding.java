/*
 * Binds the user home header layout, a ConstraintLayout root, to a holder that exposes nine child
 * views: the back, more, share, vip and avatar images, the name and id texts, and the two
 * HnSkinTextView views userHomeAnchorLv and userHomeLv. Both inflate overloads end in bind, which
 * looks up each child by id in alphabetical field order. It builds the holder only when all nine
 * are present. A missing view ends binding at once with a NullPointerException carrying that
 * view's resource name, so the holder is never partly filled.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;
import com.reslibrarytwo.HnSkinTextView;

/**
 * A view binding for the layout file {@code item_user_home_header.xml}.
 *
 * @see ViewBinding
 */
public final class ItemUserHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as HnSkinTextView rather than TextView. The layout must declare that class at this id,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final HnSkinTextView userHomeAnchorLv;

  @NonNull
  public final ImageView userHomeAvatar;

  @NonNull
  public final ImageView userHomeBack;

  @NonNull
  public final TextView userHomeId;

  @NonNull
  public final HnSkinTextView userHomeLv;

  @NonNull
  public final ImageView userHomeMore;

  @NonNull
  public final TextView userHomeName;

  @NonNull
  public final ImageView userHomeShare;

  @NonNull
  public final ImageView userHomeVip;

  private ItemUserHomeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull HnSkinTextView userHomeAnchorLv, @NonNull ImageView userHomeAvatar,
      @NonNull ImageView userHomeBack, @NonNull TextView userHomeId,
      @NonNull HnSkinTextView userHomeLv, @NonNull ImageView userHomeMore,
      @NonNull TextView userHomeName, @NonNull ImageView userHomeShare,
      @NonNull ImageView userHomeVip) {
    this.rootView = rootView;
    this.userHomeAnchorLv = userHomeAnchorLv;
    this.userHomeAvatar = userHomeAvatar;
    this.userHomeBack = userHomeBack;
    this.userHomeId = userHomeId;
    this.userHomeLv = userHomeLv;
    this.userHomeMore = userHomeMore;
    this.userHomeName = userHomeName;
    this.userHomeShare = userHomeShare;
    this.userHomeVip = userHomeVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView that follows attaches the view only when asked, and needs
    // parent to be non-null in that case.
    View root = inflater.inflate(R.layout.item_user_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserHomeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id carries the last id tried. For example, if avatar and vip are both absent, the block
    // stops at avatar, the message names user_home_avatar, and the remaining lookups never run.
    missingId: {
      id = R.id.user_home_anchor_lv;
      HnSkinTextView userHomeAnchorLv = rootView.findViewById(id);
      if (userHomeAnchorLv == null) {
        break missingId;
      }

      id = R.id.user_home_avatar;
      ImageView userHomeAvatar = rootView.findViewById(id);
      if (userHomeAvatar == null) {
        break missingId;
      }

      id = R.id.user_home_back;
      ImageView userHomeBack = rootView.findViewById(id);
      if (userHomeBack == null) {
        break missingId;
      }

      id = R.id.user_home_id;
      TextView userHomeId = rootView.findViewById(id);
      if (userHomeId == null) {
        break missingId;
      }

      // Same HnSkinTextView requirement as userHomeAnchorLv: a plain TextView at this id would
      // fail the cast rather than take the missing-view path.
      id = R.id.user_home_lv;
      HnSkinTextView userHomeLv = rootView.findViewById(id);
      if (userHomeLv == null) {
        break missingId;
      }

      id = R.id.user_home_more;
      ImageView userHomeMore = rootView.findViewById(id);
      if (userHomeMore == null) {
        break missingId;
      }

      id = R.id.user_home_name;
      TextView userHomeName = rootView.findViewById(id);
      if (userHomeName == null) {
        break missingId;
      }

      id = R.id.user_home_share;
      ImageView userHomeShare = rootView.findViewById(id);
      if (userHomeShare == null) {
        break missingId;
      }

      id = R.id.user_home_vip;
      ImageView userHomeVip = rootView.findViewById(id);
      if (userHomeVip == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several arguments share a
      // type, so a swap would compile but bind the wrong views.
      return new ItemUserHomeHeaderBinding((ConstraintLayout) rootView, userHomeAnchorLv,
          userHomeAvatar, userHomeBack, userHomeId, userHomeLv, userHomeMore, userHomeName,
          userHomeShare, userHomeVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
