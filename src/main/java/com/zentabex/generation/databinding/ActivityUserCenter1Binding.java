/*
 * Holds typed references to the views of the activity_user_center1 layout so callers can reach
 * them without repeated lookups. inflate builds the view tree from that layout and hands its root
 * to bind. bind looks up each required child by ID in a fixed order and stops at the first one it
 * cannot find. An instance is produced only when all sixteen child lookups succeed and the root is
 * a CoordinatorLayout; otherwise bind throws. Every field is set once in the private constructor
 * and never reassigned.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zentabex.generation.R;

public final class ActivityUserCenter1Binding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot with its concrete
   * CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLv;

  @NonNull
  public final ImageView ivUseravator;

  @NonNull
  public final RelativeLayout layHeader;

  @NonNull
  public final RelativeLayout llPersonalMe;

  @NonNull
  public final LinearLayout llUsername;

  /**
   * Typed only as View, so bind takes it from findViewById with no cast and accepts any view class
   * under that ID.
   */
  @NonNull
  public final View systemBarView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final CollapsingToolbarLayout toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvLv;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final ViewPager viewpager;

  private ActivityUserCenter1Binding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView ivBg, @NonNull ImageView ivLv, @NonNull ImageView ivUseravator,
      @NonNull RelativeLayout layHeader, @NonNull RelativeLayout llPersonalMe,
      @NonNull LinearLayout llUsername, @NonNull View systemBarView, @NonNull TabLayout tablayout,
      @NonNull CollapsingToolbarLayout toolbar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvAuthor, @NonNull TextView tvLv, @NonNull TextView tvUsername,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ivBg = ivBg;
    this.ivLv = ivLv;
    this.ivUseravator = ivUseravator;
    this.layHeader = layHeader;
    this.llPersonalMe = llPersonalMe;
    this.llUsername = llUsername;
    this.systemBarView = systemBarView;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAuthor = tvAuthor;
    this.tvLv = tvLv;
    this.tvUsername = tvUsername;
    this.viewpager = viewpager;
  }

  /**
   * Returns the same root object that was passed to bind, narrowed to CoordinatorLayout by the
   * cast there.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is detached and gets no layout
   * params from a container.
   */
  @NonNull
  public static ActivityUserCenter1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attachToRoot false, so the inflater can still use it to build layout
   * params while the add happens here. When attachToParent is true, parent is dereferenced and
   * must be non-null.
   */
  @NonNull
  public static ActivityUserCenter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_center1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the freshly inflated root whether or not it was added to the parent, so a
    // layout missing a required ID fails before the caller gets a result.
    return bind(root);
  }

  @NonNull
  public static ActivityUserCenter1Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still holds that ID, so the error
    // after the block can name it.
    int id;
    // Each step either stores a found view in a local or breaks out, so the return at the end of
    // the block is reached only when all sixteen views are present.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      // findViewById returns the found view as a plain View; if a view of another class sits under
      // an ID, the cast throws ClassCastException rather than the missing-view error.
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_lv;
      ImageView ivLv = (ImageView) rootView.findViewById(id);
      if (ivLv == null) {
        break missingId;
      }

      id = R.id.iv_useravator;
      ImageView ivUseravator = (ImageView) rootView.findViewById(id);
      if (ivUseravator == null) {
        break missingId;
      }

      id = R.id.lay_header;
      RelativeLayout layHeader = (RelativeLayout) rootView.findViewById(id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.ll_personal_me;
      RelativeLayout llPersonalMe = (RelativeLayout) rootView.findViewById(id);
      if (llPersonalMe == null) {
        break missingId;
      }

      id = R.id.ll_username;
      LinearLayout llUsername = (LinearLayout) rootView.findViewById(id);
      if (llUsername == null) {
        break missingId;
      }

      id = R.id.system_bar_view;
      // No cast here, matching the plain View field.
      View systemBarView = rootView.findViewById(id);
      if (systemBarView == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = (TabLayout) rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CollapsingToolbarLayout toolbar = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = (TextView) rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_lv;
      TextView tvLv = (TextView) rootView.findViewById(id);
      if (tvLv == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = (TextView) rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; any other root class throws
      // ClassCastException here, after all child lookups have succeeded.
      return new ActivityUserCenter1Binding((CoordinatorLayout) rootView, appbar, ivBg, ivLv,
          ivUseravator, layHeader, llPersonalMe, llUsername, systemBarView, tablayout, toolbar, tv1,
          tv2, tvAuthor, tvLv, tvUsername, viewpager);
    }
    // Turns the numeric ID into its resource name, in Android's package:type/entry form, so the
    // message says which view is absent. For example, if tv2 is the first missing view, id still
    // equals R.id.tv2 and the message ends with that name; views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
