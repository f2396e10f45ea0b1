/*
 * Holds the five child views of the custom_post_comment layout, whose root is a RelativeLayout: a
 * circular header image, a GenderView and three text views. inflate builds the tree from the
 * layout and hands it to bind, while bind alone serves views inflated elsewhere, so every instance
 * passes the same checks.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.faceunity.nama.ui.CircleImageView;
import com.zentabex.generation.R;
import com.zentabex.generation.custom.GenderView;

public final class CustomPostCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgHeader;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final GenderView tvGender;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private CustomPostCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgHeader, @NonNull TextView tvContent, @NonNull GenderView tvGender,
      @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.tvContent = tvContent;
    this.tvGender = tvGender;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so the root is detached and its layout params come only
    // from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_post_comment, parent, false);
    // attachToParent true requires a non-null parent; the root is added after inflation, and bind
    // runs on the same tree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPostCommentBinding bind(@NonNull View rootView) {
    // Written before each findViewById so that, when a child is absent, the labeled break leaves
    // that child's id here; ids are checked in the order below, so img_header is reported ahead of
    // tv_content when both are missing.
    int id;
    missingId: {
      id = R.id.img_header;
      CircleImageView imgHeader = (CircleImageView) rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      GenderView tvGender = (GenderView) rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the cast throws ClassCastException if
      // the bound root is not a RelativeLayout.
      return new CustomPostCommentBinding((RelativeLayout) rootView, imgHeader, tvContent,
          tvGender, tvTime, tvUserName);
    }
    // getResourceName turns the int id into its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
