/*
 * Gives typed access to fourteen views of the fragment_user_center layout, under a RelativeLayout
 * root. Both inflate overloads inflate that layout and pass the tree to bind. bind finds each view
 * by id in constructor-parameter order and constructs the binding only after every lookup
 * succeeds. Five of the fields are typed as UserCenterView, so those ids must name that widget
 * type in the layout or binding fails with a ClassCastException. The resulting object holds only
 * final references and the root returned by getRoot.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;
import com.zentabex.generation.custom.UserCenterView;

public final class FragmentUserCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCharming;

  @NonNull
  public final ImageView imgWealth;

  @NonNull
  public final LinearLayout llMeili;

  @NonNull
  public final RelativeLayout rlCharm;

  @NonNull
  public final RelativeLayout rlWealth;

  @NonNull
  public final UserCenterView tvCity;

  @NonNull
  public final UserCenterView tvId;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelCharm;

  @NonNull
  public final TextView tvLevelWealth;

  @NonNull
  public final UserCenterView tvMotion;

  @NonNull
  public final UserCenterView tvSign;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final UserCenterView tvXingzuo;

  private FragmentUserCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCharming, @NonNull ImageView imgWealth, @NonNull LinearLayout llMeili,
      @NonNull RelativeLayout rlCharm, @NonNull RelativeLayout rlWealth,
      @NonNull UserCenterView tvCity, @NonNull UserCenterView tvId, @NonNull TextView tvLevel,
      @NonNull TextView tvLevelCharm, @NonNull TextView tvLevelWealth,
      @NonNull UserCenterView tvMotion, @NonNull UserCenterView tvSign, @NonNull TextView tvTop,
      @NonNull UserCenterView tvXingzuo) {
    // The constructor is private and only bind calls it, after confirming each reference is
    // non-null.
    this.rootView = rootView;
    this.imgCharming = imgCharming;
    this.imgWealth = imgWealth;
    this.llMeili = llMeili;
    this.rlCharm = rlCharm;
    this.rlWealth = rlWealth;
    this.tvCity = tvCity;
    this.tvId = tvId;
    this.tvLevel = tvLevel;
    this.tvLevelCharm = tvLevelCharm;
    this.tvLevelWealth = tvLevelWealth;
    this.tvMotion = tvMotion;
    this.tvSign = tvSign;
    this.tvTop = tvTop;
    this.tvXingzuo = tvXingzuo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout bind was given, not a copy or a new view.
    return rootView;
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout attributes are not
    // turned into layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. The optional parent only
    // provides layout params, and addView below attaches the root when requested, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCenterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.img_charming;
      ImageView imgCharming = rootView.findViewById(id);
      if (imgCharming == null) {
        break missingId;
      }

      id = R.id.img_wealth;
      ImageView imgWealth = rootView.findViewById(id);
      if (imgWealth == null) {
        break missingId;
      }

      id = R.id.ll_meili;
      LinearLayout llMeili = rootView.findViewById(id);
      if (llMeili == null) {
        break missingId;
      }

      id = R.id.rl_charm;
      RelativeLayout rlCharm = rootView.findViewById(id);
      if (rlCharm == null) {
        break missingId;
      }

      id = R.id.rl_wealth;
      RelativeLayout rlWealth = rootView.findViewById(id);
      if (rlWealth == null) {
        break missingId;
      }

      id = R.id.tv_city;
      // The assignment casts to UserCenterView, so an element with id tv_city of another type
      // throws ClassCastException here rather than falling to the null check.
      UserCenterView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_id;
      UserCenterView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_charm;
      TextView tvLevelCharm = rootView.findViewById(id);
      if (tvLevelCharm == null) {
        break missingId;
      }

      id = R.id.tv_level_wealth;
      TextView tvLevelWealth = rootView.findViewById(id);
      if (tvLevelWealth == null) {
        break missingId;
      }

      id = R.id.tv_motion;
      UserCenterView tvMotion = rootView.findViewById(id);
      if (tvMotion == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      UserCenterView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_xingzuo;
      UserCenterView tvXingzuo = rootView.findViewById(id);
      if (tvXingzuo == null) {
        break missingId;
      }

      // The root cast runs last, after all fourteen lookups, so a root that is not a
      // RelativeLayout fails only when every view was found.
      return new FragmentUserCenterBinding((RelativeLayout) rootView, imgCharming, imgWealth,
          llMeili, rlCharm, rlWealth, tvCity, tvId, tvLevel, tvLevelCharm, tvLevelWealth, tvMotion,
          tvSign, tvTop, tvXingzuo);
    }
    // At this point id is the first lookup that returned null; for example, with img_charming
    // found and img_wealth absent, the message names img_wealth, and views after it go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
