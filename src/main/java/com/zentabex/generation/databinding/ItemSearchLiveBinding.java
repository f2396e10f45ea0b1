/*
 * Wraps the search live item layout in a holder that exposes its FrameLayout root and five child
 * views found by id, plus searchLiveLayout, which is the root itself. Inflation goes through
 * inflate, which defers to bind. bind checks each child in a fixed order and stops at the first
 * one that is absent, throwing an exception that carries that child's resource name. Fields are
 * final and set only by the private constructor, so a holder exists only once every lookup has
 * succeeded.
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
import com.zentabex.generation.ui.widget.SquareImageView;

/**
 * A view binding for the layout file {@code item_search_live.xml}.
 *
 * @see ViewBinding
 */
public final class ItemSearchLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView searchLiveGameMark;

  /**
   * Refers to the same object as rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final FrameLayout searchLiveLayout;

  @NonNull
  public final TextView searchLiveName;

  @NonNull
  public final TextView searchLiveNumber;

  @NonNull
  public final SquareImageView searchLiveThumb;

  @NonNull
  public final ImageView searchLiveType;

  private ItemSearchLiveBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView searchLiveGameMark, @NonNull FrameLayout searchLiveLayout,
      @NonNull TextView searchLiveName, @NonNull TextView searchLiveNumber,
      @NonNull SquareImageView searchLiveThumb, @NonNull ImageView searchLiveType) {
    this.rootView = rootView;
    this.searchLiveGameMark = searchLiveGameMark;
    this.searchLiveLayout = searchLiveLayout;
    this.searchLiveName = searchLiveName;
    this.searchLiveNumber = searchLiveNumber;
    this.searchLiveThumb = searchLiveThumb;
    this.searchLiveType = searchLiveType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; when attachToParent is true the view is added by hand
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_search_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLiveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If the game mark is present but the name and thumb are both
    // missing, only the name's id is reported, because the first null ends the block.
    missingId: {
      id = R.id.search_live_game_mark;
      ImageView searchLiveGameMark = rootView.findViewById(id);
      if (searchLiveGameMark == null) {
        break missingId;
      }

      // The layout's root view is itself the search live layout.
      FrameLayout searchLiveLayout = (FrameLayout) rootView;

      id = R.id.search_live_name;
      TextView searchLiveName = rootView.findViewById(id);
      if (searchLiveName == null) {
        break missingId;
      }

      id = R.id.search_live_number;
      TextView searchLiveNumber = rootView.findViewById(id);
      if (searchLiveNumber == null) {
        break missingId;
      }

      id = R.id.search_live_thumb;
      SquareImageView searchLiveThumb = rootView.findViewById(id);
      if (searchLiveThumb == null) {
        break missingId;
      }

      id = R.id.search_live_type;
      ImageView searchLiveType = rootView.findViewById(id);
      if (searchLiveType == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view exception, if the root view is
      // not a FrameLayout.
      return new ItemSearchLiveBinding((FrameLayout) rootView, searchLiveGameMark, searchLiveLayout,
          searchLiveName, searchLiveNumber, searchLiveThumb, searchLiveType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
