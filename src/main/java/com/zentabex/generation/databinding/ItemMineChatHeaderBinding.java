/*
 * Binds the item_mine_chat_header layout: a LinearLayout root holding three FrameLayouts and four
 * TextViews. inflate inflates detached, attaches to the parent only when asked, and passes the
 * root to bind. bind finds all seven views by id and returns a binding holding them, or throws if
 * any is missing. The fields are final and set once in the private constructor, so a binding keeps
 * the views found at bind time.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class ItemMineChatHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout itemMainMineChatAuth;

  @NonNull
  public final TextView itemMainMineChatAuthText;

  @NonNull
  public final FrameLayout itemMainMineChatPrice;

  @NonNull
  public final TextView itemMainMineChatPriceText;

  @NonNull
  public final TextView itemMainMineChatSwitch;

  @NonNull
  public final FrameLayout itemMainMineChatType;

  @NonNull
  public final TextView itemMainMineChatTypeText;

  private ItemMineChatHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout itemMainMineChatAuth, @NonNull TextView itemMainMineChatAuthText,
      @NonNull FrameLayout itemMainMineChatPrice, @NonNull TextView itemMainMineChatPriceText,
      @NonNull TextView itemMainMineChatSwitch, @NonNull FrameLayout itemMainMineChatType,
      @NonNull TextView itemMainMineChatTypeText) {
    this.rootView = rootView;
    this.itemMainMineChatAuth = itemMainMineChatAuth;
    this.itemMainMineChatAuthText = itemMainMineChatAuthText;
    this.itemMainMineChatPrice = itemMainMineChatPrice;
    this.itemMainMineChatPriceText = itemMainMineChatPriceText;
    this.itemMainMineChatSwitch = itemMainMineChatSwitch;
    this.itemMainMineChatType = itemMainMineChatType;
    this.itemMainMineChatTypeText = itemMainMineChatTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineChatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false yields layout params from parent but returns the
    // inflated root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.item_mine_chat_header, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineChatHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // If price_text is absent, auth, auth_text and price are found, the break leaves id at
      // item_main_mine_chat_price_text, and switch, type and type_text are never searched.
      id = R.id.item_main_mine_chat_auth;
      FrameLayout itemMainMineChatAuth = rootView.findViewById(id);
      if (itemMainMineChatAuth == null) {
        break missingId;
      }
      // A view under this id that is not a TextView fails the assignment with ClassCastException
      // rather than reaching this null check.
      id = R.id.item_main_mine_chat_auth_text;
      TextView itemMainMineChatAuthText = rootView.findViewById(id);
      if (itemMainMineChatAuthText == null) {
        break missingId;
      }
      id = R.id.item_main_mine_chat_price;
      FrameLayout itemMainMineChatPrice = rootView.findViewById(id);
      if (itemMainMineChatPrice == null) {
        break missingId;
      }
      id = R.id.item_main_mine_chat_price_text;
      TextView itemMainMineChatPriceText = rootView.findViewById(id);
      if (itemMainMineChatPriceText == null) {
        break missingId;
      }
      id = R.id.item_main_mine_chat_switch;
      TextView itemMainMineChatSwitch = rootView.findViewById(id);
      if (itemMainMineChatSwitch == null) {
        break missingId;
      }
      id = R.id.item_main_mine_chat_type;
      FrameLayout itemMainMineChatType = rootView.findViewById(id);
      if (itemMainMineChatType == null) {
        break missingId;
      }
      id = R.id.item_main_mine_chat_type_text;
      TextView itemMainMineChatTypeText = rootView.findViewById(id);
      if (itemMainMineChatTypeText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemMineChatHeaderBinding((LinearLayout) rootView, itemMainMineChatAuth,
          itemMainMineChatAuthText, itemMainMineChatPrice, itemMainMineChatPriceText,
          itemMainMineChatSwitch, itemMainMineChatType, itemMainMineChatTypeText);
    }
    // Reached only after a break, with id holding the missing view's id; getResourceName gives its
    // readable name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
