/*
 * Holds typed references to the eight views of the activity_post layout, under a RelativeLayout
 * root, so callers reach them without repeated lookups. Both inflate overloads inflate the layout
 * and then hand its root to bind, and bind can also be called on a root that was inflated
 * elsewhere. bind looks each view up by ID in a fixed order and builds the holder only when every
 * lookup succeeds; otherwise it throws, naming the first ID not found.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;
import com.zentabex.generation.business.voiceroom.bottom.MyTextView;
import com.zentabex.generation.custom.VideoItemView;

public final class ActivityPostBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the passed view to RelativeLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView imgChoosePhoto;

  @NonNull
  public final ImageView imgChooseVideo;

  @NonNull
  public final ImageView imgFinish;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNumberCount;

  @NonNull
  public final MyTextView tvPost;

  @NonNull
  public final VideoItemView videoItem;

  /**
   * Private, so instances come only from bind, after each argument has been found as a non-null
   * view.
   */
  private ActivityPostBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView imgChoosePhoto, @NonNull ImageView imgChooseVideo,
      @NonNull ImageView imgFinish, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvNumberCount, @NonNull MyTextView tvPost,
      @NonNull VideoItemView videoItem) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.imgChoosePhoto = imgChoosePhoto;
    this.imgChooseVideo = imgChooseVideo;
    this.imgFinish = imgFinish;
    this.recyclerView = recyclerView;
    this.tvNumberCount = tvNumberCount;
    this.tvPost = tvPost;
    this.videoItem = videoItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root itself rather than parent, which is
    // the view bind needs; parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_post, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with id set to the first view that is absent.
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.img_choose_photo;
      ImageView imgChoosePhoto = rootView.findViewById(id);
      if (imgChoosePhoto == null) {
        break missingId;
      }

      id = R.id.img_choose_video;
      ImageView imgChooseVideo = rootView.findViewById(id);
      if (imgChooseVideo == null) {
        break missingId;
      }

      id = R.id.img_finish;
      ImageView imgFinish = rootView.findViewById(id);
      if (imgFinish == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_number_count;
      TextView tvNumberCount = rootView.findViewById(id);
      if (tvNumberCount == null) {
        break missingId;
      }

      id = R.id.tv_post;
      MyTextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.videoItem;
      VideoItemView videoItem = rootView.findViewById(id);
      if (videoItem == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast still fails with ClassCastException
      // if rootView is not a RelativeLayout.
      return new ActivityPostBinding((RelativeLayout) rootView, etInput, imgChoosePhoto,
          imgChooseVideo, imgFinish, recyclerView, tvNumberCount, tvPost, videoItem);
    }
    // Example: with et_input present but img_choose_photo absent, id holds R.id.img_choose_photo
    // and the message ends with its full name in package:type/entry form, ending in
    // id/img_choose_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
