/*
 * Binds the activity_auth_anchor layout, a LinearLayout root with one required RecyclerView,
 * authAnchorTarget. bind looks up that single id and throws, naming it, if it is absent. Both
 * inflate overloads inflate detached, optionally attach the root to the parent, then call bind.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class ActivityAuthAnchorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView authAnchorTarget;

  private ActivityAuthAnchorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView authAnchorTarget) {
    this.rootView = rootView;
    this.authAnchorTarget = authAnchorTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView lets the parent supply layout
    // parameters either way. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_auth_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthAnchorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.auth_anchor_target;
      RecyclerView authAnchorTarget = rootView.findViewById(id);
      if (authAnchorTarget == null) {
        break missingId;
      }

      // With only one lookup, a missing view always produces an error naming auth_anchor_target.
      return new ActivityAuthAnchorBinding((LinearLayout) rootView, authAnchorTarget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
