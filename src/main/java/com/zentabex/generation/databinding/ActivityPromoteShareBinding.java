/*
 * Holds a typed reference to the single WebView of the activity_promote_share layout, under a
 * FrameLayout root. Both inflate overloads end in bind, which finds the WebView by ID or throws
 * naming the missing ID.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class ActivityPromoteShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView promoteShareWeb;

  private ActivityPromoteShareBinding(@NonNull FrameLayout rootView,
      @NonNull WebView promoteShareWeb) {
    this.rootView = rootView;
    this.promoteShareWeb = promoteShareWeb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromoteShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoteShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than parent, so bind searches the right
    // tree; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_promote_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromoteShareBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with id set to the first view that is absent.
    int id;
    missingId: {
      id = R.id.promote_share_web;
      WebView promoteShareWeb = rootView.findViewById(id);
      if (promoteShareWeb == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if rootView is another view type, even when
      // the WebView was found.
      return new ActivityPromoteShareBinding((FrameLayout) rootView, promoteShareWeb);
    }
    // With only one lookup, this point is reached only when promote_share_web is missing, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
