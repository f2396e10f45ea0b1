/*
 * Binds the adapter_chat_video_detail layout: a left and a right set, each a head image, a
 * container and a skinned content text, plus one time text. Callers reach bind through either
 * inflate overload, and bind resolves all seven child IDs in declaration order before building the
 * instance. The first missing ID aborts with a NullPointerException that names it, and the root
 * must be a LinearLayout.
 */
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
import com.reslibrarytwo.HnSkinTextView;

/**
 * 查阅以下步骤在布局文件中使用视图绑定
 * <p>
 * 1. 对于Activities活动,使用{@link #inflate(LayoutInflater)}在活动{@code onCreate}内部绑定所提供的LayoutInflater对象。:
 * <pre>
 *     AdapterChatVideoDetailBinding binding = AdapterChatVideoDetailBinding.inflate(getLayoutInflater());
 *     setContentView(binding.getRoot());
 * </pre>
 * <p>
 * 2. 对于Fragments片段,
 * 使用{@link #inflate(LayoutInflater, ViewGroup, boolean)}在Fragment
 * {@code onCreateView}方法:
 * <pre>
 *     AdapterChatVideoDetailBinding binding = AdapterChatVideoDetailBinding.inflate(getLayoutInflater(),
 *     container, false);
 *     return binding.getRoot();
 * </pre>
 *
 * <p>
 * 3. 对于自定义视图,使用{@link #bind(android.view.View)}
 * {@code onFinishInflate}方法:
 * <pre>
 *     AdapterChatVideoDetailBinding binding = AdapterChatVideoDetailBinding.bind(getRootView());
 * </pre>
 */
public final class AdapterChatVideoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView mIvLeftHead;

  @NonNull
  public final FrescoImageView mIvRightHead;

  @NonNull
  public final LinearLayout mLlLeft;

  @NonNull
  public final LinearLayout mLlRight;

  @NonNull
  public final HnSkinTextView mTvLeftContent;

  @NonNull
  public final HnSkinTextView mTvRightContent;

  @NonNull
  public final TextView mTvTime;

  /**
   * Private, so bind is the only path that creates an instance, and it calls this only after all
   * seven lookups return non-null.
   */
  private AdapterChatVideoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImageView mIvLeftHead, @NonNull FrescoImageView mIvRightHead,
      @NonNull LinearLayout mLlLeft, @NonNull LinearLayout mLlRight,
      @NonNull HnSkinTextView mTvLeftContent, @NonNull HnSkinTextView mTvRightContent,
      @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mIvLeftHead = mIvLeftHead;
    this.mIvRightHead = mIvRightHead;
    this.mLlLeft = mLlLeft;
    this.mLlRight = mLlRight;
    this.mTvLeftContent = mTvLeftContent;
    this.mTvRightContent = mTvRightContent;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, which is acceptable for
    // an activity's content view.
    return inflate(inflater, null, false);
  }

  /**
   * 扩展布局并绑定为{@link AdapterChatVideoDetailBinding}。
   * <p>
   * <p>对于从{@code onCreate}内部的Activities活动,
   * 请改用{@link #inflate(LayoutInflater)}。
   *
   * @param inflater {@link LayoutInflater}用于扩展基础视图的结构
   * @param parent 可选{@link ViewGroup}为了生成结果布局，它将作为父级。
   * @param attachToParent 是否将结果视图添加到{@code parent}。
   *
   * @return A new fully bound instance of the generated {@link AdapterChatVideoDetailBinding}.
   */
  @NonNull
  public static AdapterChatVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attachment is done by addView instead, and a
    // true flag with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.adapter_chat_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将指定的{@link View}绑定为{@link AdapterChatVideoDetailBinding}。
   *
   * @param rootView 根视图
   * @return 给定的完全绑定实例{@link AdapterChatVideoDetailBinding}.
   * <p>
   * @throws NullPointerException 如果布局文件必需的ID无法匹配。
   */
  @NonNull
  public static AdapterChatVideoDetailBinding bind(@NonNull View rootView) {
    // 本体实现通过对预定义ID的识别识别缺失的空值。
    int id;
    // id is reassigned before every lookup, so a break leaves it set to the ID that failed, and
    // the code below the block reads it.
    missingId: {
      id = R.id.mIvLeftHead;
      FrescoImageView mIvLeftHead = rootView.findViewById(id);
      if (mIvLeftHead == null) {
        break missingId;
      }

      id = R.id.mIvRightHead;
      FrescoImageView mIvRightHead = rootView.findViewById(id);
      if (mIvRightHead == null) {
        break missingId;
      }

      id = R.id.mLlLeft;
      // Example: if mLlLeft is absent, the break leaves id = R.id.mLlLeft, and mLlRight, both
      // content views and mTvTime are never looked up.
      LinearLayout mLlLeft = rootView.findViewById(id);
      if (mLlLeft == null) {
        break missingId;
      }

      id = R.id.mLlRight;
      LinearLayout mLlRight = rootView.findViewById(id);
      if (mLlRight == null) {
        break missingId;
      }

      // The generic findViewById result is cast to HnSkinTextView on assignment, so a view of
      // another class under this ID throws a ClassCastException rather than returning null.
      id = R.id.mTvLeftContent;
      HnSkinTextView mTvLeftContent = rootView.findViewById(id);
      if (mTvLeftContent == null) {
        break missingId;
      }

      id = R.id.mTvRightContent;
      HnSkinTextView mTvRightContent = rootView.findViewById(id);
      if (mTvRightContent == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = rootView.findViewById(id);
      if (mTvTime == null) {
        break missingId;
      }

      // The root is cast only here, after all child checks pass. A non-LinearLayout root therefore
      // gets through every lookup and then throws a ClassCastException.
      return new AdapterChatVideoDetailBinding((LinearLayout) rootView, mIvLeftHead, mIvRightHead,
          mLlLeft, mLlRight, mTvLeftContent, mTvRightContent, mTvTime);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name, so the
    // message identifies the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
