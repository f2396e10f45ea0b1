/*
 * Binds the room ranking header layout, whose views come in three numbered sets: a Group, a
 * circular avatar, a border image, a contribution text and a name text for each of the indices 1
 * to 3. inflate creates the tree and passes its root to bind. bind looks up all fifteen views in a
 * fixed order (groups, avatars, borders, contributions, names) and throws on the first one that is
 * absent. Callers then fill or hide each numbered set through the public fields.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.faceunity.nama.ui.CircleImageView;
import com.zentabex.generation.R;

public final class ListHeaderRoomRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing group1
   * to group3 can show or hide several views together.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  /**
   * CircleImageView comes from the com.faceunity.nama.ui package, not the platform, so the layout
   * must use that class for the avatar ids or the typed lookup fails.
   */
  @NonNull
  public final CircleImageView ivAvatar1;

  @NonNull
  public final CircleImageView ivAvatar2;

  @NonNull
  public final CircleImageView ivAvatar3;

  @NonNull
  public final ImageView ivBorder1;

  @NonNull
  public final ImageView ivBorder2;

  @NonNull
  public final ImageView ivBorder3;

  @NonNull
  public final TextView tvContribution1;

  @NonNull
  public final TextView tvContribution2;

  @NonNull
  public final TextView tvContribution3;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  private ListHeaderRoomRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group group1, @NonNull Group group2, @NonNull Group group3,
      @NonNull CircleImageView ivAvatar1, @NonNull CircleImageView ivAvatar2,
      @NonNull CircleImageView ivAvatar3, @NonNull ImageView ivBorder1, @NonNull ImageView ivBorder2,
      @NonNull ImageView ivBorder3, @NonNull TextView tvContribution1,
      @NonNull TextView tvContribution2, @NonNull TextView tvContribution3,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3) {
    this.rootView = rootView;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivBorder1 = ivBorder1;
    this.ivBorder2 = ivBorder2;
    this.ivBorder3 = ivBorder3;
    this.tvContribution1 = tvContribution1;
    this.tvContribution2 = tvContribution2;
    this.tvContribution3 = tvContribution3;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderRoomRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the caller owns placing
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderRoomRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the root, not the parent, reaches bind; the parent is used
    // only for layout params.
    View root = inflater.inflate(R.layout.list_header_room_ranking, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderRoomRankingBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. For example, if group_1 and group_2 exist but group_3 does
    // not, the break happens with id equal to R.id.group_3, and the exception message names that
    // resource.
    int id = R.id.group_1;
    missingId: {
      Group group1 = rootView.findViewById(id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group_2;
      Group group2 = rootView.findViewById(id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group_3;
      Group group3 = rootView.findViewById(id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_1;
      // The assignment casts the found view to CircleImageView, so a plain ImageView under this id
      // throws ClassCastException rather than being reported as missing.
      CircleImageView ivAvatar1 = rootView.findViewById(id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_2;
      CircleImageView ivAvatar2 = rootView.findViewById(id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_3;
      CircleImageView ivAvatar3 = rootView.findViewById(id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.iv_border_1;
      ImageView ivBorder1 = rootView.findViewById(id);
      if (ivBorder1 == null) {
        break missingId;
      }

      id = R.id.iv_border_2;
      ImageView ivBorder2 = rootView.findViewById(id);
      if (ivBorder2 == null) {
        break missingId;
      }

      id = R.id.iv_border_3;
      ImageView ivBorder3 = rootView.findViewById(id);
      if (ivBorder3 == null) {
        break missingId;
      }

      id = R.id.tv_contribution_1;
      TextView tvContribution1 = rootView.findViewById(id);
      if (tvContribution1 == null) {
        break missingId;
      }

      id = R.id.tv_contribution_2;
      TextView tvContribution2 = rootView.findViewById(id);
      if (tvContribution2 == null) {
        break missingId;
      }

      id = R.id.tv_contribution_3;
      TextView tvContribution3 = rootView.findViewById(id);
      if (tvContribution3 == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name_2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name_3;
      TextView tvName3 = rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Three Groups and six
      // TextViews share types, so swapping two of them would still compile but bind the wrong view
      // to a field.
      return new ListHeaderRoomRankingBinding((ConstraintLayout) rootView, group1, group2, group3,
          ivAvatar1, ivAvatar2, ivAvatar3, ivBorder1, ivBorder2, ivBorder3, tvContribution1,
          tvContribution2, tvContribution3, tvName1, tvName2, tvName3);
    }
    // Only reached by a break; the earlier lookups that succeeded are discarded and no holder is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
