package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.live.R;

/**
 * 查阅以下步骤在布局文件中使用视图绑定
 * <p>
 * 1. 对于Activities活动,使用{@link #inflate(LayoutInflater)}在活动{@code onCreate}内部绑定所提供的LayoutInflater对象。:
 * <pre>
 *     ActivityWithdrawWriteBinding binding = ActivityWithdrawWriteBinding.inflate(getLayoutInflater());
 *     setContentView(binding.getRoot());
 * </pre>
 * <p>
 * 2. 对于Fragments片段,
 * 使用{@link #inflate(LayoutInflater, ViewGroup, boolean)}在Fragment
 * {@code onCreateView}方法:
 * <pre>
 *     ActivityWithdrawWriteBinding binding = ActivityWithdrawWriteBinding.inflate(getLayoutInflater(), container,
 *     false);
 *     return binding.getRoot();
 * </pre>
 *
 * <p>
 * 3. 对于自定义视图,使用{@link #bind(android.view.View)}
 * {@code onFinishInflate}方法:
 * <pre>
 *     ActivityWithdrawWriteBinding binding = ActivityWithdrawWriteBinding.bind(getRootView());
 * </pre>
 */
public final class ActivityWithdrawWriteBinding implements ViewBinding {
  /**
   * bind casts the root of R.layout.activity_withdraw_write to LinearLayout, so changing that
   * layout's outer element breaks binding with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mEtMoney;

  @NonNull
  public final EditText mEtZfb;

  @NonNull
  public final TextView mTvAllDraw;

  @NonNull
  public final TextView mTvMoney;

  @NonNull
  public final TextView mTvNext;

  private ActivityWithdrawWriteBinding(@NonNull LinearLayout rootView, @NonNull EditText mEtMoney,
      @NonNull EditText mEtZfb, @NonNull TextView mTvAllDraw, @NonNull TextView mTvMoney,
      @NonNull TextView mTvNext) {
    this.rootView = rootView;
    this.mEtMoney = mEtMoney;
    this.mEtZfb = mEtZfb;
    this.mTvAllDraw = mTvAllDraw;
    this.mTvMoney = mTvMoney;
    this.mTvNext = mTvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved. Pass the real container
    // through the three-argument overload when there is one.
    return inflate(inflater, null, false);
  }

  /**
   * 扩展布局并绑定为{@link ActivityWithdrawWriteBinding}。
   * <p>
   * <p>对于从{@code onCreate}内部的Activities活动,
   * 请改用{@link #inflate(LayoutInflater)}。
   *
   * @param inflater {@link LayoutInflater}用于扩展基础视图的结构
   * @param parent 可选{@link ViewGroup}为了生成结果布局，它将作为父级。
   * @param attachToParent 是否将结果视图添加到{@code parent}。
   *
   * @return A new fully bound instance of the generated {@link ActivityWithdrawWriteBinding}.
   */
  @NonNull
  public static ActivityWithdrawWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, so the inflater always returns the layout root and
    // never the parent.
    View root = inflater.inflate(R.layout.activity_withdraw_write, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true throws NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将指定的{@link View}绑定为{@link ActivityWithdrawWriteBinding}。
   *
   * @param rootView 根视图
   * @return 给定的完全绑定实例{@link ActivityWithdrawWriteBinding}.
   * <p>
   * @throws NullPointerException 如果布局文件必需的ID无法匹配。
   */
  @NonNull
  public static ActivityWithdrawWriteBinding bind(@NonNull View rootView) {
    // 本体实现通过对预定义ID的识别识别缺失的空值。
    int id;
    // Each step records its ID before searching, so the exception names the first of the five
    // views that is absent. No partly bound instance is ever returned.
    missingId: {
      id = R.id.mEtMoney;
      // mEtMoney and mEtZfb are looked up as EditText. A view of another class under these IDs
      // throws ClassCastException instead of the missing-ID error.
      EditText mEtMoney = rootView.findViewById(id);
      if (mEtMoney == null) {
        break missingId;
      }

      id = R.id.mEtZfb;
      EditText mEtZfb = rootView.findViewById(id);
      if (mEtZfb == null) {
        break missingId;
      }

      id = R.id.mTvAllDraw;
      TextView mTvAllDraw = rootView.findViewById(id);
      if (mTvAllDraw == null) {
        break missingId;
      }

      id = R.id.mTvMoney;
      TextView mTvMoney = rootView.findViewById(id);
      if (mTvMoney == null) {
        break missingId;
      }

      id = R.id.mTvNext;
      TextView mTvNext = rootView.findViewById(id);
      if (mTvNext == null) {
        break missingId;
      }

      return new ActivityWithdrawWriteBinding((LinearLayout) rootView, mEtMoney, mEtZfb,
          mTvAllDraw, mTvMoney, mTvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
