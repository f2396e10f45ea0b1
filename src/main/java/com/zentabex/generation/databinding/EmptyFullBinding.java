/*
 * Binds the full empty-state layout, exposing an image and a text view under a LinearLayout root.
 * inflate builds R.layout.empty_full and passes it to bind, which finds the image first, then the
 * text, and throws naming the first id not found.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class EmptyFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyMessageImg;

  @NonNull
  public final TextView emptyMessageText;

  private EmptyFullBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyMessageImg,
      @NonNull TextView emptyMessageText) {
    this.rootView = rootView;
    this.emptyMessageImg = emptyMessageImg;
    this.emptyMessageText = emptyMessageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached and added by hand only when attachToParent is true; parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.empty_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyFullBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.empty_message_img;
      ImageView emptyMessageImg = rootView.findViewById(id);
      if (emptyMessageImg == null) {
        break missingId;
      }

      id = R.id.empty_message_text;
      TextView emptyMessageText = rootView.findViewById(id);
      if (emptyMessageText == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new EmptyFullBinding((LinearLayout) rootView, emptyMessageImg, emptyMessageText);
    }
    // If both views are absent, only empty_message_img is reported because the search stops at the
    // first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
