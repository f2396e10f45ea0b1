/*
 * Gives typed access to the fragment_free_say_hi layout: a CardView root with a CheckBox, an input
 * field, a send icon and a RecyclerView. inflate builds the tree and passes its root to bind. bind
 * confirms all four children exist before constructing an instance, so callers never see a partly
 * bound layout. A missing child ends binding with a NullPointerException that names its ID.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class FragmentFreeSayHiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentFreeSayHiBinding(@NonNull CardView rootView, @NonNull CheckBox checkBox,
      @NonNull EditText etInput, @NonNull ImageView imgSend, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.etInput = etInput;
    this.imgSend = imgSend;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeSayHiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeSayHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the CardView root itself for bind to cast; parent only supplies
    // layout params unless attached below.
    View root = inflater.inflate(R.layout.fragment_free_say_hi, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeSayHiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      // This ID is camelCase (checkBox), unlike the snake_case IDs beside it, so the layout must
      // use exactly that spelling.
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.img_send;
      ImageView imgSend = rootView.findViewById(id);
      if (imgSend == null) {
        break missingId;
      }

      // recyclerView is checked last, so it is reported only when the three views before it are
      // all present.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a CardView as the layout root; any other type throws ClassCastException.
      return new FragmentFreeSayHiBinding((CardView) rootView, checkBox, etInput, imgSend,
          recyclerView);
    }
    // Example: a layout lacking img_send yields a message ending
    // com.zentabex.generation:id/img_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
