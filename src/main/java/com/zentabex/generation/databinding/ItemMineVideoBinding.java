/*
 * Wraps the item_mine_video layout in an object that holds typed references to its eight child
 * views and its ConstraintLayout root. Both inflate overloads end in bind, and bind is the only
 * place that calls the private constructor. bind either returns an instance with every field
 * filled or throws, so a caller never receives a binding that holds a null view.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.FrescoImageView;
import com.zentabex.generation.R;

public final class ItemMineVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemMineVideoCate;

  @NonNull
  public final TextView itemMineVideoComm;

  @NonNull
  public final TextView itemMineVideoGood;

  @NonNull
  public final TextView itemMineVideoLong;

  @NonNull
  public final ImageView itemMineVideoMore;

  @NonNull
  public final FrescoImageView itemMineVideoThumb;

  @NonNull
  public final TextView itemMineVideoTime;

  @NonNull
  public final TextView itemMineVideoTitle;

  /**
   * Private, so every instance comes from bind after all eight lookups have succeeded; the
   * constructor stores the references as given and does not check them.
   */
  private ItemMineVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemMineVideoCate, @NonNull TextView itemMineVideoComm,
      @NonNull TextView itemMineVideoGood, @NonNull TextView itemMineVideoLong,
      @NonNull ImageView itemMineVideoMore, @NonNull FrescoImageView itemMineVideoThumb,
      @NonNull TextView itemMineVideoTime, @NonNull TextView itemMineVideoTitle) {
    this.rootView = rootView;
    this.itemMineVideoCate = itemMineVideoCate;
    this.itemMineVideoComm = itemMineVideoComm;
    this.itemMineVideoGood = itemMineVideoGood;
    this.itemMineVideoLong = itemMineVideoLong;
    this.itemMineVideoMore = itemMineVideoMore;
    this.itemMineVideoThumb = itemMineVideoThumb;
    this.itemMineVideoTime = itemMineVideoTime;
    this.itemMineVideoTitle = itemMineVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are not resolved against any
    // container and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the caller's flag then decides whether
    // addView runs. The parent is still passed so it can supply layout parameters for the root. If
    // attachToParent is true while parent is null, the addView call throws.
    View root = inflater.inflate(R.layout.item_mine_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. When a lookup returns null, the break leaves the block
    // with id still naming the view that was absent. Lookups run in a fixed order, so only the
    // first absent view is reported.
    missingId: {
      id = R.id.item_mine_video_cate;
      TextView itemMineVideoCate = rootView.findViewById(id);
      if (itemMineVideoCate == null) {
        break missingId;
      }

      id = R.id.item_mine_video_comm;
      TextView itemMineVideoComm = rootView.findViewById(id);
      if (itemMineVideoComm == null) {
        break missingId;
      }

      id = R.id.item_mine_video_good;
      TextView itemMineVideoGood = rootView.findViewById(id);
      if (itemMineVideoGood == null) {
        break missingId;
      }

      id = R.id.item_mine_video_long;
      TextView itemMineVideoLong = rootView.findViewById(id);
      if (itemMineVideoLong == null) {
        break missingId;
      }

      id = R.id.item_mine_video_more;
      ImageView itemMineVideoMore = rootView.findViewById(id);
      if (itemMineVideoMore == null) {
        break missingId;
      }

      id = R.id.item_mine_video_thumb;
      FrescoImageView itemMineVideoThumb = rootView.findViewById(id);
      if (itemMineVideoThumb == null) {
        break missingId;
      }

      id = R.id.item_mine_video_time;
      TextView itemMineVideoTime = rootView.findViewById(id);
      if (itemMineVideoTime == null) {
        break missingId;
      }

      id = R.id.item_mine_video_title;
      TextView itemMineVideoTitle = rootView.findViewById(id);
      if (itemMineVideoTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a view of another type passed to
      // bind fails here with ClassCastException.
      return new ItemMineVideoBinding((ConstraintLayout) rootView, itemMineVideoCate,
          itemMineVideoComm, itemMineVideoGood, itemMineVideoLong, itemMineVideoMore,
          itemMineVideoThumb, itemMineVideoTime, itemMineVideoTitle);
    }
    // This line is reached only through a break. It turns the numeric ID held in id into its
    // resource name for the message, and the method then throws rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
