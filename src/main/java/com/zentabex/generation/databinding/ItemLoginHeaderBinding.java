package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

/**
 * Like the notice binding: a TextView root that is also exposed as loginHeaderText, so both fields
 * are always the same view.
 */
public final class ItemLoginHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView loginHeaderText;

  private ItemLoginHeaderBinding(@NonNull TextView rootView, @NonNull TextView loginHeaderText) {
    this.rootView = rootView;
    this.loginHeaderText = loginHeaderText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemLoginHeaderBinding}.
   */
  @NonNull
  public static ItemLoginHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemLoginHeaderBinding}.
   */
  @NonNull
  public static ItemLoginHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the TextView itself, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_login_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code View} with a new binding class instance.
   *
   * @param rootView fully inflated view to bind. This view is used as the root View returned by the
   * binding class.
   */
  @NonNull
  public static ItemLoginHeaderBinding bind(@NonNull View rootView) {
    // Without this guard a null root would only fail at the cast below, with a less specific
    // error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast passes only when the root is a TextView. Any other root type throws
    // ClassCastException.
    TextView loginHeaderText = (TextView) rootView;

    return new ItemLoginHeaderBinding((TextView) rootView, loginHeaderText);
  }
}
