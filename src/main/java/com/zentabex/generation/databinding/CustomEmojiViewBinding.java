/*
 * Binds the emoji panel layout: a FrameLayout root with a clear image, an operation row, a
 * RecyclerView and a send label. inflate builds the tree and bind looks up the four children by id
 * in order before the private constructor stores them. The first absent child stops bind with a
 * NullPointerException carrying its resource name.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;
import com.zentabex.generation.business.voiceroom.bottom.MyTextView;

/**
 * 自定义表情控件
 */
public final class CustomEmojiViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as MyTextView from the voice room bottom package, so the cast in bind fails if tv_send
   * has another class in the layout.
   */
  @NonNull
  public final MyTextView tvSend;

  private CustomEmojiViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgClear,
      @NonNull LinearLayout llOperation, @NonNull RecyclerView recyclerView,
      @NonNull MyTextView tvSend) {
    this.rootView = rootView;
    this.imgClear = imgClear;
    this.llOperation = llOperation;
    this.recyclerView = recyclerView;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEmojiViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEmojiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the returned view is the FrameLayout root. When attachToParent
    // is true it is added to parent afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.custom_emoji_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEmojiViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is img_clear, ll_operation, recyclerView, tv_send. Example: if recyclerView is
    // missing, the first two are found, id holds R.id.recyclerView at the break, and tv_send is
    // never looked up.
    missingId: {
      id = R.id.img_clear;
      ImageView imgClear = (ImageView) rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout llOperation = (LinearLayout) rootView.findViewById(id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_send;
      MyTextView tvSend = (MyTextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // FrameLayout.
      return new CustomEmojiViewBinding((FrameLayout) rootView, imgClear, llOperation, recyclerView,
          tvSend);
    }
    // Reached only after a break, so id names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
