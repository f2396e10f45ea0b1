/*
 * Binds the item_login_code layout: a ConstraintLayout root with two TextInputEditText fields, a
 * LinearLayout and two TextViews, exposed as public final fields. inflate produces the view tree
 * and passes it to bind. bind resolves all five children by id in a fixed order and returns a
 * binding only if every lookup succeeds. The first failed lookup stops the search and becomes a
 * NullPointerException naming that id, so later views are never searched.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zentabex.generation.R;

/**
 * Holds references that are resolved once, at bind time. Instances can only come from bind,
 * because the constructor is private.
 */
public final class ItemLoginCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText loginCode;

  @NonNull
  public final LinearLayout loginCodeLayout;

  @NonNull
  public final TextView loginSendCode;

  @NonNull
  public final TextView loginSubmitCode;

  @NonNull
  public final TextInputEditText loginUserPhone;

  private ItemLoginCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText loginCode, @NonNull LinearLayout loginCodeLayout,
      @NonNull TextView loginSendCode, @NonNull TextView loginSubmitCode,
      @NonNull TextInputEditText loginUserPhone) {
    this.rootView = rootView;
    this.loginCode = loginCode;
    this.loginCodeLayout = loginCodeLayout;
    this.loginSendCode = loginSendCode;
    this.loginSubmitCode = loginSubmitCode;
    this.loginUserPhone = loginUserPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemLoginCodeBinding}.
   */
  @NonNull
  public static ItemLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemLoginCodeBinding}.
   */
  @NonNull
  public static ItemLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops inflate from attaching and makes it return the inflated root rather than parent,
    // while parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code View} with a new binding class instance.
   *
   * @param rootView fully inflated view to bind. This view is used as the root View returned by the
   * binding class.
   */
  @NonNull
  public static ItemLoginCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of the checks decides which missing view is reported. If both login_code and
    // login_user_phone were absent, the message would name login_code, because it is looked up
    // first.
    missingId: {
      id = R.id.login_code;
      TextInputEditText loginCode = rootView.findViewById(id);
      if (loginCode == null) {
        break missingId;
      }

      id = R.id.login_code_layout;
      LinearLayout loginCodeLayout = rootView.findViewById(id);
      if (loginCodeLayout == null) {
        break missingId;
      }

      id = R.id.login_send_code;
      TextView loginSendCode = rootView.findViewById(id);
      if (loginSendCode == null) {
        break missingId;
      }

      id = R.id.login_submit_code;
      TextView loginSubmitCode = rootView.findViewById(id);
      if (loginSubmitCode == null) {
        break missingId;
      }

      id = R.id.login_user_phone;
      TextInputEditText loginUserPhone = rootView.findViewById(id);
      if (loginUserPhone == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with a ClassCastException if the root view is of any
      // other type.
      return new ItemLoginCodeBinding((ConstraintLayout) rootView, loginCode, loginCodeLayout,
          loginSendCode, loginSubmitCode, loginUserPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
