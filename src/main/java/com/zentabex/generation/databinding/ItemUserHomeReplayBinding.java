/*
 * Binds the user home replay item layout, a ConstraintLayout root, to a holder with five TextViews
 * (cate, look number, price, time, title) and a FrescoImageView thumbnail. inflate creates the
 * view and passes it to bind, which looks up the six children in a fixed order. It constructs the
 * holder only when every one is found. The first missing child stops binding with a
 * NullPointerException naming its resource id, so no holder exists with an absent view.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.FrescoImageView;
import com.zentabex.generation.R;

/**
 * A view binding for the layout file {@code item_user_home_replay.xml}.
 *
 * @see ViewBinding
 */
public final class ItemUserHomeReplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemUserHomeReplayCate;

  @NonNull
  public final TextView itemUserHomeReplayLookNumber;

  @NonNull
  public final TextView itemUserHomeReplayPrice;

  /**
   * The only child that is not a TextView. The view at this id must be a FrescoImageView, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrescoImageView itemUserHomeReplayThumb;

  @NonNull
  public final TextView itemUserHomeReplayTime;

  @NonNull
  public final TextView itemUserHomeReplayTitle;

  private ItemUserHomeReplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemUserHomeReplayCate, @NonNull TextView itemUserHomeReplayLookNumber,
      @NonNull TextView itemUserHomeReplayPrice, @NonNull FrescoImageView itemUserHomeReplayThumb,
      @NonNull TextView itemUserHomeReplayTime, @NonNull TextView itemUserHomeReplayTitle) {
    this.rootView = rootView;
    this.itemUserHomeReplayCate = itemUserHomeReplayCate;
    this.itemUserHomeReplayLookNumber = itemUserHomeReplayLookNumber;
    this.itemUserHomeReplayPrice = itemUserHomeReplayPrice;
    this.itemUserHomeReplayThumb = itemUserHomeReplayThumb;
    this.itemUserHomeReplayTime = itemUserHomeReplayTime;
    this.itemUserHomeReplayTitle = itemUserHomeReplayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserHomeReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserHomeReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout parameters. Attaching is left
    // to the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_home_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserHomeReplayBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go in field order and each one resets id first. If only the thumb is missing,
    // cate, look number and price are found, the block breaks at the thumb, and the message names
    // item_user_home_replay_thumb.
    missingId: {
      id = R.id.item_user_home_replay_cate;
      TextView itemUserHomeReplayCate = rootView.findViewById(id);
      if (itemUserHomeReplayCate == null) {
        break missingId;
      }

      id = R.id.item_user_home_replay_look_number;
      TextView itemUserHomeReplayLookNumber = rootView.findViewById(id);
      if (itemUserHomeReplayLookNumber == null) {
        break missingId;
      }

      id = R.id.item_user_home_replay_price;
      TextView itemUserHomeReplayPrice = rootView.findViewById(id);
      if (itemUserHomeReplayPrice == null) {
        break missingId;
      }

      id = R.id.item_user_home_replay_thumb;
      FrescoImageView itemUserHomeReplayThumb = rootView.findViewById(id);
      if (itemUserHomeReplayThumb == null) {
        break missingId;
      }

      id = R.id.item_user_home_replay_time;
      TextView itemUserHomeReplayTime = rootView.findViewById(id);
      if (itemUserHomeReplayTime == null) {
        break missingId;
      }

      id = R.id.item_user_home_replay_title;
      TextView itemUserHomeReplayTitle = rootView.findViewById(id);
      if (itemUserHomeReplayTitle == null) {
        break missingId;
      }

      // Five of the arguments are TextViews, so swapping two would still compile; the order must
      // track the constructor's parameter list.
      return new ItemUserHomeReplayBinding((ConstraintLayout) rootView, itemUserHomeReplayCate,
          itemUserHomeReplayLookNumber, itemUserHomeReplayPrice, itemUserHomeReplayThumb,
          itemUserHomeReplayTime, itemUserHomeReplayTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
