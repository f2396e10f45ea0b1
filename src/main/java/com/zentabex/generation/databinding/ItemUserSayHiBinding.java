/*
 * Holds the three child views of the item_user_say_hi layout, found once from a FrameLayout root
 * and exposed as final fields. inflate builds the tree and hands it to bind. bind can also be
 * called directly on a view inflated elsewhere, as long as it is a FrameLayout that contains
 * img_choose, img_header and tv_name.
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

public final class ItemUserSayHiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgChoose;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final TextView tvName;

  private ItemUserSayHiBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgChoose,
      @NonNull ImageView imgHeader, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgChoose = imgChoose;
    this.imgHeader = imgHeader;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSayHiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSayHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching is done by addView, so the view passed
    // to bind is the item root and not the parent.
    View root = inflater.inflate(R.layout.item_user_say_hi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSayHiBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order img_choose, img_header, tv_name, and the first null breaks out. For
    // example, a tree missing both img_header and tv_name reports only img_header.
    missingId: {
      id = R.id.img_choose;
      ImageView imgChoose = (ImageView) rootView.findViewById(id);
      if (imgChoose == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = (ImageView) rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is another view type, even when all three
      // children were found.
      return new ItemUserSayHiBinding((FrameLayout) rootView, imgChoose, imgHeader, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
