/*
 * Binds the views of a nearby-chat home list item whose root is a ConstraintLayout. The static
 * inflate overloads create the layout and hand it to bind, the single place a binding is
 * constructed. bind walks eight required child ids in order and turns the first absent one into a
 * NullPointerException naming that id. Callers then read the public final fields, which stay fixed
 * to the views found at bind time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.FrescoImageView;
import com.zentabex.generation.R;
import com.reslibrarytwo.HnSkinTextView;

public final class ItemHomeNearChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HnSkinTextView homeNearChatAnchorLevel;

  @NonNull
  public final FrescoImageView homeNearChatAvatar;

  @NonNull
  public final TextView homeNearChatContent;

  @NonNull
  public final LinearLayout homeNearChatMark;

  @NonNull
  public final TextView homeNearChatName;

  @NonNull
  public final HnSkinTextView homeNearChatSex;

  @NonNull
  public final TextView homeNearChatTime;

  @NonNull
  public final ImageView homeNearChatTop;

  private ItemHomeNearChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull HnSkinTextView homeNearChatAnchorLevel, @NonNull FrescoImageView homeNearChatAvatar,
      @NonNull TextView homeNearChatContent, @NonNull LinearLayout homeNearChatMark,
      @NonNull TextView homeNearChatName, @NonNull HnSkinTextView homeNearChatSex,
      @NonNull TextView homeNearChatTime, @NonNull ImageView homeNearChatTop) {
    this.rootView = rootView;
    this.homeNearChatAnchorLevel = homeNearChatAnchorLevel;
    this.homeNearChatAvatar = homeNearChatAvatar;
    this.homeNearChatContent = homeNearChatContent;
    this.homeNearChatMark = homeNearChatMark;
    this.homeNearChatName = homeNearChatName;
    this.homeNearChatSex = homeNearChatSex;
    this.homeNearChatTime = homeNearChatTime;
    this.homeNearChatTop = homeNearChatTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNearChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNearChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_near_chat, parent, false);
    // When attachToParent is true, parent must be non-null; addView appends the root after
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNearChatBinding bind(@NonNull View rootView) {
    // Shared by every lookup below and left holding the last id assigned, which is the one that
    // failed when a break occurs.
    int id;
    missingId: {
      id = R.id.home_near_chat_anchor_level;
      // findViewById takes its target type from the local variable, so a view with this id of an
      // incompatible class throws ClassCastException rather than breaking out.
      HnSkinTextView homeNearChatAnchorLevel = rootView.findViewById(id);
      if (homeNearChatAnchorLevel == null) {
        break missingId;
      }

      id = R.id.home_near_chat_avatar;
      FrescoImageView homeNearChatAvatar = rootView.findViewById(id);
      if (homeNearChatAvatar == null) {
        break missingId;
      }

      id = R.id.home_near_chat_content;
      TextView homeNearChatContent = rootView.findViewById(id);
      if (homeNearChatContent == null) {
        break missingId;
      }

      id = R.id.home_near_chat_mark;
      // homeNearChatMark is typed LinearLayout, so the element with this id must be a LinearLayout
      // or a subclass of it.
      LinearLayout homeNearChatMark = rootView.findViewById(id);
      if (homeNearChatMark == null) {
        break missingId;
      }

      id = R.id.home_near_chat_name;
      TextView homeNearChatName = rootView.findViewById(id);
      if (homeNearChatName == null) {
        break missingId;
      }

      id = R.id.home_near_chat_sex;
      HnSkinTextView homeNearChatSex = rootView.findViewById(id);
      if (homeNearChatSex == null) {
        break missingId;
      }

      id = R.id.home_near_chat_time;
      TextView homeNearChatTime = rootView.findViewById(id);
      if (homeNearChatTime == null) {
        break missingId;
      }

      id = R.id.home_near_chat_top;
      ImageView homeNearChatTop = rootView.findViewById(id);
      if (homeNearChatTop == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout is reached only once all eight children have
      // resolved.
      return new ItemHomeNearChatBinding((ConstraintLayout) rootView, homeNearChatAnchorLevel,
          homeNearChatAvatar, homeNearChatContent, homeNearChatMark, homeNearChatName,
          homeNearChatSex, homeNearChatTime, homeNearChatTop);
    }
    // Example: with home_near_chat_time absent, six lookups succeed and the seventh breaks out.
    // The message reports that id, and home_near_chat_top is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
