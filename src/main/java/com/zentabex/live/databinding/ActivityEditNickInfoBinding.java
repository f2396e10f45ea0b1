/*
 * Binds the activity_edit_nick_info layout, whose root must be a LinearLayout, to the EditText
 * mEdSign and the TextView mTvNum. inflate builds the tree and passes its root to bind, which
 * finds both children by id and throws a NullPointerException naming the first one that is absent.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.live.R;

public final class ActivityEditNickInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mEdSign;

  @NonNull
  public final TextView mTvNum;

  private ActivityEditNickInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText mEdSign,
      @NonNull TextView mTvNum) {
    this.rootView = rootView;
    this.mEdSign = mEdSign;
    this.mTvNum = mTvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNickInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNickInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the value returned here is the layout's own
    // LinearLayout rather than parent.
    View root = inflater.inflate(R.layout.activity_edit_nick_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNickInfoBinding bind(@NonNull View rootView) {
    // Returns once every view is found; otherwise id holds the first missing one.
    int id;
    missingId: {
      id = R.id.mEdSign;
      EditText mEdSign = rootView.findViewById(id);
      if (mEdSign == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = rootView.findViewById(id);
      if (mTvNum == null) {
        break missingId;
      }

      // The root's class is not checked until this cast: a root that is not a LinearLayout passes
      // both lookups and then throws ClassCastException.
      return new ActivityEditNickInfoBinding((LinearLayout) rootView, mEdSign, mTvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
