/*
 * Collects the views of the activity_calling_toll layout into one object so callers reach each
 * view through a field instead of repeated id lookups. Both inflate overloads build the view tree
 * and pass its root to bind. bind finds every required child by id and only then calls the private
 * constructor, so the fields never change after construction. bind can also wrap a tree that was
 * inflated elsewhere. If any required id is absent, bind throws instead of returning a partly
 * filled binding.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.faceunity.nama.ui.FaceUnityView;
import com.zentabex.generation.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivityCallingTollBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot(); it is the same object as
   * callingTollMotion.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final FaceUnityView callingTollFaceUnityControl;

  @NonNull
  public final ConstraintLayout callingTollFixed;

  @NonNull
  public final MotionLayout callingTollMotion;

  @NonNull
  public final FrameLayout callingTollTargetLayout;

  @NonNull
  public final LinearLayout callingTollTargetLoadingLayout;

  @NonNull
  public final ProgressBar callingTollTargetLoadingProgress;

  @NonNull
  public final TextView callingTollTargetLoadingText;

  @NonNull
  public final ImageView callingTollTargetMask;

  @NonNull
  public final FrameLayout flTollLocalContainer;

  @NonNull
  public final FrameLayout flTollRemoteContainer;

  @NonNull
  public final SVGAImageView tollSvgaGift;

  private ActivityCallingTollBinding(@NonNull MotionLayout rootView,
      @NonNull FaceUnityView callingTollFaceUnityControl,
      @NonNull ConstraintLayout callingTollFixed, @NonNull MotionLayout callingTollMotion,
      @NonNull FrameLayout callingTollTargetLayout,
      @NonNull LinearLayout callingTollTargetLoadingLayout,
      @NonNull ProgressBar callingTollTargetLoadingProgress,
      @NonNull TextView callingTollTargetLoadingText, @NonNull ImageView callingTollTargetMask,
      @NonNull FrameLayout flTollLocalContainer, @NonNull FrameLayout flTollRemoteContainer,
      @NonNull SVGAImageView tollSvgaGift) {
    this.rootView = rootView;
    this.callingTollFaceUnityControl = callingTollFaceUnityControl;
    this.callingTollFixed = callingTollFixed;
    this.callingTollMotion = callingTollMotion;
    this.callingTollTargetLayout = callingTollTargetLayout;
    this.callingTollTargetLoadingLayout = callingTollTargetLoadingLayout;
    this.callingTollTargetLoadingProgress = callingTollTargetLoadingProgress;
    this.callingTollTargetLoadingText = callingTollTargetLoadingText;
    this.callingTollTargetMask = callingTollTargetMask;
    this.flTollLocalContainer = flTollLocalContainer;
    this.flTollRemoteContainer = flTollRemoteContainer;
    this.tollSvgaGift = tollSvgaGift;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallingTollBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is attached nowhere, so the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallingTollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards. When
    // asked to attach, LayoutInflater returns the parent instead of the inflated root, and bind
    // needs the root. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_calling_toll, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallingTollBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in the order below, so when several ids are missing only the first is
    // reported. For example, if both calling_toll_fixed and toll_svga_gift are absent, the message
    // names calling_toll_fixed.
    missingId: {
      // findViewById searches rootView and all of its descendants, so the match may sit at any
      // depth of the layout.
      id = R.id.calling_toll_face_unity_control;
      FaceUnityView callingTollFaceUnityControl = rootView.findViewById(id);
      if (callingTollFaceUnityControl == null) {
        break missingId;
      }

      id = R.id.calling_toll_fixed;
      ConstraintLayout callingTollFixed = rootView.findViewById(id);
      if (callingTollFixed == null) {
        break missingId;
      }

      // No lookup is done for this field: the root itself is cast. It is therefore the same object
      // getRoot() returns, and a root that is not a MotionLayout fails here with
      // ClassCastException before any later id is checked.
      MotionLayout callingTollMotion = (MotionLayout) rootView;

      id = R.id.calling_toll_target_layout;
      FrameLayout callingTollTargetLayout = rootView.findViewById(id);
      if (callingTollTargetLayout == null) {
        break missingId;
      }

      id = R.id.calling_toll_target_loading_layout;
      LinearLayout callingTollTargetLoadingLayout = rootView.findViewById(id);
      if (callingTollTargetLoadingLayout == null) {
        break missingId;
      }

      id = R.id.calling_toll_target_loading_progress;
      ProgressBar callingTollTargetLoadingProgress = rootView.findViewById(id);
      if (callingTollTargetLoadingProgress == null) {
        break missingId;
      }

      id = R.id.calling_toll_target_loading_text;
      TextView callingTollTargetLoadingText = rootView.findViewById(id);
      if (callingTollTargetLoadingText == null) {
        break missingId;
      }

      id = R.id.calling_toll_target_mask;
      ImageView callingTollTargetMask = rootView.findViewById(id);
      if (callingTollTargetMask == null) {
        break missingId;
      }

      id = R.id.fl_toll_local_container;
      FrameLayout flTollLocalContainer = rootView.findViewById(id);
      if (flTollLocalContainer == null) {
        break missingId;
      }

      id = R.id.fl_toll_remote_container;
      FrameLayout flTollRemoteContainer = rootView.findViewById(id);
      if (flTollRemoteContainer == null) {
        break missingId;
      }

      id = R.id.toll_svga_gift;
      SVGAImageView tollSvgaGift = rootView.findViewById(id);
      if (tollSvgaGift == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The second cast of rootView cannot fail here
      // because the same cast already succeeded above.
      return new ActivityCallingTollBinding((MotionLayout) rootView, callingTollFaceUnityControl,
          callingTollFixed, callingTollMotion, callingTollTargetLayout,
          callingTollTargetLoadingLayout, callingTollTargetLoadingProgress,
          callingTollTargetLoadingText, callingTollTargetMask, flTollLocalContainer,
          flTollRemoteContainer, tollSvgaGift);
    }
    // id still holds the value of the lookup that failed, because each step assigns it just before
    // searching. getResourceName turns it into the package:type/entry form, so the message names
    // the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
