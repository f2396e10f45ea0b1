/*
 * Binds the activity_anchor_apply_select layout, a ConstraintLayout with a MaterialButton, two
 * ImageViews, two TextViews and an included top bar. Unlike the other children, the view under
 * R.id.include is not stored directly. bind passes it to TopBarGeneralVerBinding.bind and stores
 * the resulting nested binding, so the include field is a binding object. Both inflate overloads
 * inflate detached and finish in bind.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zentabex.generation.R;

public final class ActivityAnchorApplySelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * Holds a nested binding object rather than a View, built from the child found under
   * R.id.include.
   */
  @NonNull
  public final TopBarGeneralVerBinding include;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private ActivityAnchorApplySelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull TopBarGeneralVerBinding include,
      @NonNull ImageView ivAudio, @NonNull ImageView ivVideo, @NonNull TextView textView2,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.include = include;
    this.ivAudio = ivAudio;
    this.ivVideo = ivVideo;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorApplySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorApplySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_anchor_apply_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorApplySelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because here only its presence is checked; the view is then
      // passed whole to the nested bind call.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before iv_audio and the later ids are searched. Any exception it
      // throws surfaces first, and the remaining lookups never happen.
      TopBarGeneralVerBinding binding_include = TopBarGeneralVerBinding.bind(include);

      id = R.id.iv_audio;
      ImageView ivAudio = rootView.findViewById(id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // binding_include fills the include slot, so that field holds the nested binding instead of
      // the raw included view.
      return new ActivityAnchorApplySelectBinding((ConstraintLayout) rootView, btnNext,
          binding_include, ivAudio, ivVideo, textView2, textView3);
    }
    // id still holds the last id tried. For example, when btn_next and include exist but iv_video
    // does not, the message names iv_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
