/*
 * Wraps the LinearLayout root of the item_live_msg_lucky_money layout in a binding that exposes
 * only that root, because no child views are looked up. Both inflate overloads end in bind, which
 * only checks for null and casts.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class ItemLiveMsgLuckyMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemLiveMsgLuckyMoneyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveMsgLuckyMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveMsgLuckyMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it. Passing false makes inflate
    // return the inflated root instead of parent, so attaching is done separately below.
    View root = inflater.inflate(R.layout.item_live_msg_lucky_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveMsgLuckyMoneyBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null argument is caught here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLiveMsgLuckyMoneyBinding((LinearLayout) rootView);
  }
}
