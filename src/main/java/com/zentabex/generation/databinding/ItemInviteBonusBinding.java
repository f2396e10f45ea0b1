/*
 * Binds the three TextViews of an invite bonus row under a LinearLayout root. Both inflate
 * overloads pass the inflated tree to bind, which checks the three text ids in field order. The
 * private constructor is reached only when all three exist; otherwise a NullPointerException
 * carries the resource name of the first absent id.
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

import com.zentabex.generation.R;

public final class ItemInviteBonusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inviteBonusData;

  @NonNull
  public final TextView inviteBonusDataBonus;

  @NonNull
  public final TextView inviteBonusName;

  private ItemInviteBonusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inviteBonusData, @NonNull TextView inviteBonusDataBonus,
      @NonNull TextView inviteBonusName) {
    this.rootView = rootView;
    this.inviteBonusData = inviteBonusData;
    this.inviteBonusDataBonus = inviteBonusDataBonus;
    this.inviteBonusName = inviteBonusName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given, but the root is attached only through
    // the addView call below.
    View root = inflater.inflate(R.layout.item_invite_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteBonusBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.invite_bonus_data;
      TextView inviteBonusData = rootView.findViewById(id);
      if (inviteBonusData == null) {
        break missingId;
      }

      id = R.id.invite_bonus_data_bonus;
      TextView inviteBonusDataBonus = rootView.findViewById(id);
      if (inviteBonusDataBonus == null) {
        break missingId;
      }

      id = R.id.invite_bonus_name;
      TextView inviteBonusName = rootView.findViewById(id);
      if (inviteBonusName == null) {
        break missingId;
      }

      // The LinearLayout cast runs only here, after all three lookups have returned views.
      return new ItemInviteBonusBinding((LinearLayout) rootView, inviteBonusData,
          inviteBonusDataBonus, inviteBonusName);
    }
    // Example: a layout without invite_bonus_data_bonus fails on the second check, so the message
    // names that id even if invite_bonus_name is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
