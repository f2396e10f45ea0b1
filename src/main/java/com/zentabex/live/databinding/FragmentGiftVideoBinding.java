/*
 * Binds the fragment_gift_video layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which resolves the two child LinearLayouts by id and stores them with the root in
 * a holder of final references. Callers reach the whole tree through getRoot.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.live.R;

public final class FragmentGiftVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once built, since bind returns a binding only after both lookups succeed.
   */
  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llVideo;

  private FragmentGiftVideoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llGift,
      @NonNull LinearLayout llVideo) {
    this.rootView = rootView;
    this.llGift = llGift;
    this.llVideo = llVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it, and
    // attaching is left to the next step. So with attachToParent true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_gift_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_gift;
      LinearLayout llGift = rootView.findViewById(id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      return new FragmentGiftVideoBinding((LinearLayout) rootView, llGift, llVideo);
    }
    // For an absent ll_gift this reads like "com.zentabex.live:id/ll_gift".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
