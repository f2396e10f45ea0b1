/*
 * Turns the search header layout into a typed holder made of a FrameLayout root plus the
 * clear-history ImageView. Both inflate overloads end in bind, and bind can also take a view that
 * was inflated elsewhere. It finds the child by id and either returns the holder or throws with
 * the name of the id that was not found.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

/**
 * A view binding for the layout file {@code item_search_header.xml}.
 *
 * @see ViewBinding
 */
public final class ItemSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView searchHistoryClear;

  private ItemSearchHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView searchHistoryClear) {
    this.rootView = rootView;
    this.searchHistoryClear = searchHistoryClear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent only supplies layout parameters. Attaching is
    // done by the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id looked up, so breaking out of this block lets the code after it report
    // exactly which view was absent.
    missingId: {
      id = R.id.search_history_clear;
      ImageView searchHistoryClear = rootView.findViewById(id);
      if (searchHistoryClear == null) {
        break missingId;
      }

      return new ItemSearchHeaderBinding((FrameLayout) rootView, searchHistoryClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
