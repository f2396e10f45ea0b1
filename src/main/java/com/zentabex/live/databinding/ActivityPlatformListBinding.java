/*
 * Binds activity_platform_list: two radio buttons, their RadioGroup, a time text and a ViewPager
 * under a LinearLayout root. Both inflate overloads end in bind, which looks up the five children
 * by id in a fixed order. It returns the binding when all are present and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zentabex.live.R;

public final class ActivityPlatformListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton mRbAnchor;

  @NonNull
  public final RadioButton mRbUser;

  @NonNull
  public final RadioGroup mRg;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final ViewPager mVp;

  private ActivityPlatformListBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton mRbAnchor, @NonNull RadioButton mRbUser, @NonNull RadioGroup mRg,
      @NonNull TextView mTvTime, @NonNull ViewPager mVp) {
    this.rootView = rootView;
    this.mRbAnchor = mRbAnchor;
    this.mRbUser = mRbUser;
    this.mRg = mRg;
    this.mTvTime = mTvTime;
    this.mVp = mVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatformListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatformListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's top view; the
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_platform_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatformListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The buttons are looked up from the root, not from inside mRg, so they are found anywhere
      // in the tree; the order of lookups decides which id the exception names.
      id = R.id.mRbAnchor;
      RadioButton mRbAnchor = rootView.findViewById(id);
      if (mRbAnchor == null) {
        break missingId;
      }

      id = R.id.mRbUser;
      RadioButton mRbUser = rootView.findViewById(id);
      if (mRbUser == null) {
        break missingId;
      }

      id = R.id.mRg;
      RadioGroup mRg = rootView.findViewById(id);
      if (mRg == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = rootView.findViewById(id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.mVp;
      ViewPager mVp = rootView.findViewById(id);
      if (mVp == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast after all lookups succeed.
      return new ActivityPlatformListBinding((LinearLayout) rootView, mRbAnchor, mRbUser, mRg,
          mTvTime, mVp);
    }
    // The message gives the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
