/*
 * Binds the activity_set_fast_chat_charge layout: a platform EditText, a TextView and the
 * LinearLayout root. Callers either use one of the two inflate overloads, both ending in bind, or
 * call bind on a tree they inflated themselves. bind checks both ids and throws before
 * construction if either is absent.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.live.R;

public final class ActivitySetFastChatChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mEtMoney;

  @NonNull
  public final TextView mTvCoinName;

  private ActivitySetFastChatChargeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText mEtMoney, @NonNull TextView mTvCoinName) {
    this.rootView = rootView;
    this.mEtMoney = mEtMoney;
    this.mTvCoinName = mTvCoinName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetFastChatChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetFastChatChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind receives the layout root. When attachToParent is true,
    // the caller must supply a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_set_fast_chat_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetFastChatChargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If mEtMoney is missing, the mTvCoinName lookup is skipped and only mEtMoney is named in the
    // exception.
    missingId: {
      id = R.id.mEtMoney;
      EditText mEtMoney = (EditText) rootView.findViewById(id);
      if (mEtMoney == null) {
        break missingId;
      }

      id = R.id.mTvCoinName;
      TextView mTvCoinName = (TextView) rootView.findViewById(id);
      if (mTvCoinName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivitySetFastChatChargeBinding((LinearLayout) rootView, mEtMoney, mTvCoinName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
