/*
 * Gives typed access to the fragment_bottom_voice layout: a RelativeLayout root with twenty
 * required child views for input, chat log, icons, queue avatars and mic-request controls. inflate
 * builds the tree and delegates to bind, which looks the children up in a fixed order. bind
 * returns an instance only when every lookup succeeds, so no field of a built instance is null. A
 * missing view ends binding with a NullPointerException that names its resource ID.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.faceunity.nama.ui.CircleImageView;
import com.zentabex.generation.R;

/**
 * Holds no state beyond the view references taken at bind time. Nothing here changes the views, so
 * any listeners or content are set by the code that uses these fields.
 */
public final class FragmentBottomVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView imgChatWith;

  @NonNull
  public final ImageView imgGame;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final ImageView imgMicroPhone;

  /**
   * The three queue slots use the CircleImageView type from com.faceunity.nama.ui, so a layout
   * that declares a plain ImageView under these IDs fails the cast in bind.
   */
  @NonNull
  public final CircleImageView imgQueue1;

  @NonNull
  public final CircleImageView imgQueue2;

  @NonNull
  public final CircleImageView imgQueue3;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout llApplyCount;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final RelativeLayout rlApplyMic;

  @NonNull
  public final RelativeLayout rlOther;

  @NonNull
  public final RecyclerView rvChatLog;

  @NonNull
  public final TextView tvApplyCount;

  @NonNull
  public final TextView tvApplyMic;

  @NonNull
  public final TextView tvInputText;

  @NonNull
  public final TextView tvSendMessage;

  /**
   * Typed as plain View, so the layout may use any widget under R.id.view without breaking
   * binding.
   */
  @NonNull
  public final View view;

  /**
   * Many parameters share a type: five ImageViews, four TextViews, three LinearLayouts and two
   * RelativeLayouts. Passing them in the wrong order would still compile but would wire the wrong
   * views, so the argument order at the call in bind must match this list.
   */
  private FragmentBottomVoiceBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView imgChatWith, @NonNull ImageView imgGame, @NonNull ImageView imgGift,
      @NonNull ImageView imgMicroPhone, @NonNull CircleImageView imgQueue1,
      @NonNull CircleImageView imgQueue2, @NonNull CircleImageView imgQueue3,
      @NonNull ImageView imgShare, @NonNull LinearLayout llApplyCount, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llInput, @NonNull RelativeLayout rlApplyMic,
      @NonNull RelativeLayout rlOther, @NonNull RecyclerView rvChatLog,
      @NonNull TextView tvApplyCount, @NonNull TextView tvApplyMic, @NonNull TextView tvInputText,
      @NonNull TextView tvSendMessage, @NonNull View view) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.imgChatWith = imgChatWith;
    this.imgGame = imgGame;
    this.imgGift = imgGift;
    this.imgMicroPhone = imgMicroPhone;
    this.imgQueue1 = imgQueue1;
    this.imgQueue2 = imgQueue2;
    this.imgQueue3 = imgQueue3;
    this.imgShare = imgShare;
    this.llApplyCount = llApplyCount;
    this.llBottom = llBottom;
    this.llInput = llInput;
    this.rlApplyMic = rlApplyMic;
    this.rlOther = rlOther;
    this.rvChatLog = rvChatLog;
    this.tvApplyCount = tvApplyCount;
    this.tvApplyMic = tvApplyMic;
    this.tvInputText = tvInputText;
    this.tvSendMessage = tvSendMessage;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, and parent still supplies
    // layout params, so bind always receives the RelativeLayout and never the parent.
    View root = inflater.inflate(R.layout.fragment_bottom_voice, parent, false);
    // A true attachToParent with a null parent throws here, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomVoiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // Lookups run in field order, so the first gap is reported. For example, if both rl_other and
    // view are absent, the exception names rl_other and the later ID is never checked.
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.img_chat_with;
      ImageView imgChatWith = rootView.findViewById(id);
      if (imgChatWith == null) {
        break missingId;
      }

      id = R.id.img_game;
      ImageView imgGame = rootView.findViewById(id);
      if (imgGame == null) {
        break missingId;
      }

      id = R.id.img_gift;
      ImageView imgGift = rootView.findViewById(id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.img_micro_phone;
      ImageView imgMicroPhone = rootView.findViewById(id);
      if (imgMicroPhone == null) {
        break missingId;
      }

      id = R.id.img_queue_1;
      CircleImageView imgQueue1 = rootView.findViewById(id);
      if (imgQueue1 == null) {
        break missingId;
      }

      id = R.id.img_queue_2;
      CircleImageView imgQueue2 = rootView.findViewById(id);
      if (imgQueue2 == null) {
        break missingId;
      }

      id = R.id.img_queue_3;
      CircleImageView imgQueue3 = rootView.findViewById(id);
      if (imgQueue3 == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.ll_apply_count;
      LinearLayout llApplyCount = rootView.findViewById(id);
      if (llApplyCount == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.rl_apply_mic;
      RelativeLayout rlApplyMic = rootView.findViewById(id);
      if (rlApplyMic == null) {
        break missingId;
      }

      id = R.id.rl_other;
      RelativeLayout rlOther = rootView.findViewById(id);
      if (rlOther == null) {
        break missingId;
      }

      id = R.id.rv_chat_log;
      RecyclerView rvChatLog = rootView.findViewById(id);
      if (rvChatLog == null) {
        break missingId;
      }

      id = R.id.tv_apply_count;
      TextView tvApplyCount = rootView.findViewById(id);
      if (tvApplyCount == null) {
        break missingId;
      }

      id = R.id.tv_apply_mic;
      TextView tvApplyMic = rootView.findViewById(id);
      if (tvApplyMic == null) {
        break missingId;
      }

      id = R.id.tv_input_text;
      TextView tvInputText = rootView.findViewById(id);
      if (tvInputText == null) {
        break missingId;
      }

      id = R.id.tv_send_message;
      TextView tvSendMessage = rootView.findViewById(id);
      if (tvSendMessage == null) {
        break missingId;
      }

      // A View lookup accepts any widget type, so only a missing ID can fail this step.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new FragmentBottomVoiceBinding((RelativeLayout) rootView, etInput, imgChatWith,
          imgGame, imgGift, imgMicroPhone, imgQueue1, imgQueue2, imgQueue3, imgShare, llApplyCount,
          llBottom, llInput, rlApplyMic, rlOther, rvChatLog, tvApplyCount, tvApplyMic, tvInputText,
          tvSendMessage, view);
    }
    // getResourceName turns the numeric ID into a readable name such as
    // com.zentabex.generation:id/tv_apply_mic, so the message points straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
