/*
 * Holds typed references to the activity_calling_pay layout, whose root is a MotionLayout, and
 * sixteen views reached from it: local and remote FrameLayout containers, a SimpleVideoPlayer, an
 * SVGAImageView, a FaceUnityView, a SwitchCompat with its layout and text, and loading views.
 * Either inflate overload passes the inflated root to bind, which resolves fifteen children by ID,
 * takes the root itself as callingPayMotion, and hands all of them to the private constructor.
 * Only bind reaches the constructor, so an instance exists only when every view was found;
 * otherwise bind throws NullPointerException naming the first absent ID.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.faceunity.nama.ui.FaceUnityView;
import com.zentabex.generation.R;
import com.zentabex.livelibrary.widget.SimpleVideoPlayer;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivityCallingPayBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it refers to the same MotionLayout object as the public
   * callingPayMotion field.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final FaceUnityView callingPayFaceUnityControl;

  @NonNull
  public final ConstraintLayout callingPayFixed;

  @NonNull
  public final SwitchCompat callingPayFuzzySelf;

  @NonNull
  public final LinearLayout callingPayFuzzySelfLayout;

  @NonNull
  public final TextView callingPayFuzzySelfText;

  /**
   * Set from the root itself, not from a lookup, so it is always identical to getRoot().
   */
  @NonNull
  public final MotionLayout callingPayMotion;

  @NonNull
  public final FrameLayout callingPaySelfLayout;

  @NonNull
  public final ImageView callingPaySelfMask;

  @NonNull
  public final FrameLayout callingPayTargetLayout;

  @NonNull
  public final LinearLayout callingPayTargetLoadingLayout;

  @NonNull
  public final ProgressBar callingPayTargetLoadingProgress;

  @NonNull
  public final TextView callingPayTargetLoadingText;

  @NonNull
  public final FrameLayout flLocalContainer;

  @NonNull
  public final FrameLayout flRemoteContainer;

  @NonNull
  public final SimpleVideoPlayer player;

  @NonNull
  public final SVGAImageView svgaGift;

  /**
   * Takes the root plus sixteen views in the same order bind gathers them; it checks nothing,
   * since bind has already rejected any null.
   */
  private ActivityCallingPayBinding(@NonNull MotionLayout rootView,
      @NonNull FaceUnityView callingPayFaceUnityControl,
      @NonNull ConstraintLayout callingPayFixed, @NonNull SwitchCompat callingPayFuzzySelf,
      @NonNull LinearLayout callingPayFuzzySelfLayout, @NonNull TextView callingPayFuzzySelfText,
      @NonNull MotionLayout callingPayMotion, @NonNull FrameLayout callingPaySelfLayout,
      @NonNull ImageView callingPaySelfMask, @NonNull FrameLayout callingPayTargetLayout,
      @NonNull LinearLayout callingPayTargetLoadingLayout,
      @NonNull ProgressBar callingPayTargetLoadingProgress,
      @NonNull TextView callingPayTargetLoadingText, @NonNull FrameLayout flLocalContainer,
      @NonNull FrameLayout flRemoteContainer, @NonNull SimpleVideoPlayer player,
      @NonNull SVGAImageView svgaGift) {
    this.rootView = rootView;
    this.callingPayFaceUnityControl = callingPayFaceUnityControl;
    this.callingPayFixed = callingPayFixed;
    this.callingPayFuzzySelf = callingPayFuzzySelf;
    this.callingPayFuzzySelfLayout = callingPayFuzzySelfLayout;
    this.callingPayFuzzySelfText = callingPayFuzzySelfText;
    this.callingPayMotion = callingPayMotion;
    this.callingPaySelfLayout = callingPaySelfLayout;
    this.callingPaySelfMask = callingPaySelfMask;
    this.callingPayTargetLayout = callingPayTargetLayout;
    this.callingPayTargetLoadingLayout = callingPayTargetLoadingLayout;
    this.callingPayTargetLoadingProgress = callingPayTargetLoadingProgress;
    this.callingPayTargetLoadingText = callingPayTargetLoadingText;
    this.flLocalContainer = flLocalContainer;
    this.flRemoteContainer = flRemoteContainer;
    this.player = player;
    this.svgaGift = svgaGift;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallingPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so no parent layout params apply and
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent still supplies layout params,
    // and inflate returns the layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_calling_pay, parent, false);
    // When attaching is requested the parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallingPayBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one ends the block and is reported by ID.
    int id;
    // Lookups follow the field declaration order, from calling_pay_face_unity_control to
    // svga_gift; if calling_pay_fuzzy_self and player are both absent, calling_pay_fuzzy_self is
    // reported and player is never looked up.
    missingId: {
      id = R.id.calling_pay_face_unity_control;
      FaceUnityView callingPayFaceUnityControl = rootView.findViewById(id);
      if (callingPayFaceUnityControl == null) {
        break missingId;
      }

      id = R.id.calling_pay_fixed;
      ConstraintLayout callingPayFixed = rootView.findViewById(id);
      if (callingPayFixed == null) {
        break missingId;
      }

      id = R.id.calling_pay_fuzzy_self;
      SwitchCompat callingPayFuzzySelf = rootView.findViewById(id);
      if (callingPayFuzzySelf == null) {
        break missingId;
      }

      id = R.id.calling_pay_fuzzy_self_layout;
      LinearLayout callingPayFuzzySelfLayout = rootView.findViewById(id);
      if (callingPayFuzzySelfLayout == null) {
        break missingId;
      }

      id = R.id.calling_pay_fuzzy_self_text;
      TextView callingPayFuzzySelfText = rootView.findViewById(id);
      if (callingPayFuzzySelfText == null) {
        break missingId;
      }

      // Needs no lookup or null check, since it is the root itself; a root that is not a
      // MotionLayout throws ClassCastException here, before the remaining lookups run.
      MotionLayout callingPayMotion = (MotionLayout) rootView;

      id = R.id.calling_pay_self_layout;
      FrameLayout callingPaySelfLayout = rootView.findViewById(id);
      if (callingPaySelfLayout == null) {
        break missingId;
      }

      id = R.id.calling_pay_self_mask;
      ImageView callingPaySelfMask = rootView.findViewById(id);
      if (callingPaySelfMask == null) {
        break missingId;
      }

      id = R.id.calling_pay_target_layout;
      FrameLayout callingPayTargetLayout = rootView.findViewById(id);
      if (callingPayTargetLayout == null) {
        break missingId;
      }

      id = R.id.calling_pay_target_loading_layout;
      LinearLayout callingPayTargetLoadingLayout = rootView.findViewById(id);
      if (callingPayTargetLoadingLayout == null) {
        break missingId;
      }

      id = R.id.calling_pay_target_loading_progress;
      ProgressBar callingPayTargetLoadingProgress = rootView.findViewById(id);
      if (callingPayTargetLoadingProgress == null) {
        break missingId;
      }

      id = R.id.calling_pay_target_loading_text;
      TextView callingPayTargetLoadingText = rootView.findViewById(id);
      if (callingPayTargetLoadingText == null) {
        break missingId;
      }

      id = R.id.fl_local_container;
      FrameLayout flLocalContainer = rootView.findViewById(id);
      if (flLocalContainer == null) {
        break missingId;
      }

      id = R.id.fl_remote_container;
      FrameLayout flRemoteContainer = rootView.findViewById(id);
      if (flRemoteContainer == null) {
        break missingId;
      }

      id = R.id.player;
      SimpleVideoPlayer player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.svga_gift;
      SVGAImageView svgaGift = rootView.findViewById(id);
      if (svgaGift == null) {
        break missingId;
      }

      // By here every child is non-null and the root has already passed the MotionLayout cast
      // above, so this cast cannot fail.
      return new ActivityCallingPayBinding((MotionLayout) rootView, callingPayFaceUnityControl,
          callingPayFixed, callingPayFuzzySelf, callingPayFuzzySelfLayout, callingPayFuzzySelfText,
          callingPayMotion, callingPaySelfLayout, callingPaySelfMask, callingPayTargetLayout,
          callingPayTargetLoadingLayout, callingPayTargetLoadingProgress,
          callingPayTargetLoadingText, flLocalContainer, flRemoteContainer, player, svgaGift);
    }
    // getResourceName returns "package:type/entry". For example, a missing player gives "Missing
    // required view with ID: com.zentabex.generation:id/player".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
