/*
 * Binds the activity_about_mishi layout: bind finds five child views by id, casts the root to
 * LinearLayout and stores them in public final fields, so callers skip further lookups. Both
 * inflate overloads inflate the layout detached and finish in bind. A layout missing any of the
 * five ids therefore fails at once instead of leaving a null field.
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
import com.zentabex.generation.custom.SettingInCountSafeView;

public final class ActivityAboutMishiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKaibo;

  /**
   * This field is typed as SettingInCountSafeView, not plain TextView, so the view under
   * tv_version must be that class. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SettingInCountSafeView tvVersion;

  @NonNull
  public final TextView tvXingwei;

  @NonNull
  public final TextView tvYinsi;

  @NonNull
  public final TextView tvZizhi;

  private ActivityAboutMishiBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKaibo,
      @NonNull SettingInCountSafeView tvVersion, @NonNull TextView tvXingwei,
      @NonNull TextView tvYinsi, @NonNull TextView tvZizhi) {
    this.rootView = rootView;
    this.tvKaibo = tvKaibo;
    this.tvVersion = tvVersion;
    this.tvXingwei = tvXingwei;
    this.tvYinsi = tvYinsi;
    this.tvZizhi = tvZizhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutMishiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutMishiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the root take layout parameters from it.
    // With attachToParent true and a null parent, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_about_mishi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutMishiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id is reassigned before each one, so the first miss breaks
    // out with that id. For example, if tv_kaibo is found but tv_version is not, the error names
    // tv_version and the last three ids are never searched.
    missingId: {
      id = R.id.tv_kaibo;
      TextView tvKaibo = rootView.findViewById(id);
      if (tvKaibo == null) {
        break missingId;
      }

      id = R.id.tv_version;
      SettingInCountSafeView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_xingwei;
      TextView tvXingwei = rootView.findViewById(id);
      if (tvXingwei == null) {
        break missingId;
      }

      id = R.id.tv_yinsi;
      TextView tvYinsi = rootView.findViewById(id);
      if (tvYinsi == null) {
        break missingId;
      }

      id = R.id.tv_zizhi;
      TextView tvZizhi = rootView.findViewById(id);
      if (tvZizhi == null) {
        break missingId;
      }

      return new ActivityAboutMishiBinding((LinearLayout) rootView, tvKaibo, tvVersion, tvXingwei,
          tvYinsi, tvZizhi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
