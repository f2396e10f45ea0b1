/*
 * Keeps typed references to the 23 views of the activity_post_detail layout, under a
 * RelativeLayout root. The inflate overloads inflate the layout without attaching it, optionally
 * add it to a parent, then pass the root to bind; bind may also be used on any root already
 * holding these views. bind resolves IDs in a fixed order and returns a holder only once every
 * view is found, so a caller never receives a partly filled instance. Fields are final and
 * assigned once in the private constructor.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.faceunity.nama.ui.CircleImageView;
import com.zentabex.generation.R;
import com.zentabex.generation.business.mainpage.view.NineImageLayout;
import com.zentabex.generation.custom.GenderView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPostDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to RelativeLayout, so the layout's outermost
   * element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flNine;

  @NonNull
  public final ImageView imgFinish;

  @NonNull
  public final CircleImageView imgHeader;

  @NonNull
  public final ImageView imgLikeStatus;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Declared as RelativeLayout, unlike the LinearLayout fields beside it; bind assigns the
   * ll_input lookup to this type, so the layout element must match or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llInput;

  @NonNull
  public final LinearLayout llLike;

  /**
   * Uses SmartRefreshLayout from the refresh library imported above; as with every field, the
   * layout's mRefreshLayout element must be this type for bind's assignment to succeed.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final NineImageLayout nineImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAllComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final GenderView tvGender;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private and only called from bind, with arguments in the same order as the field declarations;
   * adding a view means updating the fields, this parameter list and the call in bind together.
   */
  private ActivityPostDetailBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInput,
      @NonNull FrameLayout flNine, @NonNull ImageView imgFinish,
      @NonNull CircleImageView imgHeader, @NonNull ImageView imgLikeStatus,
      @NonNull ImageView imgVideo, @NonNull LinearLayout llComment, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout llInput, @NonNull LinearLayout llLike,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull NineImageLayout nineImageView,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAllComment, @NonNull TextView tvCommentCount,
      @NonNull TextView tvContent, @NonNull TextView tvFocus, @NonNull GenderView tvGender,
      @NonNull TextView tvLikeCount, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.flNine = flNine;
    this.imgFinish = imgFinish;
    this.imgHeader = imgHeader;
    this.imgLikeStatus = imgLikeStatus;
    this.imgVideo = imgVideo;
    this.llComment = llComment;
    this.llContent = llContent;
    this.llInput = llInput;
    this.llLike = llLike;
    this.mRefreshLayout = mRefreshLayout;
    this.nineImageView = nineImageView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvAllComment = tvAllComment;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvFocus = tvFocus;
    this.tvGender = tvGender;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its layout params are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root instead of parent, which is what bind
    // expects; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_post_detail, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostDetailBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with id set to the first view that is absent.
    int id;
    missingId: {
      id = R.id.et_input;
      // findViewById searches rootView and its descendants, so these views may sit at any depth
      // under the root.
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fl_nine;
      FrameLayout flNine = rootView.findViewById(id);
      if (flNine == null) {
        break missingId;
      }

      id = R.id.img_finish;
      ImageView imgFinish = rootView.findViewById(id);
      if (imgFinish == null) {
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

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_input;
      RelativeLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = rootView.findViewById(id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.nineImageView;
      NineImageLayout nineImageView = rootView.findViewById(id);
      if (nineImageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // R.id.recyclerView is the same ID constant ActivityPostBinding looks up; each lookup is
      // scoped to its own rootView, so the two layouts do not interfere.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_all_comment;
      TextView tvAllComment = rootView.findViewById(id);
      if (tvAllComment == null) {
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

      id = R.id.tv_focus;
      TextView tvFocus = rootView.findViewById(id);
      if (tvFocus == null) {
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

      // Reached only when all 23 lookups return non-null.
      return new ActivityPostDetailBinding((RelativeLayout) rootView, etInput, flNine, imgFinish,
          imgHeader, imgLikeStatus, imgVideo, llComment, llContent, llInput, llLike, mRefreshLayout,
          nineImageView, recyclerView, scrollView, tvAllComment, tvCommentCount, tvContent, tvFocus,
          tvGender, tvLikeCount, tvName, tvTime);
    }
    // Only the first missing view is reported: if both tv_focus and tv_time are absent, the check
    // on tv_focus breaks first and the message names tv_focus, with tv_time never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
