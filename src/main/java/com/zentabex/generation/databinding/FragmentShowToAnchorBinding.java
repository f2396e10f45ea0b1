/*
 * Gives typed access to the views of the fragment_show_to_anchor layout. Both inflate overloads
 * build the view tree and pass it to bind. bind finds the search image, tab strip, pager and
 * img_say_hi by id in that order, and constructs the binding only when all four exist. The root
 * fills two slots: the private one returned by getRoot and the public fragmentShowToAnchorLayout
 * field. The first child not found ends bind with a NullPointerException naming its resource.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zentabex.generation.R;

public final class FragmentShowToAnchorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentShowToAnchorLayout;

  @NonNull
  public final ImageView fragmentShowToAnchorSearch;

  @NonNull
  public final TabLayout fragmentShowToAnchorTab;

  @NonNull
  public final ViewPager2 fragmentShowToAnchorTarget;

  @NonNull
  public final ImageView imgSayHi;

  private FragmentShowToAnchorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentShowToAnchorLayout,
      @NonNull ImageView fragmentShowToAnchorSearch, @NonNull TabLayout fragmentShowToAnchorTab,
      @NonNull ViewPager2 fragmentShowToAnchorTarget, @NonNull ImageView imgSayHi) {
    this.rootView = rootView;
    this.fragmentShowToAnchorLayout = fragmentShowToAnchorLayout;
    this.fragmentShowToAnchorSearch = fragmentShowToAnchorSearch;
    this.fragmentShowToAnchorTab = fragmentShowToAnchorTab;
    this.fragmentShowToAnchorTarget = fragmentShowToAnchorTarget;
    this.imgSayHi = imgSayHi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowToAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowToAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent; the parent only
    // shapes the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_show_to_anchor, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowToAnchorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The cast is unchecked, so a root that is not a RelativeLayout throws ClassCastException
      // before any child lookup.
      RelativeLayout fragmentShowToAnchorLayout = (RelativeLayout) rootView;

      id = R.id.fragment_show_to_anchor_search;
      ImageView fragmentShowToAnchorSearch = rootView.findViewById(id);
      if (fragmentShowToAnchorSearch == null) {
        break missingId;
      }

      id = R.id.fragment_show_to_anchor_tab;
      TabLayout fragmentShowToAnchorTab = rootView.findViewById(id);
      if (fragmentShowToAnchorTab == null) {
        break missingId;
      }

      id = R.id.fragment_show_to_anchor_target;
      ViewPager2 fragmentShowToAnchorTarget = rootView.findViewById(id);
      if (fragmentShowToAnchorTarget == null) {
        break missingId;
      }

      id = R.id.img_say_hi;
      ImageView imgSayHi = rootView.findViewById(id);
      if (imgSayHi == null) {
        break missingId;
      }

      return new FragmentShowToAnchorBinding((RelativeLayout) rootView,
          fragmentShowToAnchorLayout, fragmentShowToAnchorSearch, fragmentShowToAnchorTab,
          fragmentShowToAnchorTarget, imgSayHi);
    }
    // id still holds the failed lookup: if the tab is found but fragment_show_to_anchor_target is
    // not, the message names the target resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
