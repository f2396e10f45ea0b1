/*
 * Binds the item_chat_type_detail layout, whose root is a SquareLayout holding a FrescoImageView
 * and three TextViews. The inflate overloads build the tree and call bind, which looks up the four
 * children in declaration order and exits to a shared error path at the first one that is absent.
 * The root is exposed twice, through getRoot and through mainChatItemLoadState, and both refer to
 * the same SquareLayout instance.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.FrescoImageView;
import com.zentabex.generation.R;
import com.zentabex.generation.ui.widget.SquareLayout;

public final class ItemChatTypeDetailBinding implements ViewBinding {
  @NonNull
  private final SquareLayout rootView;

  @NonNull
  public final FrescoImageView itemChatTypeDetailAvatar;

  @NonNull
  public final TextView itemChatTypeDetailName;

  @NonNull
  public final TextView itemChatTypeDetailSign;

  @NonNull
  public final TextView itemChatTypeDetailType;

  /**
   * Same object as rootView; bind takes it from the root rather than finding it by id.
   */
  @NonNull
  public final SquareLayout mainChatItemLoadState;

  private ItemChatTypeDetailBinding(@NonNull SquareLayout rootView,
      @NonNull FrescoImageView itemChatTypeDetailAvatar,
      @NonNull TextView itemChatTypeDetailName, @NonNull TextView itemChatTypeDetailSign,
      @NonNull TextView itemChatTypeDetailType, @NonNull SquareLayout mainChatItemLoadState) {
    this.rootView = rootView;
    this.itemChatTypeDetailAvatar = itemChatTypeDetailAvatar;
    this.itemChatTypeDetailName = itemChatTypeDetailName;
    this.itemChatTypeDetailSign = itemChatTypeDetailSign;
    this.itemChatTypeDetailType = itemChatTypeDetailType;
    this.mainChatItemLoadState = mainChatItemLoadState;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTypeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params; the add happens below when requested, and a
    // null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.item_chat_type_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTypeDetailBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the message after the block names the one that came
    // back null.
    int id;
    missingId: {
      id = R.id.item_chat_type_detail_avatar;
      FrescoImageView itemChatTypeDetailAvatar = rootView.findViewById(id);
      if (itemChatTypeDetailAvatar == null) {
        break missingId;
      }

      id = R.id.item_chat_type_detail_name;
      TextView itemChatTypeDetailName = rootView.findViewById(id);
      if (itemChatTypeDetailName == null) {
        break missingId;
      }

      id = R.id.item_chat_type_detail_sign;
      TextView itemChatTypeDetailSign = rootView.findViewById(id);
      if (itemChatTypeDetailSign == null) {
        break missingId;
      }

      // Last child lookup; once it succeeds, every view the constructor needs is available.
      id = R.id.item_chat_type_detail_type;
      TextView itemChatTypeDetailType = rootView.findViewById(id);
      if (itemChatTypeDetailType == null) {
        break missingId;
      }

      // mainChatItemLoadState needs no findViewById and no null check because it is the root
      // itself; the cast throws ClassCastException if the root is not a SquareLayout.
      SquareLayout root = (SquareLayout) rootView;

      return new ItemChatTypeDetailBinding((SquareLayout) rootView, itemChatTypeDetailAvatar,
          itemChatTypeDetailName, itemChatTypeDetailSign, itemChatTypeDetailType, root);
    }
    // Example: if the sign TextView is absent, the avatar and name lookups pass, id is
    // item_chat_type_detail_sign at the break, and that name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
