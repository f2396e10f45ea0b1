/*
 * Wraps part_voice_chat_gift_item, a LinearLayout root with two TextViews and two ImageViews.
 * inflate builds the tree and hands it to bind, which checks the four IDs in field order. It
 * builds the binding only if every one resolves; otherwise it throws, naming the first absent ID.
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

public final class PartVoiceChatGiftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView giftHint;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final ImageView giftSelectState;

  private PartVoiceChatGiftItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView giftHint, @NonNull ImageView giftIcon, @NonNull TextView giftName,
      @NonNull ImageView giftSelectState) {
    this.rootView = rootView;
    this.giftHint = giftHint;
    this.giftIcon = giftIcon;
    this.giftName = giftName;
    this.giftSelectState = giftSelectState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartVoiceChatGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartVoiceChatGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Attaching happens through
    // addView when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.part_voice_chat_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartVoiceChatGiftItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Each id assignment comes before its lookup. If gift_icon and gift_name are both missing,
      // the break happens at gift_icon and only that name is reported.
      id = R.id.gift_hint;
      TextView giftHint = rootView.findViewById(id);
      if (giftHint == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      ImageView giftIcon = rootView.findViewById(id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = rootView.findViewById(id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.gift_select_state;
      ImageView giftSelectState = rootView.findViewById(id);
      if (giftSelectState == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new PartVoiceChatGiftItemBinding((LinearLayout) rootView, giftHint, giftIcon,
          giftName, giftSelectState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
