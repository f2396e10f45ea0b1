/*
 * Gives typed access to the fragment_beauty_portrait layout: a LinearLayout root holding three
 * SeekBars. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each bar and builds an instance only when all three are present, so every instance holds
 * non-null bars.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class FragmentBeautyPortraitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar beautyPortraitRosy;

  @NonNull
  public final SeekBar beautyPortraitTotal;

  @NonNull
  public final SeekBar beautyPortraitWhitening;

  /**
   * Private, so instances come only from bind after all three lookups have succeeded.
   */
  private FragmentBeautyPortraitBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar beautyPortraitRosy, @NonNull SeekBar beautyPortraitTotal,
      @NonNull SeekBar beautyPortraitWhitening) {
    this.rootView = rootView;
    this.beautyPortraitRosy = beautyPortraitRosy;
    this.beautyPortraitTotal = beautyPortraitTotal;
    this.beautyPortraitWhitening = beautyPortraitWhitening;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeautyPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeautyPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than parent,
    // though parent still supplies layout parameters. Attaching then happens separately below.
    View root = inflater.inflate(R.layout.fragment_beauty_portrait, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeautyPortraitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.beauty_portrait_rosy;
      SeekBar beautyPortraitRosy = rootView.findViewById(id);
      if (beautyPortraitRosy == null) {
        break missingId;
      }

      id = R.id.beauty_portrait_total;
      SeekBar beautyPortraitTotal = rootView.findViewById(id);
      if (beautyPortraitTotal == null) {
        break missingId;
      }

      id = R.id.beauty_portrait_whitening;
      SeekBar beautyPortraitWhitening = rootView.findViewById(id);
      if (beautyPortraitWhitening == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentBeautyPortraitBinding((LinearLayout) rootView, beautyPortraitRosy,
          beautyPortraitTotal, beautyPortraitWhitening);
    }
    // If only the total bar is absent, the message ends with
    // com.zentabex.generation:id/beauty_portrait_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
