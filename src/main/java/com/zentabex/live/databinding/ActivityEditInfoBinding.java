/*
 * Ties the activity_edit_info layout to typed, final references for its named child views, so
 * callers reach them without doing their own lookups. Instances come only from the static
 * factories. inflate turns the layout into a view tree and hands its root to bind. bind looks up
 * each child by id in a fixed order and passes them all to the private constructor. The root must
 * be an HnLoadingLayout, and it is stored both as rootView and as the public field loading, so
 * those two fields name one object. A binding is either complete or never built, because an absent
 * view ends in an exception rather than a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;
import com.reslibrarytwo.HnSkinTextView;

public final class ActivityEditInfoBinding implements ViewBinding {
  /**
   * Typed as HnLoadingLayout rather than View, so getRoot can return that type and callers need no
   * cast.
   */
  @NonNull
  private final HnLoadingLayout rootView;

  @NonNull
  public final FrescoImageView fivHeader;

  @NonNull
  public final ImageView headMore;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * Same object as rootView: bind fills it by casting the root itself, not by a findViewById
   * lookup.
   */
  @NonNull
  public final HnLoadingLayout loading;

  @NonNull
  public final TextView lvLove;

  @NonNull
  public final RecyclerView mRecyclerImg;

  @NonNull
  public final RelativeLayout mRlAge;

  @NonNull
  public final RelativeLayout mRlAnchorLv;

  @NonNull
  public final RelativeLayout mRlArea;

  @NonNull
  public final RelativeLayout mRlBind;

  @NonNull
  public final RelativeLayout mRlFeelings;

  @NonNull
  public final RelativeLayout mRlId;

  @NonNull
  public final RelativeLayout mRlImg;

  @NonNull
  public final RelativeLayout mRlIntro;

  @NonNull
  public final RelativeLayout mRlJob;

  @NonNull
  public final RelativeLayout mRlLove;

  @NonNull
  public final RelativeLayout mRlLv;

  @NonNull
  public final RelativeLayout mRlNick;

  @NonNull
  public final RelativeLayout mRlRealName;

  @NonNull
  public final RelativeLayout mRlSex;

  @NonNull
  public final RelativeLayout mRlStar;

  @NonNull
  public final TextView mTvAge;

  /**
   * Declared as HnSkinTextView, so bind's lookup for this id fails with ClassCastException if the
   * layout puts a view of another class there.
   */
  @NonNull
  public final HnSkinTextView mTvAnchorLv;

  @NonNull
  public final TextView mTvArea;

  @NonNull
  public final TextView mTvBind;

  @NonNull
  public final TextView mTvFeelings;

  @NonNull
  public final TextView mTvId;

  @NonNull
  public final TextView mTvIn;

  @NonNull
  public final TextView mTvJob;

  @NonNull
  public final TextView mTvLove;

  @NonNull
  public final HnSkinTextView mTvLv;

  @NonNull
  public final TextView mTvN;

  @NonNull
  public final TextView mTvRealName;

  @NonNull
  public final TextView mTvStar;

  @NonNull
  public final TextView mgo;

  @NonNull
  public final TextView mgo2;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSig;

  @NonNull
  public final TextView tvjob;

  /**
   * Private, so every instance passes through bind, which reaches this call only after checking
   * each argument for null; the constructor itself only stores references.
   */
  private ActivityEditInfoBinding(@NonNull HnLoadingLayout rootView, @NonNull FrescoImageView fivHeader,
      @NonNull ImageView headMore, @NonNull ImageView imgMore, @NonNull LinearLayout llInfo,
      @NonNull HnLoadingLayout loading, @NonNull TextView lvLove, @NonNull RecyclerView mRecyclerImg,
      @NonNull RelativeLayout mRlAge, @NonNull RelativeLayout mRlAnchorLv, @NonNull RelativeLayout mRlArea,
      @NonNull RelativeLayout mRlBind, @NonNull RelativeLayout mRlFeelings, @NonNull RelativeLayout mRlId,
      @NonNull RelativeLayout mRlImg, @NonNull RelativeLayout mRlIntro, @NonNull RelativeLayout mRlJob,
      @NonNull RelativeLayout mRlLove, @NonNull RelativeLayout mRlLv, @NonNull RelativeLayout mRlNick,
      @NonNull RelativeLayout mRlRealName, @NonNull RelativeLayout mRlSex, @NonNull RelativeLayout mRlStar,
      @NonNull TextView mTvAge, @NonNull HnSkinTextView mTvAnchorLv, @NonNull TextView mTvArea,
      @NonNull TextView mTvBind, @NonNull TextView mTvFeelings, @NonNull TextView mTvId, @NonNull TextView mTvIn,
      @NonNull TextView mTvJob, @NonNull TextView mTvLove, @NonNull HnSkinTextView mTvLv, @NonNull TextView mTvN,
      @NonNull TextView mTvRealName, @NonNull TextView mTvStar, @NonNull TextView mgo, @NonNull TextView mgo2,
      @NonNull RelativeLayout rlHeader, @NonNull TextView textView2, @NonNull TextView tvNick, @NonNull TextView tvSex,
      @NonNull TextView tvSig, @NonNull TextView tvjob) {
    this.rootView = rootView;
    this.fivHeader = fivHeader;
    this.headMore = headMore;
    this.imgMore = imgMore;
    this.llInfo = llInfo;
    this.loading = loading;
    this.lvLove = lvLove;
    this.mRecyclerImg = mRecyclerImg;
    this.mRlAge = mRlAge;
    this.mRlAnchorLv = mRlAnchorLv;
    this.mRlArea = mRlArea;
    this.mRlBind = mRlBind;
    this.mRlFeelings = mRlFeelings;
    this.mRlId = mRlId;
    this.mRlImg = mRlImg;
    this.mRlIntro = mRlIntro;
    this.mRlJob = mRlJob;
    this.mRlLove = mRlLove;
    this.mRlLv = mRlLv;
    this.mRlNick = mRlNick;
    this.mRlRealName = mRlRealName;
    this.mRlSex = mRlSex;
    this.mRlStar = mRlStar;
    this.mTvAge = mTvAge;
    this.mTvAnchorLv = mTvAnchorLv;
    this.mTvArea = mTvArea;
    this.mTvBind = mTvBind;
    this.mTvFeelings = mTvFeelings;
    this.mTvId = mTvId;
    this.mTvIn = mTvIn;
    this.mTvJob = mTvJob;
    this.mTvLove = mTvLove;
    this.mTvLv = mTvLv;
    this.mTvN = mTvN;
    this.mTvRealName = mTvRealName;
    this.mTvStar = mTvStar;
    this.mgo = mgo;
    this.mgo2 = mgo2;
    this.rlHeader = rlHeader;
    this.textView2 = textView2;
    this.tvNick = tvNick;
    this.tvSex = tvSex;
    this.tvSig = tvSig;
    this.tvjob = tvjob;
  }

  /**
   * Covariant override of the ViewBinding method, returning the top of the inflated tree, which is
   * also the object held in loading.
   */
  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and gets no layout params from a parent until
   * it is added to one.
   */
  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is called without a null
   * check.
   */
  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater use parent only to build the root's layout params, and
    // return the layout's own root rather than parent; bind needs that root, so attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups start from the layout's root, so views elsewhere in parent are never searched or
    // bound.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every id below; findViewById also matches the root
   * itself, and the root must be an HnLoadingLayout.
   */
  @NonNull
  public static ActivityEditInfoBinding bind(@NonNull View rootView) {
    // Returns once every view is found; otherwise id holds the first missing one.
    int id;
    // break missingId skips the return and lands on the code after the block, so those last two
    // lines run only when a lookup fails.
    missingId: {
      // The lookup order decides which id is reported when several are absent: with both
      // fiv_header and tvjob missing, the message names fiv_header and tvjob is never looked up.
      id = R.id.fiv_header;
      FrescoImageView fivHeader = rootView.findViewById(id);
      if (fivHeader == null) {
        break missingId;
      }

      id = R.id.headMore;
      ImageView headMore = rootView.findViewById(id);
      if (headMore == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      // Unchecked cast of the root with no lookup; a root of another class throws
      // ClassCastException here, but only if the four lookups above have succeeded, otherwise the
      // missing-view exception comes first.
      HnLoadingLayout loading = (HnLoadingLayout) rootView;

      id = R.id.lvLove;
      TextView lvLove = rootView.findViewById(id);
      if (lvLove == null) {
        break missingId;
      }

      id = R.id.mRecyclerImg;
      RecyclerView mRecyclerImg = rootView.findViewById(id);
      if (mRecyclerImg == null) {
        break missingId;
      }

      id = R.id.mRlAge;
      RelativeLayout mRlAge = rootView.findViewById(id);
      if (mRlAge == null) {
        break missingId;
      }

      id = R.id.mRlAnchorLv;
      RelativeLayout mRlAnchorLv = rootView.findViewById(id);
      if (mRlAnchorLv == null) {
        break missingId;
      }

      id = R.id.mRlArea;
      RelativeLayout mRlArea = rootView.findViewById(id);
      if (mRlArea == null) {
        break missingId;
      }

      id = R.id.mRlBind;
      RelativeLayout mRlBind = rootView.findViewById(id);
      if (mRlBind == null) {
        break missingId;
      }

      id = R.id.mRlFeelings;
      RelativeLayout mRlFeelings = rootView.findViewById(id);
      if (mRlFeelings == null) {
        break missingId;
      }

      id = R.id.mRlId;
      RelativeLayout mRlId = rootView.findViewById(id);
      if (mRlId == null) {
        break missingId;
      }

      id = R.id.mRlImg;
      RelativeLayout mRlImg = rootView.findViewById(id);
      if (mRlImg == null) {
        break missingId;
      }

      id = R.id.mRlIntro;
      RelativeLayout mRlIntro = rootView.findViewById(id);
      if (mRlIntro == null) {
        break missingId;
      }

      id = R.id.mRlJob;
      RelativeLayout mRlJob = rootView.findViewById(id);
      if (mRlJob == null) {
        break missingId;
      }

      id = R.id.mRlLove;
      RelativeLayout mRlLove = rootView.findViewById(id);
      if (mRlLove == null) {
        break missingId;
      }

      id = R.id.mRlLv;
      RelativeLayout mRlLv = rootView.findViewById(id);
      if (mRlLv == null) {
        break missingId;
      }

      id = R.id.mRlNick;
      RelativeLayout mRlNick = rootView.findViewById(id);
      if (mRlNick == null) {
        break missingId;
      }

      id = R.id.mRlRealName;
      RelativeLayout mRlRealName = rootView.findViewById(id);
      if (mRlRealName == null) {
        break missingId;
      }

      id = R.id.mRlSex;
      RelativeLayout mRlSex = rootView.findViewById(id);
      if (mRlSex == null) {
        break missingId;
      }

      id = R.id.mRlStar;
      RelativeLayout mRlStar = rootView.findViewById(id);
      if (mRlStar == null) {
        break missingId;
      }

      id = R.id.mTvAge;
      TextView mTvAge = rootView.findViewById(id);
      if (mTvAge == null) {
        break missingId;
      }

      id = R.id.mTvAnchorLv;
      // The generic findViewById result is cast to the declared type at this assignment, so a
      // wrong view class under this id surfaces as ClassCastException, not as a missing view.
      HnSkinTextView mTvAnchorLv = rootView.findViewById(id);
      if (mTvAnchorLv == null) {
        break missingId;
      }

      id = R.id.mTvArea;
      TextView mTvArea = rootView.findViewById(id);
      if (mTvArea == null) {
        break missingId;
      }

      id = R.id.mTvBind;
      TextView mTvBind = rootView.findViewById(id);
      if (mTvBind == null) {
        break missingId;
      }

      id = R.id.mTvFeelings;
      TextView mTvFeelings = rootView.findViewById(id);
      if (mTvFeelings == null) {
        break missingId;
      }

      id = R.id.mTvId;
      TextView mTvId = rootView.findViewById(id);
      if (mTvId == null) {
        break missingId;
      }

      id = R.id.mTvIn;
      TextView mTvIn = rootView.findViewById(id);
      if (mTvIn == null) {
        break missingId;
      }

      id = R.id.mTvJob;
      TextView mTvJob = rootView.findViewById(id);
      if (mTvJob == null) {
        break missingId;
      }

      id = R.id.mTvLove;
      TextView mTvLove = rootView.findViewById(id);
      if (mTvLove == null) {
        break missingId;
      }

      // Second HnSkinTextView lookup; it has the same class requirement as mTvAnchorLv above.
      id = R.id.mTvLv;
      HnSkinTextView mTvLv = rootView.findViewById(id);
      if (mTvLv == null) {
        break missingId;
      }

      id = R.id.mTvN;
      TextView mTvN = rootView.findViewById(id);
      if (mTvN == null) {
        break missingId;
      }

      id = R.id.mTvRealName;
      TextView mTvRealName = rootView.findViewById(id);
      if (mTvRealName == null) {
        break missingId;
      }

      id = R.id.mTvStar;
      TextView mTvStar = rootView.findViewById(id);
      if (mTvStar == null) {
        break missingId;
      }

      id = R.id.mgo;
      TextView mgo = rootView.findViewById(id);
      if (mgo == null) {
        break missingId;
      }

      id = R.id.mgo2;
      TextView mgo2 = rootView.findViewById(id);
      if (mgo2 == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_sig;
      TextView tvSig = rootView.findViewById(id);
      if (tvSig == null) {
        break missingId;
      }

      id = R.id.tvjob;
      TextView tvjob = rootView.findViewById(id);
      if (tvjob == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so each @NonNull parameter holds; the
      // root is cast again here, giving the same reference already passed as loading.
      return new ActivityEditInfoBinding((HnLoadingLayout) rootView, fivHeader, headMore, imgMore,
          llInfo, loading, lvLove, mRecyclerImg, mRlAge, mRlAnchorLv, mRlArea, mRlBind,
          mRlFeelings, mRlId, mRlImg, mRlIntro, mRlJob, mRlLove, mRlLv, mRlNick, mRlRealName,
          mRlSex, mRlStar, mTvAge, mTvAnchorLv, mTvArea, mTvBind, mTvFeelings, mTvId, mTvIn, mTvJob,
          mTvLove, mTvLv, mTvN, mTvRealName, mTvStar, mgo, mgo2, rlHeader, textView2, tvNick, tvSex,
          tvSig, tvjob);
    }
    // getResourceName gives the id in package:type/entry form, so a missing tv_sig yields a
    // message ending in :id/tv_sig.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise of every field: callers get a failed bind, never a
    // binding with a null view in it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
