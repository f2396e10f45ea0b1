/*
 * Binds the item_vip_privilege layout, a FrameLayout root holding an icon ImageView and a name
 * TextView. inflate produces the tree, and bind checks that both children exist before it builds
 * the instance.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class ItemVipPrivilegeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView vipPrivilegeIcon;

  @NonNull
  public final TextView vipPrivilegeName;

  private ItemVipPrivilegeBinding(@NonNull FrameLayout rootView, @NonNull ImageView vipPrivilegeIcon,
      @NonNull TextView vipPrivilegeName) {
    this.rootView = rootView;
    this.vipPrivilegeIcon = vipPrivilegeIcon;
    this.vipPrivilegeName = vipPrivilegeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the item root. The optional parent
    // only shapes its layout params until addView attaches it.
    View root = inflater.inflate(R.layout.item_vip_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPrivilegeBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked before the name, so a layout lacking both reports vip_privilege_icon.
    missingId: {
      id = R.id.vip_privilege_icon;
      ImageView vipPrivilegeIcon = (ImageView) rootView.findViewById(id);
      if (vipPrivilegeIcon == null) {
        break missingId;
      }

      id = R.id.vip_privilege_name;
      TextView vipPrivilegeName = (TextView) rootView.findViewById(id);
      if (vipPrivilegeName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed. Another root type
      // therefore fails with ClassCastException and not with the missing-id exception.
      return new ItemVipPrivilegeBinding((FrameLayout) rootView, vipPrivilegeIcon,
          vipPrivilegeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
