/*
 * Binds the activity_add_fast_reply layout, a LinearLayout root holding an EditText, a TitleView,
 * a MyTextView and a TextView, to final fields that are set once in bind. inflate inflates the
 * layout without attaching, optionally adds it to the parent, then hands the root to bind. bind
 * checks the four ids in declaration order, so the fields are never null once a binding exists.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;
import com.zentabex.generation.business.voiceroom.bottom.MyTextView;
import com.zentabex.generation.custom.TitleView;

public final class ActivityAddFastReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TitleView title;

  @NonNull
  public final MyTextView tvAdd;

  @NonNull
  public final TextView tvLimit;

  private ActivityAddFastReplyBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull TitleView title, @NonNull MyTextView tvAdd, @NonNull TextView tvLimit) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.title = title;
    this.tvAdd = tvAdd;
    this.tvLimit = tvLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFastReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFastReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_fast_reply, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true. A null parent here throws NullPointerException, so
      // callers that attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFastReplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The first id whose view is absent ends the block with id still set to it. For example, if
      // et_input and title exist but tv_add does not, the exception reports tv_add and tv_limit is
      // never searched.
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_add;
      MyTextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityAddFastReplyBinding((LinearLayout) rootView, etInput, title, tvAdd,
          tvLimit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
