/*
 * Binds the user home info item layout, a FrameLayout root containing a key TextView and a value
 * TextView, to a typed holder. inflate produces the view and delegates to bind. bind resolves the
 * key first and then the value, returning the holder only when both exist. If either is absent,
 * binding stops with a NullPointerException naming the resource id of the first one not found.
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

/**
 * A view binding for the layout file {@code item_user_home_info.xml}.
 *
 * @see ViewBinding
 */
public final class ItemUserHomeInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemUserHomeInfoKey;

  @NonNull
  public final TextView itemUserHomeInfoValue;

  private ItemUserHomeInfoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemUserHomeInfoKey, @NonNull TextView itemUserHomeInfoValue) {
    this.rootView = rootView;
    this.itemUserHomeInfoKey = itemUserHomeInfoKey;
    this.itemUserHomeInfoValue = itemUserHomeInfoValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserHomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters; attachment, when requested, is the explicit addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_user_home_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserHomeInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_user_home_info_key;
      TextView itemUserHomeInfoKey = rootView.findViewById(id);
      if (itemUserHomeInfoKey == null) {
        break missingId;
      }

      id = R.id.item_user_home_info_value;
      TextView itemUserHomeInfoValue = rootView.findViewById(id);
      if (itemUserHomeInfoValue == null) {
        break missingId;
      }

      // Key and value are both TextViews, so their order here must follow the constructor, or each
      // would be bound to the other's field.
      return new ItemUserHomeInfoBinding((FrameLayout) rootView, itemUserHomeInfoKey,
          itemUserHomeInfoValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
