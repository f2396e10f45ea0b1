/*
 * Wraps a layout whose root view is itself a RecyclerView and exposes that one view both as the
 * binding root and as giftGroup. Both inflate overloads end in bind, which can also wrap an
 * already inflated view.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class ItemGroupGiftBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView giftGroup;

  private ItemGroupGiftBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView giftGroup) {
    this.rootView = rootView;
    // giftGroup and rootView hold the same RecyclerView instance, so a change made through either
    // reference affects the one view.
    this.giftGroup = giftGroup;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupGiftBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed because the root is the bound view; a root that is not a RecyclerView
    // throws ClassCastException.
    RecyclerView giftGroup = (RecyclerView) rootView;

    return new ItemGroupGiftBinding((RecyclerView) rootView, giftGroup);
  }
}
