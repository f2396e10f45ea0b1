/*
 * Holds typed references to the child views of a chat header item whose root is a CardView. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each child by id and
 * fails fast if any is absent, so every field of a returned binding is non-null.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.faceunity.nama.ui.CircleImageView;
import com.zentabex.generation.R;
import com.zentabex.generation.business.voiceroom.bottom.MyTextView;
import com.zentabex.generation.custom.GenderView;

public final class ItemHeaderTextChatBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final GenderView genderView;

  @NonNull
  public final CircleImageView imgHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyTextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final View view;

  private ItemHeaderTextChatBinding(@NonNull CardView rootView, @NonNull GenderView genderView,
      @NonNull CircleImageView imgHeader, @NonNull RecyclerView recyclerView,
      @NonNull MyTextView tvMore, @NonNull TextView tvName, @NonNull TextView tvSign,
      @NonNull View view) {
    this.rootView = rootView;
    this.genderView = genderView;
    this.imgHeader = imgHeader;
    this.recyclerView = recyclerView;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvSign = tvSign;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderTextChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderTextChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching is done separately below, and that step requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_header_text_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderTextChatBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a break leaves the labelled block it still
    // holds the id that failed. The views are checked in this order, and only the first absent one
    // is reported.
    int id;
    missingId: {
      id = R.id.genderView;
      GenderView genderView = rootView.findViewById(id);
      if (genderView == null) {
        break missingId;
      }

      id = R.id.img_header;
      CircleImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_more;
      MyTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // This line is reached only after all seven lookups succeed. The cast throws
      // ClassCastException if the root is not a CardView.
      return new ItemHeaderTextChatBinding((CardView) rootView, genderView, imgHeader, recyclerView,
          tvMore, tvName, tvSign, view);
    }
    // getResourceName turns the numeric id into its resource name; for example, an absent tv_name
    // view produces a message naming the id/tv_name entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
