/*
 * Holds the four child views of a system-message row, resolved once from the item_system_msg
 * layout. Both inflate overloads funnel into bind, which looks up each child by id beneath the
 * root. It builds the binding only if all four exist and otherwise throws. The root must be a
 * RelativeLayout, because bind casts it.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;

public final class ItemSystemMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView userContent;

  @NonNull
  public final FrescoImageView userHeader;

  @NonNull
  public final TextView userTime;

  private ItemSystemMsgBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDes,
      @NonNull TextView userContent, @NonNull FrescoImageView userHeader,
      @NonNull TextView userTime) {
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.userContent = userContent;
    this.userHeader = userHeader;
    this.userTime = userTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_system_msg, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMsgBinding bind(@NonNull View rootView) {
    // id holds the lookup that failed when control breaks out, so the thrown message names the
    // first missing view. For example, with tv_des present but user_content absent, the message
    // ends in id/user_content and user_header and user_time are never searched.
    int id;
    missingId: {
      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.user_content;
      TextView userContent = rootView.findViewById(id);
      if (userContent == null) {
        break missingId;
      }

      id = R.id.user_header;
      FrescoImageView userHeader = rootView.findViewById(id);
      if (userHeader == null) {
        break missingId;
      }

      id = R.id.user_time;
      TextView userTime = rootView.findViewById(id);
      if (userTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemSystemMsgBinding((RelativeLayout) rootView, tvDes, userContent, userHeader,
          userTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
