/*
 * Binds the fragment_gift_page layout, whose NestedScrollableHost root also serves as
 * giftGenGroupLayout and contains a LinearLayout indicator and a ViewPager2 pager. bind casts the
 * root first and then looks up the two children. Any missing child stops construction with a
 * NullPointerException naming its id.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zentabex.generation.R;
import com.zentabex.generation.ui.widget.NestedScrollableHost;

public final class FragmentGiftPageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  @NonNull
  public final NestedScrollableHost giftGenGroupLayout;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final ViewPager2 pager;

  private FragmentGiftPageBinding(@NonNull NestedScrollableHost rootView,
      @NonNull NestedScrollableHost giftGenGroupLayout, @NonNull LinearLayout indicator,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.giftGenGroupLayout = giftGenGroupLayout;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the NestedScrollableHost itself rather
    // than parent, which is what bind casts.
    View root = inflater.inflate(R.layout.fragment_gift_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftPageBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong class fails with ClassCastException
    // even when the children are present or missing.
    NestedScrollableHost giftGenGroupLayout = (NestedScrollableHost) rootView;

    // On the first missing view, id still holds its resource id for the error message.
    int id;
    // indicator is looked up before pager; if both are absent, the message names indicator.
    missingId: {
      id = R.id.indicator;
      LinearLayout indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // The same root object is passed twice: once as rootView and once as giftGenGroupLayout.
      return new FragmentGiftPageBinding((NestedScrollableHost) rootView, giftGenGroupLayout,
          indicator, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
