/*
 * Binds the activity_fans_contribute_list layout to three RadioButtons, the RadioGroup mRg and the
 * ViewPager mVp under a LinearLayout root. inflate creates the tree and hands its root to bind.
 * bind looks up the five ids in turn and builds the binding only when all of them are found.
 * Otherwise it throws a NullPointerException carrying the resource name of the first id that is
 * missing.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zentabex.live.R;

public final class ActivityFansContributeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton mRbDay;

  @NonNull
  public final RadioButton mRbTotal;

  @NonNull
  public final RadioButton mRbWeek;

  @NonNull
  public final RadioGroup mRg;

  @NonNull
  public final ViewPager mVp;

  private ActivityFansContributeListBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton mRbDay, @NonNull RadioButton mRbTotal, @NonNull RadioButton mRbWeek,
      @NonNull RadioGroup mRg, @NonNull ViewPager mVp) {
    this.rootView = rootView;
    this.mRbDay = mRbDay;
    this.mRbTotal = mRbTotal;
    this.mRbWeek = mRbWeek;
    this.mRg = mRg;
    this.mVp = mVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFansContributeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansContributeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fans_contribute_list, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException, since nothing
    // checks parent first.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansContributeListBinding bind(@NonNull View rootView) {
    // Returns once every view is found; otherwise id holds the first missing one.
    int id;
    missingId: {
      // findViewById searches the whole subtree of the root, so each button is found whether or
      // not it sits inside mRg.
      id = R.id.mRbDay;
      RadioButton mRbDay = rootView.findViewById(id);
      if (mRbDay == null) {
        break missingId;
      }

      id = R.id.mRbTotal;
      RadioButton mRbTotal = rootView.findViewById(id);
      if (mRbTotal == null) {
        break missingId;
      }

      id = R.id.mRbWeek;
      RadioButton mRbWeek = rootView.findViewById(id);
      if (mRbWeek == null) {
        break missingId;
      }

      id = R.id.mRg;
      RadioGroup mRg = rootView.findViewById(id);
      if (mRg == null) {
        break missingId;
      }

      id = R.id.mVp;
      // Typed assignment: a view with this id that is not a ViewPager throws ClassCastException
      // here rather than being reported as missing.
      ViewPager mVp = rootView.findViewById(id);
      if (mVp == null) {
        break missingId;
      }

      // The root cast comes last, so a non-LinearLayout root is reported only after all five
      // lookups succeed.
      return new ActivityFansContributeListBinding((LinearLayout) rootView, mRbDay, mRbTotal,
          mRbWeek, mRg, mVp);
    }
    // Example: if only mRg is absent, the three button lookups pass, id is left as mRg's id, and
    // the message ends in :id/mRg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
