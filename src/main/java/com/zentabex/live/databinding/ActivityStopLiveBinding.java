/*
 * Looks up the views of the activity_stop_live layout once and holds them as typed, non-null
 * fields, so callers need no repeated findViewById calls. Either inflate overload turns the layout
 * resource into a view tree and hands its root to bind. bind searches that tree for thirteen ids
 * in a fixed order and builds the binding only when every one is found. The first id that is
 * absent stops the search and is reported by name in a NullPointerException, so an instance never
 * holds a null field. The root must be a LinearLayout, which getRoot returns as it was given.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.live.R;

public final class ActivityStopLiveBinding implements ViewBinding {
  /**
   * Root of the bound tree; kept private so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final EditText mEtBackMoney;

  @NonNull
  public final LinearLayout mLlBackMoney;

  @NonNull
  public final TextView mTvBackMoney;

  @NonNull
  public final TextView mTvCoin;

  @NonNull
  public final TextView mTvCoinName;

  @NonNull
  public final TextView mTvFocus;

  @NonNull
  public final TextView mTvGOHome;

  @NonNull
  public final TextView mTvShow;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvPeopleNumber;

  @NonNull
  public final TextView tvUPiao;

  @NonNull
  public final TextView tvZan;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null there.
   */
  private ActivityStopLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull EditText mEtBackMoney, @NonNull LinearLayout mLlBackMoney,
      @NonNull TextView mTvBackMoney, @NonNull TextView mTvCoin, @NonNull TextView mTvCoinName,
      @NonNull TextView mTvFocus, @NonNull TextView mTvGOHome, @NonNull TextView mTvShow,
      @NonNull TextView tvLiveTime, @NonNull TextView tvPeopleNumber, @NonNull TextView tvUPiao,
      @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.mEtBackMoney = mEtBackMoney;
    this.mLlBackMoney = mLlBackMoney;
    this.mTvBackMoney = mTvBackMoney;
    this.mTvCoin = mTvCoin;
    this.mTvCoinName = mTvCoinName;
    this.mTvFocus = mTvFocus;
    this.mTvGOHome = mTvGOHome;
    this.mTvShow = mTvShow;
    this.tvLiveTime = tvLiveTime;
    this.tvPeopleNumber = tvPeopleNumber;
    this.tvUPiao = tvUPiao;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * detached; the caller must add getRoot() to a window or parent itself.
   */
  @NonNull
  public static ActivityStopLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the parent only supplies layout parameters for the
   * root, and any attaching is done afterwards by addView. When attachToParent is true the parent
   * must not be null, since addView is called on it.
   */
  @NonNull
  public static ActivityStopLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stop_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws only after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStopLiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The check order decides what is reported: if both tv_live_time and tv_zan are missing, id
    // still holds tv_live_time when the break happens, so only that id is named.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mEtBackMoney;
      EditText mEtBackMoney = rootView.findViewById(id);
      if (mEtBackMoney == null) {
        break missingId;
      }

      id = R.id.mLlBackMoney;
      LinearLayout mLlBackMoney = rootView.findViewById(id);
      if (mLlBackMoney == null) {
        break missingId;
      }

      id = R.id.mTvBackMoney;
      TextView mTvBackMoney = rootView.findViewById(id);
      if (mTvBackMoney == null) {
        break missingId;
      }

      id = R.id.mTvCoin;
      TextView mTvCoin = rootView.findViewById(id);
      if (mTvCoin == null) {
        break missingId;
      }

      id = R.id.mTvCoinName;
      TextView mTvCoinName = rootView.findViewById(id);
      if (mTvCoinName == null) {
        break missingId;
      }

      id = R.id.mTvFocus;
      TextView mTvFocus = rootView.findViewById(id);
      if (mTvFocus == null) {
        break missingId;
      }

      id = R.id.mTvGOHome;
      TextView mTvGOHome = rootView.findViewById(id);
      if (mTvGOHome == null) {
        break missingId;
      }

      id = R.id.mTvShow;
      TextView mTvShow = rootView.findViewById(id);
      if (mTvShow == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView tvLiveTime = rootView.findViewById(id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_people_number;
      TextView tvPeopleNumber = rootView.findViewById(id);
      if (tvPeopleNumber == null) {
        break missingId;
      }

      id = R.id.tv_u_piao;
      TextView tvUPiao = rootView.findViewById(id);
      if (tvUPiao == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = rootView.findViewById(id);
      if (tvZan == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has succeeded; a root that is not a
      // LinearLayout then fails with ClassCastException instead of the missing-view message.
      return new ActivityStopLiveBinding((LinearLayout) rootView, ivClose, mEtBackMoney,
          mLlBackMoney, mTvBackMoney, mTvCoin, mTvCoinName, mTvFocus, mTvGOHome, mTvShow,
          tvLiveTime, tvPeopleNumber, tvUPiao, tvZan);
    }
    // Turns the numeric id into its resource name so the message is readable, for example
    // com.zentabex.live:id/mTvCoin.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw ends bind, so no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
