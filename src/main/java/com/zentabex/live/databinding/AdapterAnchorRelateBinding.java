/*
 * Binds the views of the adapter_anchor_relate layout into public final fields so callers avoid
 * repeated lookups. Both inflate overloads funnel into bind, which looks up each required child ID
 * in field order and stops at the first one that is absent. The root must be a LinearLayout, and
 * it also serves as the click container, so bind needs no lookup for that field.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;

/**
 * 查阅以下步骤在布局文件中使用视图绑定
 * <p>
 * 1. 对于Activities活动,使用{@link #inflate(LayoutInflater)}在活动{@code onCreate}内部绑定所提供的LayoutInflater对象。:
 * <pre>
 *     AdapterAnchorRelateBinding binding = AdapterAnchorRelateBinding.inflate(getLayoutInflater());
 *     setContentView(binding.getRoot());
 * </pre>
 * <p>
 * 2. 对于Fragments片段,
 * 使用{@link #inflate(LayoutInflater, ViewGroup, boolean)}在Fragment
 * {@code onCreateView}方法:
 * <pre>
 *     AdapterAnchorRelateBinding binding = AdapterAnchorRelateBinding.inflate(getLayoutInflater(), container,
 *     false);
 *     return binding.getRoot();
 * </pre>
 *
 * <p>
 * 3. 对于自定义视图,使用{@link #bind(android.view.View)}
 * {@code onFinishInflate}方法:
 * <pre>
 *     AdapterAnchorRelateBinding binding = AdapterAnchorRelateBinding.bind(getRootView());
 * </pre>
 */
public final class AdapterAnchorRelateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAnchourMid;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final LinearLayout mLlClick;

  @NonNull
  public final TextView mTvLong;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvType;

  @NonNull
  public final TextView mTvType1;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final RelativeLayout rlTip1;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found and is
   * non-null before construction.
   */
  private AdapterAnchorRelateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAnchourMid, @NonNull FrescoImageView mIvImg,
      @NonNull LinearLayout mLlClick, @NonNull TextView mTvLong, @NonNull TextView mTvNum,
      @NonNull TextView mTvTime, @NonNull TextView mTvTitle, @NonNull TextView mTvType,
      @NonNull TextView mTvType1, @NonNull RelativeLayout rlTip, @NonNull RelativeLayout rlTip1) {
    this.rootView = rootView;
    this.llAnchourMid = llAnchourMid;
    this.mIvImg = mIvImg;
    this.mLlClick = mLlClick;
    this.mTvLong = mTvLong;
    this.mTvNum = mTvNum;
    this.mTvTime = mTvTime;
    this.mTvTitle = mTvTitle;
    this.mTvType = mTvType;
    this.mTvType1 = mTvType1;
    this.rlTip = rlTip;
    this.rlTip1 = rlTip1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the same object as mLlClick, because bind passes the root for both.
    return rootView;
  }

  @NonNull
  public static AdapterAnchorRelateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root gets no layout params from any
    // container; it suits setContentView, not list rows.
    return inflate(inflater, null, false);
  }

  /**
   * 扩展布局并绑定为{@link AdapterAnchorRelateBinding}。
   * <p>
   * <p>对于从{@code onCreate}内部的Activities活动,
   * 请改用{@link #inflate(LayoutInflater)}。
   *
   * @param inflater {@link LayoutInflater}用于扩展基础视图的结构
   * @param parent 可选{@link ViewGroup}为了生成结果布局，它将作为父级。
   * @param attachToParent 是否将结果视图添加到{@code parent}。
   *
   * @return A new fully bound instance of the generated {@link AdapterAnchorRelateBinding}.
   */
  @NonNull
  public static AdapterAnchorRelateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params, while attachment is always
    // deferred. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_anchor_relate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将指定的{@link View}绑定为{@link AdapterAnchorRelateBinding}。
   *
   * @param rootView 根视图
   * @return 给定的完全绑定实例{@link AdapterAnchorRelateBinding}.
   * <p>
   * @throws NullPointerException 如果布局文件必需的ID无法匹配。
   */
  @NonNull
  public static AdapterAnchorRelateBinding bind(@NonNull View rootView) {
    // 本体实现通过对预定义ID的识别识别缺失的空值。
    int id;
    // Each lookup first stores its ID in id and then breaks out of this labeled block on null.
    // After a break, id therefore names the view that failed, and the code after the block reports
    // it.
    missingId: {
      id = R.id.ll_anchour_mid;
      LinearLayout llAnchourMid = rootView.findViewById(id);
      if (llAnchourMid == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView mIvImg = rootView.findViewById(id);
      if (mIvImg == null) {
        break missingId;
      }

      // mLlClick gets no findViewById lookup and no null check: it is the root itself. A root that
      // is not a LinearLayout fails here with a ClassCastException, before mTvLong or any later ID
      // is checked.
      LinearLayout mLlClick = (LinearLayout) rootView;

      id = R.id.mTvLong;
      TextView mTvLong = rootView.findViewById(id);
      if (mTvLong == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = rootView.findViewById(id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = rootView.findViewById(id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mTvType;
      TextView mTvType = rootView.findViewById(id);
      if (mTvType == null) {
        break missingId;
      }

      id = R.id.mTvType1;
      TextView mTvType1 = rootView.findViewById(id);
      if (mTvType1 == null) {
        break missingId;
      }

      id = R.id.rl_tip;
      RelativeLayout rlTip = rootView.findViewById(id);
      if (rlTip == null) {
        break missingId;
      }

      id = R.id.rl_tip1;
      RelativeLayout rlTip1 = rootView.findViewById(id);
      if (rlTip1 == null) {
        break missingId;
      }

      // All ten lookups succeeded here. The root cast repeats the one made for mLlClick, so it
      // cannot fail at this point.
      return new AdapterAnchorRelateBinding((LinearLayout) rootView, llAnchourMid, mIvImg, mLlClick,
          mTvLong, mTvNum, mTvTime, mTvTitle, mTvType, mTvType1, rlTip, rlTip1);
    }
    // Example: if mTvTime is absent, id still holds R.id.mTvTime, mTvTitle and every later ID are
    // never looked up, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
