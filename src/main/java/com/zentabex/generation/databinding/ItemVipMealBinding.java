/*
 * Wraps the item_vip_meal layout: a FrameLayout root with an inner LinearLayout and two text views
 * for the limit and the price. bind finds the three children by id, and both inflate overloads go
 * through it. Any instance that is returned therefore has every field set.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class ItemVipMealBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout vipMealLayout;

  @NonNull
  public final TextView vipMealLimit;

  @NonNull
  public final TextView vipMealPrice;

  private ItemVipMealBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout vipMealLayout,
      @NonNull TextView vipMealLimit, @NonNull TextView vipMealPrice) {
    this.rootView = rootView;
    this.vipMealLayout = vipMealLayout;
    this.vipMealLimit = vipMealLimit;
    this.vipMealPrice = vipMealPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipMealBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent from which to build layout params out of its
    // own width and height attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is forced to false so that the item root is returned for binding. Attaching, when
    // requested, is done afterwards by addView.
    View root = inflater.inflate(R.layout.item_vip_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipMealBinding bind(@NonNull View rootView) {
    int id;
    // vip_meal_layout is found through findViewById like the text views. It is a descendant of the
    // FrameLayout root and not the root itself.
    missingId: {
      id = R.id.vip_meal_layout;
      LinearLayout vipMealLayout = (LinearLayout) rootView.findViewById(id);
      if (vipMealLayout == null) {
        break missingId;
      }

      id = R.id.vip_meal_limit;
      TextView vipMealLimit = (TextView) rootView.findViewById(id);
      if (vipMealLimit == null) {
        break missingId;
      }

      id = R.id.vip_meal_price;
      TextView vipMealPrice = (TextView) rootView.findViewById(id);
      if (vipMealPrice == null) {
        break missingId;
      }

      return new ItemVipMealBinding((FrameLayout) rootView, vipMealLayout, vipMealLimit,
          vipMealPrice);
    }
    // Example: if vip_meal_price is the only missing view, id still holds R.id.vip_meal_price
    // after the break, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
