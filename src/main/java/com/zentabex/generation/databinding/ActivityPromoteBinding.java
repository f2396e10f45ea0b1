/*
 * Holds typed references to the two views of the activity_promote layout, an image view and a text
 * view under a FrameLayout root. The inflate overloads inflate the layout, optionally add it to a
 * parent, and pass the root to bind, which looks up both views by ID and throws naming the first
 * one it cannot find.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class ActivityPromoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView promoteContent;

  @NonNull
  public final TextView promoteTrigger;

  private ActivityPromoteBinding(@NonNull FrameLayout rootView, @NonNull ImageView promoteContent,
      @NonNull TextView promoteTrigger) {
    this.rootView = rootView;
    this.promoteContent = promoteContent;
    this.promoteTrigger = promoteTrigger;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, the view bind needs; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_promote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromoteBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with id set to the first view that is absent.
    int id;
    missingId: {
      id = R.id.promote_content;
      ImageView promoteContent = rootView.findViewById(id);
      if (promoteContent == null) {
        break missingId;
      }

      id = R.id.promote_trigger;
      TextView promoteTrigger = rootView.findViewById(id);
      if (promoteTrigger == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; rootView must be a FrameLayout or the cast throws
      // ClassCastException.
      return new ActivityPromoteBinding((FrameLayout) rootView, promoteContent, promoteTrigger);
    }
    // Example: if promote_content is absent, promote_trigger is never looked up and the message
    // names promote_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
