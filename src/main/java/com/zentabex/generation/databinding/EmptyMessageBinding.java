/*
 * Binds the empty message layout, whose only required child is a text view under a LinearLayout
 * root; inflate builds R.layout.empty_message and bind resolves the child or throws.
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

public final class EmptyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyMessageText;

  private EmptyMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyMessageText) {
    this.rootView = rootView;
    this.emptyMessageText = emptyMessageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params while this method decides
    // separately whether to add the view.
    View root = inflater.inflate(R.layout.empty_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMessageBinding bind(@NonNull View rootView) {
    // With one required child there is no labelled block; the failure message is built directly
    // from this id.
    int id = R.id.empty_message_text;
    TextView emptyMessageText = rootView.findViewById(id);
    if (emptyMessageText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The unchecked cast throws ClassCastException if the root is not a LinearLayout.
    return new EmptyMessageBinding((LinearLayout) rootView, emptyMessageText);
  }
}
