/*
 * Binds the view_float layout: a FrameLayout root holding two ImageViews, an icon and a close
 * image, and an SVGAImageView from the svgaplayer library. inflate builds the tree and passes it
 * to bind, which finds icon, img_close and svgaView in that order. bind either returns a binding
 * with all three or throws, naming the first ID that was not found.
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
import com.opensource.svgaplayer.SVGAImageView;

public final class ViewFloatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgClose;

  /**
   * Typed as the svgaplayer SVGAImageView, so the view with R.id.svgaView must be that class or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SVGAImageView svgaView;

  private ViewFloatBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView imgClose, @NonNull SVGAImageView svgaView) {
    this.rootView = rootView;
    this.icon = icon;
    this.imgClose = imgClose;
    this.svgaView = svgaView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id still set to that view's ID; if img_close is missing, for
    // example, the svgaView lookup is skipped and the message names img_close.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.svgaView;
      SVGAImageView svgaView = rootView.findViewById(id);
      if (svgaView == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast throws a ClassCastException if the root
      // is not a FrameLayout.
      return new ViewFloatBinding((FrameLayout) rootView, icon, imgClose, svgaView);
    }
    // The leftover numeric ID is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
