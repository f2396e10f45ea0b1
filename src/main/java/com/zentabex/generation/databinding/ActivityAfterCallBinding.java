/*
 * Binds the activity_after_call layout, a ConstraintLayout root holding two ImageViews and two
 * TextViews, to public final fields. Both inflate overloads and direct callers go through bind.
 * bind finds each child by id in a fixed order and either builds the binding with all four or
 * throws, naming the first id it could not find. The fields keep the references found at bind time
 * and are not looked up again.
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

import com.zentabex.generation.R;

public final class ActivityAfterCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView afterCallAvatar;

  @NonNull
  public final ImageView afterCallClose;

  @NonNull
  public final TextView afterCallComing;

  @NonNull
  public final TextView afterCallHowLang;

  private ActivityAfterCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView afterCallAvatar, @NonNull ImageView afterCallClose,
      @NonNull TextView afterCallComing, @NonNull TextView afterCallHowLang) {
    this.rootView = rootView;
    this.afterCallAvatar = afterCallAvatar;
    this.afterCallClose = afterCallClose;
    this.afterCallComing = afterCallComing;
    this.afterCallHowLang = afterCallHowLang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false, so the parent contributes only layout parameters. Adding
    // the view is left to the explicit addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_after_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterCallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.after_call_avatar;
      ImageView afterCallAvatar = rootView.findViewById(id);
      if (afterCallAvatar == null) {
        break missingId;
      }

      id = R.id.after_call_close;
      ImageView afterCallClose = rootView.findViewById(id);
      if (afterCallClose == null) {
        break missingId;
      }

      id = R.id.after_call_coming;
      TextView afterCallComing = rootView.findViewById(id);
      if (afterCallComing == null) {
        break missingId;
      }

      id = R.id.after_call_how_lang;
      TextView afterCallHowLang = rootView.findViewById(id);
      if (afterCallHowLang == null) {
        break missingId;
      }

      return new ActivityAfterCallBinding((ConstraintLayout) rootView, afterCallAvatar,
          afterCallClose, afterCallComing, afterCallHowLang);
    }
    // Turns the numeric id of the missing view into its full resource name, for example the entry
    // for after_call_close if that was the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
