/*
 * Binds the item_mine_feature layout: a LinearLayout root with an AdaptWidthSquareImageView icon
 * and a TextView label. inflate inflates the layout without attaching, adds it to parent only on
 * request, and hands it to bind, which looks up icon then text and throws if either is missing.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;
import com.zentabex.generation.ui.widget.AdaptWidthSquareImageView;

public final class ItemMineFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdaptWidthSquareImageView mainMineFeatureIcon;

  @NonNull
  public final TextView mainMineFeatureText;

  private ItemMineFeatureBinding(@NonNull LinearLayout rootView,
      @NonNull AdaptWidthSquareImageView mainMineFeatureIcon,
      @NonNull TextView mainMineFeatureText) {
    this.rootView = rootView;
    this.mainMineFeatureIcon = mainMineFeatureIcon;
    this.mainMineFeatureText = mainMineFeatureText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the returned view is the inflated root because attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.item_mine_feature, parent, false);
    if (attachToParent) {
      // With attachToParent true a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineFeatureBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.main_mine_feature_icon;
      // If the icon is missing, the break leaves id at main_mine_feature_icon and the text view is
      // never looked up, so the thrown message names the icon.
      AdaptWidthSquareImageView mainMineFeatureIcon = rootView.findViewById(id);
      if (mainMineFeatureIcon == null) {
        break missingId;
      }
      id = R.id.main_mine_feature_text;
      TextView mainMineFeatureText = rootView.findViewById(id);
      if (mainMineFeatureText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ItemMineFeatureBinding((LinearLayout) rootView, mainMineFeatureIcon,
          mainMineFeatureText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
