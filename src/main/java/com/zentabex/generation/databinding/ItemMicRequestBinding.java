/*
 * Binds the item_mic_request layout: a LinearLayout root holding one avatar ImageView and six
 * TextViews, exposed as final fields. Inflating goes through the three-argument inflate, which
 * inflates without attaching, adds the root to the parent when asked, then calls bind. bind looks
 * the seven views up by id in a fixed order and builds the binding only when all are found;
 * otherwise it throws naming the first missing id.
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

public final class ItemMicRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView micRequestAgree;

  @NonNull
  public final ImageView micRequestAvatar;

  @NonNull
  public final TextView micRequestFollow;

  @NonNull
  public final TextView micRequestGift;

  @NonNull
  public final TextView micRequestName;

  @NonNull
  public final TextView micRequestNumber;

  @NonNull
  public final TextView micRequestRefuse;

  private ItemMicRequestBinding(@NonNull LinearLayout rootView, @NonNull TextView micRequestAgree,
      @NonNull ImageView micRequestAvatar, @NonNull TextView micRequestFollow,
      @NonNull TextView micRequestGift, @NonNull TextView micRequestName,
      @NonNull TextView micRequestNumber, @NonNull TextView micRequestRefuse) {
    this.rootView = rootView;
    this.micRequestAgree = micRequestAgree;
    this.micRequestAvatar = micRequestAvatar;
    this.micRequestFollow = micRequestFollow;
    this.micRequestGift = micRequestGift;
    this.micRequestName = micRequestName;
    this.micRequestNumber = micRequestNumber;
    this.micRequestRefuse = micRequestRefuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below so that the inflated root, not the parent,
    // is what bind receives.
    View root = inflater.inflate(R.layout.item_mic_request, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicRequestBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.mic_request_agree;
      TextView micRequestAgree = rootView.findViewById(id);
      if (micRequestAgree == null) {
        break missingId;
      }
      // If agree is found but avatar is not, id still holds mic_request_avatar at the break, so
      // the message names that view and the remaining five are never looked up.
      id = R.id.mic_request_avatar;
      ImageView micRequestAvatar = rootView.findViewById(id);
      if (micRequestAvatar == null) {
        break missingId;
      }
      id = R.id.mic_request_follow;
      TextView micRequestFollow = rootView.findViewById(id);
      if (micRequestFollow == null) {
        break missingId;
      }
      id = R.id.mic_request_gift;
      TextView micRequestGift = rootView.findViewById(id);
      if (micRequestGift == null) {
        break missingId;
      }
      id = R.id.mic_request_name;
      TextView micRequestName = rootView.findViewById(id);
      if (micRequestName == null) {
        break missingId;
      }
      id = R.id.mic_request_number;
      TextView micRequestNumber = rootView.findViewById(id);
      if (micRequestNumber == null) {
        break missingId;
      }
      id = R.id.mic_request_refuse;
      TextView micRequestRefuse = rootView.findViewById(id);
      if (micRequestRefuse == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ItemMicRequestBinding((LinearLayout) rootView, micRequestAgree, micRequestAvatar,
          micRequestFollow, micRequestGift, micRequestName, micRequestNumber, micRequestRefuse);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
