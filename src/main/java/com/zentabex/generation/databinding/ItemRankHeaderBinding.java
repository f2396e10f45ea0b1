/*
 * Holds the fifteen views of the item_rank_header layout, arranged as three groups for champion,
 * second and third place, each with an avatar image, a decoration image, an info text, a name text
 * and an enclosing LinearLayout. Callers inflate the layout through either inflate overload or
 * pass an existing root to bind. bind fetches all fifteen children in a fixed order and returns a
 * binding only when every one is found; the first absent one stops the search and its ID names the
 * thrown exception. The fields are final and set once in the private constructor, so a binding
 * keeps referring to the same views.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class ItemRankHeaderBinding implements ViewBinding {
  /**
   * The top of the inflated layout, returned by getRoot; it is a separate view from the three
   * per-place LinearLayout fields below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rankingHeaderChampionAvatar;

  @NonNull
  public final ImageView rankingHeaderChampionAvatarDecoration;

  @NonNull
  public final TextView rankingHeaderChampionInfo;

  /**
   * The champion group's container LinearLayout, found by its own ID rather than being the binding
   * root.
   */
  @NonNull
  public final LinearLayout rankingHeaderChampionLayout;

  @NonNull
  public final TextView rankingHeaderChampionName;

  @NonNull
  public final ImageView rankingHeaderSecondPlaceAvatar;

  /**
   * Unlike the other two places, this field name lacks the word Avatar because it mirrors the
   * layout ID ranking_header_second_place_decoration; code that handles the three places alike
   * must use this differing name.
   */
  @NonNull
  public final ImageView rankingHeaderSecondPlaceDecoration;

  @NonNull
  public final TextView rankingHeaderSecondPlaceInfo;

  @NonNull
  public final LinearLayout rankingHeaderSecondPlaceLayout;

  @NonNull
  public final TextView rankingHeaderSecondPlaceName;

  @NonNull
  public final ImageView rankingHeaderThirdPlaceAvatar;

  @NonNull
  public final ImageView rankingHeaderThirdPlaceAvatarDecoration;

  @NonNull
  public final TextView rankingHeaderThirdPlaceInfo;

  @NonNull
  public final LinearLayout rankingHeaderThirdPlaceLayout;

  @NonNull
  public final TextView rankingHeaderThirdPlaceName;

  /**
   * The constructor takes the views in the same order bind finds them: each place's avatar,
   * decoration, info, layout and name, champion first.
   */
  private ItemRankHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rankingHeaderChampionAvatar,
      @NonNull ImageView rankingHeaderChampionAvatarDecoration,
      @NonNull TextView rankingHeaderChampionInfo,
      @NonNull LinearLayout rankingHeaderChampionLayout,
      @NonNull TextView rankingHeaderChampionName,
      @NonNull ImageView rankingHeaderSecondPlaceAvatar,
      @NonNull ImageView rankingHeaderSecondPlaceDecoration,
      @NonNull TextView rankingHeaderSecondPlaceInfo,
      @NonNull LinearLayout rankingHeaderSecondPlaceLayout,
      @NonNull TextView rankingHeaderSecondPlaceName,
      @NonNull ImageView rankingHeaderThirdPlaceAvatar,
      @NonNull ImageView rankingHeaderThirdPlaceAvatarDecoration,
      @NonNull TextView rankingHeaderThirdPlaceInfo,
      @NonNull LinearLayout rankingHeaderThirdPlaceLayout,
      @NonNull TextView rankingHeaderThirdPlaceName) {
    this.rootView = rootView;
    this.rankingHeaderChampionAvatar = rankingHeaderChampionAvatar;
    this.rankingHeaderChampionAvatarDecoration = rankingHeaderChampionAvatarDecoration;
    this.rankingHeaderChampionInfo = rankingHeaderChampionInfo;
    this.rankingHeaderChampionLayout = rankingHeaderChampionLayout;
    this.rankingHeaderChampionName = rankingHeaderChampionName;
    this.rankingHeaderSecondPlaceAvatar = rankingHeaderSecondPlaceAvatar;
    this.rankingHeaderSecondPlaceDecoration = rankingHeaderSecondPlaceDecoration;
    this.rankingHeaderSecondPlaceInfo = rankingHeaderSecondPlaceInfo;
    this.rankingHeaderSecondPlaceLayout = rankingHeaderSecondPlaceLayout;
    this.rankingHeaderSecondPlaceName = rankingHeaderSecondPlaceName;
    this.rankingHeaderThirdPlaceAvatar = rankingHeaderThirdPlaceAvatar;
    this.rankingHeaderThirdPlaceAvatarDecoration = rankingHeaderThirdPlaceAvatarDecoration;
    this.rankingHeaderThirdPlaceInfo = rankingHeaderThirdPlaceInfo;
    this.rankingHeaderThirdPlaceLayout = rankingHeaderThirdPlaceLayout;
    this.rankingHeaderThirdPlaceName = rankingHeaderThirdPlaceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form passes null and false, so the root gets no parent-derived layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater derive layout params from the parent
    // yet return the inflated root; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_rank_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its ID.
    int id;
    missingId: {
      // Lookups run champion, then second, then third place; if both ranking_header_champion_name
      // and ranking_header_third_place_info are missing, the exception names only
      // ranking_header_champion_name, so each run reveals one absence.
      id = R.id.ranking_header_champion_avatar;
      ImageView rankingHeaderChampionAvatar = rootView.findViewById(id);
      if (rankingHeaderChampionAvatar == null) {
        break missingId;
      }

      id = R.id.ranking_header_champion_avatar_decoration;
      ImageView rankingHeaderChampionAvatarDecoration = rootView.findViewById(id);
      if (rankingHeaderChampionAvatarDecoration == null) {
        break missingId;
      }

      id = R.id.ranking_header_champion_info;
      TextView rankingHeaderChampionInfo = rootView.findViewById(id);
      if (rankingHeaderChampionInfo == null) {
        break missingId;
      }

      // The container LinearLayouts are looked up like any other child, so each must carry its ID
      // in the layout and actually be a LinearLayout, or the assignment throws ClassCastException.
      id = R.id.ranking_header_champion_layout;
      LinearLayout rankingHeaderChampionLayout = rootView.findViewById(id);
      if (rankingHeaderChampionLayout == null) {
        break missingId;
      }

      id = R.id.ranking_header_champion_name;
      TextView rankingHeaderChampionName = rootView.findViewById(id);
      if (rankingHeaderChampionName == null) {
        break missingId;
      }

      id = R.id.ranking_header_second_place_avatar;
      ImageView rankingHeaderSecondPlaceAvatar = rootView.findViewById(id);
      if (rankingHeaderSecondPlaceAvatar == null) {
        break missingId;
      }

      id = R.id.ranking_header_second_place_decoration;
      ImageView rankingHeaderSecondPlaceDecoration = rootView.findViewById(id);
      if (rankingHeaderSecondPlaceDecoration == null) {
        break missingId;
      }

      id = R.id.ranking_header_second_place_info;
      TextView rankingHeaderSecondPlaceInfo = rootView.findViewById(id);
      if (rankingHeaderSecondPlaceInfo == null) {
        break missingId;
      }

      id = R.id.ranking_header_second_place_layout;
      LinearLayout rankingHeaderSecondPlaceLayout = rootView.findViewById(id);
      if (rankingHeaderSecondPlaceLayout == null) {
        break missingId;
      }

      id = R.id.ranking_header_second_place_name;
      TextView rankingHeaderSecondPlaceName = rootView.findViewById(id);
      if (rankingHeaderSecondPlaceName == null) {
        break missingId;
      }

      id = R.id.ranking_header_third_place_avatar;
      ImageView rankingHeaderThirdPlaceAvatar = rootView.findViewById(id);
      if (rankingHeaderThirdPlaceAvatar == null) {
        break missingId;
      }

      id = R.id.ranking_header_third_place_avatar_decoration;
      ImageView rankingHeaderThirdPlaceAvatarDecoration = rootView.findViewById(id);
      if (rankingHeaderThirdPlaceAvatarDecoration == null) {
        break missingId;
      }

      id = R.id.ranking_header_third_place_info;
      TextView rankingHeaderThirdPlaceInfo = rootView.findViewById(id);
      if (rankingHeaderThirdPlaceInfo == null) {
        break missingId;
      }

      id = R.id.ranking_header_third_place_layout;
      LinearLayout rankingHeaderThirdPlaceLayout = rootView.findViewById(id);
      if (rankingHeaderThirdPlaceLayout == null) {
        break missingId;
      }

      id = R.id.ranking_header_third_place_name;
      TextView rankingHeaderThirdPlaceName = rootView.findViewById(id);
      if (rankingHeaderThirdPlaceName == null) {
        break missingId;
      }

      // Reached once all fifteen lookups succeed; the root cast requires the layout's top element
      // to be a LinearLayout.
      return new ItemRankHeaderBinding((LinearLayout) rootView, rankingHeaderChampionAvatar,
          rankingHeaderChampionAvatarDecoration, rankingHeaderChampionInfo,
          rankingHeaderChampionLayout, rankingHeaderChampionName, rankingHeaderSecondPlaceAvatar,
          rankingHeaderSecondPlaceDecoration, rankingHeaderSecondPlaceInfo,
          rankingHeaderSecondPlaceLayout, rankingHeaderSecondPlaceName,
          rankingHeaderThirdPlaceAvatar, rankingHeaderThirdPlaceAvatarDecoration,
          rankingHeaderThirdPlaceInfo, rankingHeaderThirdPlaceLayout, rankingHeaderThirdPlaceName);
    }
    // getResourceName turns the failed ID into its package:type/entry name so the message shows
    // which view to add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
