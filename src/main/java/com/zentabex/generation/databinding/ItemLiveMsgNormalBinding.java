/*
 * Binds the item_live_msg_normal layout, whose LinearLayout root holds the two TextViews exposed
 * as public fields. inflate builds the view tree and hands it to bind. bind looks up each child by
 * id under the root and constructs the binding only when both are found; otherwise it throws an
 * exception naming the missing id.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class ItemLiveMsgNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView liveMsgNormalLevel;

  @NonNull
  public final TextView liveMsgNormalText;

  private ItemLiveMsgNormalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView liveMsgNormalLevel, @NonNull TextView liveMsgNormalText) {
    this.rootView = rootView;
    this.liveMsgNormalLevel = liveMsgNormalLevel;
    this.liveMsgNormalText = liveMsgNormalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveMsgNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveMsgNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_msg_normal, parent, false);
    // Reached only when attachToParent is true, and parent must then be non-null because addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveMsgNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so after a break id still holds the view that was not
    // found. For example, if live_msg_normal_text is absent, the exception message carries that
    // resource's name.
    missingId: {
      id = R.id.live_msg_normal_level;
      TextView liveMsgNormalLevel = rootView.findViewById(id);
      if (liveMsgNormalLevel == null) {
        break missingId;
      }

      id = R.id.live_msg_normal_text;
      TextView liveMsgNormalText = rootView.findViewById(id);
      if (liveMsgNormalText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ItemLiveMsgNormalBinding((LinearLayout) rootView, liveMsgNormalLevel,
          liveMsgNormalText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
