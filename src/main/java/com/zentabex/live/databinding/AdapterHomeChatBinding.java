/*
 * Binds one adapter_home_chat row: an image, a bottom container, skinned level text, and name,
 * sign and type texts. The two inflate methods funnel into bind, which fetches children in a fixed
 * order. It stops at the first absent child and reports it by resource name; otherwise it builds a
 * binding whose public fields stay fixed for its lifetime.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;
import com.reslibrarytwo.HnSkinTextView;

public final class AdapterHomeChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView mIvImag;

  @NonNull
  public final LinearLayout mLLBottom;

  /**
   * Not a separate child: bind assigns the root itself here, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout mLlClick;

  @NonNull
  public final HnSkinTextView mTvLv;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvSign;

  @NonNull
  public final TextView mTvType;

  private AdapterHomeChatBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImageView mIvImag, @NonNull LinearLayout mLLBottom,
      @NonNull LinearLayout mLlClick, @NonNull HnSkinTextView mTvLv, @NonNull TextView mTvName,
      @NonNull TextView mTvSign, @NonNull TextView mTvType) {
    this.rootView = rootView;
    this.mIvImag = mIvImag;
    this.mLLBottom = mLLBottom;
    this.mLlClick = mLlClick;
    this.mTvLv = mTvLv;
    this.mTvName = mTvName;
    this.mTvSign = mTvSign;
    this.mTvType = mTvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout
    // parameters; the addView below attaches it when requested and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_home_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeChatBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and the first null one breaks out, so if both mTvLv and mTvName
    // are absent, only mTvLv is reported.
    missingId: {
      id = R.id.mIvImag;
      FrescoImageView mIvImag = rootView.findViewById(id);
      if (mIvImag == null) {
        break missingId;
      }

      id = R.id.mLLBottom;
      LinearLayout mLLBottom = rootView.findViewById(id);
      if (mLLBottom == null) {
        break missingId;
      }

      // Cast rather than looked up, which requires the layout's root to be a LinearLayout.
      LinearLayout mLlClick = (LinearLayout) rootView;

      id = R.id.mTvLv;
      HnSkinTextView mTvLv = rootView.findViewById(id);
      if (mTvLv == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvSign;
      TextView mTvSign = rootView.findViewById(id);
      if (mTvSign == null) {
        break missingId;
      }

      id = R.id.mTvType;
      TextView mTvType = rootView.findViewById(id);
      if (mTvType == null) {
        break missingId;
      }

      return new AdapterHomeChatBinding((LinearLayout) rootView, mIvImag, mLLBottom, mLlClick,
          mTvLv, mTvName, mTvSign, mTvType);
    }
    // id here is the value set just before the failing lookup, turned into a readable
    // package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
