/*
 * Wraps the item_ranking_normal layout, a LinearLayout root with one image view and six text
 * views, so callers reach each view through a field. Both inflate overloads end in bind, which is
 * also callable directly on an existing root. bind looks up the seven children in a fixed order
 * and returns a binding holding all of them, or throws naming the first one missing.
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

public final class ItemRankingNormalBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the top of the inflated layout, holding the seven children below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userRankingAge;

  @NonNull
  public final ImageView userRankingAvatar;

  @NonNull
  public final TextView userRankingCharm;

  @NonNull
  public final TextView userRankingName;

  @NonNull
  public final TextView userRankingNumber;

  @NonNull
  public final TextView userRankingTotal;

  @NonNull
  public final TextView userRankingWealth;

  /**
   * The constructor is private, so instances come from bind, which passes only views it has
   * checked for null.
   */
  private ItemRankingNormalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView userRankingAge, @NonNull ImageView userRankingAvatar,
      @NonNull TextView userRankingCharm, @NonNull TextView userRankingName,
      @NonNull TextView userRankingNumber, @NonNull TextView userRankingTotal,
      @NonNull TextView userRankingWealth) {
    this.rootView = rootView;
    this.userRankingAge = userRankingAge;
    this.userRankingAvatar = userRankingAvatar;
    this.userRankingCharm = userRankingCharm;
    this.userRankingName = userRankingName;
    this.userRankingNumber = userRankingNumber;
    this.userRankingTotal = userRankingTotal;
    this.userRankingWealth = userRankingWealth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false inflates without a parent, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives layout params yet returns the inflated
    // root; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_ranking_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingNormalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its ID.
    int id;
    missingId: {
      // The seven lookups run in field order, age first and wealth last; if both user_ranking_age
      // and user_ranking_total are missing, the exception names only user_ranking_age.
      id = R.id.user_ranking_age;
      TextView userRankingAge = rootView.findViewById(id);
      if (userRankingAge == null) {
        break missingId;
      }

      id = R.id.user_ranking_avatar;
      ImageView userRankingAvatar = rootView.findViewById(id);
      if (userRankingAvatar == null) {
        break missingId;
      }

      id = R.id.user_ranking_charm;
      TextView userRankingCharm = rootView.findViewById(id);
      if (userRankingCharm == null) {
        break missingId;
      }

      id = R.id.user_ranking_name;
      TextView userRankingName = rootView.findViewById(id);
      if (userRankingName == null) {
        break missingId;
      }

      id = R.id.user_ranking_number;
      TextView userRankingNumber = rootView.findViewById(id);
      if (userRankingNumber == null) {
        break missingId;
      }

      id = R.id.user_ranking_total;
      TextView userRankingTotal = rootView.findViewById(id);
      if (userRankingTotal == null) {
        break missingId;
      }

      id = R.id.user_ranking_wealth;
      TextView userRankingWealth = rootView.findViewById(id);
      if (userRankingWealth == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemRankingNormalBinding((LinearLayout) rootView, userRankingAge,
          userRankingAvatar, userRankingCharm, userRankingName, userRankingNumber,
          userRankingTotal, userRankingWealth);
    }
    // The message pairs fixed text with the resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
