/*
 * Wraps R.layout.dialog_sc, a FrameLayout root holding two ImageViews. bind resolves both by ID
 * and stores them as final fields. inflate creates the tree and forwards it to bind, which either
 * returns a complete binding or throws a NullPointerException naming the first view it could not
 * find.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class DialogScBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView scClose;

  @NonNull
  public final ImageView scRecharge;

  private DialogScBinding(@NonNull FrameLayout rootView, @NonNull ImageView scClose,
      @NonNull ImageView scRecharge) {
    this.rootView = rootView;
    this.scClose = scClose;
    this.scRecharge = scRecharge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is left to the addView call, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sc_close;
      ImageView scClose = rootView.findViewById(id);
      if (scClose == null) {
        break missingId;
      }

      // This is reached only after sc_close resolved. A layout missing both views reports
      // sc_close, because the first failure ends the search.
      id = R.id.sc_recharge;
      ImageView scRecharge = rootView.findViewById(id);
      if (scRecharge == null) {
        break missingId;
      }

      // The FrameLayout cast is checked only at run time; a different root class throws
      // ClassCastException.
      return new DialogScBinding((FrameLayout) rootView, scClose, scRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
