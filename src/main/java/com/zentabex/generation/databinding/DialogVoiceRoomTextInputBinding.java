/*
 * Binds the voice room text input dialog layout, exposing the edit field, its LinearLayout row,
 * the send TextView and the outer RelativeLayout. inflate builds the tree from
 * R.layout.dialog_voice_room_text_input and passes it to bind, which looks up three children by id
 * and throws NullPointerException naming the first missing one. The root itself serves as
 * inputOutside.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class DialogVoiceRoomTextInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final RelativeLayout inputOutside;

  @NonNull
  public final TextView inputSend;

  private DialogVoiceRoomTextInputBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText inputEdit, @NonNull LinearLayout inputLayout,
      @NonNull RelativeLayout inputOutside, @NonNull TextView inputSend) {
    this.rootView = rootView;
    this.inputEdit = inputEdit;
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
  public static DialogVoiceRoomTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceRoomTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; adding happens below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_voice_room_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceRoomTextInputBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.input_edit;
      EditText inputEdit = rootView.findViewById(id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      // inputOutside is the root view, not a child lookup, so it cannot be reported missing; it is
      // the same object getRoot() returns.
      RelativeLayout inputOutside = (RelativeLayout) rootView;

      id = R.id.input_send;
      TextView inputSend = rootView.findViewById(id);
      if (inputSend == null) {
        break missingId;
      }

      return new DialogVoiceRoomTextInputBinding((RelativeLayout) rootView, inputEdit, inputLayout,
          inputOutside, inputSend);
    }
    // id names whichever of input_edit, input_layout or input_send failed first; the lookups run
    // in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
