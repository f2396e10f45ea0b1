/*
 * Binds the activity_login_guide layout, exposing its FrameLayout root plus a TextView, an
 * ImageView, a Button and two LinearLayouts (loginGuideGuest, loginGuideWechat). bind resolves the
 * five ids in declared order and builds the binding only when all are found; the inflate overloads
 * just inflate the layout and call bind.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class ActivityLoginGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView loginGuideContract;

  @NonNull
  public final LinearLayout loginGuideGuest;

  @NonNull
  public final ImageView loginGuideLogo;

  @NonNull
  public final Button loginGuidePhone;

  @NonNull
  public final LinearLayout loginGuideWechat;

  private ActivityLoginGuideBinding(@NonNull FrameLayout rootView,
      @NonNull TextView loginGuideContract, @NonNull LinearLayout loginGuideGuest,
      @NonNull ImageView loginGuideLogo, @NonNull Button loginGuidePhone,
      @NonNull LinearLayout loginGuideWechat) {
    this.rootView = rootView;
    this.loginGuideContract = loginGuideContract;
    this.loginGuideGuest = loginGuideGuest;
    this.loginGuideLogo = loginGuideLogo;
    this.loginGuidePhone = loginGuidePhone;
    this.loginGuideWechat = loginGuideWechat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root, which is what bind expects;
    // the parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_login_guide, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginGuideBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, used for the error message.
    int id;
    missingId: {
      id = R.id.login_guide_contract;
      TextView loginGuideContract = (TextView) rootView.findViewById(id);
      if (loginGuideContract == null) {
        break missingId;
      }

      id = R.id.login_guide_guest;
      // Cast to LinearLayout: if login_guide_guest is a different view type this throws
      // ClassCastException.
      LinearLayout loginGuideGuest = (LinearLayout) rootView.findViewById(id);
      if (loginGuideGuest == null) {
        break missingId;
      }

      id = R.id.login_guide_logo;
      ImageView loginGuideLogo = (ImageView) rootView.findViewById(id);
      if (loginGuideLogo == null) {
        break missingId;
      }

      id = R.id.login_guide_phone;
      // Button extends TextView, but the field keeps the Button type, so the layout must declare a
      // Button or subclass under this id.
      Button loginGuidePhone = (Button) rootView.findViewById(id);
      if (loginGuidePhone == null) {
        break missingId;
      }

      id = R.id.login_guide_wechat;
      LinearLayout loginGuideWechat = (LinearLayout) rootView.findViewById(id);
      if (loginGuideWechat == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a FrameLayout.
      return new ActivityLoginGuideBinding((FrameLayout) rootView, loginGuideContract,
          loginGuideGuest, loginGuideLogo, loginGuidePhone, loginGuideWechat);
    }
    // Reports only the first of the five ids that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
