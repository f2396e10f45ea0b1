/*
 * Binds the fragment_gift_sg layout, a FrameLayout root holding one view with id test_view.
 * inflate feeds bind, which either returns the binding or throws a NullPointerException naming
 * test_view when it is absent.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class FragmentGiftSgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View testView;

  private FragmentGiftSgBinding(@NonNull FrameLayout rootView, @NonNull View testView) {
    this.rootView = rootView;
    this.testView = testView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftSgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftSgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the FrameLayout root; attaching to parent
    // happens separately and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_gift_sg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftSgBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error message.
    int id;
    // With a single lookup, a break here can only mean test_view is missing.
    missingId: {
      id = R.id.test_view;
      // The field is typed as plain View, so any widget class under test_view binds without a cast
      // failure.
      View testView = rootView.findViewById(id);
      if (testView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentGiftSgBinding((FrameLayout) rootView, testView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
