/*
 * Binds the activity_feedback layout to typed references for its eight named child views under a
 * LinearLayout root: two text inputs, an add image and its LinearLayout, three FrescoImageViews
 * and a TextView. The two static inflate methods create the tree and route its root to bind. bind
 * resolves every id in declaration order and either builds the binding or throws a
 * NullPointerException naming the first id that is absent. The constructor is private, so no
 * instance can exist with a missing view.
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

import com.hn.library.view.FrescoImageView;
import com.hn.library.view.HnEditText;
import com.zentabex.live.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etData;

  /**
   * Declared as HnEditText, not EditText, so bind's lookup casts to that class and throws
   * ClassCastException if the layout holds a plain EditText under et_way.
   */
  @NonNull
  public final HnEditText etWay;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final FrescoImageView ivPic1;

  @NonNull
  public final FrescoImageView ivPic2;

  @NonNull
  public final FrescoImageView ivPic3;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final TextView tvCommit;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etData,
      @NonNull HnEditText etWay, @NonNull ImageView ivAdd, @NonNull FrescoImageView ivPic1,
      @NonNull FrescoImageView ivPic2, @NonNull FrescoImageView ivPic3,
      @NonNull LinearLayout llAdd, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.etData = etData;
    this.etWay = etWay;
    this.ivAdd = ivAdd;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.llAdd = llAdd;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree with no parent; the root's layout params come from whatever it is
   * later added to.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument lets parent supply layout params without attaching, and makes the call
    // return the layout's LinearLayout root, which bind casts to.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Returns once every view is found; otherwise id holds the first missing one.
    int id;
    missingId: {
      // Each step sets id before calling findViewById, so at any break, id is exactly the id whose
      // lookup came back null.
      id = R.id.et_data;
      EditText etData = rootView.findViewById(id);
      if (etData == null) {
        break missingId;
      }

      id = R.id.et_way;
      HnEditText etWay = rootView.findViewById(id);
      if (etWay == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      // The three picture views are looked up and null-checked one by one, so a layout missing
      // only iv_pic2 fails on iv_pic2 after iv_pic1 has passed.
      id = R.id.iv_pic1;
      FrescoImageView ivPic1 = rootView.findViewById(id);
      if (ivPic1 == null) {
        break missingId;
      }

      id = R.id.iv_pic2;
      FrescoImageView ivPic2 = rootView.findViewById(id);
      if (ivPic2 == null) {
        break missingId;
      }

      id = R.id.iv_pic3;
      FrescoImageView ivPic3 = rootView.findViewById(id);
      if (ivPic3 == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // All eight lookups have returned non-null by this point; the root cast is the final check
      // and throws ClassCastException if the root is not a LinearLayout.
      return new ActivityFeedbackBinding((LinearLayout) rootView, etData, etWay, ivAdd, ivPic1,
          ivPic2, ivPic3, llAdd, tvCommit);
    }
    // The message uses the resource name in package:type/entry form, for example one ending in
    // :id/tv_commit, rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
