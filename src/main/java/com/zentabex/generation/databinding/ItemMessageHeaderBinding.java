/*
 * Binds the item_message_header layout, whose LinearLayout root contains three LinearLayouts named
 * for system, user and video entries, plus five TextViews and one ImageView. inflate produces the
 * tree and delegates to bind, which finds the nine children by id beneath the root, one after
 * another. The binding is created only after all nine lookups succeed. The first missing view
 * stops the walk and is reported by resource name in a NullPointerException. The containers and
 * the views named for their contents are exposed as separate fields, so either can be reached
 * directly.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

/**
 * Every field is final and non-null once constructed, because the private constructor is reached
 * only from bind after all lookups pass.
 */
public final class ItemMessageHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemMainMessageSystem;

  @NonNull
  public final TextView itemMainMessageSystemContent;

  @NonNull
  public final ImageView itemMainMessageSystemIcon;

  @NonNull
  public final TextView itemMainMessageSystemNewMsg;

  @NonNull
  public final TextView itemMainMessageSystemTime;

  @NonNull
  public final LinearLayout itemMainMessageUser;

  @NonNull
  public final LinearLayout itemMainMessageVideo;

  @NonNull
  public final TextView itemMainMessageVideoCount;

  @NonNull
  public final TextView itemMainMessageVideoTime;

  private ItemMessageHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemMainMessageSystem,
      @NonNull TextView itemMainMessageSystemContent,
      @NonNull ImageView itemMainMessageSystemIcon,
      @NonNull TextView itemMainMessageSystemNewMsg,
      @NonNull TextView itemMainMessageSystemTime,
      @NonNull LinearLayout itemMainMessageUser,
      @NonNull LinearLayout itemMainMessageVideo,
      @NonNull TextView itemMainMessageVideoCount,
      @NonNull TextView itemMainMessageVideoTime) {
    this.rootView = rootView;
    this.itemMainMessageSystem = itemMainMessageSystem;
    this.itemMainMessageSystemContent = itemMainMessageSystemContent;
    this.itemMainMessageSystemIcon = itemMainMessageSystemIcon;
    this.itemMainMessageSystemNewMsg = itemMainMessageSystemNewMsg;
    this.itemMainMessageSystemTime = itemMainMessageSystemTime;
    this.itemMainMessageUser = itemMainMessageUser;
    this.itemMainMessageVideo = itemMainMessageVideo;
    this.itemMainMessageVideoCount = itemMainMessageVideoCount;
    this.itemMainMessageVideoTime = itemMainMessageVideoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, the only combination in which a null parent is
    // allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and false, inflate returns the header root rather than parent, and the
    // root still gets layout params suited to parent.
    View root = inflater.inflate(R.layout.item_message_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The nine checks run in a fixed order. A header lacking both the user and the video groups is
    // reported as missing item_main_message_user, because that lookup comes first.
    missingId: {
      id = R.id.item_main_message_system;
      LinearLayout itemMainMessageSystem = rootView.findViewById(id);
      if (itemMainMessageSystem == null) {
        break missingId;
      }

      id = R.id.item_main_message_system_content;
      TextView itemMainMessageSystemContent = rootView.findViewById(id);
      if (itemMainMessageSystemContent == null) {
        break missingId;
      }

      id = R.id.item_main_message_system_icon;
      ImageView itemMainMessageSystemIcon = rootView.findViewById(id);
      if (itemMainMessageSystemIcon == null) {
        break missingId;
      }

      id = R.id.item_main_message_system_new_msg;
      TextView itemMainMessageSystemNewMsg = rootView.findViewById(id);
      if (itemMainMessageSystemNewMsg == null) {
        break missingId;
      }

      id = R.id.item_main_message_system_time;
      TextView itemMainMessageSystemTime = rootView.findViewById(id);
      if (itemMainMessageSystemTime == null) {
        break missingId;
      }

      id = R.id.item_main_message_user;
      LinearLayout itemMainMessageUser = rootView.findViewById(id);
      if (itemMainMessageUser == null) {
        break missingId;
      }

      id = R.id.item_main_message_video;
      LinearLayout itemMainMessageVideo = rootView.findViewById(id);
      if (itemMainMessageVideo == null) {
        break missingId;
      }

      id = R.id.item_main_message_video_count;
      TextView itemMainMessageVideoCount = rootView.findViewById(id);
      if (itemMainMessageVideoCount == null) {
        break missingId;
      }

      id = R.id.item_main_message_video_time;
      TextView itemMainMessageVideoTime = rootView.findViewById(id);
      if (itemMainMessageVideoTime == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws a
      // ClassCastException before a binding exists.
      return new ItemMessageHeaderBinding((LinearLayout) rootView, itemMainMessageSystem,
          itemMainMessageSystemContent, itemMainMessageSystemIcon, itemMainMessageSystemNewMsg,
          itemMainMessageSystemTime, itemMainMessageUser, itemMainMessageVideo,
          itemMainMessageVideoCount, itemMainMessageVideoTime);
    }
    // Reached only through a break, when id still holds the failing lookup's id. getResourceName
    // turns that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
