/*
 * Wraps the activity_forget_password_generation layout, whose LinearLayout root holds six required
 * views: two Buttons, two EditText fields, a TextInputEditText and an ImageButton. Both inflate
 * overloads create the tree without letting the inflater attach it, then pass the root to bind.
 * bind resolves the ids one after another and constructs the binding only when all six are found.
 * Otherwise the id of the first failed lookup is turned into its resource name and thrown in a
 * NullPointerException. Every field is final, so callers always see the views the binding was
 * built with.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zentabex.generation.R;

public final class ActivityForgetPasswordGenerationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button forgetPasswordConfirm;

  @NonNull
  public final Button forgetPasswordGetCode;

  @NonNull
  public final EditText forgetPasswordInputCode;

  @NonNull
  public final EditText forgetPasswordPhone;

  /**
   * A TextInputEditText, which extends EditText, so code that handles all three inputs as EditText
   * can still take this field.
   */
  @NonNull
  public final TextInputEditText forgetPasswordPsw;

  @NonNull
  public final ImageButton forgetPasswordTitleBack;

  private ActivityForgetPasswordGenerationBinding(@NonNull LinearLayout rootView,
      @NonNull Button forgetPasswordConfirm, @NonNull Button forgetPasswordGetCode,
      @NonNull EditText forgetPasswordInputCode, @NonNull EditText forgetPasswordPhone,
      @NonNull TextInputEditText forgetPasswordPsw, @NonNull ImageButton forgetPasswordTitleBack) {
    this.rootView = rootView;
    this.forgetPasswordConfirm = forgetPasswordConfirm;
    this.forgetPasswordGetCode = forgetPasswordGetCode;
    this.forgetPasswordInputCode = forgetPasswordInputCode;
    this.forgetPasswordPhone = forgetPasswordPhone;
    this.forgetPasswordPsw = forgetPasswordPsw;
    this.forgetPasswordTitleBack = forgetPasswordTitleBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordGenerationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would return parent instead of this layout's root. The root
    // is therefore added afterwards, and only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_forget_password_generation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordGenerationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // forget_password_confirm is checked first and forget_password_title_back last. If both are
    // missing, the message names forget_password_confirm.
    missingId: {
      id = R.id.forget_password_confirm;
      Button forgetPasswordConfirm = rootView.findViewById(id);
      if (forgetPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.forget_password_get_code;
      Button forgetPasswordGetCode = rootView.findViewById(id);
      if (forgetPasswordGetCode == null) {
        break missingId;
      }

      id = R.id.forget_password_input_code;
      EditText forgetPasswordInputCode = rootView.findViewById(id);
      if (forgetPasswordInputCode == null) {
        break missingId;
      }

      id = R.id.forget_password_phone;
      EditText forgetPasswordPhone = rootView.findViewById(id);
      if (forgetPasswordPhone == null) {
        break missingId;
      }

      id = R.id.forget_password_psw;
      // The declared type makes the assignment cast, so a plain EditText at forget_password_psw
      // would throw ClassCastException rather than the missing-view error.
      TextInputEditText forgetPasswordPsw = rootView.findViewById(id);
      if (forgetPasswordPsw == null) {
        break missingId;
      }

      id = R.id.forget_password_title_back;
      ImageButton forgetPasswordTitleBack = rootView.findViewById(id);
      if (forgetPasswordTitleBack == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameters. The two Buttons and two EditTexts
      // share types, so a swap would compile and exchange fields.
      return new ActivityForgetPasswordGenerationBinding((LinearLayout) rootView,
          forgetPasswordConfirm, forgetPasswordGetCode, forgetPasswordInputCode,
          forgetPasswordPhone, forgetPasswordPsw, forgetPasswordTitleBack);
    }
    // id holds the value from the step that broke out, since each step sets it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
