/*
 * Holds typed references to the views of the activity_user_verified layout: five EditText inputs,
 * three ImageViews and four TextViews. inflate builds the tree and hands its root to bind, which
 * looks up each of the twelve IDs in a fixed order. bind stops at the first missing view and
 * throws with that ID's resource name. An instance is produced only for a fully matched tree
 * rooted at a LinearLayout, and each field is set once in the private constructor.
 */
package com.zentabex.generation.databinding;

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

import com.zentabex.generation.R;

public final class ActivityUserVerifiedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind casts the five EditText fields as EditText, so a plain TextView under any of their IDs
   * throws ClassCastException.
   */
  @NonNull
  public final EditText etIdNumber;

  @NonNull
  public final EditText etImg1;

  @NonNull
  public final EditText etImg2;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final ImageView ivHandHeld;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFan;

  @NonNull
  public final TextView tvHandleZheng;

  @NonNull
  public final TextView tvZheng;

  /**
   * Called only from bind, after every argument has been found non-null.
   */
  private ActivityUserVerifiedBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etIdNumber, @NonNull EditText etImg1, @NonNull EditText etImg2,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull ImageView ivBack,
      @NonNull ImageView ivFront, @NonNull ImageView ivHandHeld, @NonNull TextView tvConfirm,
      @NonNull TextView tvFan, @NonNull TextView tvHandleZheng, @NonNull TextView tvZheng) {
    this.rootView = rootView;
    this.etIdNumber = etIdNumber;
    this.etImg1 = etImg1;
    this.etImg2 = etImg2;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.ivHandHeld = ivHandHeld;
    this.tvConfirm = tvConfirm;
    this.tvFan = tvFan;
    this.tvHandleZheng = tvHandleZheng;
    this.tvZheng = tvZheng;
  }

  /**
   * Returns the root as narrowed to LinearLayout by bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static ActivityUserVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent only so the inflater can build layout params, then adds the root itself when
   * attachToParent is true; parent must then be non-null, because it is dereferenced.
   */
  @NonNull
  public static ActivityUserVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_verified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserVerifiedBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the error after the block can name whichever lookup broke
    // out.
    int id;
    // Lookups run in the order the fields are declared; the first null ends the block, so later
    // IDs are not checked.
    missingId: {
      id = R.id.et_id_number;
      EditText etIdNumber = (EditText) rootView.findViewById(id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.et_img_1;
      EditText etImg1 = (EditText) rootView.findViewById(id);
      if (etImg1 == null) {
        break missingId;
      }

      id = R.id.et_img_2;
      EditText etImg2 = (EditText) rootView.findViewById(id);
      if (etImg2 == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_front;
      ImageView ivFront = (ImageView) rootView.findViewById(id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.iv_hand_held;
      ImageView ivHandHeld = (ImageView) rootView.findViewById(id);
      if (ivHandHeld == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_fan;
      TextView tvFan = (TextView) rootView.findViewById(id);
      if (tvFan == null) {
        break missingId;
      }

      id = R.id.tv_handle_zheng;
      TextView tvHandleZheng = (TextView) rootView.findViewById(id);
      if (tvHandleZheng == null) {
        break missingId;
      }

      id = R.id.tv_zheng;
      TextView tvZheng = (TextView) rootView.findViewById(id);
      if (tvZheng == null) {
        break missingId;
      }

      // The cast makes a root of any class other than LinearLayout throw ClassCastException here,
      // after all twelve children have been found.
      return new ActivityUserVerifiedBinding((LinearLayout) rootView, etIdNumber, etImg1, etImg2,
          etName, etPhone, ivBack, ivFront, ivHandHeld, tvConfirm, tvFan, tvHandleZheng, tvZheng);
    }
    // For example, if iv_front is the first missing view, id holds R.id.iv_front and the message
    // ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
