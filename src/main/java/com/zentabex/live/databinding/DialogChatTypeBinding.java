/*
 * Binds the dialog_chat_type layout to its LinearLayout root and four children: the LinearLayout
 * mLlClick, the RecyclerView mRecycler, and the Views mView and mViewCancle. inflate creates the
 * tree, using the optional parent only for layout params and attaching by hand, then delegates to
 * bind. bind returns a fully populated instance or throws for the first absent ID.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zentabex.live.R;

public final class DialogChatTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLlClick;

  @NonNull
  public final RecyclerView mRecycler;

  /**
   * Typed as plain View, so the layout may use any widget class under mView and mViewCancle.
   */
  @NonNull
  public final View mView;

  @NonNull
  public final View mViewCancle;

  private DialogChatTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mLlClick,
      @NonNull RecyclerView mRecycler, @NonNull View mView, @NonNull View mViewCancle) {
    this.rootView = rootView;
    this.mLlClick = mLlClick;
    this.mRecycler = mRecycler;
    this.mView = mView;
    this.mViewCancle = mViewCancle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout_ attributes produce no layout params at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, not by the inflater, so the parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.dialog_chat_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId:
    {
      // The order of these checks decides which ID the exception reports. A layout missing both
      // mLlClick and mView reports mLlClick.
      id = R.id.mLlClick;
      LinearLayout mLlClick = rootView.findViewById(id);
      if (mLlClick == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = rootView.findViewById(id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mView;
      View mView = rootView.findViewById(id);
      if (mView == null) {
        break missingId;
      }

      id = R.id.mViewCancle;
      View mViewCancle = rootView.findViewById(id);
      if (mViewCancle == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast throws ClassCastException after all
      // lookups have passed.
      return new DialogChatTypeBinding((LinearLayout) rootView, mLlClick, mRecycler, mView,
          mViewCancle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
