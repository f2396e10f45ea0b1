/*
 * Binds the empty visitor layout to a single required text view beneath a LinearLayout root;
 * inflate builds R.layout.empty_visitor and bind resolves the child or throws.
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

public final class EmptyVisitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyMessageText;

  private EmptyVisitorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyMessageText) {
    this.rootView = rootView;
    this.emptyMessageText = emptyMessageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root keeps no parent layout params and stays detached.
   */
  @NonNull
  public static EmptyVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyVisitorBinding bind(@NonNull View rootView) {
    // A single lookup needs no labelled block; if the id is absent, its resource name goes
    // straight into the exception message.
    int id = R.id.empty_message_text;
    TextView emptyMessageText = rootView.findViewById(id);
    if (emptyMessageText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Casting throws ClassCastException if the root is not a LinearLayout.
    return new EmptyVisitorBinding((LinearLayout) rootView, emptyMessageText);
  }
}
