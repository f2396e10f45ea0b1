/*
 * Gives typed access to seven views of the activity_user_home layout under a RelativeLayout root,
 * mixing platform views with refresh and tab views from an external library and a ScrollableLayout
 * from the app's own widget package. inflate builds the tree and passes its root to bind. bind
 * looks up each id in turn and either returns a binding whose fields are all non-null or throws a
 * NullPointerException naming the first id not found. The tab layout, pager and scrolling
 * container are only located here, not connected to each other.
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

import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.tab.SlidingTabLayout;
import com.zentabex.live.R;
import com.zentabex.live.widget.scollorlayout.ScrollableLayout;

public final class ActivityUserHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PtrClassicFrameLayout mRefresh;

  @NonNull
  public final SlidingTabLayout mTab;

  /**
   * Declared as ImageView, like mTvFocus below, so the view with this id must be an ImageView or
   * subclass or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView mTvChat;

  /**
   * A RelativeLayout container; its children are not exposed as fields by this binding.
   */
  @NonNull
  public final RelativeLayout mTvChatVideo;

  @NonNull
  public final ImageView mTvFocus;

  @NonNull
  public final ScrollableLayout scrollableLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityUserHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull PtrClassicFrameLayout mRefresh, @NonNull SlidingTabLayout mTab,
      @NonNull ImageView mTvChat, @NonNull RelativeLayout mTvChatVideo, @NonNull ImageView mTvFocus,
      @NonNull ScrollableLayout scrollableLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.mRefresh = mRefresh;
    this.mTab = mTab;
    this.mTvChat = mTvChat;
    this.mTvChatVideo = mTvChatVideo;
    this.mTvFocus = mTvFocus;
    this.scrollableLayout = scrollableLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must not be null, because the root is added by addView
   * after an inflation that never attaches.
   */
  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // If mTvChat and view_pager are both missing, the break happens at mTvChat, so the message
    // names mTvChat alone.
    missingId: {
      id = R.id.mRefresh;
      PtrClassicFrameLayout mRefresh = rootView.findViewById(id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mTab;
      SlidingTabLayout mTab = rootView.findViewById(id);
      if (mTab == null) {
        break missingId;
      }

      id = R.id.mTvChat;
      ImageView mTvChat = rootView.findViewById(id);
      if (mTvChat == null) {
        break missingId;
      }

      id = R.id.mTvChatVideo;
      RelativeLayout mTvChatVideo = rootView.findViewById(id);
      if (mTvChatVideo == null) {
        break missingId;
      }

      id = R.id.mTvFocus;
      ImageView mTvFocus = rootView.findViewById(id);
      if (mTvFocus == null) {
        break missingId;
      }

      // scrollable_layout and view_pager are each searched from the root, not from each other, so
      // either may sit at any depth of the tree.
      id = R.id.scrollable_layout;
      ScrollableLayout scrollableLayout = rootView.findViewById(id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast comes last; a root that is not a RelativeLayout throws ClassCastException only
      // after all seven lookups succeeded.
      return new ActivityUserHomeBinding((RelativeLayout) rootView, mRefresh, mTab, mTvChat,
          mTvChatVideo, mTvFocus, scrollableLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
