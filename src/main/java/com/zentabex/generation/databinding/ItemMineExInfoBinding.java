/*
 * Binds the item_mine_ex_info layout, a FrameLayout root with one TextView. With a single child to
 * find, bind checks it directly instead of using a labeled block. inflate inflates detached,
 * optionally adds the root to parent, and then binds.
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

public final class ItemMineExInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mainMineExInfoText;

  private ItemMineExInfoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView mainMineExInfoText) {
    this.rootView = rootView;
    this.mainMineExInfoText = mainMineExInfoText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineExInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineExInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so inflate returns the root itself; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_mine_ex_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineExInfoBinding bind(@NonNull View rootView) {
    int id = R.id.main_mine_ex_info_text;
    TextView mainMineExInfoText = rootView.findViewById(id);
    if (mainMineExInfoText == null) {
      // Thrown when the text view is absent; getResourceName converts the id into its resource
      // name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new ItemMineExInfoBinding((FrameLayout) rootView, mainMineExInfoText);
  }
}
