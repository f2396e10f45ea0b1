/*
 * Gives typed access to the 29 public views of the mine_framgnet layout, whose root is an
 * HnLoadingLayout. Either inflate overload loads the layout and calls bind. bind resolves each
 * child by id in a fixed order and builds the binding only once every lookup succeeds; the first
 * missing id ends binding with a NullPointerException naming it. Fields are final and set once in
 * the private constructor, so a binding keeps the views found at bind time even if the tree
 * changes later.
 */
package com.zentabex.live.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;
import com.reslibrarytwo.HnSkinTextView;

public final class MineFramgnetBinding implements ViewBinding {
  /**
   * The root returned by getRoot; it is the same object as mHnLoadingLayout.
   */
  @NonNull
  private final HnLoadingLayout rootView;

  /**
   * Public final fields are assigned once by the constructor from bind's lookups and are never
   * null once a binding exists.
   */
  @NonNull
  public final FrescoImageView ivIcon;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivWithdrawalsuccessful;

  @NonNull
  public final LinearLayout llCare;

  @NonNull
  public final LinearLayout llEditUserInfo;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llMidTop;

  @NonNull
  public final LinearLayout llMineGuide;

  @NonNull
  public final LinearLayout llMineGuideBottom;

  @NonNull
  public final LinearLayout llMineMidBottom;

  @NonNull
  public final LinearLayout llMineMsg;

  /**
   * Not looked up by id: bind assigns the root view here, so it is always present and identical to
   * getRoot().
   */
  @NonNull
  public final HnLoadingLayout mHnLoadingLayout;

  @NonNull
  public final TextView mIvEdit;

  @NonNull
  public final RelativeLayout mRlCenter;

  @NonNull
  public final RelativeLayout mRlHead;

  @NonNull
  public final SlidingTabLayout mTab;

  @NonNull
  public final HnSkinTextView mTvAnchorLv;

  @NonNull
  public final TextView mTvRecharge;

  @NonNull
  public final TextView mineMoney;

  @NonNull
  public final RelativeLayout rlMineBottom;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvFansNumber;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final HnSkinTextView tvLevel;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private: instances come only from bind, which checks every argument for null before calling
   * here.
   */
  private MineFramgnetBinding(@NonNull HnLoadingLayout rootView, @NonNull FrescoImageView ivIcon,
      @NonNull ImageView ivSex, @NonNull ImageView ivWithdrawalsuccessful,
      @NonNull LinearLayout llCare, @NonNull LinearLayout llEditUserInfo,
      @NonNull LinearLayout llFans, @NonNull LinearLayout llInfo, @NonNull LinearLayout llMidTop,
      @NonNull LinearLayout llMineGuide, @NonNull LinearLayout llMineGuideBottom,
      @NonNull LinearLayout llMineMidBottom, @NonNull LinearLayout llMineMsg,
      @NonNull HnLoadingLayout mHnLoadingLayout, @NonNull TextView mIvEdit,
      @NonNull RelativeLayout mRlCenter, @NonNull RelativeLayout mRlHead,
      @NonNull SlidingTabLayout mTab, @NonNull HnSkinTextView mTvAnchorLv,
      @NonNull TextView mTvRecharge, @NonNull TextView mineMoney,
      @NonNull RelativeLayout rlMineBottom, @NonNull TextView textView,
      @NonNull TextView tvCarNumber, @NonNull TextView tvFansNumber, @NonNull TextView tvIntro,
      @NonNull HnSkinTextView tvLevel, @NonNull TextView tvNick, @NonNull TextView tvUid,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSex = ivSex;
    this.ivWithdrawalsuccessful = ivWithdrawalsuccessful;
    this.llCare = llCare;
    this.llEditUserInfo = llEditUserInfo;
    this.llFans = llFans;
    this.llInfo = llInfo;
    this.llMidTop = llMidTop;
    this.llMineGuide = llMineGuide;
    this.llMineGuideBottom = llMineGuideBottom;
    this.llMineMidBottom = llMineMidBottom;
    this.llMineMsg = llMineMsg;
    this.mHnLoadingLayout = mHnLoadingLayout;
    this.mIvEdit = mIvEdit;
    this.mRlCenter = mRlCenter;
    this.mRlHead = mRlHead;
    this.mTab = mTab;
    this.mTvAnchorLv = mTvAnchorLv;
    this.mTvRecharge = mTvRecharge;
    this.mineMoney = mineMoney;
    this.rlMineBottom = rlMineBottom;
    this.textView = textView;
    this.tvCarNumber = tvCarNumber;
    this.tvFansNumber = tvFansNumber;
    this.tvIntro = tvIntro;
    this.tvLevel = tvLevel;
    this.tvNick = tvNick;
    this.tvUid = tvUid;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFramgnetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFramgnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for parent's type
    // while leaving the view unattached; a null parent is allowed here only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.mine_framgnet, parent, false);
    if (attachToParent) {
      // Attaching after inflation, rather than through inflate's attach flag, keeps the inflated
      // view as the root handed to bind, because inflate with attach true would return parent
      // instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFramgnetBinding bind(@NonNull View rootView) {
    // id records the last id tried, and each failed lookup breaks out of missingId with id still
    // set, so the throw after the block reports the first missing view in this order. For example,
    // if iv_icon and iv_sex resolve but iv_withdrawalsuccessful does not, the message ends in
    // id/iv_withdrawalsuccessful and ll_care onward are never searched.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // findViewById searches the root and its descendants and returns the first match. Assigning
      // its generic result to a declared type inserts a cast, so a view with this id but another
      // class throws ClassCastException rather than returning null.
      FrescoImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_withdrawalsuccessful;
      ImageView ivWithdrawalsuccessful = rootView.findViewById(id);
      if (ivWithdrawalsuccessful == null) {
        break missingId;
      }

      id = R.id.ll_care;
      LinearLayout llCare = rootView.findViewById(id);
      if (llCare == null) {
        break missingId;
      }

      id = R.id.ll_edit_user_info;
      LinearLayout llEditUserInfo = rootView.findViewById(id);
      if (llEditUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = rootView.findViewById(id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_mid_top;
      LinearLayout llMidTop = rootView.findViewById(id);
      if (llMidTop == null) {
        break missingId;
      }

      id = R.id.ll_mine_guide;
      LinearLayout llMineGuide = rootView.findViewById(id);
      if (llMineGuide == null) {
        break missingId;
      }

      id = R.id.ll_mine_guide_bottom;
      LinearLayout llMineGuideBottom = rootView.findViewById(id);
      if (llMineGuideBottom == null) {
        break missingId;
      }

      id = R.id.ll_mine_mid_bottom;
      LinearLayout llMineMidBottom = rootView.findViewById(id);
      if (llMineMidBottom == null) {
        break missingId;
      }

      id = R.id.ll_mine_msg;
      LinearLayout llMineMsg = rootView.findViewById(id);
      if (llMineMsg == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step cannot break out; a root that is not
      // an HnLoadingLayout fails here with ClassCastException.
      HnLoadingLayout mHnLoadingLayout = (HnLoadingLayout) rootView;

      // id is overwritten before the lookup, so a missing mIvEdit is reported as mIvEdit and not
      // as ll_mine_msg.
      id = R.id.mIvEdit;
      TextView mIvEdit = rootView.findViewById(id);
      if (mIvEdit == null) {
        break missingId;
      }

      id = R.id.mRlCenter;
      RelativeLayout mRlCenter = rootView.findViewById(id);
      if (mRlCenter == null) {
        break missingId;
      }

      id = R.id.mRlHead;
      RelativeLayout mRlHead = rootView.findViewById(id);
      if (mRlHead == null) {
        break missingId;
      }

      id = R.id.mTab;
      SlidingTabLayout mTab = rootView.findViewById(id);
      if (mTab == null) {
        break missingId;
      }

      id = R.id.mTvAnchorLv;
      HnSkinTextView mTvAnchorLv = rootView.findViewById(id);
      if (mTvAnchorLv == null) {
        break missingId;
      }

      id = R.id.mTvRecharge;
      TextView mTvRecharge = rootView.findViewById(id);
      if (mTvRecharge == null) {
        break missingId;
      }

      id = R.id.mine_money;
      TextView mineMoney = rootView.findViewById(id);
      if (mineMoney == null) {
        break missingId;
      }

      id = R.id.rl_mine_bottom;
      RelativeLayout rlMineBottom = rootView.findViewById(id);
      if (rlMineBottom == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = rootView.findViewById(id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_fans_number;
      TextView tvFansNumber = rootView.findViewById(id);
      if (tvFansNumber == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_level;
      HnSkinTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      TextView tvUid = rootView.findViewById(id);
      if (tvUid == null) {
        break missingId;
      }

      // viewPager is the last lookup; reaching the constructor below means all 28 child lookups
      // succeeded.
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as mHnLoadingLayout, so both fields point to one
      // view. Argument order must match the constructor's parameter list, because many arguments
      // share the TextView or LinearLayout type and a swap would still compile.
      return new MineFramgnetBinding((HnLoadingLayout) rootView, ivIcon, ivSex,
          ivWithdrawalsuccessful, llCare, llEditUserInfo, llFans, llInfo, llMidTop, llMineGuide,
          llMineGuideBottom, llMineMidBottom, llMineMsg, mHnLoadingLayout, mIvEdit, mRlCenter,
          mRlHead, mTab, mTvAnchorLv, mTvRecharge, mineMoney, rlMineBottom, textView, tvCarNumber,
          tvFansNumber, tvIntro, tvLevel, tvNick, tvUid, viewPager);
    }
    // Reached only by a break; getResourceName converts the numeric id into a package:type/entry
    // string for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
