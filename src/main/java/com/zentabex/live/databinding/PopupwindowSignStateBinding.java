/*
 * Binds the sign-state popup layout, a LinearLayout root with one TextView. inflate loads
 * popupwindow_sign_state and passes the root to bind. bind resolves mTvSign by id or throws a
 * NullPointerException naming that id.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.live.R;

public final class PopupwindowSignStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvSign;

  private PopupwindowSignStateBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvSign) {
    this.rootView = rootView;
    this.mTvSign = mTvSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowSignStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowSignStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding manually keeps root as the inflated view, since
    // inflate with attach true would return parent instead; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popupwindow_sign_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowSignStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mTvSign;
      TextView mTvSign = rootView.findViewById(id);
      if (mTvSign == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a LinearLayout.
      return new PopupwindowSignStateBinding((LinearLayout) rootView, mTvSign);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
