/*
 * Holds typed references to the views of the adapter_search_user layout, which is rooted in a
 * RelativeLayout. inflate creates the tree and hands it to bind. bind finds eight child views by
 * id, takes the root itself as rlRoot, and passes all of them to the private constructor. A
 * missing id ends the search at that view and raises a NullPointerException naming it.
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

public final class AdapterSearchUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView fivHeader;

  @NonNull
  public final ImageView mIvVip;

  @NonNull
  public final HnSkinTextView mTvFocus;

  @NonNull
  public final RelativeLayout rlMsg;

  /**
   * The same object as the root: bind sets it from rootView rather than by a lookup, so rlRoot and
   * getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final HnSkinTextView tvUserLevel;

  /**
   * Called only by bind after every lookup succeeds, so all fields are non-null.
   */
  private AdapterSearchUserBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView fivHeader, @NonNull ImageView mIvVip,
      @NonNull HnSkinTextView mTvFocus, @NonNull RelativeLayout rlMsg, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvDes, @NonNull TextView tvLevel, @NonNull TextView tvName,
      @NonNull HnSkinTextView tvUserLevel) {
    this.rootView = rootView;
    this.fivHeader = fivHeader;
    this.mIvVip = mIvVip;
    this.mTvFocus = mTvFocus;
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
  public static AdapterSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root while false leaves it detached. addView attaches
    // it only when attachToParent is true, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchUserBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Any break leaves id at the failing lookup's value. For example, a layout without tv_level
    // passes the first five lookups, from fiv_header through tv_des, and reports R.id.tv_level.
    missingId: {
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

      id = R.id.mTvFocus;
      HnSkinTextView mTvFocus = rootView.findViewById(id);
      if (mTvFocus == null) {
        break missingId;
      }

      id = R.id.rl_msg;
      RelativeLayout rlMsg = rootView.findViewById(id);
      if (rlMsg == null) {
        break missingId;
      }

      // The root becomes rlRoot by a cast, with no findViewById call, so id is not updated and
      // there is no null check. A root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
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

      return new AdapterSearchUserBinding((RelativeLayout) rootView, fivHeader, mIvVip, mTvFocus,
          rlMsg, rlRoot, tvDes, tvLevel, tvName, tvUserLevel);
    }
    // The message carries the resource name held in id, which is the last lookup assigned before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
