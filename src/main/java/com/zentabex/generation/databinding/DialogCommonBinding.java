/*
 * Binds the dialog_common layout: a LinearLayout root with four text views for content, a negative
 * button, a positive button and a title. Inflating through this class or passing an existing root
 * to bind both end in the same checks, so an instance always holds four non-null children. bind
 * checks content, negative, positive and title in that order and reports the first absent one.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCommonContent;

  @NonNull
  public final TextView dialogCommonNegativeBtn;

  @NonNull
  public final TextView dialogCommonPositiveBtn;

  @NonNull
  public final TextView dialogCommonTitle;

  private DialogCommonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCommonContent, @NonNull TextView dialogCommonNegativeBtn,
      @NonNull TextView dialogCommonPositiveBtn, @NonNull TextView dialogCommonTitle) {
    this.rootView = rootView;
    this.dialogCommonContent = dialogCommonContent;
    this.dialogCommonNegativeBtn = dialogCommonNegativeBtn;
    this.dialogCommonPositiveBtn = dialogCommonPositiveBtn;
    this.dialogCommonTitle = dialogCommonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params; attachToParent true needs parent non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // Overwritten before every lookup; a break leaves the id of the lookup that returned null.
    int id;
    missingId: {
      id = R.id.dialog_common_content;
      TextView dialogCommonContent = (TextView) rootView.findViewById(id);
      if (dialogCommonContent == null) {
        break missingId;
      }

      id = R.id.dialog_common_negative_btn;
      TextView dialogCommonNegativeBtn = (TextView) rootView.findViewById(id);
      if (dialogCommonNegativeBtn == null) {
        break missingId;
      }

      id = R.id.dialog_common_positive_btn;
      TextView dialogCommonPositiveBtn = (TextView) rootView.findViewById(id);
      if (dialogCommonPositiveBtn == null) {
        break missingId;
      }

      id = R.id.dialog_common_title;
      TextView dialogCommonTitle = (TextView) rootView.findViewById(id);
      if (dialogCommonTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // LinearLayout.
      return new DialogCommonBinding((LinearLayout) rootView, dialogCommonContent,
          dialogCommonNegativeBtn, dialogCommonPositiveBtn, dialogCommonTitle);
    }
    // The int id becomes its resource name so the exception says which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
