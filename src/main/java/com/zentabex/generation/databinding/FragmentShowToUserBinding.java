/*
 * Gives typed access to the views of the fragment_show_to_user layout, whose root is a
 * LinearLayout. Each inflate overload inflates that layout and forwards the result to bind. bind
 * resolves the search image, tab strip, pager and iv_marginal_pair in that order before calling
 * the private constructor. The root is stored twice, privately for getRoot and publicly as
 * fragmentShowToUserLayout. Lookup stops at the first absent child, whose resource name goes into
 * the thrown NullPointerException.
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

public final class FragmentShowToUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentShowToUserLayout;

  @NonNull
  public final ImageView fragmentShowToUserSearch;

  @NonNull
  public final TabLayout fragmentShowToUserTab;

  @NonNull
  public final ViewPager2 fragmentShowToUserTarget;

  @NonNull
  public final ImageView ivMarginalPair;

  private FragmentShowToUserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentShowToUserLayout, @NonNull ImageView fragmentShowToUserSearch,
      @NonNull TabLayout fragmentShowToUserTab, @NonNull ViewPager2 fragmentShowToUserTarget,
      @NonNull ImageView ivMarginalPair) {
    this.rootView = rootView;
    this.fragmentShowToUserLayout = fragmentShowToUserLayout;
    this.fragmentShowToUserSearch = fragmentShowToUserSearch;
    this.fragmentShowToUserTab = fragmentShowToUserTab;
    this.fragmentShowToUserTarget = fragmentShowToUserTarget;
    this.ivMarginalPair = ivMarginalPair;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowToUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the returned root carries
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowToUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the layout root; attaching happens afterwards
    // only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_show_to_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowToUserBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The root is cast unchecked, so a root of any other type fails here with
      // ClassCastException, before the id lookups.
      LinearLayout fragmentShowToUserLayout = (LinearLayout) rootView;

      id = R.id.fragment_show_to_user_search;
      // findViewById checks the root and its descendants, and the assignment to ImageView casts
      // the result, so a view with this id of another type throws ClassCastException.
      ImageView fragmentShowToUserSearch = rootView.findViewById(id);
      if (fragmentShowToUserSearch == null) {
        break missingId;
      }

      id = R.id.fragment_show_to_user_tab;
      TabLayout fragmentShowToUserTab = rootView.findViewById(id);
      if (fragmentShowToUserTab == null) {
        break missingId;
      }

      id = R.id.fragment_show_to_user_target;
      ViewPager2 fragmentShowToUserTarget = rootView.findViewById(id);
      if (fragmentShowToUserTarget == null) {
        break missingId;
      }

      id = R.id.iv_marginal_pair;
      ImageView ivMarginalPair = rootView.findViewById(id);
      if (ivMarginalPair == null) {
        break missingId;
      }

      return new FragmentShowToUserBinding((LinearLayout) rootView, fragmentShowToUserLayout,
          fragmentShowToUserSearch, fragmentShowToUserTab, fragmentShowToUserTarget,
          ivMarginalPair);
    }
    // Only the first missing view is named; if both tab and pager were absent, just
    // fragment_show_to_user_tab appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
