/*
 * Gives typed access to the fragment_chat_group layout: a LinearLayout root with two ImageViews, a
 * Material TabLayout and a ViewPager2. inflate builds the tree and passes its root to bind. bind
 * finds all four children before constructing an instance. Linking the tabs to the pager is left
 * to the caller, which gets both through the public fields.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zentabex.generation.R;

public final class FragmentChatGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mainChatGroupAb;

  @NonNull
  public final ImageView mainChatGroupLogo;

  /**
   * TabLayout comes from the Material Components library, so the layout must declare that widget
   * class under this ID.
   */
  @NonNull
  public final TabLayout mainChatGroupTab;

  /**
   * ViewPager2 holds no adapter when the binding is made; the caller attaches one after bind
   * returns.
   */
  @NonNull
  public final ViewPager2 mainChatGroupViewPager;

  private FragmentChatGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mainChatGroupAb, @NonNull ImageView mainChatGroupLogo,
      @NonNull TabLayout mainChatGroupTab, @NonNull ViewPager2 mainChatGroupViewPager) {
    this.rootView = rootView;
    this.mainChatGroupAb = mainChatGroupAb;
    this.mainChatGroupLogo = mainChatGroupLogo;
    this.mainChatGroupTab = mainChatGroupTab;
    this.mainChatGroupViewPager = mainChatGroupViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the LinearLayout root; parent only supplies
    // layout params unless it is added below.
    View root = inflater.inflate(R.layout.fragment_chat_group, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      // Checks follow field order. If both the logo and the pager are missing, only the logo's ID
      // is reported.
      id = R.id.main_chat_group_ab;
      ImageView mainChatGroupAb = rootView.findViewById(id);
      if (mainChatGroupAb == null) {
        break missingId;
      }

      id = R.id.main_chat_group_logo;
      ImageView mainChatGroupLogo = rootView.findViewById(id);
      if (mainChatGroupLogo == null) {
        break missingId;
      }

      id = R.id.main_chat_group_tab;
      TabLayout mainChatGroupTab = rootView.findViewById(id);
      if (mainChatGroupTab == null) {
        break missingId;
      }

      id = R.id.main_chat_group_view_pager;
      ViewPager2 mainChatGroupViewPager = rootView.findViewById(id);
      if (mainChatGroupViewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new FragmentChatGroupBinding((LinearLayout) rootView, mainChatGroupAb,
          mainChatGroupLogo, mainChatGroupTab, mainChatGroupViewPager);
    }
    // The message carries the full resource name, for example
    // com.zentabex.generation:id/main_chat_group_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
