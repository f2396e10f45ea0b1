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
 *     AdapterAboutBinding binding = AdapterAboutBinding.inflate(getLayoutInflater());
 *     setContentView(binding.getRoot());
 * </pre>
 * <p>
 * 2. 对于Fragments片段,
 * 使用{@link #inflate(LayoutInflater, ViewGroup, boolean)}在Fragment
 * {@code onCreateView}方法:
 * <pre>
 *     AdapterAboutBinding binding = AdapterAboutBinding.inflate(getLayoutInflater(), container,
 *     false);
 *     return binding.getRoot();
 * </pre>
 *
 * <p>
 * 3. 对于自定义视图,使用{@link #bind(android.view.View)}
 * {@code onFinishInflate}方法:
 * <pre>
 *     AdapterAboutBinding binding = AdapterAboutBinding.bind(getRootView());
 * </pre>
 */
public final class AdapterAboutBinding implements ViewBinding {
  /**
   * Holds the root of R.layout.adapter_about. bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAbout;

  private AdapterAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAbout) {
    this.rootView = rootView;
    this.tvAbout = tvAbout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so its layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  /**
   * 扩展布局并绑定为{@link AdapterAboutBinding}。
   * <p>
   * <p>对于从{@code onCreate}内部的Activities活动,
   * 请改用{@link #inflate(LayoutInflater)}。
   *
   * @param inflater {@link LayoutInflater}用于扩展基础视图的结构
   * @param parent 可选{@link ViewGroup}为了生成结果布局，它将作为父级。
   * @param attachToParent 是否将结果视图添加到{@code parent}。
   *
   * @return A new fully bound instance of the generated {@link AdapterAboutBinding}.
   */
  @NonNull
  public static AdapterAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always sees the layout root. Adding to parent happens
    // separately below.
    View root = inflater.inflate(R.layout.adapter_about, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将指定的{@link View}绑定为{@link AdapterAboutBinding}。
   *
   * @param rootView 根视图
   * @return 给定的完全绑定实例{@link AdapterAboutBinding}.
   * <p>
   * @throws NullPointerException 如果布局文件必需的ID无法匹配。
   */
  @NonNull
  public static AdapterAboutBinding bind(@NonNull View rootView) {
    // 本体实现通过对预定义ID的识别识别缺失的空值。
    int id;
    // tv_about is the only required view. If it is absent, the exception reports its resource
    // name.
    missingId: {
      id = R.id.tv_about;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      return new AdapterAboutBinding((LinearLayout) rootView, tvAbout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
