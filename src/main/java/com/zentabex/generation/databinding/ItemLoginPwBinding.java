/*
 * Binds the item_login_pw layout, exposing its ConstraintLayout root along with a Button, two
 * TextInputEditText fields and a TextInputLayout. Both inflate overloads create the tree and
 * delegate to bind. bind looks up each child by id beneath the root in this order: submit button,
 * account, password, password layout. A binding is built only when all four are found; the first
 * missing one ends the search with a NullPointerException carrying its resource name.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zentabex.generation.R;

public final class ItemLoginPwBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button loginSubmitPw;

  @NonNull
  public final TextInputEditText loginUserAccount;

  @NonNull
  public final TextInputEditText loginUserPassword;

  @NonNull
  public final TextInputLayout loginUserPasswordLayout;

  private ItemLoginPwBinding(@NonNull ConstraintLayout rootView, @NonNull Button loginSubmitPw,
      @NonNull TextInputEditText loginUserAccount, @NonNull TextInputEditText loginUserPassword,
      @NonNull TextInputLayout loginUserPasswordLayout) {
    this.rootView = rootView;
    this.loginSubmitPw = loginSubmitPw;
    this.loginUserAccount = loginUserAccount;
    this.loginUserPassword = loginUserPassword;
    this.loginUserPasswordLayout = loginUserPasswordLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemLoginPwBinding}.
   */
  @NonNull
  public static ItemLoginPwBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, which leaves placement of the view to the
    // caller.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemLoginPwBinding}.
   */
  @NonNull
  public static ItemLoginPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_login_pw, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or addView
      // throws.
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
  public static ItemLoginPwBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if login_submit_pw is present but login_user_account is not, id is left at
    // login_user_account and that name is what the thrown message reports. The two password views
    // are never searched.
    missingId: {
      id = R.id.login_submit_pw;
      Button loginSubmitPw = rootView.findViewById(id);
      if (loginSubmitPw == null) {
        break missingId;
      }

      id = R.id.login_user_account;
      TextInputEditText loginUserAccount = rootView.findViewById(id);
      if (loginUserAccount == null) {
        break missingId;
      }

      id = R.id.login_user_password;
      TextInputEditText loginUserPassword = rootView.findViewById(id);
      if (loginUserPassword == null) {
        break missingId;
      }

      id = R.id.login_user_password_layout;
      TextInputLayout loginUserPasswordLayout = rootView.findViewById(id);
      if (loginUserPasswordLayout == null) {
        break missingId;
      }

      return new ItemLoginPwBinding((ConstraintLayout) rootView, loginSubmitPw, loginUserAccount,
          loginUserPassword, loginUserPasswordLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
