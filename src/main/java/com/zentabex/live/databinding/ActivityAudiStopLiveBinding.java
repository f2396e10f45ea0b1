/*
 * Binds the eight required views of the activity_audi_stop_live layout to public final fields.
 * inflate expands the layout detached, optionally adds it to the parent, and hands its root to
 * bind. bind checks each id in turn. It either returns a binding holding all eight views or throws
 * a NullPointerException naming the first id it could not find. So every field of a returned
 * binding is non-null.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;
import com.reslibrarytwo.HnSkinTextView;

public final class ActivityAudiStopLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView ivIcon;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvGoHome;

  /**
   * bind looks this view up as HnSkinTextView, so a plain TextView at tv_level would fail with a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final HnSkinTextView tvLevel;

  @NonNull
  public final TextView tvLiveLevel;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvStart;

  private ActivityAudiStopLiveBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImageView ivIcon, @NonNull ImageView ivSex, @NonNull LinearLayout llInfo,
      @NonNull TextView tvGoHome, @NonNull HnSkinTextView tvLevel, @NonNull TextView tvLiveLevel,
      @NonNull TextView tvNick, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSex = ivSex;
    this.llInfo = llInfo;
    this.tvGoHome = tvGoHome;
    this.tvLevel = tvLevel;
    this.tvLiveLevel = tvLiveLevel;
    this.tvNick = tvNick;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudiStopLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudiStopLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true inflate would return the
    // parent, not the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_audi_stop_live, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudiStopLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is reported.
      // For example, if both iv_icon and tv_nick are absent, the message names iv_icon.
      id = R.id.iv_icon;
      FrescoImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_go_home;
      TextView tvGoHome = rootView.findViewById(id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tv_level;
      HnSkinTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_live_level;
      TextView tvLiveLevel = rootView.findViewById(id);
      if (tvLiveLevel == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so the layout root must be one.
      return new ActivityAudiStopLiveBinding((LinearLayout) rootView, ivIcon, ivSex, llInfo,
          tvGoHome, tvLevel, tvLiveLevel, tvNick, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
