/*
 * Holds typed references to eleven views of the activity_user_bill_earnings layout under a
 * RelativeLayout root. Creation goes through inflate and then bind. bind searches the tree for
 * each id in a fixed order and constructs the binding only if all are present; otherwise it throws
 * a NullPointerException naming the first id it could not find. The fields use view classes from
 * AppCompat, Material and an external tab library, so each id must resolve to a view of the
 * declared type.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.hn.library.tab.SlidingTabLayout;
import com.zentabex.live.R;

public final class ActivityUserBillEarningsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnExchangeDiamond;

  @NonNull
  public final AppCompatImageButton mIvBack;

  @NonNull
  public final RelativeLayout mRlTop;

  @NonNull
  public final SlidingTabLayout mTab;

  @NonNull
  public final TextView mTvBalance;

  @NonNull
  public final TextView mTvCion;

  @NonNull
  public final TextView mTvWithdraw;

  /**
   * Typed as the androidx Toolbar, not the platform one, so the view with this id must be that
   * class or a subclass.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarSubtitle;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final ViewPager vpBill;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private ActivityUserBillEarningsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnExchangeDiamond, @NonNull AppCompatImageButton mIvBack,
      @NonNull RelativeLayout mRlTop, @NonNull SlidingTabLayout mTab, @NonNull TextView mTvBalance,
      @NonNull TextView mTvCion, @NonNull TextView mTvWithdraw, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarSubtitle, @NonNull AppCompatTextView toolbarTitle,
      @NonNull ViewPager vpBill) {
    this.rootView = rootView;
    this.btnExchangeDiamond = btnExchangeDiamond;
    this.mIvBack = mIvBack;
    this.mRlTop = mRlTop;
    this.mTab = mTab;
    this.mTvBalance = mTvBalance;
    this.mTvCion = mTvCion;
    this.mTvWithdraw = mTvWithdraw;
    this.toolbar = toolbar;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
    this.vpBill = vpBill;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBillEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; when attachToParent is true, addView on the parent does it, so the
   * parent must then be non-null.
   */
  @NonNull
  public static ActivityUserBillEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_bill_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBillEarningsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The order here decides which id is reported: with toolbar_title and mTab both missing, the
    // break happens at mTab, so the message names mTab even though toolbar_title is also absent.
    missingId: {
      id = R.id.btn_exchange_diamond;
      // findViewById infers MaterialButton from the variable type; if the view with this id is
      // some other class, this assignment throws ClassCastException rather than breaking out of
      // the block.
      MaterialButton btnExchangeDiamond = rootView.findViewById(id);
      if (btnExchangeDiamond == null) {
        break missingId;
      }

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

      id = R.id.mTab;
      SlidingTabLayout mTab = rootView.findViewById(id);
      if (mTab == null) {
        break missingId;
      }

      id = R.id.mTvBalance;
      TextView mTvBalance = rootView.findViewById(id);
      if (mTvBalance == null) {
        break missingId;
      }

      id = R.id.mTvCion;
      TextView mTvCion = rootView.findViewById(id);
      if (mTvCion == null) {
        break missingId;
      }

      id = R.id.mTvWithdraw;
      TextView mTvWithdraw = rootView.findViewById(id);
      if (mTvWithdraw == null) {
        break missingId;
      }

      // toolbar, toolbar_subtitle and toolbar_title are each looked up from the root, so the two
      // text views are found at any depth, inside the toolbar or not.
      id = R.id.toolbar;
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

      id = R.id.vp_bill;
      ViewPager vpBill = rootView.findViewById(id);
      if (vpBill == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a RelativeLayout raises
      // ClassCastException only when every id was present.
      return new ActivityUserBillEarningsBinding((RelativeLayout) rootView, btnExchangeDiamond,
          mIvBack, mRlTop, mTab, mTvBalance, mTvCion, mTvWithdraw, toolbar, toolbarSubtitle,
          toolbarTitle, vpBill);
    }
    // The resource name has the package:type/entry form, for example com.zentabex.live:id/mTvCion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
