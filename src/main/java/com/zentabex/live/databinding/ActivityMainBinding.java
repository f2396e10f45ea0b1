/*
 * Gives typed references to the views of the activity_main layout: a FrameLayout, five
 * ImageTextButton views, two TextViews and a LinearLayout under a RelativeLayout root. inflate
 * builds that tree and hands it to bind, which finds the nine views by ID, then casts the root and
 * builds the instance. A missing ID stops bind with a NullPointerException naming that ID.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.ImageTextButton;
import com.zentabex.live.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields are final and public, set once by the constructor to views bind found, so callers can
   * read them without null checks for the life of the binding.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageTextButton ibChat;

  @NonNull
  public final ImageTextButton ibHome;

  @NonNull
  public final ImageTextButton ibLive;

  @NonNull
  public final ImageTextButton ibMine;

  @NonNull
  public final ImageTextButton ibMsg;

  @NonNull
  public final TextView mTvNewMsg;

  @NonNull
  public final TextView mTvSign;

  @NonNull
  public final LinearLayout mainBar;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull ImageTextButton ibChat,
      @NonNull ImageTextButton ibHome, @NonNull ImageTextButton ibLive,
      @NonNull ImageTextButton ibMine, @NonNull ImageTextButton ibMsg, @NonNull TextView mTvNewMsg,
      @NonNull TextView mTvSign, @NonNull LinearLayout mainBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ibChat = ibChat;
    this.ibHome = ibHome;
    this.ibLive = ibLive;
    this.ibMine = ibMine;
    this.ibMsg = ibMsg;
    this.mTvNewMsg = mTvNewMsg;
    this.mTvSign = mTvSign;
    this.mainBar = mainBar;
  }

  /**
   * Returns the RelativeLayout root that every field was found under.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the parent, when given, only shapes the root's layout params
    // until the addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The lookups run in the order of the constructor's parameters and the first null breaks out
      // with id still set, so if content_layout is absent the message names it whatever else is
      // missing.
      id = R.id.content_layout;
      FrameLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ib_chat;
      // The generic findViewById takes its type from this variable, so a view with this ID that is
      // not an ImageTextButton throws ClassCastException.
      ImageTextButton ibChat = rootView.findViewById(id);
      if (ibChat == null) {
        break missingId;
      }

      id = R.id.ib_home;
      ImageTextButton ibHome = rootView.findViewById(id);
      if (ibHome == null) {
        break missingId;
      }

      id = R.id.ib_live;
      ImageTextButton ibLive = rootView.findViewById(id);
      if (ibLive == null) {
        break missingId;
      }

      id = R.id.ib_mine;
      ImageTextButton ibMine = rootView.findViewById(id);
      if (ibMine == null) {
        break missingId;
      }

      id = R.id.ib_msg;
      ImageTextButton ibMsg = rootView.findViewById(id);
      if (ibMsg == null) {
        break missingId;
      }

      id = R.id.mTvNewMsg;
      TextView mTvNewMsg = rootView.findViewById(id);
      if (mTvNewMsg == null) {
        break missingId;
      }

      id = R.id.mTvSign;
      TextView mTvSign = rootView.findViewById(id);
      if (mTvSign == null) {
        break missingId;
      }

      id = R.id.main_bar;
      LinearLayout mainBar = rootView.findViewById(id);
      if (mainBar == null) {
        break missingId;
      }

      // Only reached when all nine views exist; the root must be a RelativeLayout for this cast.
      return new ActivityMainBinding((RelativeLayout) rootView, contentLayout, ibChat, ibHome,
          ibLive, ibMine, ibMsg, mTvNewMsg, mTvSign, mainBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
