/*
 * Gives typed access to the item_dialog_gift layout, a FrameLayout root with one ImageView and two
 * TextViews. The inflate overloads create the tree and hand it to bind, which looks up the image,
 * then the name text, then the number text, leaving a labeled block at the first missing view. A
 * returned binding therefore has every field non-null, and a failed bind reports the resource name
 * of exactly one missing id.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class ItemDialogGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgDialogGift;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNumber;

  private ItemDialogGiftBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgDialogGift,
      @NonNull TextView tvGiftName, @NonNull TextView tvGiftNumber) {
    // The binding stores references only; the views themselves remain part of the tree under
    // rootView.
    this.rootView = rootView;
    this.imgDialogGift = imgDialogGift;
    this.tvGiftName = tvGiftName;
    this.tvGiftNumber = tvGiftNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogGiftBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can name the id that failed.
    int id;
    missingId: {
      id = R.id.img_dialog_gift;
      ImageView imgDialogGift = rootView.findViewById(id);
      if (imgDialogGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      // Third and last lookup; reaching the return below means all three views were found.
      id = R.id.tv_gift_number;
      TextView tvGiftNumber = rootView.findViewById(id);
      if (tvGiftNumber == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if bind is handed a root of another
      // type.
      return new ItemDialogGiftBinding((FrameLayout) rootView, imgDialogGift, tvGiftName,
          tvGiftNumber);
    }
    // For example, a layout lacking tv_gift_name passes the image lookup, breaks at the second,
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
