/*
 * Binds the fragment_mine_function layout: a ScrollView root holding icons, TextView labels and
 * HnSkinTextView labels inside RelativeLayout rows. inflate builds the tree and passes its root to
 * bind. bind resolves seventeen child ids one after another, then builds the holder with eighteen
 * public view fields, one of them the root again. A layout missing any of those ids fails in bind
 * with a NullPointerException naming the first absent one, so no partly filled holder is ever
 * returned.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.live.R;
import com.reslibrarytwo.HnSkinTextView;

public final class FragmentMineFunctionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView mIvSign;

  @NonNull
  public final RelativeLayout mRlInVite;

  @NonNull
  public final RelativeLayout mRlSign;

  /**
   * Refers to the same ScrollView as the private root field. bind fills both from the root view,
   * not from a lookup.
   */
  @NonNull
  public final ScrollView mScrollView;

  @NonNull
  public final TextView mTvAnchorRelated;

  @NonNull
  public final TextView mTvInvite;

  @NonNull
  public final TextView mTvMember;

  @NonNull
  public final TextView mTvPlatFormList;

  @NonNull
  public final TextView mTvSign;

  @NonNull
  public final TextView mTvSignState;

  @NonNull
  public final RelativeLayout rlHelp;

  @NonNull
  public final RelativeLayout rlMyAccount;

  @NonNull
  public final RelativeLayout rlSet;

  /**
   * Typed as HnSkinTextView, so the generic findViewById result is cast to this subtype when
   * assigned in bind. A view with this id but of another class would throw ClassCastException
   * there.
   */
  @NonNull
  public final HnSkinTextView tvHelp;

  @NonNull
  public final HnSkinTextView tvMyAccount;

  @NonNull
  public final HnSkinTextView tvSetting;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentMineFunctionBinding(@NonNull ScrollView rootView, @NonNull ImageView iv4,
      @NonNull ImageView iv6, @NonNull ImageView mIvSign, @NonNull RelativeLayout mRlInVite,
      @NonNull RelativeLayout mRlSign, @NonNull ScrollView mScrollView,
      @NonNull TextView mTvAnchorRelated, @NonNull TextView mTvInvite, @NonNull TextView mTvMember,
      @NonNull TextView mTvPlatFormList, @NonNull TextView mTvSign, @NonNull TextView mTvSignState,
      @NonNull RelativeLayout rlHelp, @NonNull RelativeLayout rlMyAccount,
      @NonNull RelativeLayout rlSet, @NonNull HnSkinTextView tvHelp,
      @NonNull HnSkinTextView tvMyAccount, @NonNull HnSkinTextView tvSetting) {
    this.rootView = rootView;
    this.iv4 = iv4;
    this.iv6 = iv6;
    this.mIvSign = mIvSign;
    this.mRlInVite = mRlInVite;
    this.mRlSign = mRlSign;
    this.mScrollView = mScrollView;
    this.mTvAnchorRelated = mTvAnchorRelated;
    this.mTvInvite = mTvInvite;
    this.mTvMember = mTvMember;
    this.mTvPlatFormList = mTvPlatFormList;
    this.mTvSign = mTvSign;
    this.mTvSignState = mTvSignState;
    this.rlHelp = rlHelp;
    this.rlMyAccount = rlMyAccount;
    this.rlSet = rlSet;
    this.tvHelp = tvHelp;
    this.tvMyAccount = tvMyAccount;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the ScrollView root, while attachToRoot false keeps
    // the root detached until the addView below. That addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineFunctionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_6;
      ImageView iv6 = rootView.findViewById(id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.mIvSign;
      ImageView mIvSign = rootView.findViewById(id);
      if (mIvSign == null) {
        break missingId;
      }

      id = R.id.mRlInVite;
      RelativeLayout mRlInVite = rootView.findViewById(id);
      if (mRlInVite == null) {
        break missingId;
      }

      id = R.id.mRlSign;
      RelativeLayout mRlSign = rootView.findViewById(id);
      if (mRlSign == null) {
        break missingId;
      }

      // The scroll view is the root itself, so it is cast instead of looked up. The cast sits
      // between lookups, so a root of the wrong type fails here only after the first five children
      // were found.
      ScrollView mScrollView = (ScrollView) rootView;

      id = R.id.mTvAnchorRelated;
      TextView mTvAnchorRelated = rootView.findViewById(id);
      if (mTvAnchorRelated == null) {
        break missingId;
      }

      id = R.id.mTvInvite;
      TextView mTvInvite = rootView.findViewById(id);
      if (mTvInvite == null) {
        break missingId;
      }

      id = R.id.mTvMember;
      TextView mTvMember = rootView.findViewById(id);
      if (mTvMember == null) {
        break missingId;
      }

      id = R.id.mTvPlatFormList;
      TextView mTvPlatFormList = rootView.findViewById(id);
      if (mTvPlatFormList == null) {
        break missingId;
      }

      id = R.id.mTvSign;
      TextView mTvSign = rootView.findViewById(id);
      if (mTvSign == null) {
        break missingId;
      }

      id = R.id.mTvSignState;
      TextView mTvSignState = rootView.findViewById(id);
      if (mTvSignState == null) {
        break missingId;
      }

      // Example: with rl_help absent and every earlier view present, id is left at R.id.rl_help
      // and the exception message ends in id/rl_help.
      id = R.id.rl_help;
      RelativeLayout rlHelp = rootView.findViewById(id);
      if (rlHelp == null) {
        break missingId;
      }

      id = R.id.rl_my_account;
      RelativeLayout rlMyAccount = rootView.findViewById(id);
      if (rlMyAccount == null) {
        break missingId;
      }

      id = R.id.rl_set;
      RelativeLayout rlSet = rootView.findViewById(id);
      if (rlSet == null) {
        break missingId;
      }

      id = R.id.tv_help;
      HnSkinTextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_my_account;
      HnSkinTextView tvMyAccount = rootView.findViewById(id);
      if (tvMyAccount == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      HnSkinTextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      // The root is cast again for the private field. Both casts give the same ScrollView, so
      // getRoot and mScrollView return one object.
      return new FragmentMineFunctionBinding((ScrollView) rootView, iv4, iv6, mIvSign, mRlInVite,
          mRlSign, mScrollView, mTvAnchorRelated, mTvInvite, mTvMember, mTvPlatFormList, mTvSign,
          mTvSignState, rlHelp, rlMyAccount, rlSet, tvHelp, tvMyAccount, tvSetting);
    }
    // id still holds the value assigned just before the failing lookup, because each break happens
    // right after that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
