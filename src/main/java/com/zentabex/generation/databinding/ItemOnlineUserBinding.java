/*
 * Binds the item_online_user layout, holding its LinearLayout root and six child views: five
 * TextViews and one ImageView. Callers either inflate a fresh view through inflate or hand an
 * existing view to bind. Both paths finish in bind, which looks up the six children in a fixed
 * order. It returns an instance only when all six are present, so every public field of a returned
 * binding is non-null.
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

public final class ItemOnlineUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView onlineUserAge;

  @NonNull
  public final ImageView onlineUserAvatar;

  @NonNull
  public final TextView onlineUserCharm;

  @NonNull
  public final TextView onlineUserName;

  @NonNull
  public final TextView onlineUserTotal;

  @NonNull
  public final TextView onlineUserWealth;

  /**
   * Reachable only from bind, which has already checked each argument for null; the constructor
   * copies the references without further checks.
   */
  private ItemOnlineUserBinding(@NonNull LinearLayout rootView, @NonNull TextView onlineUserAge,
      @NonNull ImageView onlineUserAvatar, @NonNull TextView onlineUserCharm,
      @NonNull TextView onlineUserName, @NonNull TextView onlineUserTotal,
      @NonNull TextView onlineUserWealth) {
    this.rootView = rootView;
    this.onlineUserAge = onlineUserAge;
    this.onlineUserAvatar = onlineUserAvatar;
    this.onlineUserCharm = onlineUserCharm;
    this.onlineUserName = onlineUserName;
    this.onlineUserTotal = onlineUserTotal;
    this.onlineUserWealth = onlineUserWealth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the flag below controls it. The parent argument still
    // resolves the root's layout parameters, and a null parent combined with a true flag throws at
    // addView.
    View root = inflater.inflate(R.layout.item_online_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineUserBinding bind(@NonNull View rootView) {
    int id;
    // Before each findViewById, id is set to the ID being searched, so a break leaves the ID of
    // the first missing view for the error below. Reordering the lookups changes which missing
    // view gets reported.
    missingId: {
      id = R.id.online_user_age;
      TextView onlineUserAge = rootView.findViewById(id);
      if (onlineUserAge == null) {
        break missingId;
      }

      id = R.id.online_user_avatar;
      ImageView onlineUserAvatar = rootView.findViewById(id);
      if (onlineUserAvatar == null) {
        break missingId;
      }

      id = R.id.online_user_charm;
      TextView onlineUserCharm = rootView.findViewById(id);
      if (onlineUserCharm == null) {
        break missingId;
      }

      id = R.id.online_user_name;
      TextView onlineUserName = rootView.findViewById(id);
      if (onlineUserName == null) {
        break missingId;
      }

      id = R.id.online_user_total;
      TextView onlineUserTotal = rootView.findViewById(id);
      if (onlineUserTotal == null) {
        break missingId;
      }

      id = R.id.online_user_wealth;
      TextView onlineUserWealth = rootView.findViewById(id);
      if (onlineUserWealth == null) {
        break missingId;
      }

      // All six lookups succeeded. Casting the root to LinearLayout throws ClassCastException if
      // bind was given a view of another type.
      return new ItemOnlineUserBinding((LinearLayout) rootView, onlineUserAge, onlineUserAvatar,
          onlineUserCharm, onlineUserName, onlineUserTotal, onlineUserWealth);
    }
    // Converts the recorded ID into its resource name so the exception names the absent view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
