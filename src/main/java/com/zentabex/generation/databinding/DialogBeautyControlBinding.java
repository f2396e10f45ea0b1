/*
 * Wraps the dialog_beauty_control layout, whose LinearLayout root holds a TabLayout and a
 * ViewPager2. bind looks up the tab strip and the pager by id, in that order, and stops at the
 * first that is missing. The root is stored twice, as rootView and as dialogChatInputLayout, so
 * both fields refer to the same LinearLayout.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zentabex.generation.R;

public final class DialogBeautyControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout dialogBeautyTab;

  @NonNull
  public final ViewPager2 dialogBeautyTarget;

  @NonNull
  public final LinearLayout dialogChatInputLayout;

  private DialogBeautyControlBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout dialogBeautyTab, @NonNull ViewPager2 dialogBeautyTarget,
      @NonNull LinearLayout dialogChatInputLayout) {
    this.rootView = rootView;
    this.dialogBeautyTab = dialogBeautyTab;
    this.dialogBeautyTarget = dialogBeautyTarget;
    this.dialogChatInputLayout = dialogChatInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBeautyControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller attaches the root to its own container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeautyControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; the attach, if asked for, happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_beauty_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeautyControlBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the thrown message names the id that was not found.
    int id;
    missingId: {
      id = R.id.dialog_beauty_tab;
      TabLayout dialogBeautyTab = (TabLayout) rootView.findViewById(id);
      if (dialogBeautyTab == null) {
        break missingId;
      }

      id = R.id.dialog_beauty_target;
      ViewPager2 dialogBeautyTarget = (ViewPager2) rootView.findViewById(id);
      if (dialogBeautyTarget == null) {
        break missingId;
      }

      // No lookup: this field is the root view itself, so id stays at R.id.dialog_beauty_target
      // and no missing-view check applies to it.
      LinearLayout dialogChatInputLayout = (LinearLayout) rootView;

      return new DialogBeautyControlBinding((LinearLayout) rootView, dialogBeautyTab,
          dialogBeautyTarget, dialogChatInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
