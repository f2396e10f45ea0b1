package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 *     AdapterBillBuyVipBinding binding = AdapterBillBuyVipBinding.inflate(getLayoutInflater());
 *     setContentView(binding.getRoot());
 * </pre>
 * <p>
 * 2. 对于Fragments片段,
 * 使用{@link #inflate(LayoutInflater, ViewGroup, boolean)}在Fragment
 * {@code onCreateView}方法:
 * <pre>
 *     AdapterBillBuyVipBinding binding = AdapterBillBuyVipBinding.inflate(getLayoutInflater(), container,
 *     false);
 *     return binding.getRoot();
 * </pre>
 *
 * <p>
 * 3. 对于自定义视图,使用{@link #bind(android.view.View)}
 * {@code onFinishInflate}方法:
 * <pre>
 *     AdapterBillBuyVipBinding binding = AdapterBillBuyVipBinding.bind(getRootView());
 * </pre>
 */
public final class AdapterBillBuyVipBinding implements ViewBinding {
  /**
   * bind casts the root of R.layout.adapter_bill_buy_vip to LinearLayout. That element must keep
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvDay;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final TextView mTvTime;

  private AdapterBillBuyVipBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvContent,
      @NonNull TextView mTvDay, @NonNull TextView mTvPrice, @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mTvContent = mTvContent;
    this.mTvDay = mTvDay;
    this.mTvPrice = mTvPrice;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBillBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes go unused. Pass the container via the other
    // overload when available.
    return inflate(inflater, null, false);
  }

  /**
   * 扩展布局并绑定为{@link AdapterBillBuyVipBinding}。
   * <p>
   * <p>对于从{@code onCreate}内部的Activities活动,
   * 请改用{@link #inflate(LayoutInflater)}。
   *
   * @param inflater {@link LayoutInflater}用于扩展基础视图的结构
   * @param parent 可选{@link ViewGroup}为了生成结果布局，它将作为父级。
   * @param attachToParent 是否将结果视图添加到{@code parent}。
   *
   * @return A new fully bound instance of the generated {@link AdapterBillBuyVipBinding}.
   */
  @NonNull
  public static AdapterBillBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind sees the layout root. The optional attach follows as a
    // separate step.
    View root = inflater.inflate(R.layout.adapter_bill_buy_vip, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将指定的{@link View}绑定为{@link AdapterBillBuyVipBinding}。
   *
   * @param rootView 根视图
   * @return 给定的完全绑定实例{@link AdapterBillBuyVipBinding}.
   * <p>
   * @throws NullPointerException 如果布局文件必需的ID无法匹配。
   */
  @NonNull
  public static AdapterBillBuyVipBinding bind(@NonNull View rootView) {
    // 本体实现通过对预定义ID的识别识别缺失的空值。
    int id;
    // The four views are checked in order. id tracks the current one, so the exception names the
    // first one not found.
    missingId: {
      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvDay;
      TextView mTvDay = rootView.findViewById(id);
      if (mTvDay == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      TextView mTvPrice = rootView.findViewById(id);
      if (mTvPrice == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = rootView.findViewById(id);
      if (mTvTime == null) {
        break missingId;
      }

      return new AdapterBillBuyVipBinding((LinearLayout) rootView, mTvContent, mTvDay, mTvPrice,
          mTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
