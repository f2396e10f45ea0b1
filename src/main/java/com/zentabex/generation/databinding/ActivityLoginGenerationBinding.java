/*
 * Binds the activity_login_generation layout, a FrameLayout root holding nine views: seven
 * TextViews, a material TextInputEditText (loginPassword) and a plain EditText (loginPhone).
 * inflate inflates the layout and passes the root to bind; bind resolves all nine ids in a fixed
 * order, and the private constructor only stores the references. An instance therefore exists only
 * when every one of the nine views was found with the expected type.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zentabex.generation.R;

public final class ActivityLoginGenerationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView loginConfirm;

  @NonNull
  public final TextView loginForgetPsw;

  @NonNull
  public final TextView loginGuest;

  /**
   * loginPassword is typed TextInputEditText while loginPhone is a plain EditText, so the two
   * casts in bind need those view types in the layout.
   */
  @NonNull
  public final TextInputEditText loginPassword;

  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final TextView loginRegistered;

  @NonNull
  public final TextView loginTerms;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final TextView loginWechat;

  private ActivityLoginGenerationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView loginConfirm, @NonNull TextView loginForgetPsw, @NonNull TextView loginGuest,
      @NonNull TextInputEditText loginPassword, @NonNull EditText loginPhone,
      @NonNull TextView loginRegistered, @NonNull TextView loginTerms, @NonNull TextView loginTitle,
      @NonNull TextView loginWechat) {
    this.rootView = rootView;
    this.loginConfirm = loginConfirm;
    this.loginForgetPsw = loginForgetPsw;
    this.loginGuest = loginGuest;
    this.loginPassword = loginPassword;
    this.loginPhone = loginPhone;
    this.loginRegistered = loginRegistered;
    this.loginTerms = loginTerms;
    this.loginTitle = loginTitle;
    this.loginWechat = loginWechat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginGenerationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; attaching is done below so that
    // bind sees the root itself.
    View root = inflater.inflate(R.layout.activity_login_generation, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginGenerationBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, used for the error message.
    int id;
    missingId: {
      // Lookups run in field order; the first null one breaks out, so later ids are not checked.
      id = R.id.login_confirm;
      TextView loginConfirm = (TextView) rootView.findViewById(id);
      if (loginConfirm == null) {
        break missingId;
      }

      id = R.id.login_forget_psw;
      TextView loginForgetPsw = (TextView) rootView.findViewById(id);
      if (loginForgetPsw == null) {
        break missingId;
      }

      id = R.id.login_guest;
      TextView loginGuest = (TextView) rootView.findViewById(id);
      if (loginGuest == null) {
        break missingId;
      }

      id = R.id.login_password;
      // A view with this id of another type throws ClassCastException here instead of the
      // missing-view exception.
      TextInputEditText loginPassword = (TextInputEditText) rootView.findViewById(id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_phone;
      EditText loginPhone = (EditText) rootView.findViewById(id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.login_registered;
      TextView loginRegistered = (TextView) rootView.findViewById(id);
      if (loginRegistered == null) {
        break missingId;
      }

      id = R.id.login_terms;
      TextView loginTerms = (TextView) rootView.findViewById(id);
      if (loginTerms == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = (TextView) rootView.findViewById(id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.login_wechat;
      TextView loginWechat = (TextView) rootView.findViewById(id);
      if (loginWechat == null) {
        break missingId;
      }

      // The root cast needs a FrameLayout at the top of the layout.
      return new ActivityLoginGenerationBinding((FrameLayout) rootView, loginConfirm,
          loginForgetPsw, loginGuest, loginPassword, loginPhone, loginRegistered, loginTerms,
          loginTitle, loginWechat);
    }
    // E.g. if login_terms is absent, id still holds R.id.login_terms and the message names that
    // entry even if login_title and login_wechat are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
