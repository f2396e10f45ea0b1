/*
 * Binds the dialog_edit_header layout to its LinearLayout root and three TextViews with IDs
 * tv_cancel, tv_galley and tv_take_photo. Either inflate overload produces the tree, and bind
 * verifies the three IDs in that order. bind then returns a binding whose fields are all non-null,
 * or throws NullPointerException for the first absent ID.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.live.R;

public final class DialogEditHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGalley;

  @NonNull
  public final TextView tvTakePhoto;

  private DialogEditHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvGalley, @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvGalley = tvGalley;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a non-null parent only provides layout params;
    // attaching relies on addView and fails if the parent is null.
    View root = inflater.inflate(R.layout.dialog_edit_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId:
    {
      // tv_cancel is also used by dialog_edit_sex. Because R.id values are shared across layouts,
      // bind finds it only inside the tree it was given.
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_galley;
      TextView tvGalley = rootView.findViewById(id);
      if (tvGalley == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = rootView.findViewById(id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogEditHeaderBinding((LinearLayout) rootView, tvCancel, tvGalley, tvTakePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
