/*
 * Binds the item_post layout, holding its LinearLayout root and sixteen child views. The children
 * include containers, text views and custom widgets such as NineImageLayout, GenderView,
 * CircleImageView and SVGAImageView. Both inflate overloads finish in bind, which searches for the
 * sixteen IDs one after another. The first one that is missing stops the search and is reported in
 * a NullPointerException. A returned binding therefore has every field non-null, and each field
 * refers to a view inside the same root.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.faceunity.nama.ui.CircleImageView;
import com.zentabex.generation.R;
import com.zentabex.generation.business.mainpage.view.NineImageLayout;
import com.zentabex.generation.custom.GenderView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final FrameLayout flNine;

  @NonNull
  public final CircleImageView imgHeader;

  @NonNull
  public final ImageView imgLikeStatus;

  @NonNull
  public final SVGAImageView imgOnLine;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final NineImageLayout nineImageView;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final GenderView tvGender;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as a plain View, so only the View API is available through this field without a cast.
   */
  @NonNull
  public final View viewOnLineBg;

  /**
   * Private and reached only from bind once all sixteen lookups have succeeded; each argument is
   * stored unchanged.
   */
  private ItemPostBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHeader,
      @NonNull FrameLayout flNine, @NonNull CircleImageView imgHeader,
      @NonNull ImageView imgLikeStatus, @NonNull SVGAImageView imgOnLine,
      @NonNull ImageView imgVideo, @NonNull LinearLayout llComment, @NonNull LinearLayout llLike,
      @NonNull NineImageLayout nineImageView, @NonNull TextView tvCommentCount,
      @NonNull TextView tvContent, @NonNull GenderView tvGender, @NonNull TextView tvLikeCount,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull View viewOnLineBg) {
    this.rootView = rootView;
    this.flHeader = flHeader;
    this.flNine = flNine;
    this.imgHeader = imgHeader;
    this.imgLikeStatus = imgLikeStatus;
    this.imgOnLine = imgOnLine;
    this.imgVideo = imgVideo;
    this.llComment = llComment;
    this.llLike = llLike;
    this.nineImageView = nineImageView;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvGender = tvGender;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewOnLineBg = viewOnLineBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root keeps no layout parameters from a
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here. The parent only resolves layout parameters, and the flag
    // below adds the view; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID to id before calling findViewById, which searches the root and its
    // descendants. A null result breaks out with id naming that view. Lookups run in field order,
    // so if both fl_header and tv_time were absent, fl_header would be reported.
    missingId: {
      id = R.id.fl_header;
      FrameLayout flHeader = rootView.findViewById(id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.fl_nine;
      FrameLayout flNine = rootView.findViewById(id);
      if (flNine == null) {
        break missingId;
      }

      id = R.id.img_header;
      CircleImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.img_like_status;
      ImageView imgLikeStatus = rootView.findViewById(id);
      if (imgLikeStatus == null) {
        break missingId;
      }

      id = R.id.img_on_line;
      SVGAImageView imgOnLine = rootView.findViewById(id);
      if (imgOnLine == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.nineImageView;
      NineImageLayout nineImageView = rootView.findViewById(id);
      if (nineImageView == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      GenderView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_on_line_bg;
      View viewOnLineBg = rootView.findViewById(id);
      if (viewOnLineBg == null) {
        break missingId;
      }

      // Every lookup has passed. The root is cast to LinearLayout, so a root of another type fails
      // here with ClassCastException.
      return new ItemPostBinding((LinearLayout) rootView, flHeader, flNine, imgHeader, imgLikeStatus,
          imgOnLine, imgVideo, llComment, llLike, nineImageView, tvCommentCount, tvContent,
          tvGender, tvLikeCount, tvName, tvTime, viewOnLineBg);
    }
    // Turns the failing numeric ID into its resource name for the message; this path is reached
    // only by a break, never by falling through the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
