/*
 * Gives typed access to the views of a home hot-chat list item laid out in a ConstraintLayout.
 * Both inflate overloads end in bind, which resolves six children by id in a fixed order. It
 * throws as soon as one cannot be found, so a constructed binding never carries a null view.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.FrescoImageView;
import com.zentabex.generation.R;
import com.zentabex.generation.ui.widget.SquareImageView;

public final class ItemHomeHotChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SquareImageView homeHotChat;

  @NonNull
  public final FrescoImageView homeHotChatBg;

  @NonNull
  public final TextView homeHotChatNickName;

  @NonNull
  public final CardView homeHotChatPlayWindow;

  @NonNull
  public final TextView homeHotChatRemark;

  @NonNull
  public final TextView homeHotChatState;

  private ItemHomeHotChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull SquareImageView homeHotChat, @NonNull FrescoImageView homeHotChatBg,
      @NonNull TextView homeHotChatNickName, @NonNull CardView homeHotChatPlayWindow,
      @NonNull TextView homeHotChatRemark, @NonNull TextView homeHotChatState) {
    this.rootView = rootView;
    this.homeHotChat = homeHotChat;
    this.homeHotChatBg = homeHotChatBg;
    this.homeHotChatNickName = homeHotChatNickName;
    this.homeHotChatPlayWindow = homeHotChatPlayWindow;
    this.homeHotChatRemark = homeHotChatRemark;
    this.homeHotChatState = homeHotChatState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps attachment under this method's
    // control; the returned binding wraps the same root either way.
    View root = inflater.inflate(R.layout.item_home_hot_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotChatBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; the error path after the labelled block reads it to
    // name the view that was not found.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so a match anywhere in the tree
      // satisfies each check.
      id = R.id.home_hot_chat_;
      SquareImageView homeHotChat = rootView.findViewById(id);
      if (homeHotChat == null) {
        break missingId;
      }

      id = R.id.home_hot_chat_bg;
      FrescoImageView homeHotChatBg = rootView.findViewById(id);
      if (homeHotChatBg == null) {
        break missingId;
      }

      id = R.id.home_hot_chat_nick_name;
      TextView homeHotChatNickName = rootView.findViewById(id);
      if (homeHotChatNickName == null) {
        break missingId;
      }

      id = R.id.home_hot_chat_play_window;
      CardView homeHotChatPlayWindow = rootView.findViewById(id);
      if (homeHotChatPlayWindow == null) {
        break missingId;
      }

      id = R.id.home_hot_chat_remark;
      TextView homeHotChatRemark = rootView.findViewById(id);
      if (homeHotChatRemark == null) {
        break missingId;
      }

      id = R.id.home_hot_chat_state;
      TextView homeHotChatState = rootView.findViewById(id);
      if (homeHotChatState == null) {
        break missingId;
      }

      // All six checks have passed at this point. The root cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new ItemHomeHotChatBinding((ConstraintLayout) rootView, homeHotChat, homeHotChatBg,
          homeHotChatNickName, homeHotChatPlayWindow, homeHotChatRemark, homeHotChatState);
    }
    // Example: if home_hot_chat_play_window is absent, the first three lookups succeed and the
    // fourth breaks out with id still set to that entry. The exception message names it, and the
    // later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
