/*
 * Binds the dialog_box_not_enough layout, whose root is a CardView, to a close image, a circular
 * user image, a RadioGroup with three RadioButtons and a MyTextView. inflate creates the tree and
 * calls bind; bind looks up all seven children by id and throws at the first one missing. The
 * three buttons are looked up individually, so callers can reach each one directly as well as
 * through the group.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.faceunity.nama.ui.CircleImageView;
import com.zentabex.generation.R;
import com.zentabex.generation.business.voiceroom.bottom.MyTextView;

public final class DialogBoxNotEnoughBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioButton radioThree;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final MyTextView tvGive;

  private DialogBoxNotEnoughBinding(@NonNull CardView rootView, @NonNull ImageView imgClose,
      @NonNull CircleImageView imgUser, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioOne, @NonNull RadioButton radioThree,
      @NonNull RadioButton radioTwo, @NonNull MyTextView tvGive) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgUser = imgUser;
    this.radioGroup = radioGroup;
    this.radioOne = radioOne;
    this.radioThree = radioThree;
    this.radioTwo = radioTwo;
    this.tvGive = tvGive;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxNotEnoughBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the CardView root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.dialog_box_not_enough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxNotEnoughBinding bind(@NonNull View rootView) {
    // Set to each id before its lookup; after a break it names the first child missing in lookup
    // order.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_user;
      CircleImageView imgUser = (CircleImageView) rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      // The buttons are found from rootView rather than from radioGroup, so a button anywhere
      // under the root would still bind.
      id = R.id.radio_one;
      RadioButton radioOne = (RadioButton) rootView.findViewById(id);
      if (radioOne == null) {
        break missingId;
      }

      // Lookup order is one, three, two, matching the constructor's argument order rather than the
      // numbering, so a layout missing both radio_three and radio_two reports radio_three.
      id = R.id.radio_three;
      RadioButton radioThree = (RadioButton) rootView.findViewById(id);
      if (radioThree == null) {
        break missingId;
      }

      id = R.id.radio_two;
      RadioButton radioTwo = (RadioButton) rootView.findViewById(id);
      if (radioTwo == null) {
        break missingId;
      }

      id = R.id.tv_give;
      MyTextView tvGive = (MyTextView) rootView.findViewById(id);
      if (tvGive == null) {
        break missingId;
      }

      // All seven checks passed; the cast fails with ClassCastException if the root is not a
      // CardView.
      return new DialogBoxNotEnoughBinding((CardView) rootView, imgClose, imgUser, radioGroup,
          radioOne, radioThree, radioTwo, tvGive);
    }
    // getResourceName maps the int id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
