package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

/**
 * The layout is a single TextView, so rootView and liveMsgNoticeText are always the same object.
 */
public final class ItemLiveMsgNoticeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView liveMsgNoticeText;

  private ItemLiveMsgNoticeBinding(@NonNull TextView rootView,
      @NonNull TextView liveMsgNoticeText) {
    this.rootView = rootView;
    this.liveMsgNoticeText = liveMsgNoticeText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemLiveMsgNoticeBinding}.
   */
  @NonNull
  public static ItemLiveMsgNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemLiveMsgNoticeBinding}.
   */
  @NonNull
  public static ItemLiveMsgNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the TextView itself. With attach true the parent
    // would come back and the casts in bind would fail.
    View root = inflater.inflate(R.layout.item_live_msg_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code View} with a new binding class instance.
   *
   * @param rootView fully inflated view to bind. This view is used as the root View returned by the
   * binding class.
   */
  @NonNull
  public static ItemLiveMsgNoticeBinding bind(@NonNull View rootView) {
    // Explicit check, since no lookup runs on the root that would otherwise fail first. The
    // annotation alone does not stop a null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById here: the root is the text view. A root of any other type throws
    // ClassCastException.
    TextView liveMsgNoticeText = (TextView) rootView;

    return new ItemLiveMsgNoticeBinding((TextView) rootView, liveMsgNoticeText);
  }
}
