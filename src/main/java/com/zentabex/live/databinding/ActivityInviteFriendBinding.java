/*
 * Gives typed references to the views of the activity_invite_friend layout. inflate builds the
 * view tree from that layout and hands its root to bind, and bind can also be called on a tree
 * that already exists. bind finds thirteen views by ID under the root, casts the root to
 * ScrollView and passes them all to the private constructor, so each public field is set once to a
 * view checked to be non-null. If any view is absent, no instance is made and a
 * NullPointerException naming the missing ID is thrown.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;

public final class ActivityInviteFriendBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageButton btnInviteBack;

  @NonNull
  public final LinearLayout llInviteMid;

  @NonNull
  public final FrescoImageView mIvBanner;

  @NonNull
  public final LinearLayout mLlCoin;

  @NonNull
  public final LinearLayout mLlPeople;

  @NonNull
  public final TextView mTvCion;

  @NonNull
  public final TextView mTvCode;

  @NonNull
  public final TextView mTvCoinName;

  @NonNull
  public final TextView mTvCopy;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final TextView mTvInvite;

  @NonNull
  public final TextView mTvPeople;

  @NonNull
  public final RelativeLayout rlInviteMid;

  /**
   * Private, so bind is the only way to get an instance; it stores the references without checking
   * them again.
   */
  private ActivityInviteFriendBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageButton btnInviteBack, @NonNull LinearLayout llInviteMid,
      @NonNull FrescoImageView mIvBanner, @NonNull LinearLayout mLlCoin,
      @NonNull LinearLayout mLlPeople, @NonNull TextView mTvCion, @NonNull TextView mTvCode,
      @NonNull TextView mTvCoinName, @NonNull TextView mTvCopy, @NonNull TextView mTvHint,
      @NonNull TextView mTvInvite, @NonNull TextView mTvPeople,
      @NonNull RelativeLayout rlInviteMid) {
    this.rootView = rootView;
    this.btnInviteBack = btnInviteBack;
    this.llInviteMid = llInviteMid;
    this.mIvBanner = mIvBanner;
    this.mLlCoin = mLlCoin;
    this.mLlPeople = mLlPeople;
    this.mTvCion = mTvCion;
    this.mTvCode = mTvCode;
    this.mTvCoinName = mTvCoinName;
    this.mTvCopy = mTvCopy;
    this.mTvHint = mTvHint;
    this.mTvInvite = mTvInvite;
    this.mTvPeople = mTvPeople;
    this.rlInviteMid = rlInviteMid;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for: parent still supplies
    // layout params for the root, and the addView below does the attaching, so root is always the
    // layout's own top view rather than the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // Every failed lookup breaks out of this block and skips the return, while id keeps the last
    // ID tried. For example, if ll_invite_mid and mIvBanner are both absent, the search stops at
    // ll_invite_mid and that name goes into the message; reordering the lookups changes which ID
    // is reported.
    missingId: {
      id = R.id.btn_invite_back;
      // findViewById searches the root and its descendants, and its result takes the variable's
      // type, so a view with this ID but another class throws ClassCastException here instead of
      // giving null.
      AppCompatImageButton btnInviteBack = rootView.findViewById(id);
      if (btnInviteBack == null) {
        break missingId;
      }

      id = R.id.ll_invite_mid;
      LinearLayout llInviteMid = rootView.findViewById(id);
      if (llInviteMid == null) {
        break missingId;
      }

      id = R.id.mIvBanner;
      FrescoImageView mIvBanner = rootView.findViewById(id);
      if (mIvBanner == null) {
        break missingId;
      }

      id = R.id.mLlCoin;
      LinearLayout mLlCoin = rootView.findViewById(id);
      if (mLlCoin == null) {
        break missingId;
      }

      id = R.id.mLlPeople;
      LinearLayout mLlPeople = rootView.findViewById(id);
      if (mLlPeople == null) {
        break missingId;
      }

      id = R.id.mTvCion;
      TextView mTvCion = rootView.findViewById(id);
      if (mTvCion == null) {
        break missingId;
      }

      id = R.id.mTvCode;
      TextView mTvCode = rootView.findViewById(id);
      if (mTvCode == null) {
        break missingId;
      }

      id = R.id.mTvCoinName;
      TextView mTvCoinName = rootView.findViewById(id);
      if (mTvCoinName == null) {
        break missingId;
      }

      id = R.id.mTvCopy;
      TextView mTvCopy = rootView.findViewById(id);
      if (mTvCopy == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView mTvHint = rootView.findViewById(id);
      if (mTvHint == null) {
        break missingId;
      }

      id = R.id.mTvInvite;
      TextView mTvInvite = rootView.findViewById(id);
      if (mTvInvite == null) {
        break missingId;
      }

      id = R.id.mTvPeople;
      TextView mTvPeople = rootView.findViewById(id);
      if (mTvPeople == null) {
        break missingId;
      }

      id = R.id.rl_invite_mid;
      RelativeLayout rlInviteMid = rootView.findViewById(id);
      if (rlInviteMid == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; a root that is not a ScrollView fails
      // this cast only once every ID is present.
      return new ActivityInviteFriendBinding((ScrollView) rootView, btnInviteBack, llInviteMid,
          mIvBanner, mLlCoin, mLlPeople, mTvCion, mTvCode, mTvCoinName, mTvCopy, mTvHint, mTvInvite,
          mTvPeople, rlInviteMid);
    }
    // Turns the numeric ID into its resource name so the message shows the layout's ID, not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
