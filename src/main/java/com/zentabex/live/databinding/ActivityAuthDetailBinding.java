/*
 * Binds the eighteen required views of the activity_auth_detail layout to public final fields:
 * seven text inputs, three image views, a check box, a container and six labels. inflate always
 * expands the layout detached, optionally adds it to the parent, then calls bind. bind walks the
 * ids one by one, keeping the current id in a local. It throws a NullPointerException naming the
 * first view it cannot find. Otherwise it passes all eighteen views and the root to the private
 * constructor, so a returned binding never holds a null view.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;

/**
 * Instances come only from bind, since the constructor is private; every view held here belongs to
 * the hierarchy returned by getRoot.
 */
public final class ActivityAuthDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyEnsureBtn;

  /**
   * Declared as EditText, like applyNameTv, so both are editable inputs rather than plain labels.
   */
  @NonNull
  public final EditText applyIdcardTv;

  @NonNull
  public final FrescoImageView applyImgoneImg;

  @NonNull
  public final FrescoImageView applyImgthreeImg;

  @NonNull
  public final FrescoImageView applyImgtwoImg;

  @NonNull
  public final EditText applyNameTv;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etCheck;

  @NonNull
  public final EditText etImg1;

  @NonNull
  public final EditText etImg2;

  @NonNull
  public final EditText etImg3;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llGonghui;

  @NonNull
  public final TextView tvFan;

  @NonNull
  public final TextView tvGonghui;

  @NonNull
  public final TextView tvHandleZheng;

  @NonNull
  public final TextView tvLivePro;

  @NonNull
  public final TextView tvZheng;

  private ActivityAuthDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyEnsureBtn, @NonNull EditText applyIdcardTv,
      @NonNull FrescoImageView applyImgoneImg, @NonNull FrescoImageView applyImgthreeImg,
      @NonNull FrescoImageView applyImgtwoImg, @NonNull EditText applyNameTv,
      @NonNull CheckBox checkbox, @NonNull EditText etCheck, @NonNull EditText etImg1,
      @NonNull EditText etImg2, @NonNull EditText etImg3, @NonNull EditText etPhone,
      @NonNull LinearLayout llGonghui, @NonNull TextView tvFan, @NonNull TextView tvGonghui,
      @NonNull TextView tvHandleZheng, @NonNull TextView tvLivePro, @NonNull TextView tvZheng) {
    this.rootView = rootView;
    this.applyEnsureBtn = applyEnsureBtn;
    this.applyIdcardTv = applyIdcardTv;
    this.applyImgoneImg = applyImgoneImg;
    this.applyImgthreeImg = applyImgthreeImg;
    this.applyImgtwoImg = applyImgtwoImg;
    this.applyNameTv = applyNameTv;
    this.checkbox = checkbox;
    this.etCheck = etCheck;
    this.etImg1 = etImg1;
    this.etImg2 = etImg2;
    this.etImg3 = etImg3;
    this.etPhone = etPhone;
    this.llGonghui = llGonghui;
    this.tvFan = tvFan;
    this.tvGonghui = tvGonghui;
    this.tvHandleZheng = tvHandleZheng;
    this.tvLivePro = tvLivePro;
    this.tvZheng = tvZheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true inflate would return the
    // parent, not the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_auth_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names. The first absent one ends the block,
      // so views after it are never looked up.
      id = R.id.apply_ensure_btn;
      TextView applyEnsureBtn = rootView.findViewById(id);
      if (applyEnsureBtn == null) {
        break missingId;
      }

      id = R.id.apply_idcard_tv;
      EditText applyIdcardTv = rootView.findViewById(id);
      if (applyIdcardTv == null) {
        break missingId;
      }

      id = R.id.apply_imgone_img;
      FrescoImageView applyImgoneImg = rootView.findViewById(id);
      if (applyImgoneImg == null) {
        break missingId;
      }

      // Alphabetical order puts apply_imgthree_img before apply_imgtwo_img. If both are missing,
      // only apply_imgthree_img is named in the exception.
      id = R.id.apply_imgthree_img;
      FrescoImageView applyImgthreeImg = rootView.findViewById(id);
      if (applyImgthreeImg == null) {
        break missingId;
      }

      id = R.id.apply_imgtwo_img;
      FrescoImageView applyImgtwoImg = rootView.findViewById(id);
      if (applyImgtwoImg == null) {
        break missingId;
      }

      id = R.id.apply_name_tv;
      EditText applyNameTv = rootView.findViewById(id);
      if (applyNameTv == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_check;
      EditText etCheck = rootView.findViewById(id);
      if (etCheck == null) {
        break missingId;
      }

      id = R.id.et_img_1;
      EditText etImg1 = rootView.findViewById(id);
      if (etImg1 == null) {
        break missingId;
      }

      id = R.id.et_img_2;
      EditText etImg2 = rootView.findViewById(id);
      if (etImg2 == null) {
        break missingId;
      }

      id = R.id.et_img_3;
      EditText etImg3 = rootView.findViewById(id);
      if (etImg3 == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_gonghui;
      LinearLayout llGonghui = rootView.findViewById(id);
      if (llGonghui == null) {
        break missingId;
      }

      id = R.id.tv_fan;
      TextView tvFan = rootView.findViewById(id);
      if (tvFan == null) {
        break missingId;
      }

      id = R.id.tv_gonghui;
      TextView tvGonghui = rootView.findViewById(id);
      if (tvGonghui == null) {
        break missingId;
      }

      id = R.id.tv_handle_zheng;
      TextView tvHandleZheng = rootView.findViewById(id);
      if (tvHandleZheng == null) {
        break missingId;
      }

      id = R.id.tv_live_pro;
      TextView tvLivePro = rootView.findViewById(id);
      if (tvLivePro == null) {
        break missingId;
      }

      id = R.id.tv_zheng;
      TextView tvZheng = rootView.findViewById(id);
      if (tvZheng == null) {
        break missingId;
      }

      // The views are passed in the constructor's parameter order. The root must be a
      // LinearLayout, or this cast throws a ClassCastException.
      return new ActivityAuthDetailBinding((LinearLayout) rootView, applyEnsureBtn, applyIdcardTv,
          applyImgoneImg, applyImgthreeImg, applyImgtwoImg, applyNameTv, checkbox, etCheck, etImg1,
          etImg2, etImg3, etPhone, llGonghui, tvFan, tvGonghui, tvHandleZheng, tvLivePro, tvZheng);
    }
    // id still holds the lookup that failed, and getResourceName turns it into its resource name
    // for the message. For example, when et_phone is the first absent view, the message names
    // et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
