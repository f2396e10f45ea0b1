/*
 * Wraps the activity_count_and_safe layout: a LinearLayout root with a TitleView and five
 * SettingInCountSafeView rows, all required. inflate builds the tree without attaching it through
 * the inflater and passes the root to bind. bind resolves the six ids in a fixed order, and either
 * returns a binding with every field set or throws NullPointerException carrying the resource name
 * of the first id that was not found. The fields are final, so a binding stays tied to the views
 * it was built from.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;
import com.zentabex.generation.custom.SettingInCountSafeView;
import com.zentabex.generation.custom.TitleView;

public final class ActivityCountAndSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final SettingInCountSafeView tvIdCardBind;

  @NonNull
  public final SettingInCountSafeView tvPhoneBind;

  @NonNull
  public final SettingInCountSafeView tvUnionBind;

  @NonNull
  public final SettingInCountSafeView tvWeChatBind;

  @NonNull
  public final SettingInCountSafeView tvWriteOffCount;

  private ActivityCountAndSafeBinding(@NonNull LinearLayout rootView,
      @NonNull TitleView titleView, @NonNull SettingInCountSafeView tvIdCardBind,
      @NonNull SettingInCountSafeView tvPhoneBind, @NonNull SettingInCountSafeView tvUnionBind,
      @NonNull SettingInCountSafeView tvWeChatBind,
      @NonNull SettingInCountSafeView tvWriteOffCount) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.tvIdCardBind = tvIdCardBind;
    this.tvPhoneBind = tvPhoneBind;
    this.tvUnionBind = tvUnionBind;
    this.tvWeChatBind = tvWeChatBind;
    this.tvWriteOffCount = tvWriteOffCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountAndSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountAndSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning this layout's root instead of parent. attachToParent then
    // adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_count_and_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountAndSafeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // titleView is checked first. If titleView and tv_write_off_count are both absent, the message
    // names titleView only.
    missingId: {
      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Five lookups share the type SettingInCountSafeView, so only the id tells them apart.
      // Pairing an id with the wrong variable would still compile and bind the wrong row.
      id = R.id.tv_id_card_bind;
      SettingInCountSafeView tvIdCardBind = rootView.findViewById(id);
      if (tvIdCardBind == null) {
        break missingId;
      }

      id = R.id.tv_phone_bind;
      SettingInCountSafeView tvPhoneBind = rootView.findViewById(id);
      if (tvPhoneBind == null) {
        break missingId;
      }

      id = R.id.tv_union_bind;
      SettingInCountSafeView tvUnionBind = rootView.findViewById(id);
      if (tvUnionBind == null) {
        break missingId;
      }

      id = R.id.tv_we_chat_bind;
      SettingInCountSafeView tvWeChatBind = rootView.findViewById(id);
      if (tvWeChatBind == null) {
        break missingId;
      }

      id = R.id.tv_write_off_count;
      SettingInCountSafeView tvWriteOffCount = rootView.findViewById(id);
      if (tvWriteOffCount == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Because several share one type, a
      // swap here would compile and silently exchange two fields.
      return new ActivityCountAndSafeBinding((LinearLayout) rootView, titleView, tvIdCardBind,
          tvPhoneBind, tvUnionBind, tvWeChatBind, tvWriteOffCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
