/*
 * Holds typed references to the nine input and control views of the activity_register_generation
 * layout under a FrameLayout root. The inflate overloads inflate the layout detached, optionally
 * add it to a parent, and then call bind, which callers may also use on a root inflated elsewhere.
 * bind looks up each ID in a fixed order and returns a holder only when every view exists; the
 * first absent ID stops the search and is reported in the thrown exception.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zentabex.generation.R;

public final class ActivityRegisterGenerationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to FrameLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button registerConfirm;

  @NonNull
  public final Button registerGetCode;

  @NonNull
  public final EditText registerInputCode;

  @NonNull
  public final EditText registerPhone;

  @NonNull
  public final EditText registerPromoteCode;

  @NonNull
  public final TextView registerProtocol;

  @NonNull
  public final CheckBox registerProtocolCheck;

  /**
   * Typed as the Material TextInputEditText rather than plain EditText, so the register_psw
   * element must be that class or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final TextInputEditText registerPsw;

  @NonNull
  public final ImageButton registerTitleBack;

  /**
   * Private; arguments follow field order, and bind calls it only after all nine lookups return
   * non-null views.
   */
  private ActivityRegisterGenerationBinding(@NonNull FrameLayout rootView,
      @NonNull Button registerConfirm, @NonNull Button registerGetCode,
      @NonNull EditText registerInputCode, @NonNull EditText registerPhone,
      @NonNull EditText registerPromoteCode, @NonNull TextView registerProtocol,
      @NonNull CheckBox registerProtocolCheck, @NonNull TextInputEditText registerPsw,
      @NonNull ImageButton registerTitleBack) {
    this.rootView = rootView;
    this.registerConfirm = registerConfirm;
    this.registerGetCode = registerGetCode;
    this.registerInputCode = registerInputCode;
    this.registerPhone = registerPhone;
    this.registerPromoteCode = registerPromoteCode;
    this.registerProtocol = registerProtocol;
    this.registerProtocolCheck = registerProtocolCheck;
    this.registerPsw = registerPsw;
    this.registerTitleBack = registerTitleBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterGenerationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, not parent, which is the view bind searches;
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_register_generation, parent, false);
    // A true flag needs a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterGenerationBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with id set to the first view that is absent.
    int id;
    missingId: {
      id = R.id.register_confirm;
      Button registerConfirm = rootView.findViewById(id);
      if (registerConfirm == null) {
        break missingId;
      }

      id = R.id.register_get_code;
      Button registerGetCode = rootView.findViewById(id);
      if (registerGetCode == null) {
        break missingId;
      }

      id = R.id.register_input_code;
      EditText registerInputCode = rootView.findViewById(id);
      if (registerInputCode == null) {
        break missingId;
      }

      id = R.id.register_phone;
      EditText registerPhone = rootView.findViewById(id);
      if (registerPhone == null) {
        break missingId;
      }

      id = R.id.register_promote_code;
      EditText registerPromoteCode = rootView.findViewById(id);
      if (registerPromoteCode == null) {
        break missingId;
      }

      id = R.id.register_protocol;
      TextView registerProtocol = rootView.findViewById(id);
      if (registerProtocol == null) {
        break missingId;
      }

      id = R.id.register_protocol_check;
      CheckBox registerProtocolCheck = rootView.findViewById(id);
      if (registerProtocolCheck == null) {
        break missingId;
      }

      id = R.id.register_psw;
      // A view of a different class with this ID would make this assignment throw
      // ClassCastException rather than take the missing-ID path, since only null breaks out.
      TextInputEditText registerPsw = rootView.findViewById(id);
      if (registerPsw == null) {
        break missingId;
      }

      id = R.id.register_title_back;
      ImageButton registerTitleBack = rootView.findViewById(id);
      if (registerTitleBack == null) {
        break missingId;
      }

      return new ActivityRegisterGenerationBinding((FrameLayout) rootView, registerConfirm,
          registerGetCode, registerInputCode, registerPhone, registerPromoteCode, registerProtocol,
          registerProtocolCheck, registerPsw, registerTitleBack);
    }
    // Example: if register_phone is missing, the confirm, get-code and input-code lookups have
    // succeeded, id holds R.id.register_phone, and the message names it while the five later views
    // go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
