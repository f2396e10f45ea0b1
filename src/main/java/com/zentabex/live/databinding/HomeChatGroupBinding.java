/*
 * Binds the home_chat_group tree to an object holding each child as a final field: a
 * RelativeLayout root with a ViewPager, a SlidingTabLayout, an ImageView and a title
 * RelativeLayout. inflate creates the tree and passes its root to bind, and bind can also wrap a
 * root inflated elsewhere. bind finds all four children or throws a NullPointerException naming
 * the first absent id, so a returned instance never holds null.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.hn.library.tab.SlidingTabLayout;
import com.zentabex.live.R;

public final class HomeChatGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager homeViewpager;

  @NonNull
  public final ImageView mIvTabGroup;

  @NonNull
  public final SlidingTabLayout mSlidTab;

  @NonNull
  public final RelativeLayout rlTitle;

  private HomeChatGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager homeViewpager, @NonNull ImageView mIvTabGroup,
      @NonNull SlidingTabLayout mSlidTab, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.homeViewpager = homeViewpager;
    this.mIvTabGroup = mIvTabGroup;
    this.mSlidTab = mSlidTab;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.home_chat_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeChatGroupBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.home_viewpager;
      ViewPager homeViewpager = rootView.findViewById(id);
      if (homeViewpager == null) {
        break missingId;
      }

      // The resource id is mIvTab_group while the field is mIvTabGroup. Field names drop the
      // underscore, as home_viewpager becomes homeViewpager above and rl_title becomes rlTitle
      // below.
      id = R.id.mIvTab_group;
      ImageView mIvTabGroup = rootView.findViewById(id);
      if (mIvTabGroup == null) {
        break missingId;
      }

      id = R.id.mSlidTab;
      SlidingTabLayout mSlidTab = rootView.findViewById(id);
      if (mSlidTab == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      return new HomeChatGroupBinding((RelativeLayout) rootView, homeViewpager, mIvTabGroup,
          mSlidTab, rlTitle);
    }
    // id holds the failed lookup, for example R.id.mSlidTab if the tab strip is missing while the
    // pager and image were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
