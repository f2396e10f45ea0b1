/*
 * Binds the activity_user_bill layout, a LinearLayout root holding a SlidingTabLayout and a
 * ViewPager found by id. inflate produces the tree and passes its root to bind, which checks mTab
 * first and vp_bill second and throws a NullPointerException naming the first id that is absent.
 * Both fields are non-null once an instance exists.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.hn.library.tab.SlidingTabLayout;
import com.zentabex.live.R;

public final class ActivityUserBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout mTab;

  @NonNull
  public final ViewPager vpBill;

  private ActivityUserBillBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout mTab,
      @NonNull ViewPager vpBill) {
    this.rootView = rootView;
    this.mTab = mTab;
    this.vpBill = vpBill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout parameters during inflation; attaching happens
   * afterwards through addView and needs a non-null parent.
   */
  @NonNull
  public static ActivityUserBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBillBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // If both ids are missing, id still holds mTab at the break, so mTab is the one reported.
    missingId: {
      id = R.id.mTab;
      SlidingTabLayout mTab = rootView.findViewById(id);
      if (mTab == null) {
        break missingId;
      }

      id = R.id.vp_bill;
      ViewPager vpBill = rootView.findViewById(id);
      if (vpBill == null) {
        break missingId;
      }

      // The cast runs last, so a root of another type gives ClassCastException only after both
      // views were found.
      return new ActivityUserBillBinding((LinearLayout) rootView, mTab, vpBill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
