/*
 * Holds typed references to the views of the video anchor application layout, so a screen can
 * reach them without repeated lookups. inflate turns the layout resource into a view tree and
 * hands its root to bind. bind looks up each required child by id, builds the nested top-bar
 * binding, and stores everything in final fields through the private constructor. Callers then use
 * getRoot as the content view and read the public fields. A missing child makes bind throw instead
 * of returning a partly filled object.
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
 * 视频主播-申请页面
 */
public final class ActivityVideoAnchorApplyBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the passed view to LinearLayout, so a layout whose top
   * element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialCheckBox checkBox;

  /**
   * Not a view but a binding for the included top bar, built in bind from the view that carries
   * the include id.
   */
  @NonNull
  public final TopBarGeneralVerBinding include;

  @NonNull
  public final ListItemTile itemApplyAuthentication;

  @NonNull
  public final ListItemTile itemCover;

  @NonNull
  public final ListItemTile itemPhoto;

  @NonNull
  public final ListItemTile itemUnion;

  @NonNull
  public final ListItemTile itemVideo;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so bind is the only way to create an instance, and every field holds a view that was
   * actually found.
   */
  private ActivityVideoAnchorApplyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull MaterialCheckBox checkBox,
      @NonNull TopBarGeneralVerBinding include,
      @NonNull ListItemTile itemApplyAuthentication, @NonNull ListItemTile itemCover,
      @NonNull ListItemTile itemPhoto, @NonNull ListItemTile itemUnion,
      @NonNull ListItemTile itemVideo, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.checkBox = checkBox;
    this.include = include;
    this.itemApplyAuthentication = itemApplyAuthentication;
    this.itemCover = itemCover;
    this.itemPhoto = itemPhoto;
    this.itemUnion = itemUnion;
    this.itemVideo = itemVideo;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoAnchorApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoAnchorApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false but still passes parent, so layout params come from it.
    // Attaching is done by hand below so that bind always receives the layout root; with attach
    // true, inflate would return the parent instead. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_anchor_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoAnchorApplyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, then breaks out of this labeled block on null, so the
    // code after the block knows which view was missing. Checks run in order and stop at the first
    // gap. Example: if btn_confirm and checkBox are found but include is absent, id still holds
    // R.id.include and the exception names it.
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
      // Built before the later lookups, so any exception from the nested bind surfaces before
      // item_apply_authentication and the rows after it are checked.
      TopBarGeneralVerBinding binding_include = TopBarGeneralVerBinding.bind(include);

      id = R.id.item_apply_authentication;
      ListItemTile itemApplyAuthentication = (ListItemTile) rootView.findViewById(id);
      if (itemApplyAuthentication == null) {
        break missingId;
      }

      id = R.id.item_cover;
      ListItemTile itemCover = (ListItemTile) rootView.findViewById(id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.item_photo;
      ListItemTile itemPhoto = (ListItemTile) rootView.findViewById(id);
      if (itemPhoto == null) {
        break missingId;
      }

      id = R.id.item_union;
      ListItemTile itemUnion = (ListItemTile) rootView.findViewById(id);
      if (itemUnion == null) {
        break missingId;
      }

      id = R.id.item_video;
      ListItemTile itemVideo = (ListItemTile) rootView.findViewById(id);
      if (itemVideo == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      return new ActivityVideoAnchorApplyBinding((LinearLayout) rootView, btnConfirm, checkBox,
          binding_include, itemApplyAuthentication, itemCover, itemPhoto, itemUnion, itemVideo,
          textView2);
    }
    // Reached only through a break. getResourceName turns the int id back into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
