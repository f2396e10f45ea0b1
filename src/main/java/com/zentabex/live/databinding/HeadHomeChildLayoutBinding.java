/*
 * Holds direct references to the banner and four text views of the head_home_child_layout tree, so
 * callers reach them through fields instead of repeated lookups. Both inflate overloads create the
 * tree and pass its root to bind, which may also be called on a root inflated elsewhere. bind
 * finds every child by id before it builds the object, so a returned instance has no null field.
 * The first child not found ends binding with a NullPointerException that names its id.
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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.zentabex.live.R;

public final class HeadHomeChildLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final TextView mTvInvite;

  @NonNull
  public final TextView mTvNear;

  @NonNull
  public final TextView mTvSignIn;

  @NonNull
  public final TextView mTvVideoShow;

  private HeadHomeChildLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConvenientBanner convenientBanner, @NonNull TextView mTvInvite,
      @NonNull TextView mTvNear, @NonNull TextView mTvSignIn, @NonNull TextView mTvVideoShow) {
    this.rootView = rootView;
    this.convenientBanner = convenientBanner;
    this.mTvInvite = mTvInvite;
    this.mTvNear = mTvNear;
    this.mTvSignIn = mTvSignIn;
    this.mTvVideoShow = mTvVideoShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadHomeChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadHomeChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent and leaves
    // attaching to the next step. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.head_home_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadHomeChildLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.convenientBanner;
      ConvenientBanner convenientBanner = rootView.findViewById(id);
      if (convenientBanner == null) {
        break missingId;
      }

      id = R.id.mTvInvite;
      TextView mTvInvite = rootView.findViewById(id);
      if (mTvInvite == null) {
        break missingId;
      }

      id = R.id.mTvNear;
      TextView mTvNear = rootView.findViewById(id);
      if (mTvNear == null) {
        break missingId;
      }

      id = R.id.mTvSignIn;
      TextView mTvSignIn = rootView.findViewById(id);
      if (mTvSignIn == null) {
        break missingId;
      }

      id = R.id.mTvVideoShow;
      TextView mTvVideoShow = rootView.findViewById(id);
      if (mTvVideoShow == null) {
        break missingId;
      }

      return new HeadHomeChildLayoutBinding((LinearLayout) rootView, convenientBanner, mTvInvite,
          mTvNear, mTvSignIn, mTvVideoShow);
    }
    // Reached only by a break, when id holds the lookup that failed. For example, if the banner is
    // found but mTvInvite is not, id is R.id.mTvInvite and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
