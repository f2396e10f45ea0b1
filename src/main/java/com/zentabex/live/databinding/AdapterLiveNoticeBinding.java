/*
 * Binds one adapter_live_notice row: a header image, a VIP icon, skinned notice and level texts, a
 * message container, and description and name texts. Both inflate methods hand the tree to bind,
 * which fetches eight children by id in a fixed order. bind takes the root itself for rlRoot and
 * throws naming the first id it cannot find. A returned binding therefore has all ten fields set,
 * and none can be reassigned.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;
import com.reslibrarytwo.HnSkinTextView;

public final class AdapterLiveNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView fivHeader;

  @NonNull
  public final ImageView mIvVip;

  @NonNull
  public final HnSkinTextView mTvNotice;

  /**
   * A child container found by id, distinct from rlRoot.
   */
  @NonNull
  public final RelativeLayout rlMsg;

  /**
   * The same object as rootView; bind uses the root here rather than searching.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final HnSkinTextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final HnSkinTextView tvUserLevel;

  private AdapterLiveNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView fivHeader, @NonNull ImageView mIvVip,
      @NonNull HnSkinTextView mTvNotice, @NonNull RelativeLayout rlMsg,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvDes, @NonNull HnSkinTextView tvLevel,
      @NonNull TextView tvName, @NonNull HnSkinTextView tvUserLevel) {
    this.rootView = rootView;
    this.fivHeader = fivHeader;
    this.mIvVip = mIvVip;
    this.mTvNotice = mTvNotice;
    this.rlMsg = rlMsg;
    this.rlRoot = rlRoot;
    this.tvDes = tvDes;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvUserLevel = tvUserLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent without attaching lets the root take its layout parameters; addView
    // attaches only when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_live_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveNoticeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups go in field order and stop at the first null; if tv_level and tv_name are both
    // absent, only tv_level is reported.
    missingId: {
      // The resource ids use snake_case names such as fiv_header, while the fields use camelCase.
      // The id to search for in the layout therefore differs from the field name.
      id = R.id.fiv_header;
      FrescoImageView fivHeader = rootView.findViewById(id);
      if (fivHeader == null) {
        break missingId;
      }

      id = R.id.mIvVip;
      ImageView mIvVip = rootView.findViewById(id);
      if (mIvVip == null) {
        break missingId;
      }

      id = R.id.mTvNotice;
      HnSkinTextView mTvNotice = rootView.findViewById(id);
      if (mTvNotice == null) {
        break missingId;
      }

      id = R.id.rl_msg;
      RelativeLayout rlMsg = rootView.findViewById(id);
      if (rlMsg == null) {
        break missingId;
      }

      // Cast, not looked up, so a root of another type fails here with ClassCastException.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_level;
      HnSkinTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      HnSkinTextView tvUserLevel = rootView.findViewById(id);
      if (tvUserLevel == null) {
        break missingId;
      }

      return new AdapterLiveNoticeBinding((RelativeLayout) rootView, fivHeader, mIvVip, mTvNotice,
          rlMsg, rlRoot, tvDes, tvLevel, tvName, tvUserLevel);
    }
    // For example, a missing rl_msg yields its package:id/rl_msg name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
