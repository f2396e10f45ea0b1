/*
 * Wraps the head_video_show_layout tree, a LinearLayout root holding one ConvenientBanner, so
 * callers reach the banner as mBanner. Both inflate paths end in bind, which finds the banner by
 * id or throws a NullPointerException naming R.id.mBanner.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.zentabex.live.R;

public final class HeadVideoShowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConvenientBanner mBanner;

  private HeadVideoShowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConvenientBanner mBanner) {
    this.rootView = rootView;
    this.mBanner = mBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadVideoShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadVideoShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. Attaching is the separate addView step, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.head_video_show_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadVideoShowLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // With a single lookup, mBanner is the only id this method can report as missing.
      id = R.id.mBanner;
      ConvenientBanner mBanner = rootView.findViewById(id);
      if (mBanner == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new HeadVideoShowLayoutBinding((LinearLayout) rootView, mBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
