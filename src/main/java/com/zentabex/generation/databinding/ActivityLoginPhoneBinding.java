/*
 * Binds the activity_login_phone layout: a LinearLayout root with a TextView and a RecyclerView.
 * Both inflate overloads hand the inflated root to bind, which looks up the two ids in order and
 * throws on the first one not found.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class ActivityLoginPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loginPhoneContract;

  @NonNull
  public final RecyclerView loginPhoneTarget;

  private ActivityLoginPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loginPhoneContract, @NonNull RecyclerView loginPhoneTarget) {
    this.rootView = rootView;
    this.loginPhoneContract = loginPhoneContract;
    this.loginPhoneTarget = loginPhoneTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only sets layout params; attaching is handled below so bind receives
    // the root rather than the parent.
    View root = inflater.inflate(R.layout.activity_login_phone, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPhoneBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, used for the error message.
    int id;
    missingId: {
      id = R.id.login_phone_contract;
      TextView loginPhoneContract = (TextView) rootView.findViewById(id);
      if (loginPhoneContract == null) {
        break missingId;
      }

      id = R.id.login_phone_target;
      RecyclerView loginPhoneTarget = (RecyclerView) rootView.findViewById(id);
      if (loginPhoneTarget == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if bind gets a root of another type.
      return new ActivityLoginPhoneBinding((LinearLayout) rootView, loginPhoneContract,
          loginPhoneTarget);
    }
    // If login_phone_contract is found but login_phone_target is not, id is
    // R.id.login_phone_target and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
