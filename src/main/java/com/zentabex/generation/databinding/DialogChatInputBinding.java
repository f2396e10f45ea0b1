/*
 * Wraps the dialog_chat_input layout with a RelativeLayout root: an EditText, an emoji ImageView,
 * a FragmentContainerView, an inner LinearLayout and a send TextView, plus the root again as
 * inputOutside. Both inflate overloads hand the tree to bind, which resolves the five children by
 * id and throws NullPointerException naming the first missing one. The emoji container is only
 * resolved as a view here; no fragment is placed in it.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class DialogChatInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ImageView inputEmoji;

  @NonNull
  public final FragmentContainerView inputEmojiContainer;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final RelativeLayout inputOutside;

  @NonNull
  public final TextView inputSend;

  private DialogChatInputBinding(@NonNull RelativeLayout rootView, @NonNull EditText inputEdit,
      @NonNull ImageView inputEmoji, @NonNull FragmentContainerView inputEmojiContainer,
      @NonNull LinearLayout inputLayout, @NonNull RelativeLayout inputOutside,
      @NonNull TextView inputSend) {
    this.rootView = rootView;
    this.inputEdit = inputEdit;
    this.inputEmoji = inputEmoji;
    this.inputEmojiContainer = inputEmojiContainer;
    this.inputLayout = inputLayout;
    this.inputOutside = inputOutside;
    this.inputSend = inputSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so the root is returned without being added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when asked, the root is added below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_chat_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatInputBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the failure message can name it.
    int id;
    missingId: {
      id = R.id.input_edit;
      EditText inputEdit = (EditText) rootView.findViewById(id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.input_emoji;
      ImageView inputEmoji = (ImageView) rootView.findViewById(id);
      if (inputEmoji == null) {
        break missingId;
      }

      id = R.id.input_emoji_container;
      // Cast to FragmentContainerView; a view of another type under this id throws
      // ClassCastException rather than the missing-view error.
      FragmentContainerView inputEmojiContainer =
          (FragmentContainerView) rootView.findViewById(id);
      if (inputEmojiContainer == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = (LinearLayout) rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      // The root itself, not a lookup: inputOutside and rootView are the same object, and id is
      // left at input_layout since no check happens here.
      RelativeLayout inputOutside = (RelativeLayout) rootView;

      id = R.id.input_send;
      TextView inputSend = (TextView) rootView.findViewById(id);
      if (inputSend == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must also be a RelativeLayout for
      // this cast to pass.
      return new DialogChatInputBinding((RelativeLayout) rootView, inputEdit, inputEmoji,
          inputEmojiContainer, inputLayout, inputOutside, inputSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
