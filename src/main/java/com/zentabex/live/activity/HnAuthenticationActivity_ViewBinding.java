/*
 * Connects the views of the authentication screen to fields of HnAuthenticationActivity and sends
 * clicks on six of them to the activity's single onClick method. The constructor finds each
 * required view under a root view, casts it to the field's type and stores it in the activity. For
 * each clickable view it also keeps its own reference, so unbind can later remove the listener it
 * attached. Construction must come first, and unbind may run only once; a second call throws.
 */
package com.zentabex.live.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;

public class HnAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets this to null to mark the bindings as
   * cleared.
   */
  private HnAuthenticationActivity target;

  /**
   * Each of these six fields keeps a clickable view after binding, only so that unbind can detach
   * its listener.
   */
  private View view2131231079;

  private View view2131231081;

  private View view2131231080;

  private View view2131231025;

  private View view2131231964;

  private View view2131231625;

  public HnAuthenticationActivity_ViewBinding(HnAuthenticationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public HnAuthenticationActivity_ViewBinding(final HnAuthenticationActivity target, View source) {
    this.target = target;

    // Reused as a temporary for each clickable view, because its listener is attached after the
    // cast.
    View view;
    // findRequiredViewAsType throws at once if the id is absent or the view is not an EditText, so
    // a layout mismatch shows up at bind time.
    target.mApplyNameTv = Utils.findRequiredViewAsType(source, R.id.apply_name_tv, "field 'mApplyNameTv'", EditText.class);
    target.mApplyIdcardTv = Utils.findRequiredViewAsType(source, R.id.apply_idcard_tv, "field 'mApplyIdcardTv'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtCheck = Utils.findRequiredViewAsType(source, R.id.et_check, "field 'mEtCheck'", EditText.class);
    target.mEtImg1 = Utils.findRequiredViewAsType(source, R.id.et_img_1, "field 'mEtImg1'", EditText.class);
    target.mEtImg2 = Utils.findRequiredViewAsType(source, R.id.et_img_2, "field 'mEtImg2'", EditText.class);
    target.mEtImg3 = Utils.findRequiredViewAsType(source, R.id.et_img_3, "field 'mEtImg3'", EditText.class);
    // The lookup and the cast are separate here because the raw view is needed again for the
    // listener; the message names both the field and the method so a failure points at both.
    view = Utils.findRequiredView(source, R.id.apply_imgone_img, "field 'mApplyImgoneImg' and method 'onClick'");
    target.mApplyImgoneImg = Utils.castView(view, R.id.apply_imgone_img, "field 'mApplyImgoneImg'", FrescoImageView.class);
    view2131231079 = view;
    // The debouncing listener drops rapid repeat clicks, and every clickable view forwards to the
    // same target.onClick, which must tell them apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_imgtwo_img, "field 'mApplyImgtwoImg' and method 'onClick'");
    target.mApplyImgtwoImg = Utils.castView(view, R.id.apply_imgtwo_img, "field 'mApplyImgtwoImg'", FrescoImageView.class);
    view2131231081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_imgthree_img, "field 'mApplyImgThreeImg' and method 'onClick'");
    target.mApplyImgThreeImg = Utils.castView(view, R.id.apply_imgthree_img, "field 'mApplyImgThreeImg'", FrescoImageView.class);
    view2131231080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_ensure_btn, "field 'mApplyEnsureBtn' and method 'onClick'");
    target.mApplyEnsureBtn = Utils.castView(view, R.id.apply_ensure_btn, "field 'mApplyEnsureBtn'", TextView.class);
    view2131231025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gonghui, "field 'mGonghui' and method 'onClick'");
    target.mGonghui = Utils.castView(view, R.id.tv_gonghui, "field 'mGonghui'", TextView.class);
    view2131231964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get fields only, with no click handling, so nothing about them needs undoing in
    // unbind beyond dropping the field.
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", CheckBox.class);
    target.ll_gonghui = Utils.findRequiredViewAsType(source, R.id.ll_gonghui, "field 'll_gonghui'", LinearLayout.class);
    target.mTvZheng = Utils.findRequiredViewAsType(source, R.id.tv_zheng, "field 'mTvZheng'", TextView.class);
    target.mTvFan = Utils.findRequiredViewAsType(source, R.id.tv_fan, "field 'mTvFan'", TextView.class);
    target.mTvHandleZheng = Utils.findRequiredViewAsType(source, R.id.tv_handle_zheng, "field 'mTvHandleZheng'", TextView.class);
    // tv_live_pro has no field on the activity; it is looked up only to attach the click listener,
    // and view2131231625 is the only reference to it.
    view = Utils.findRequiredView(source, R.id.tv_live_pro, "method 'onClick'");
    view2131231625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HnAuthenticationActivity target = this.target;
    // A second unbind, or one after the target was cleared, fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's hold on views of a layout that is being torn down.
    target.mApplyNameTv = null;
    target.mApplyIdcardTv = null;
    target.mEtPhone = null;
    target.mEtCheck = null;
    target.mEtImg1 = null;
    target.mEtImg2 = null;
    target.mEtImg3 = null;
    target.mApplyImgoneImg = null;
    target.mApplyImgtwoImg = null;
    target.mApplyImgThreeImg = null;
    target.mApplyEnsureBtn = null;
    target.mGonghui = null;
    target.mCheckBox = null;
    target.ll_gonghui = null;
    target.mTvZheng = null;
    target.mTvFan = null;
    target.mTvHandleZheng = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable after unbind.
    view2131231079.setOnClickListener(null);
    view2131231079 = null;
    view2131231081.setOnClickListener(null);
    view2131231081 = null;
    view2131231080.setOnClickListener(null);
    view2131231080 = null;
    view2131231025.setOnClickListener(null);
    view2131231025 = null;
    view2131231964.setOnClickListener(null);
    view2131231964 = null;
    view2131231625.setOnClickListener(null);
    view2131231625 = null;
  }
}
