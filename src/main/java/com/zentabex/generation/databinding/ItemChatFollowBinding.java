/*
 * Wraps item_chat_follow, a FrameLayout root with one TextView child, chat_follow_submit. inflate
 * produces the view and bind resolves that child, throwing with the child's resource name if it is
 * absent.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class ItemChatFollowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout chatFollowLayout;

  @NonNull
  public final TextView chatFollowSubmit;

  private ItemChatFollowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout chatFollowLayout, @NonNull TextView chatFollowSubmit) {
    this.rootView = rootView;
    this.chatFollowLayout = chatFollowLayout;
    this.chatFollowSubmit = chatFollowSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFollowBinding bind(@NonNull View rootView) {
    // The root itself is exposed again as chatFollowLayout, so both fields point to one
    // FrameLayout and no lookup is done for it.
    FrameLayout chatFollowLayout = (FrameLayout) rootView;

    int id;
    // Only one child is required. If chat_follow_submit is not found, the break skips the return
    // and the code after the block reports that ID.
    missingId: {
      id = R.id.chat_follow_submit;
      TextView chatFollowSubmit = rootView.findViewById(id);
      if (chatFollowSubmit == null) {
        break missingId;
      }

      return new ItemChatFollowBinding((FrameLayout) rootView, chatFollowLayout, chatFollowSubmit);
    }
    // getResourceName gives the full package:type/entry name of the ID, and that name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
