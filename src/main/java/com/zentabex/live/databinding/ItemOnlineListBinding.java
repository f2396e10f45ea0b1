/*
 * Maps the item_online_list layout, whose root is a LinearLayout, onto four view fields: the
 * mIvIcon FrescoImageView and the mTvChat, mTvNext and mTvNick labels. inflate builds the row from
 * the layout and calls bind. bind finds each view by ID in that order and only then calls the
 * private constructor. The holder keeps the same references for its whole life, so callers who
 * replace the row need a new binding.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;

public final class ItemOnlineListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView mIvIcon;

  @NonNull
  public final TextView mTvChat;

  @NonNull
  public final TextView mTvNext;

  @NonNull
  public final TextView mTvNick;

  /**
   * Private and called only by bind with lookup results that were all non-null.
   */
  private ItemOnlineListBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImageView mIvIcon, @NonNull TextView mTvChat, @NonNull TextView mTvNext,
      @NonNull TextView mTvNick) {
    this.rootView = rootView;
    this.mIvIcon = mIvIcon;
    this.mTvChat = mTvChat;
    this.mTvNext = mTvNext;
    this.mTvNick = mTvNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is returned as LinearLayout, the type bind cast it to.
    return rootView;
  }

  @NonNull
  public static ItemOnlineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attachToRoot false; the flag below then decides whether the row
    // is added to the parent.
    View root = inflater.inflate(R.layout.item_online_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineListBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the ID of the first one that is missing.
    int id;
    missingId: {
      // A view with this ID that is not a FrescoImageView throws a ClassCastException at this
      // assignment, not the NullPointerException below.
      id = R.id.mIvIcon;
      FrescoImageView mIvIcon = rootView.findViewById(id);
      if (mIvIcon == null) {
        break missingId;
      }

      id = R.id.mTvChat;
      TextView mTvChat = rootView.findViewById(id);
      if (mTvChat == null) {
        break missingId;
      }

      id = R.id.mTvNext;
      TextView mTvNext = rootView.findViewById(id);
      if (mTvNext == null) {
        break missingId;
      }

      id = R.id.mTvNick;
      TextView mTvNick = rootView.findViewById(id);
      if (mTvNick == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every lookup, so a missing child is reported before a
      // wrong root type would be.
      return new ItemOnlineListBinding((LinearLayout) rootView, mIvIcon, mTvChat, mTvNext, mTvNick);
    }
    // For example, if mTvNext is missing, mIvIcon and mTvChat were found first and the message
    // names mTvNext; mTvNick is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
