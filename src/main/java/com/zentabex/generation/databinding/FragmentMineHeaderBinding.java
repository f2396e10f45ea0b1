/*
 * Binds the fragment_mine_header layout, a LinearLayout root with thirteen descendant views of
 * several widget types found by ID. The inflate overloads create the tree and pass its root to
 * bind. bind checks the IDs one after another and hands every result to the private constructor
 * only if all are present. The first missing one stops the search and is reported by resource name
 * in a NullPointerException. The fields are final, so a binding keeps the same views for its
 * lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.FrescoImageView;
import com.zentabex.generation.R;
import com.reslibrarytwo.HnSkinTextView;

public final class FragmentMineHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvRecharge;

  @NonNull
  public final HnSkinTextView mainMineHeaderAnchorLevel;

  @NonNull
  public final FrescoImageView mainMineHeaderAvatar;

  @NonNull
  public final TextView mainMineHeaderBoard;

  @NonNull
  public final TextView mainMineHeaderCoin;

  @NonNull
  public final TextView mainMineHeaderFans;

  @NonNull
  public final TextView mainMineHeaderFollows;

  @NonNull
  public final ConstraintLayout mainMineHeaderInfo;

  @NonNull
  public final TextView mainMineHeaderNickName;

  @NonNull
  public final LinearLayout mainMineHeaderRecharge;

  @NonNull
  public final ImageView mainMineHeaderSex;

  @NonNull
  public final TextView mainMineHeaderUid;

  @NonNull
  public final HnSkinTextView mainMineHeaderUserLevel;

  /**
   * The constructor is private, so instances come only from bind, which reaches this call only
   * after every lookup returned non-null; the argument order must match the results passed at the
   * return below.
   */
  private FragmentMineHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvRecharge,
      @NonNull HnSkinTextView mainMineHeaderAnchorLevel,
      @NonNull FrescoImageView mainMineHeaderAvatar, @NonNull TextView mainMineHeaderBoard,
      @NonNull TextView mainMineHeaderCoin, @NonNull TextView mainMineHeaderFans,
      @NonNull TextView mainMineHeaderFollows, @NonNull ConstraintLayout mainMineHeaderInfo,
      @NonNull TextView mainMineHeaderNickName, @NonNull LinearLayout mainMineHeaderRecharge,
      @NonNull ImageView mainMineHeaderSex, @NonNull TextView mainMineHeaderUid,
      @NonNull HnSkinTextView mainMineHeaderUserLevel) {
    this.rootView = rootView;
    this.mTvRecharge = mTvRecharge;
    this.mainMineHeaderAnchorLevel = mainMineHeaderAnchorLevel;
    this.mainMineHeaderAvatar = mainMineHeaderAvatar;
    this.mainMineHeaderBoard = mainMineHeaderBoard;
    this.mainMineHeaderCoin = mainMineHeaderCoin;
    this.mainMineHeaderFans = mainMineHeaderFans;
    this.mainMineHeaderFollows = mainMineHeaderFollows;
    this.mainMineHeaderInfo = mainMineHeaderInfo;
    this.mainMineHeaderNickName = mainMineHeaderNickName;
    this.mainMineHeaderRecharge = mainMineHeaderRecharge;
    this.mainMineHeaderSex = mainMineHeaderSex;
    this.mainMineHeaderUid = mainMineHeaderUid;
    this.mainMineHeaderUserLevel = mainMineHeaderUserLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent, which
    // bind requires; the parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_mine_header, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineHeaderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported by name.
    int id;
    // The thirteen lookups run in declaration order and each assigns id first, so a break always
    // carries the ID just searched. For example, if the avatar and the uid view are both missing,
    // the message names main_mine_header_avatar and the ten later lookups never run.
    missingId: {
      // mTvRecharge and main_mine_header_recharge are separate IDs, so each must exist in the
      // layout on its own.
      id = R.id.mTvRecharge;
      TextView mTvRecharge = rootView.findViewById(id);
      if (mTvRecharge == null) {
        break missingId;
      }

      id = R.id.main_mine_header_anchor_level;
      // findViewById's result is cast to the declared type, so a view with this ID that is not an
      // HnSkinTextView throws ClassCastException here instead of reaching the missing-view
      // message.
      HnSkinTextView mainMineHeaderAnchorLevel = rootView.findViewById(id);
      if (mainMineHeaderAnchorLevel == null) {
        break missingId;
      }

      id = R.id.main_mine_header_avatar;
      FrescoImageView mainMineHeaderAvatar = rootView.findViewById(id);
      if (mainMineHeaderAvatar == null) {
        break missingId;
      }

      id = R.id.main_mine_header_board;
      TextView mainMineHeaderBoard = rootView.findViewById(id);
      if (mainMineHeaderBoard == null) {
        break missingId;
      }

      id = R.id.main_mine_header_coin;
      TextView mainMineHeaderCoin = rootView.findViewById(id);
      if (mainMineHeaderCoin == null) {
        break missingId;
      }

      id = R.id.main_mine_header_fans;
      TextView mainMineHeaderFans = rootView.findViewById(id);
      if (mainMineHeaderFans == null) {
        break missingId;
      }

      id = R.id.main_mine_header_follows;
      TextView mainMineHeaderFollows = rootView.findViewById(id);
      if (mainMineHeaderFollows == null) {
        break missingId;
      }

      id = R.id.main_mine_header_info;
      ConstraintLayout mainMineHeaderInfo = rootView.findViewById(id);
      if (mainMineHeaderInfo == null) {
        break missingId;
      }

      id = R.id.main_mine_header_nick_name;
      TextView mainMineHeaderNickName = rootView.findViewById(id);
      if (mainMineHeaderNickName == null) {
        break missingId;
      }

      id = R.id.main_mine_header_recharge;
      LinearLayout mainMineHeaderRecharge = rootView.findViewById(id);
      if (mainMineHeaderRecharge == null) {
        break missingId;
      }

      id = R.id.main_mine_header_sex;
      ImageView mainMineHeaderSex = rootView.findViewById(id);
      if (mainMineHeaderSex == null) {
        break missingId;
      }

      id = R.id.main_mine_header_uid;
      TextView mainMineHeaderUid = rootView.findViewById(id);
      if (mainMineHeaderUid == null) {
        break missingId;
      }

      id = R.id.main_mine_header_user_level;
      HnSkinTextView mainMineHeaderUserLevel = rootView.findViewById(id);
      if (mainMineHeaderUserLevel == null) {
        break missingId;
      }

      // The root is cast last, after all lookups, so a layout whose root is not a LinearLayout
      // first passes every ID check and then fails here with ClassCastException.
      return new FragmentMineHeaderBinding((LinearLayout) rootView, mTvRecharge,
          mainMineHeaderAnchorLevel, mainMineHeaderAvatar, mainMineHeaderBoard, mainMineHeaderCoin,
          mainMineHeaderFans, mainMineHeaderFollows, mainMineHeaderInfo, mainMineHeaderNickName,
          mainMineHeaderRecharge, mainMineHeaderSex, mainMineHeaderUid, mainMineHeaderUserLevel);
    }
    // The message uses the full package:type/entry name, such as the one for main_mine_header_uid
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
