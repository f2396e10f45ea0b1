/*
 * Binds R.layout.dialog_update, a LinearLayout root with three Buttons, a TextView and a
 * ProgressBar, to final fields that bind fills once. The inflate overloads create the tree and
 * then delegate to bind, so both paths share the same checks. All five IDs must resolve beneath
 * the root, checked in the order the fields are declared, or no binding is returned.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button updateCancel;

  @NonNull
  public final Button updateConfirm;

  @NonNull
  public final TextView updateDes;

  @NonNull
  public final Button updateInstall;

  /**
   * Only the reference is held here; the bar's range and value come from the layout or from
   * callers.
   */
  @NonNull
  public final ProgressBar updateProgress;

  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull Button updateCancel,
      @NonNull Button updateConfirm, @NonNull TextView updateDes, @NonNull Button updateInstall,
      @NonNull ProgressBar updateProgress) {
    this.rootView = rootView;
    this.updateCancel = updateCancel;
    this.updateConfirm = updateConfirm;
    this.updateDes = updateDes;
    this.updateInstall = updateInstall;
    this.updateProgress = updateProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The result is detached, and the caller must
    // add it to a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.update_cancel;
      // findViewById is generic, so if the view with this ID is not a Button, the assignment
      // throws ClassCastException instead of returning null.
      Button updateCancel = rootView.findViewById(id);
      if (updateCancel == null) {
        break missingId;
      }

      id = R.id.update_confirm;
      Button updateConfirm = rootView.findViewById(id);
      if (updateConfirm == null) {
        break missingId;
      }

      id = R.id.update_des;
      TextView updateDes = rootView.findViewById(id);
      if (updateDes == null) {
        break missingId;
      }

      // For example, if update_cancel, update_confirm and update_des resolve but update_install
      // does not, the block exits with id set to R.id.update_install and update_progress is never
      // looked up.
      id = R.id.update_install;
      Button updateInstall = rootView.findViewById(id);
      if (updateInstall == null) {
        break missingId;
      }

      id = R.id.update_progress;
      ProgressBar updateProgress = rootView.findViewById(id);
      if (updateProgress == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the layout's root type; another root class fails here with
      // ClassCastException.
      return new DialogUpdateBinding((LinearLayout) rootView, updateCancel, updateConfirm,
          updateDes, updateInstall, updateProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
