/*
 * Binds the fragment_gift_child_page layout, whose root is a RecyclerView. No child lookup
 * happens, so rvGift and getRoot refer to the same view.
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

public final class FragmentGiftChildPageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvGift;

  private FragmentGiftChildPageBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvGift) {
    this.rootView = rootView;
    this.rvGift = rvGift;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftChildPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftChildPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gift_child_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftChildPageBinding bind(@NonNull View rootView) {
    // Without an id lookup, this check is what turns a null root into a NullPointerException that
    // names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the list, so a layout that wraps the RecyclerView in another container
    // fails here with ClassCastException.
    RecyclerView rvGift = (RecyclerView) rootView;

    return new FragmentGiftChildPageBinding((RecyclerView) rootView, rvGift);
  }
}
