/*
 * Binds the account cancellation layout, a LinearLayout root with one required TextView at
 * tv_apply_count. inflate creates the tree and bind checks for that view. The result is a binding
 * whose getRoot and tvApplyCount are both non-null, or a NullPointerException naming the absent
 * id.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

/**
 * 账号注销
 */
public final class ActivityWriteOffCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApplyCount;

  private ActivityWriteOffCountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvApplyCount) {
    this.rootView = rootView;
    this.tvApplyCount = tvApplyCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteOffCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteOffCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return this layout's root. Attachment is done
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_write_off_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteOffCountBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup, so reaching the throw always means tv_apply_count was not found.
    missingId: {
      id = R.id.tv_apply_count;
      TextView tvApplyCount = (TextView) rootView.findViewById(id);
      if (tvApplyCount == null) {
        break missingId;
      }

      return new ActivityWriteOffCountBinding((LinearLayout) rootView, tvApplyCount);
    }
    // Resolves the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
