/*
 * Provides typed access to an info text row: a LinearLayout root with an edit-mark icon and two
 * text views. Both inflate overloads end in bind. bind looks up each child by id in order and
 * either returns a binding holding all three or throws, naming the first id it could not find.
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

public final class ItemInfoTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView infoEditMark;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView infoTitle;

  private ItemInfoTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView infoEditMark,
      @NonNull TextView infoText, @NonNull TextView infoTitle) {
    this.rootView = rootView;
    this.infoEditMark = infoEditMark;
    this.infoText = infoText;
    this.infoTitle = infoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root itself. Attaching, when requested, happens
    // through addView, so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_info_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoTextBinding bind(@NonNull View rootView) {
    // Each assignment to id comes before its lookup, so id names the failed view if the check that
    // follows breaks out.
    int id;
    missingId: {
      id = R.id.info_edit_mark;
      ImageView infoEditMark = rootView.findViewById(id);
      if (infoEditMark == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = rootView.findViewById(id);
      if (infoTitle == null) {
        break missingId;
      }

      return new ItemInfoTextBinding((LinearLayout) rootView, infoEditMark, infoText, infoTitle);
    }
    // Example: if info_title is absent but the other two views are present, id holds info_title
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
