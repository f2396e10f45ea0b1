/*
 * Binds the user ranking header layout. Like the room ranking header, it has three numbered sets
 * of group, avatar, border, contribution text and name, and it adds three background images and
 * two plain views. inflate creates the tree and hands its root to bind. bind looks up all twenty
 * views in a fixed order and throws on the first missing one, so a holder exists only when the
 * layout has every view. The fields are final, so each holder stays tied to the tree it was built
 * from.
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

public final class ListHeaderUserRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, so hiding group1,
   * group2 or group3 hides those views together.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  /**
   * CircleImageView is from com.faceunity.nama.ui; the layout must declare that class for the
   * avatar ids or the typed lookup throws ClassCastException.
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

  /**
   * The three background images are separate from the border images and are looked up after them,
   * between the border and contribution lookups.
   */
  @NonNull
  public final ImageView ivFirstBg;

  @NonNull
  public final ImageView ivSecondBg;

  @NonNull
  public final ImageView ivThirdBg;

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

  /**
   * view2 and view3 are typed as plain View, so any view class under these ids passes the lookup
   * and only an absent id fails; bind looks up no view_1.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private ListHeaderUserRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group group1, @NonNull Group group2, @NonNull Group group3,
      @NonNull CircleImageView ivAvatar1, @NonNull CircleImageView ivAvatar2,
      @NonNull CircleImageView ivAvatar3, @NonNull ImageView ivBorder1, @NonNull ImageView ivBorder2,
      @NonNull ImageView ivBorder3, @NonNull ImageView ivFirstBg, @NonNull ImageView ivSecondBg,
      @NonNull ImageView ivThirdBg, @NonNull TextView tvContribution1,
      @NonNull TextView tvContribution2, @NonNull TextView tvContribution3,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3,
      @NonNull View view2, @NonNull View view3) {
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
    this.ivFirstBg = ivFirstBg;
    this.ivSecondBg = ivSecondBg;
    this.ivThirdBg = ivThirdBg;
    this.tvContribution1 = tvContribution1;
    this.tvContribution2 = tvContribution2;
    this.tvContribution3 = tvContribution3;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderUserRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-based layout params; the caller adds the returned root and sets
    // its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderUserRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attachToRoot stays false so bind receives this
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.list_header_user_ranking, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderUserRankingBinding bind(@NonNull View rootView) {
    // These id constants are the same ones ListHeaderRoomRankingBinding uses, but each search is
    // limited to the given root, so the two headers never pick up each other's views.
    int id = R.id.group_1;
    // id is updated before each lookup, so when a view is missing the break leaves id naming that
    // view. For example, with every view present except iv_second_bg, id equals R.id.iv_second_bg
    // at the throw, and the later lookups never run.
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

      id = R.id.iv_first_bg;
      // Typed lookup: a view with this id that is not an ImageView throws ClassCastException here
      // instead of reaching the missing-view error.
      ImageView ivFirstBg = rootView.findViewById(id);
      if (ivFirstBg == null) {
        break missingId;
      }

      id = R.id.iv_second_bg;
      ImageView ivSecondBg = rootView.findViewById(id);
      if (ivSecondBg == null) {
        break missingId;
      }

      id = R.id.iv_third_bg;
      ImageView ivThirdBg = rootView.findViewById(id);
      if (ivThirdBg == null) {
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

      id = R.id.view_2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Twenty-one arguments in the constructor's order. Many share a type (nine ImageViews, six
      // TextViews), so a swapped pair would still compile but put a view in the wrong field. The
      // root is cast to ConstraintLayout only here, after all lookups succeed.
      return new ListHeaderUserRankingBinding((ConstraintLayout) rootView, group1, group2, group3,
          ivAvatar1, ivAvatar2, ivAvatar3, ivBorder1, ivBorder2, ivBorder3, ivFirstBg, ivSecondBg,
          ivThirdBg, tvContribution1, tvContribution2, tvContribution3, tvName1, tvName2, tvName3,
          view2, view3);
    }
    // Reached only through a break. getResourceName turns the failing id into its resource name
    // for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
