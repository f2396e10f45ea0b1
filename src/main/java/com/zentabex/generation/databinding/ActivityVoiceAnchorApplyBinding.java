/*
 * Holds typed references to the views of the voice anchor application layout, with the same flow
 * as the video version. inflate builds the tree, then bind finds each required child by id, builds
 * the nested top-bar binding, and passes all of them to the private constructor. The first missing
 * id stops bind with a NullPointerException, so no instance ever has an unset field.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.zentabex.generation.R;
import com.zentabex.generation.ui.widget.ListItemTile;

/**
 * 语音主播-申请页面
 */
public final class ActivityVoiceAnchorApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialCheckBox checkBox;

  /**
   * Binding of the included top bar rather than a view, created in bind from the view found at
   * R.id.include.
   */
  @NonNull
  public final TopBarGeneralVerBinding include;

  @NonNull
  public final ListItemTile itemApplyAuthentication;

  /**
   * This layout has an identity row where the video anchor application layout has cover, photo and
   * video rows. The other fields match it.
   */
  @NonNull
  public final ListItemTile itemIdentity;

  @NonNull
  public final ListItemTile itemUnion;

  @NonNull
  public final TextView textView2;

  private ActivityVoiceAnchorApplyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull MaterialCheckBox checkBox,
      @NonNull TopBarGeneralVerBinding include,
      @NonNull ListItemTile itemApplyAuthentication, @NonNull ListItemTile itemIdentity,
      @NonNull ListItemTile itemUnion, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.checkBox = checkBox;
    this.include = include;
    this.itemApplyAuthentication = itemApplyAuthentication;
    this.itemIdentity = itemIdentity;
    this.itemUnion = itemUnion;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceAnchorApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, because no parent is supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceAnchorApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the returned view is this layout's root and not the
    // parent. When attachToParent is true, the view is added afterwards and parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_voice_anchor_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceAnchorApplyBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup, so a break leaves the failing id in it. Example: with
    // btn_confirm, checkBox, include and item_apply_authentication present but item_identity
    // absent, the message names item_identity and the later rows are never looked up.
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = (MaterialButton) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.checkBox;
      MaterialCheckBox checkBox = (MaterialCheckBox) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, so an exception from the nested bind is thrown before
      // item_apply_authentication is checked.
      TopBarGeneralVerBinding binding_include = TopBarGeneralVerBinding.bind(include);

      id = R.id.item_apply_authentication;
      ListItemTile itemApplyAuthentication = (ListItemTile) rootView.findViewById(id);
      if (itemApplyAuthentication == null) {
        break missingId;
      }

      id = R.id.item_identity;
      ListItemTile itemIdentity = (ListItemTile) rootView.findViewById(id);
      if (itemIdentity == null) {
        break missingId;
      }

      id = R.id.item_union;
      ListItemTile itemUnion = (ListItemTile) rootView.findViewById(id);
      if (itemUnion == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout root has another type,
      // even when every child was found.
      return new ActivityVoiceAnchorApplyBinding((LinearLayout) rootView, btnConfirm, checkBox,
          binding_include, itemApplyAuthentication, itemIdentity, itemUnion, textView2);
    }
    // Only reachable through a break. The numeric id is turned into its resource name so that the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
