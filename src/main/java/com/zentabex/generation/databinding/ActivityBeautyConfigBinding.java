/*
 * Holds typed references to the root FrameLayout of the activity_beauty_config layout and four
 * child views, among them a FaceUnityView and a FrameLayout named beautyConfigPreview. Each
 * inflate overload hands its result to bind, which finds the children by ID, and only bind calls
 * the private constructor, so every returned instance has all fields set or bind throws
 * NullPointerException.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.faceunity.nama.ui.FaceUnityView;
import com.zentabex.generation.R;

public final class ActivityBeautyConfigBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView beautyConfigClose;

  @NonNull
  public final ImageView beautyConfigMirror;

  @NonNull
  public final FrameLayout beautyConfigPreview;

  @NonNull
  public final FaceUnityView faceunityControl;

  private ActivityBeautyConfigBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView beautyConfigClose, @NonNull ImageView beautyConfigMirror,
      @NonNull FrameLayout beautyConfigPreview, @NonNull FaceUnityView faceunityControl) {
    this.rootView = rootView;
    this.beautyConfigClose = beautyConfigClose;
    this.beautyConfigMirror = beautyConfigMirror;
    this.beautyConfigPreview = beautyConfigPreview;
    this.faceunityControl = faceunityControl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeautyConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller decides where getRoot() goes, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeautyConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned and bound; with
    // attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_beauty_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeautyConfigBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one ends the block and is reported by ID.
    int id;
    // Children are checked in the order close, mirror, preview, faceunity_control, so when several
    // are absent the earliest in that order is named.
    missingId: {
      id = R.id.beauty_config_close;
      ImageView beautyConfigClose = rootView.findViewById(id);
      if (beautyConfigClose == null) {
        break missingId;
      }

      id = R.id.beauty_config_mirror;
      ImageView beautyConfigMirror = rootView.findViewById(id);
      if (beautyConfigMirror == null) {
        break missingId;
      }

      id = R.id.beauty_config_preview;
      FrameLayout beautyConfigPreview = rootView.findViewById(id);
      if (beautyConfigPreview == null) {
        break missingId;
      }

      id = R.id.faceunity_control;
      FaceUnityView faceunityControl = rootView.findViewById(id);
      if (faceunityControl == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all four lookups succeed; another root type
      // throws ClassCastException.
      return new ActivityBeautyConfigBinding((FrameLayout) rootView, beautyConfigClose,
          beautyConfigMirror, beautyConfigPreview, faceunityControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
