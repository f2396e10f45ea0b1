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

import com.zentabex.live.R;

/**
 * 查阅以下步骤在布局文件中使用视图绑定
 * <p>
 * 1. 对于Activities活动,使用{@link #inflate(LayoutInflater)}在活动{@code onCreate}内部绑定所提供的LayoutInflater对象。:
 * <pre>
 *     AdapterBillInviteEarningBinding binding = AdapterBillInviteEarningBinding.inflate(getLayoutInflater());
 *     setContentView(binding.getRoot());
 * </pre>
 * <p>
 * 2. 对于Fragments片段,
 * 使用{@link #inflate(LayoutInflater, ViewGroup, boolean)}在Fragment
 * {@code onCreateView}方法:
 * <pre>
 *     AdapterBillInviteEarningBinding binding = AdapterBillInviteEarningBinding.inflate(getLayoutInflater(),
 *     container, false);
 *     return binding.getRoot();
 * </pre>
 *
 * <p>
 * 3. 对于自定义视图,使用{@link #bind(android.view.View)}
 * {@code onFinishInflate}方法:
 * <pre>
 *     AdapterBillInviteEarningBinding binding = AdapterBillInviteEarningBinding.bind(getRootView());
 * </pre>
 */
public final class AdapterBillInviteEarningBinding implements ViewBinding {
  /**
   * This root is a RelativeLayout, unlike most bindings here. bind casts to RelativeLayout, so
   * R.layout.adapter_bill_invite_earning must keep that outer element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mLlTop;

  @NonNull
  public final TextView mTvDay;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final TextView mTvTime;

  private AdapterBillInviteEarningBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mLlTop, @NonNull TextView mTvDay, @NonNull TextView mTvPrice,
      @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mLlTop = mLlTop;
    this.mTvDay = mTvDay;
    this.mTvPrice = mTvPrice;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBillInviteEarningBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved. Use the three-argument
    // form inside a container.
    return inflate(inflater, null, false);
  }

  /**
   * 扩展布局并绑定为{@link AdapterBillInviteEarningBinding}。
   * <p>
   * <p>对于从{@code onCreate}内部的Activities活动,
   * 请改用{@link #inflate(LayoutInflater)}。
   *
   * @param inflater {@link LayoutInflater}用于扩展基础视图的结构
   * @param parent 可选{@link ViewGroup}为了生成结果布局，它将作为父级。
   * @param attachToParent 是否将结果视图添加到{@code parent}。
   *
   * @return A new fully bound instance of the generated {@link AdapterBillInviteEarningBinding}.
   */
  @NonNull
  public static AdapterBillInviteEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the returned view is the layout root. Attaching to parent is
    // done below only on request.
    View root = inflater.inflate(R.layout.adapter_bill_invite_earning, parent, false);
    if (attachToParent) {
      // parent is nullable, but true with null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将指定的{@link View}绑定为{@link AdapterBillInviteEarningBinding}。
   *
   * @param rootView 根视图
   * @return 给定的完全绑定实例{@link AdapterBillInviteEarningBinding}.
   * <p>
   * @throws NullPointerException 如果布局文件必需的ID无法匹配。
   */
  @NonNull
  public static AdapterBillInviteEarningBinding bind(@NonNull View rootView) {
    // 本体实现通过对预定义ID的识别识别缺失的空值。
    int id;
    // id holds the ID being sought, so a break reports the first missing view. mLlTop and the
    // three text views are all required.
    missingId: {
      id = R.id.mLlTop;
      LinearLayout mLlTop = rootView.findViewById(id);
      if (mLlTop == null) {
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

      return new AdapterBillInviteEarningBinding((RelativeLayout) rootView, mLlTop, mTvDay,
          mTvPrice, mTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
