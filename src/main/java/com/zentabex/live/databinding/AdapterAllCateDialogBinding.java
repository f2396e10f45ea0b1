package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 *     AdapterAllCateDialogBinding binding = AdapterAllCateDialogBinding.inflate(getLayoutInflater());
 *     setContentView(binding.getRoot());
 * </pre>
 * <p>
 * 2. 对于Fragments片段,
 * 使用{@link #inflate(LayoutInflater, ViewGroup, boolean)}在Fragment
 * {@code onCreateView}方法:
 * <pre>
 *     AdapterAllCateDialogBinding binding = AdapterAllCateDialogBinding.inflate(getLayoutInflater(), container,
 *     false);
 *     return binding.getRoot();
 * </pre>
 *
 * <p>
 * 3. 对于自定义视图,使用{@link #bind(android.view.View)}
 * {@code onFinishInflate}方法:
 * <pre>
 *     AdapterAllCateDialogBinding binding = AdapterAllCateDialogBinding.bind(getRootView());
 * </pre>
 */
public final class AdapterAllCateDialogBinding implements ViewBinding {
  /**
   * Root of R.layout.adapter_all_cate_dialog. bind casts the view it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final TextView mTvName;

  private AdapterAllCateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImageView mIvImg, @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAllCateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not applied. Prefer the overload taking
    // the container.
    return inflate(inflater, null, false);
  }

  /**
   * 扩展布局并绑定为{@link AdapterAllCateDialogBinding}。
   * <p>
   * <p>对于从{@code onCreate}内部的Activities活动,
   * 请改用{@link #inflate(LayoutInflater)}。
   *
   * @param inflater {@link LayoutInflater}用于扩展基础视图的结构
   * @param parent 可选{@link ViewGroup}为了生成结果布局，它将作为父级。
   * @param attachToParent 是否将结果视图添加到{@code parent}。
   *
   * @return A new fully bound instance of the generated {@link AdapterAllCateDialogBinding}.
   */
  @NonNull
  public static AdapterAllCateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call never attaches to parent, so the returned view is always the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.adapter_all_cate_dialog, parent, false);
    if (attachToParent) {
      // This line is reached with a null parent only if the caller passes true, and it then throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将指定的{@link View}绑定为{@link AdapterAllCateDialogBinding}。
   *
   * @param rootView 根视图
   * @return 给定的完全绑定实例{@link AdapterAllCateDialogBinding}.
   * <p>
   * @throws NullPointerException 如果布局文件必需的ID无法匹配。
   */
  @NonNull
  public static AdapterAllCateDialogBinding bind(@NonNull View rootView) {
    // 本体实现通过对预定义ID的识别识别缺失的空值。
    int id;
    // Lookups run in field order. id keeps the last ID tried, so a failure names the first absent
    // view.
    missingId: {
      id = R.id.mIvImg;
      // A view under mIvImg that is not a FrescoImageView causes ClassCastException rather than
      // the missing-ID exception.
      FrescoImageView mIvImg = rootView.findViewById(id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      return new AdapterAllCateDialogBinding((LinearLayout) rootView, mIvImg, mTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
