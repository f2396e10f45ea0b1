/*
 * Binds the dialog_live_or_video layout to its LinearLayout root and two LinearLayout children,
 * ll_live and ll_record. Either inflate overload builds the tree and passes it to bind. bind
 * checks both IDs, ll_live first, and returns a binding with both fields set or throws
 * NullPointerException naming the first one missing.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.live.R;

public final class DialogLiveOrVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llRecord;

  private DialogLiveOrVideoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLive,
      @NonNull LinearLayout llRecord) {
    this.rootView = rootView;
    this.llLive = llLive;
    this.llRecord = llRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveOrVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveOrVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView handles it, so a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.dialog_live_or_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveOrVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId:
    {
      // ll_live is checked first, so if both views are missing the message names ll_live.
      id = R.id.ll_live;
      LinearLayout llLive = rootView.findViewById(id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = rootView.findViewById(id);
      if (llRecord == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogLiveOrVideoBinding((LinearLayout) rootView, llLive, llRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
