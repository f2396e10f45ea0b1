/*
 * Wraps the activity_pay_entey layout, whose LinearLayout root has no child views bound, so the
 * binding only exposes that root through getRoot.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.live.R;

public final class ActivityPayEnteyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPayEnteyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayEnteyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayEnteyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so root is the layout's top view; the parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_entey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayEnteyBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this null check is the only test; a non-null view that is not
    // a LinearLayout fails on the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPayEnteyBinding((LinearLayout) rootView);
  }
}
