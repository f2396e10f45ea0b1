/*
 * Binds R.layout.dialog_sign_state, whose FrameLayout root has one required TextView. bind looks
 * that view up once and stores it, so code holding the binding reads dialogSignStateText without
 * searching again. The inflate overloads always go through bind, so a missing view fails when the
 * layout is created.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class DialogSignStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogSignStateText;

  private DialogSignStateBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogSignStateText) {
    this.rootView = rootView;
    this.dialogSignStateText = dialogSignStateText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent is honoured by addView instead, so a true flag
    // with a null parent fails at that call.
    View root = inflater.inflate(R.layout.dialog_sign_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignStateBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // With only one required view, a failed lookup here is the only way to reach the exception
      // below.
      id = R.id.dialog_sign_state_text;
      TextView dialogSignStateText = rootView.findViewById(id);
      if (dialogSignStateText == null) {
        break missingId;
      }

      return new DialogSignStateBinding((FrameLayout) rootView, dialogSignStateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, such as one ending in id/dialog_sign_state_text,
    // rather than the raw integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
