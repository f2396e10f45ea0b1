/*
 * Binds the activity_anchor_apply_complete layout, a ConstraintLayout root with nineteen required
 * children: a ChipGroup, a ConstraintLayout Group, an ImageView, three ListItemTile rows, a
 * CircleImageView, a toolbar, a RecyclerView, a Material switch, six TextViews and three plain
 * Views. bind finds all nineteen by id in declaration order and passes them to the private
 * constructor. A binding therefore exists only when every child is present and of its declared
 * type. The inflate overloads inflate the layout detached, optionally attach it to the given
 * parent, and then call bind.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.faceunity.nama.ui.CircleImageView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zentabex.generation.R;
import com.zentabex.generation.ui.widget.ListItemTile;
import com.zentabex.generation.ui.widget.MyToolBar;

public final class ActivityAnchorApplyCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  /**
   * A ConstraintLayout Group is a helper rather than a container, so the views it references are
   * not its children.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ListItemTile itemBeautyConfig;

  @NonNull
  public final ListItemTile itemChangeCover;

  @NonNull
  public final ListItemTile itemChangeVideoCover;

  /**
   * The avatar must be the com.faceunity.nama.ui CircleImageView or a subclass for the typed
   * lookup in bind to succeed.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final MyToolBar myToolbar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwitchMaterial switchUpdateOnline;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvAnchorType;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTips;

  /**
   * view4, view5 and view6 are held only as plain View, so a widget of any class under those ids
   * passes the lookup.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Parameter order matches the lookup order in bind. All arguments are non-null, because bind
   * throws before reaching the constructor if any lookup fails.
   */
  private ActivityAnchorApplyCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull Group group, @NonNull ImageView imageView3,
      @NonNull ListItemTile itemBeautyConfig, @NonNull ListItemTile itemChangeCover,
      @NonNull ListItemTile itemChangeVideoCover, @NonNull CircleImageView ivAvatar,
      @NonNull MyToolBar myToolbar, @NonNull RecyclerView rv,
      @NonNull SwitchMaterial switchUpdateOnline, @NonNull TextView textView4,
      @NonNull TextView tvAnchorType, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvSetting, @NonNull TextView tvTips, @NonNull View view4,
      @NonNull View view5, @NonNull View view6) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.group = group;
    this.imageView3 = imageView3;
    this.itemBeautyConfig = itemBeautyConfig;
    this.itemChangeCover = itemChangeCover;
    this.itemChangeVideoCover = itemChangeVideoCover;
    this.ivAvatar = ivAvatar;
    this.myToolbar = myToolbar;
    this.rv = rv;
    this.switchUpdateOnline = switchUpdateOnline;
    this.textView4 = textView4;
    this.tvAnchorType = tvAnchorType;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvSetting = tvSetting;
    this.tvTips = tvTips;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorApplyCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorApplyCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters, since attachToRoot is false.
    // Attaching happens next and throws NullPointerException when attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.activity_anchor_apply_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorApplyCompleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The nineteen lookups stop at the first miss, and id is reassigned before each one, so after
    // a break it names the absent view. For example, if every view up to my_toolbar exists but rv
    // does not, the error names rv and the remaining ten ids are never searched.
    missingId: {
      id = R.id.chip_group;
      ChipGroup chipGroup = rootView.findViewById(id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.item_beauty_config;
      ListItemTile itemBeautyConfig = rootView.findViewById(id);
      if (itemBeautyConfig == null) {
        break missingId;
      }

      id = R.id.item_change_cover;
      ListItemTile itemChangeCover = rootView.findViewById(id);
      if (itemChangeCover == null) {
        break missingId;
      }

      id = R.id.item_change_video_cover;
      ListItemTile itemChangeVideoCover = rootView.findViewById(id);
      if (itemChangeVideoCover == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      MyToolBar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.switch_update_online;
      // The SwitchMaterial type is checked at assignment, so a view of another class under
      // switch_update_online throws ClassCastException rather than the missing-id error.
      SwitchMaterial switchUpdateOnline = rootView.findViewById(id);
      if (switchUpdateOnline == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_anchor_type;
      TextView tvAnchorType = rootView.findViewById(id);
      if (tvAnchorType == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only after all nineteen checks pass; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityAnchorApplyCompleteBinding((ConstraintLayout) rootView, chipGroup, group,
          imageView3, itemBeautyConfig, itemChangeCover, itemChangeVideoCover, ivAvatar, myToolbar,
          rv, switchUpdateOnline, textView4, tvAnchorType, tvId, tvName, tvSetting, tvTips, view4,
          view5, view6);
    }
    // getResourceName yields the package-qualified name of the absent id, so the message
    // identifies the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
