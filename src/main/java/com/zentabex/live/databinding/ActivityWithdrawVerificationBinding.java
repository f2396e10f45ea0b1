package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.HnEditText;
import com.hn.library.view.HnSendVerifyCodeButton;
import com.zentabex.live.R;

/**
 * 查阅以下步骤在布局文件中使用视图绑定
 * <p>
 * 1. 对于Activities活动,使用{@link #inflate(LayoutInflater)}在活动{@code onCreate}内部绑定所提供的LayoutInflater对象。:
 * <pre>
 *     ActivityWithdrawVerificationBinding binding = ActivityWithdrawVerificationBinding.inflate(getLayoutInflater());
 *     setContentView(binding.getRoot());
 * </pre>
 * <p>
 * 2. 对于Fragments片段,
 * 使用{@link #inflate(LayoutInflater, ViewGroup, boolean)}在Fragment
 * {@code onCreateView}方法:
 * <pre>
 *     ActivityWithdrawVerificationBinding binding = ActivityWithdrawVerificationBinding.inflate(getLayoutInflater(), container,
 *     false);
 *     return binding.getRoot();
 * </pre>
 *
 * <p>
 * 3. 对于自定义视图,使用{@link #bind(android.view.View)}
 * {@code onFinishInflate}方法:
 * <pre>
 *     ActivityWithdrawVerificationBinding binding = ActivityWithdrawVerificationBinding.bind(getRootView());
 * </pre>
 */
public final class ActivityWithdrawVerificationBinding implements ViewBinding {
  /**
   * Root of R.layout.activity_withdraw_verification. bind casts the given view to LinearLayout, so
   * that layout's outermost element must stay a LinearLayout or binding fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HnSendVerifyCodeButton mBtnSendCode;

  @NonNull
  public final HnEditText mEtCode;

  @NonNull
  public final TextView mTvPhone;

  @NonNull
  public final TextView mTvSubmit;

  private ActivityWithdrawVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull HnSendVerifyCodeButton mBtnSendCode, @NonNull HnEditText mEtCode,
      @NonNull TextView mTvPhone, @NonNull TextView mTvSubmit) {
    this.rootView = rootView;
    this.mBtnSendCode = mBtnSendCode;
    this.mEtCode = mEtCode;
    this.mTvPhone = mTvPhone;
    this.mTvSubmit = mTvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root element's layout_ attributes have nothing to resolve against.
    // Use the three-argument form when the view goes inside a container.
    return inflate(inflater, null, false);
  }

  /**
   * 扩展布局并绑定为{@link ActivityWithdrawVerificationBinding}。
   * <p>
   * <p>对于从{@code onCreate}内部的Activities活动,
   * 请改用{@link #inflate(LayoutInflater)}。
   *
   * @param inflater {@link LayoutInflater}用于扩展基础视图的结构
   * @param parent 可选{@link ViewGroup}为了生成结果布局，它将作为父级。
   * @param attachToParent 是否将结果视图添加到{@code parent}。
   *
   * @return A new fully bound instance of the generated {@link ActivityWithdrawVerificationBinding}.
   */
  @NonNull
  public static ActivityWithdrawVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true, so bind gets the layout
    // root rather than parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_withdraw_verification, parent, false);
    if (attachToParent) {
      // parent is nullable, but passing true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将指定的{@link View}绑定为{@link ActivityWithdrawVerificationBinding}。
   *
   * @param rootView 根视图
   * @return 给定的完全绑定实例{@link ActivityWithdrawVerificationBinding}.
   * <p>
   * @throws NullPointerException 如果布局文件必需的ID无法匹配。
   */
  @NonNull
  public static ActivityWithdrawVerificationBinding bind(@NonNull View rootView) {
    // 本体实现通过对预定义ID的识别识别缺失的空值。
    int id;
    // id is reassigned before each lookup, so after a break it names the first missing view in
    // this order. All four views must be found before an instance is built.
    missingId: {
      id = R.id.mBtnSendCode;
      HnSendVerifyCodeButton mBtnSendCode = rootView.findViewById(id);
      if (mBtnSendCode == null) {
        break missingId;
      }

      id = R.id.mEtCode;
      HnEditText mEtCode = rootView.findViewById(id);
      if (mEtCode == null) {
        break missingId;
      }

      id = R.id.mTvPhone;
      TextView mTvPhone = rootView.findViewById(id);
      if (mTvPhone == null) {
        break missingId;
      }

      id = R.id.mTvSubmit;
      TextView mTvSubmit = rootView.findViewById(id);
      if (mTvSubmit == null) {
        break missingId;
      }

      return new ActivityWithdrawVerificationBinding((LinearLayout) rootView, mBtnSendCode,
          mEtCode, mTvPhone, mTvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
