/*
 * Binds the item_bouns layout, whose root is a LinearLayout, to three TextView fields: mTVName,
 * mTvBouns and mTvDate. inflate turns the layout into views and hands the root to bind. bind
 * checks the three IDs in that order and builds the holder, or throws a NullPointerException
 * naming the first ID it did not find.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.live.R;

public final class ItemBounsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTVName;

  @NonNull
  public final TextView mTvBouns;

  @NonNull
  public final TextView mTvDate;

  private ItemBounsBinding(@NonNull LinearLayout rootView, @NonNull TextView mTVName,
      @NonNull TextView mTvBouns, @NonNull TextView mTvDate) {
    this.rootView = rootView;
    this.mTVName = mTVName;
    this.mTvBouns = mTvBouns;
    this.mTvDate = mTvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBounsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBounsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the root; attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.item_bouns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBounsBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the ID of the first one that is missing.
    int id;
    missingId: {
      // mTVName and mTvBouns are separate IDs whose spelling must match the layout exactly; a
      // mismatch makes findViewById return null and leads to the exception.
      id = R.id.mTVName;
      TextView mTVName = rootView.findViewById(id);
      if (mTVName == null) {
        break missingId;
      }

      id = R.id.mTvBouns;
      TextView mTvBouns = rootView.findViewById(id);
      if (mTvBouns == null) {
        break missingId;
      }

      id = R.id.mTvDate;
      TextView mTvDate = rootView.findViewById(id);
      if (mTvDate == null) {
        break missingId;
      }

      // A root of any other class than LinearLayout throws a ClassCastException here, even though
      // all three labels were found.
      return new ItemBounsBinding((LinearLayout) rootView, mTVName, mTvBouns, mTvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
