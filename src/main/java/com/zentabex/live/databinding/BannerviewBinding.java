/*
 * Exposes the views of the bannerview layout: a ConvenientBanner plus a RelativeLayout and a
 * TextView under a LinearLayout root. The inflate overloads hand the new tree to bind, which
 * checks that all three children exist before returning an instance.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.zentabex.live.R;

public final class BannerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final TextView mTvEmpty;

  @NonNull
  public final RelativeLayout rlEmpty;

  private BannerviewBinding(@NonNull LinearLayout rootView,
      @NonNull ConvenientBanner convenientBanner, @NonNull TextView mTvEmpty,
      @NonNull RelativeLayout rlEmpty) {
    this.rootView = rootView;
    this.convenientBanner = convenientBanner;
    this.mTvEmpty = mTvEmpty;
    this.rlEmpty = rlEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root manually only when attachToParent is true,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.bannerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerviewBinding bind(@NonNull View rootView) {
    int id;
    // The banner is checked first, then mTvEmpty, then rl_empty. id always holds the ID being
    // searched, so the exception after the block names whichever view was null first.
    missingId: {
      id = R.id.convenientBanner;
      ConvenientBanner convenientBanner = rootView.findViewById(id);
      if (convenientBanner == null) {
        break missingId;
      }

      id = R.id.mTvEmpty;
      TextView mTvEmpty = rootView.findViewById(id);
      if (mTvEmpty == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = rootView.findViewById(id);
      if (rlEmpty == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout and throws ClassCastException otherwise.
      return new BannerviewBinding((LinearLayout) rootView, convenientBanner, mTvEmpty, rlEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
