/*
 * Binds the item_anchor_auth_submit layout, which holds a submit button, a hint text, a protocol
 * checkbox and its text under a LinearLayout root. The inflate overloads create the tree without
 * attaching it during inflation and delegate to bind. bind resolves the four children by id in the
 * order they are declared. Fields are public and final, so callers read the views directly but
 * cannot swap them.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class ItemAnchorAuthSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button anchorAuthSubmitBtn;

  @NonNull
  public final TextView anchorAuthSubmitHint;

  @NonNull
  public final CheckBox anchorAuthSubmitProtocol;

  @NonNull
  public final TextView anchorAuthSubmitProtocolText;

  private ItemAnchorAuthSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull Button anchorAuthSubmitBtn, @NonNull TextView anchorAuthSubmitHint,
      @NonNull CheckBox anchorAuthSubmitProtocol, @NonNull TextView anchorAuthSubmitProtocolText) {
    this.rootView = rootView;
    this.anchorAuthSubmitBtn = anchorAuthSubmitBtn;
    this.anchorAuthSubmitHint = anchorAuthSubmitHint;
    this.anchorAuthSubmitProtocol = anchorAuthSubmitProtocol;
    this.anchorAuthSubmitProtocolText = anchorAuthSubmitProtocolText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorAuthSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is returned detached and with no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorAuthSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent lends its layout params to the root at inflation. Adding the root to
    // parent is a separate step gated by attachToParent, and with a null parent it would fail on
    // addView.
    View root = inflater.inflate(R.layout.item_anchor_auth_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorAuthSubmitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error message.
    int id;
    missingId: {
      // Storing the id first means a break always leaves id at the lookup that failed, e.g. the
      // checkbox id when only the checkbox is absent.
      id = R.id.anchor_auth_submit_btn;
      Button anchorAuthSubmitBtn = rootView.findViewById(id);
      if (anchorAuthSubmitBtn == null) {
        break missingId;
      }

      id = R.id.anchor_auth_submit_hint;
      TextView anchorAuthSubmitHint = rootView.findViewById(id);
      if (anchorAuthSubmitHint == null) {
        break missingId;
      }

      id = R.id.anchor_auth_submit_protocol;
      CheckBox anchorAuthSubmitProtocol = rootView.findViewById(id);
      if (anchorAuthSubmitProtocol == null) {
        break missingId;
      }

      id = R.id.anchor_auth_submit_protocol_text;
      TextView anchorAuthSubmitProtocolText = rootView.findViewById(id);
      if (anchorAuthSubmitProtocolText == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views.
      return new ItemAnchorAuthSubmitBinding((LinearLayout) rootView, anchorAuthSubmitBtn,
          anchorAuthSubmitHint, anchorAuthSubmitProtocol, anchorAuthSubmitProtocolText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
