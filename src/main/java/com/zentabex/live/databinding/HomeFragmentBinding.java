/*
 * Binds the home_fragment tree, rooted in a RelativeLayout, to an object holding its pager, tab
 * strip, three image views, a title text view and two container layouts. Both inflate overloads
 * create the tree and pass the root to bind, which also accepts a root inflated elsewhere. bind
 * returns only after finding all eight children; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.hn.library.tab.SlidingTabLayout;
import com.zentabex.live.R;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager homeViewpager;

  @NonNull
  public final ImageView mIvLeft;

  @NonNull
  public final ImageView mIvRight;

  @NonNull
  public final ImageView mIvTab;

  @NonNull
  public final RelativeLayout mRlTop;

  @NonNull
  public final SlidingTabLayout mSlidTab;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Here rl_title is a LinearLayout, while the home_chat_group binding types the same id as a
   * RelativeLayout. Each binding casts to its own layout's type.
   */
  @NonNull
  public final LinearLayout rlTitle;

  private HomeFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager homeViewpager,
      @NonNull ImageView mIvLeft, @NonNull ImageView mIvRight, @NonNull ImageView mIvTab,
      @NonNull RelativeLayout mRlTop, @NonNull SlidingTabLayout mSlidTab,
      @NonNull TextView mTvTitle, @NonNull LinearLayout rlTitle) {
    this.rootView = rootView;
    this.homeViewpager = homeViewpager;
    this.mIvLeft = mIvLeft;
    this.mIvRight = mIvRight;
    this.mIvTab = mIvTab;
    this.mRlTop = mRlTop;
    this.mSlidTab = mSlidTab;
    this.mTvTitle = mTvTitle;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only lets it supply layout params. addView attaches afterwards and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // findViewById searches only rootView and its descendants. Ids such as home_viewpager and
      // mSlidTab, which also appear in home_chat_group, are therefore resolved within this tree
      // alone.
      id = R.id.home_viewpager;
      ViewPager homeViewpager = rootView.findViewById(id);
      if (homeViewpager == null) {
        break missingId;
      }

      id = R.id.mIvLeft;
      ImageView mIvLeft = rootView.findViewById(id);
      if (mIvLeft == null) {
        break missingId;
      }

      id = R.id.mIvRight;
      ImageView mIvRight = rootView.findViewById(id);
      if (mIvRight == null) {
        break missingId;
      }

      id = R.id.mIvTab;
      ImageView mIvTab = rootView.findViewById(id);
      if (mIvTab == null) {
        break missingId;
      }

      id = R.id.mRlTop;
      RelativeLayout mRlTop = rootView.findViewById(id);
      if (mRlTop == null) {
        break missingId;
      }

      id = R.id.mSlidTab;
      SlidingTabLayout mSlidTab = rootView.findViewById(id);
      if (mSlidTab == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // Runs only once all eight views are found; a root that is not a RelativeLayout fails this
      // cast with ClassCastException.
      return new HomeFragmentBinding((RelativeLayout) rootView, homeViewpager, mIvLeft, mIvRight,
          mIvTab, mRlTop, mSlidTab, mTvTitle, rlTitle);
    }
    // The message names just the first miss, for example R.id.mIvRight when mIvLeft exists but
    // mIvRight does not. Later ids stay unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
