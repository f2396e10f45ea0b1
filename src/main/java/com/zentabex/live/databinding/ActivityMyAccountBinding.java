/*
 * Gives typed references to the views of the activity_my_account layout under a RelativeLayout
 * root. inflate builds that tree from the layout and hands the root to bind, which may also be
 * called on a tree that already exists. bind looks up thirteen views, among them an
 * AppCompatImageButton, an androidx Toolbar and two AppCompatTextView views, and passes them to
 * the private constructor only once every lookup has returned a view. When one is absent, the
 * search stops there and a NullPointerException names its ID.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.zentabex.live.R;

public final class ActivityMyAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton mIvBack;

  @NonNull
  public final RelativeLayout mRlTop;

  @NonNull
  public final TextView mTvBalance;

  @NonNull
  public final TextView mTvBouns;

  @NonNull
  public final TextView mTvCion;

  @NonNull
  public final TextView mTvEarnings;

  @NonNull
  public final TextView mTvExpense;

  @NonNull
  public final TextView mTvRecharge;

  @NonNull
  public final TextView mTvToRecharge;

  @NonNull
  public final TextView mTvWithdraw;

  /**
   * The androidx appcompat Toolbar, not the platform one; bind assigns the toolbar lookup to this
   * type, so the view behind that ID must be this class or a subclass.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarSubtitle;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Private; only bind calls it, after checking each argument, so every field is non-null.
   */
  private ActivityMyAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton mIvBack, @NonNull RelativeLayout mRlTop,
      @NonNull TextView mTvBalance, @NonNull TextView mTvBouns, @NonNull TextView mTvCion,
      @NonNull TextView mTvEarnings, @NonNull TextView mTvExpense, @NonNull TextView mTvRecharge,
      @NonNull TextView mTvToRecharge, @NonNull TextView mTvWithdraw, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarSubtitle, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.mIvBack = mIvBack;
    this.mRlTop = mRlTop;
    this.mTvBalance = mTvBalance;
    this.mTvBouns = mTvBouns;
    this.mTvCion = mTvCion;
    this.mTvEarnings = mTvEarnings;
    this.mTvExpense = mTvExpense;
    this.mTvRecharge = mTvRecharge;
    this.mTvToRecharge = mTvToRecharge;
    this.mTvWithdraw = mTvWithdraw;
    this.toolbar = toolbar;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    // attachToParent true needs a non-null parent; the view is added before bind runs, so a
    // missing ID throws after the root has already joined parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // id is updated before each lookup, so after a break it holds the ID that came back null: if
    // mTvBouns and toolbar are both absent, the fourth lookup stops the block and mTvBouns is the
    // one reported.
    missingId: {
      id = R.id.mIvBack;
      AppCompatImageButton mIvBack = rootView.findViewById(id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mRlTop;
      RelativeLayout mRlTop = rootView.findViewById(id);
      if (mRlTop == null) {
        break missingId;
      }

      id = R.id.mTvBalance;
      TextView mTvBalance = rootView.findViewById(id);
      if (mTvBalance == null) {
        break missingId;
      }

      id = R.id.mTvBouns;
      TextView mTvBouns = rootView.findViewById(id);
      if (mTvBouns == null) {
        break missingId;
      }

      id = R.id.mTvCion;
      TextView mTvCion = rootView.findViewById(id);
      if (mTvCion == null) {
        break missingId;
      }

      id = R.id.mTvEarnings;
      TextView mTvEarnings = rootView.findViewById(id);
      if (mTvEarnings == null) {
        break missingId;
      }

      id = R.id.mTvExpense;
      TextView mTvExpense = rootView.findViewById(id);
      if (mTvExpense == null) {
        break missingId;
      }

      id = R.id.mTvRecharge;
      TextView mTvRecharge = rootView.findViewById(id);
      if (mTvRecharge == null) {
        break missingId;
      }

      id = R.id.mTvToRecharge;
      TextView mTvToRecharge = rootView.findViewById(id);
      if (mTvToRecharge == null) {
        break missingId;
      }

      id = R.id.mTvWithdraw;
      TextView mTvWithdraw = rootView.findViewById(id);
      if (mTvWithdraw == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findViewById takes its result type from this variable, so a view with the toolbar ID of
      // another class throws ClassCastException here instead of returning null.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_subtitle;
      AppCompatTextView toolbarSubtitle = rootView.findViewById(id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the root must itself be a
      // RelativeLayout for this cast.
      return new ActivityMyAccountBinding((RelativeLayout) rootView, mIvBack, mRlTop, mTvBalance,
          mTvBouns, mTvCion, mTvEarnings, mTvExpense, mTvRecharge, mTvToRecharge, mTvWithdraw,
          toolbar, toolbarSubtitle, toolbarTitle);
    }
    // Maps the numeric ID back to its resource name so the message is readable; this runs only on
    // the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
