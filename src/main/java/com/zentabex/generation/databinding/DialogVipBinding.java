/*
 * Binds R.layout.dialog_vip, a FrameLayout root with two required ImageViews, vipBug and vipClose.
 * inflate builds the tree and hands it to bind. bind looks up both views, throws on the first
 * missing one, and otherwise wraps them in a binding whose fields never change.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class DialogVipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView vipBug;

  @NonNull
  public final ImageView vipClose;

  private DialogVipBinding(@NonNull FrameLayout rootView, @NonNull ImageView vipBug,
      @NonNull ImageView vipClose) {
    this.rootView = rootView;
    this.vipBug = vipBug;
    this.vipClose = vipClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attaching is done by the addView
    // call that follows.
    View root = inflater.inflate(R.layout.dialog_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.vip_bug;
      ImageView vipBug = rootView.findViewById(id);
      if (vipBug == null) {
        break missingId;
      }

      // If vip_bug is found but vip_close is not, the message names vip_close; if both are
      // missing, only vip_bug is reported.
      id = R.id.vip_close;
      ImageView vipClose = rootView.findViewById(id);
      if (vipClose == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other class throws ClassCastException at this cast.
      return new DialogVipBinding((FrameLayout) rootView, vipBug, vipClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
