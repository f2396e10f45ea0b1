/*
 * Binds the show-to-user tab item layout, a FrameLayout root holding one TextView, to a typed
 * holder. inflate creates the view and hands it to bind, which finds the text view by id and
 * either builds the holder or throws with that id's resource name.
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
 * A view binding for the layout file {@code item_show_to_user_tab.xml}.
 *
 * @see ViewBinding
 */
public final class ItemShowToUserTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemShowToUserTabText;

  private ItemShowToUserTabBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemShowToUserTabText) {
    this.rootView = rootView;
    this.itemShowToUserTabText = itemShowToUserTabText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowToUserTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowToUserTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only; attaching happens in the addView step, so passing
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_show_to_user_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowToUserTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_show_to_user_tab_text;
      // findViewById searches the root and its descendants. A null result means the layout lacks
      // this id, and the block is left with id still set for the error message.
      TextView itemShowToUserTabText = rootView.findViewById(id);
      if (itemShowToUserTabText == null) {
        break missingId;
      }

      return new ItemShowToUserTabBinding((FrameLayout) rootView, itemShowToUserTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
