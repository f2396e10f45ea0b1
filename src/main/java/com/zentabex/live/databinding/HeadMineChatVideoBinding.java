/*
 * Binds the head_mine_chat_video layout, whose LinearLayout root holds four RelativeLayout rows
 * and four text views, to one object with a final field per child. Callers inflate it through
 * either inflate overload or pass an existing root to bind, and every path runs the same id
 * lookups in bind. Binding succeeds only when all eight children are present; otherwise a
 * NullPointerException names the first absent id.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.live.R;

public final class HeadMineChatVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mRlEmpty;

  @NonNull
  public final RelativeLayout mRlMoney;

  @NonNull
  public final RelativeLayout mRlStatue;

  @NonNull
  public final RelativeLayout mRlType;

  @NonNull
  public final TextView mTvCharge;

  @NonNull
  public final TextView mTvOpen;

  @NonNull
  public final TextView mTvStatue;

  @NonNull
  public final TextView mTvType;

  private HeadMineChatVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mRlEmpty, @NonNull RelativeLayout mRlMoney,
      @NonNull RelativeLayout mRlStatue, @NonNull RelativeLayout mRlType,
      @NonNull TextView mTvCharge, @NonNull TextView mTvOpen, @NonNull TextView mTvStatue,
      @NonNull TextView mTvType) {
    this.rootView = rootView;
    this.mRlEmpty = mRlEmpty;
    this.mRlMoney = mRlMoney;
    this.mRlStatue = mRlStatue;
    this.mRlType = mRlType;
    this.mTvCharge = mTvCharge;
    this.mTvOpen = mTvOpen;
    this.mTvStatue = mTvStatue;
    this.mTvType = mTvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadMineChatVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller places the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadMineChatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent, when given, only shapes layout params, and the
    // addView below does the attaching when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.head_mine_chat_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadMineChatVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both mRlType and mTvOpen
      // were absent, only mRlType would be reported, and fixing it would surface mTvOpen on the
      // next bind.
      id = R.id.mRlEmpty;
      RelativeLayout mRlEmpty = rootView.findViewById(id);
      if (mRlEmpty == null) {
        break missingId;
      }

      id = R.id.mRlMoney;
      RelativeLayout mRlMoney = rootView.findViewById(id);
      if (mRlMoney == null) {
        break missingId;
      }

      id = R.id.mRlStatue;
      RelativeLayout mRlStatue = rootView.findViewById(id);
      if (mRlStatue == null) {
        break missingId;
      }

      id = R.id.mRlType;
      RelativeLayout mRlType = rootView.findViewById(id);
      if (mRlType == null) {
        break missingId;
      }

      id = R.id.mTvCharge;
      TextView mTvCharge = rootView.findViewById(id);
      if (mTvCharge == null) {
        break missingId;
      }

      id = R.id.mTvOpen;
      TextView mTvOpen = rootView.findViewById(id);
      if (mTvOpen == null) {
        break missingId;
      }

      id = R.id.mTvStatue;
      TextView mTvStatue = rootView.findViewById(id);
      if (mTvStatue == null) {
        break missingId;
      }

      id = R.id.mTvType;
      TextView mTvType = rootView.findViewById(id);
      if (mTvType == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type throws ClassCastException at
      // this cast after all lookups have passed.
      return new HeadMineChatVideoBinding((LinearLayout) rootView, mRlEmpty, mRlMoney, mRlStatue,
          mRlType, mTvCharge, mTvOpen, mTvStatue, mTvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
