/*
 * Binds the item_mine_header layout: a LinearLayout root with an avatar ImageView and three
 * TextViews. inflate inflates detached, attaches only on request, and passes the root to bind.
 * bind finds avatar, copy_id, id and name in that order and throws on the first one absent.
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

public final class ItemMineHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mainMineAvatar;

  @NonNull
  public final TextView mainMineCopyId;

  @NonNull
  public final TextView mainMineId;

  @NonNull
  public final TextView mainMineName;

  private ItemMineHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView mainMineAvatar,
      @NonNull TextView mainMineCopyId, @NonNull TextView mainMineId,
      @NonNull TextView mainMineName) {
    this.rootView = rootView;
    this.mainMineAvatar = mainMineAvatar;
    this.mainMineCopyId = mainMineCopyId;
    this.mainMineId = mainMineId;
    this.mainMineName = mainMineName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching later keeps the inflated root as the
    // value passed to bind.
    View root = inflater.inflate(R.layout.item_mine_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.main_mine_avatar;
      ImageView mainMineAvatar = rootView.findViewById(id);
      if (mainMineAvatar == null) {
        break missingId;
      }
      id = R.id.main_mine_copy_id;
      TextView mainMineCopyId = rootView.findViewById(id);
      if (mainMineCopyId == null) {
        break missingId;
      }
      // main_mine_id and main_mine_copy_id are separate ids, so both views must exist. A layout
      // with only main_mine_id fails earlier at copy_id, and the message names main_mine_copy_id.
      id = R.id.main_mine_id;
      TextView mainMineId = rootView.findViewById(id);
      if (mainMineId == null) {
        break missingId;
      }
      id = R.id.main_mine_name;
      TextView mainMineName = rootView.findViewById(id);
      if (mainMineName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemMineHeaderBinding((LinearLayout) rootView, mainMineAvatar, mainMineCopyId,
          mainMineId, mainMineName);
    }
    // Reached only by a break; id then holds the first missing view's id, which getResourceName
    // turns into a name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
