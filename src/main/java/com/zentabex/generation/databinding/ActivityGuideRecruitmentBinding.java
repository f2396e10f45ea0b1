/*
 * Builds a typed holder for the activity_guide_recruitment layout, giving direct access to its
 * LinearLayout root, two ImageViews and a MyToolBar. Both inflate overloads end in bind, the only
 * caller of the private constructor, so every instance has all three views resolved.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;
import com.zentabex.generation.ui.widget.MyToolBar;

public final class ActivityGuideRecruitmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final MyToolBar myToolbar;

  private ActivityGuideRecruitmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView2, @NonNull ImageView ivQrcode, @NonNull MyToolBar myToolbar) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.ivQrcode = ivQrcode;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root itself comes back; parent only supplies
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_guide_recruitment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideRecruitmentBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, used for the error message.
    int id;
    // Views are looked up in a fixed order, and the first null lookup breaks out of this block,
    // skipping the rest.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = (ImageView) rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      MyToolBar myToolbar = (MyToolBar) rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      return new ActivityGuideRecruitmentBinding((LinearLayout) rootView, imageView2, ivQrcode,
          myToolbar);
    }
    // Only reached via break: if iv_qrcode is missing, id still holds R.id.iv_qrcode and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
