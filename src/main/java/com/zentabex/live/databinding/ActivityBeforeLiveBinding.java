/*
 * Binds the activity_before_live layout, whose root must be a RelativeLayout, to twenty-two typed
 * child fields: text inputs, images, containers, radio buttons and labels. inflate creates the
 * view tree and optionally attaches it, and bind then finds each child by ID in a fixed order and
 * passes them all to the private constructor. A single missing child stops the whole bind with an
 * exception naming that ID, so every ID read here must exist in the layout. Activity code reads
 * and wires the public fields after one of the factories returns.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;
import com.reslibrarytwo.HnSkinTextView;

public final class ActivityBeforeLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMoeny1;

  @NonNull
  public final EditText etMoeny2;

  /**
   * Typed as FrescoImageView, so the fiv_add_cover element must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrescoImageView fivAddCover;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final ImageView ivPic3;

  @NonNull
  public final LinearLayout llMidd;

  @NonNull
  public final LinearLayout llTypeChooseBg;

  @NonNull
  public final LinearLayout mLlAgree;

  /**
   * The four radio buttons are bound separately, and this class does not group them.
   */
  @NonNull
  public final RadioButton mRbQq;

  @NonNull
  public final RadioButton mRbSina;

  @NonNull
  public final RadioButton mRbWx;

  @NonNull
  public final RadioButton mRbWxCri;

  @NonNull
  public final TextView mTvCoin1;

  @NonNull
  public final TextView mTvCoin2;

  @NonNull
  public final TextView mTvLiveType;

  /**
   * Held as HnSkinTextView rather than a plain TextView, so callers can reach that subclass's
   * members without casting.
   */
  @NonNull
  public final HnSkinTextView mTvPayType;

  @NonNull
  public final RelativeLayout rlTopCon;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvStart;

  /**
   * Typed EditText, so the tv_title element in the layout must be an EditText or a subclass of it.
   */
  @NonNull
  public final EditText tvTitle;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument is null here; the
   * fields are final and never reassigned.
   */
  private ActivityBeforeLiveBinding(@NonNull RelativeLayout rootView, @NonNull EditText etMoeny1,
      @NonNull EditText etMoeny2, @NonNull FrescoImageView fivAddCover, @NonNull ImageView ivClose,
      @NonNull ImageView ivPic1, @NonNull ImageView ivPic2, @NonNull ImageView ivPic3,
      @NonNull LinearLayout llMidd, @NonNull LinearLayout llTypeChooseBg,
      @NonNull LinearLayout mLlAgree, @NonNull RadioButton mRbQq, @NonNull RadioButton mRbSina,
      @NonNull RadioButton mRbWx, @NonNull RadioButton mRbWxCri, @NonNull TextView mTvCoin1,
      @NonNull TextView mTvCoin2, @NonNull TextView mTvLiveType,
      @NonNull HnSkinTextView mTvPayType, @NonNull RelativeLayout rlTopCon,
      @NonNull TextView tvCity, @NonNull TextView tvStart, @NonNull EditText tvTitle) {
    this.rootView = rootView;
    this.etMoeny1 = etMoeny1;
    this.etMoeny2 = etMoeny2;
    this.fivAddCover = fivAddCover;
    this.ivClose = ivClose;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.llMidd = llMidd;
    this.llTypeChooseBg = llTypeChooseBg;
    this.mLlAgree = mLlAgree;
    this.mRbQq = mRbQq;
    this.mRbSina = mRbSina;
    this.mRbWx = mRbWx;
    this.mRbWxCri = mRbWxCri;
    this.mTvCoin1 = mTvCoin1;
    this.mTvCoin2 = mTvCoin2;
    this.mTvLiveType = mTvLiveType;
    this.mTvPayType = mTvPayType;
    this.rlTopCon = rlTopCon;
    this.tvCity = tvCity;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeforeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeforeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root for it, while attachment waits for the
    // explicit addView so both paths return the inflated root.
    View root = inflater.inflate(R.layout.activity_before_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeforeLiveBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the code after the block can report which one
    // failed.
    int id;
    missingId: {
      // Lookups run in the declared field order; the first null breaks out and skips the rest, so
      // only one missing ID is reported even if several are absent.
      id = R.id.et_moeny_1;
      EditText etMoeny1 = rootView.findViewById(id);
      if (etMoeny1 == null) {
        break missingId;
      }

      id = R.id.et_moeny_2;
      EditText etMoeny2 = rootView.findViewById(id);
      if (etMoeny2 == null) {
        break missingId;
      }

      id = R.id.fiv_add_cover;
      FrescoImageView fivAddCover = rootView.findViewById(id);
      if (fivAddCover == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pic1;
      ImageView ivPic1 = rootView.findViewById(id);
      if (ivPic1 == null) {
        break missingId;
      }

      id = R.id.iv_pic2;
      ImageView ivPic2 = rootView.findViewById(id);
      if (ivPic2 == null) {
        break missingId;
      }

      id = R.id.iv_pic3;
      ImageView ivPic3 = rootView.findViewById(id);
      if (ivPic3 == null) {
        break missingId;
      }

      id = R.id.ll_midd;
      LinearLayout llMidd = rootView.findViewById(id);
      if (llMidd == null) {
        break missingId;
      }

      id = R.id.ll_type_choose_bg;
      LinearLayout llTypeChooseBg = rootView.findViewById(id);
      if (llTypeChooseBg == null) {
        break missingId;
      }

      id = R.id.mLlAgree;
      LinearLayout mLlAgree = rootView.findViewById(id);
      if (mLlAgree == null) {
        break missingId;
      }

      id = R.id.mRbQq;
      RadioButton mRbQq = rootView.findViewById(id);
      if (mRbQq == null) {
        break missingId;
      }

      id = R.id.mRbSina;
      RadioButton mRbSina = rootView.findViewById(id);
      if (mRbSina == null) {
        break missingId;
      }

      id = R.id.mRbWx;
      RadioButton mRbWx = rootView.findViewById(id);
      if (mRbWx == null) {
        break missingId;
      }

      id = R.id.mRbWxCri;
      RadioButton mRbWxCri = rootView.findViewById(id);
      if (mRbWxCri == null) {
        break missingId;
      }

      id = R.id.mTvCoin1;
      TextView mTvCoin1 = rootView.findViewById(id);
      if (mTvCoin1 == null) {
        break missingId;
      }

      id = R.id.mTvCoin2;
      TextView mTvCoin2 = rootView.findViewById(id);
      if (mTvCoin2 == null) {
        break missingId;
      }

      id = R.id.mTvLiveType;
      TextView mTvLiveType = rootView.findViewById(id);
      if (mTvLiveType == null) {
        break missingId;
      }

      id = R.id.mTvPayType;
      // findViewById returns the type asked for, so a view with this ID that is not an
      // HnSkinTextView fails here with ClassCastException instead of reaching the null check.
      HnSkinTextView mTvPayType = rootView.findViewById(id);
      if (mTvPayType == null) {
        break missingId;
      }

      id = R.id.rl_top_con;
      RelativeLayout rlTopCon = rootView.findViewById(id);
      if (rlTopCon == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      EditText tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point, so a root of another type is
      // detected after all twenty-two children were found.
      return new ActivityBeforeLiveBinding((RelativeLayout) rootView, etMoeny1, etMoeny2, fivAddCover,
          ivClose, ivPic1, ivPic2, ivPic3, llMidd, llTypeChooseBg, mLlAgree, mRbQq, mRbSina,
          mRbWx, mRbWxCri, mTvCoin1, mTvCoin2, mTvLiveType, mTvPayType, rlTopCon, tvCity, tvStart,
          tvTitle);
    }
    // Example: if tv_city is missing, the nineteen earlier lookups have passed, id holds
    // R.id.tv_city, and the message names tv_city; tv_start and tv_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
