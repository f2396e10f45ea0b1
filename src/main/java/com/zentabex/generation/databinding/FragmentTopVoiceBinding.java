/*
 * Gives typed access to fifteen views of the fragment_top_voice layout, rooted in a
 * ConstraintLayout. Either inflate overload produces the tree and hands it to bind. bind resolves
 * the views one id at a time, in the same order as the constructor parameters, and only then casts
 * the root and builds the binding. The private constructor merely stores the references, since
 * bind has already checked each one for null. The binding holds no state beyond these final fields
 * and the root returned by getRoot.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class FragmentTopVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGiftFloatIcon;

  @NonNull
  public final LinearLayout llFloatingScreen;

  @NonNull
  public final LinearLayout llRoomInfo;

  @NonNull
  public final RecyclerView rvConsumeRank;

  @NonNull
  public final TextView tvFloatNumber;

  @NonNull
  public final TextView tvOnlineUserNumber;

  @NonNull
  public final TextView tvRankTop;

  @NonNull
  public final TextView tvRoomFollow;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomNotice;

  @NonNull
  public final TextView voiceChatRoomFloatScreen;

  @NonNull
  public final LinearLayout voiceChatRoomInfoLayout;

  @NonNull
  public final LinearLayout voiceChatRoomRank;

  private FragmentTopVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivGiftFloatIcon, @NonNull LinearLayout llFloatingScreen,
      @NonNull LinearLayout llRoomInfo, @NonNull RecyclerView rvConsumeRank,
      @NonNull TextView tvFloatNumber, @NonNull TextView tvOnlineUserNumber,
      @NonNull TextView tvRankTop, @NonNull TextView tvRoomFollow, @NonNull TextView tvRoomId,
      @NonNull TextView tvRoomName, @NonNull TextView tvRoomNotice,
      @NonNull TextView voiceChatRoomFloatScreen, @NonNull LinearLayout voiceChatRoomInfoLayout,
      @NonNull LinearLayout voiceChatRoomRank) {
    // The constructor is reached only from bind within this class, so every argument has already
    // passed its null check.
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivGiftFloatIcon = ivGiftFloatIcon;
    this.llFloatingScreen = llFloatingScreen;
    this.llRoomInfo = llRoomInfo;
    this.rvConsumeRank = rvConsumeRank;
    this.tvFloatNumber = tvFloatNumber;
    this.tvOnlineUserNumber = tvOnlineUserNumber;
    this.tvRankTop = tvRankTop;
    this.tvRoomFollow = tvRoomFollow;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
    this.tvRoomNotice = tvRoomNotice;
    this.voiceChatRoomFloatScreen = voiceChatRoomFloatScreen;
    this.voiceChatRoomInfoLayout = voiceChatRoomInfoLayout;
    this.voiceChatRoomRank = voiceChatRoomRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, typed as ConstraintLayout through the covariant
    // override of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static FragmentTopVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns this layout's root instead of the parent. The
    // parent still supplies layout params, and addView below attaches the root when requested,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_top_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopVoiceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_close;
      // Each assignment casts the found view to the declared type, so an id that exists but names
      // a different widget type throws ClassCastException instead of reaching the null check.
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gift_float_icon;
      ImageView ivGiftFloatIcon = rootView.findViewById(id);
      if (ivGiftFloatIcon == null) {
        break missingId;
      }

      id = R.id.ll_floating_screen;
      LinearLayout llFloatingScreen = rootView.findViewById(id);
      if (llFloatingScreen == null) {
        break missingId;
      }

      id = R.id.ll_room_info;
      LinearLayout llRoomInfo = rootView.findViewById(id);
      if (llRoomInfo == null) {
        break missingId;
      }

      id = R.id.rv_consume_rank;
      RecyclerView rvConsumeRank = rootView.findViewById(id);
      if (rvConsumeRank == null) {
        break missingId;
      }

      id = R.id.tv_float_number;
      TextView tvFloatNumber = rootView.findViewById(id);
      if (tvFloatNumber == null) {
        break missingId;
      }

      id = R.id.tv_online_user_number;
      TextView tvOnlineUserNumber = rootView.findViewById(id);
      if (tvOnlineUserNumber == null) {
        break missingId;
      }

      id = R.id.tv_rank_top;
      TextView tvRankTop = rootView.findViewById(id);
      if (tvRankTop == null) {
        break missingId;
      }

      id = R.id.tv_room_follow;
      TextView tvRoomFollow = rootView.findViewById(id);
      if (tvRoomFollow == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = rootView.findViewById(id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_notice;
      TextView tvRoomNotice = rootView.findViewById(id);
      if (tvRoomNotice == null) {
        break missingId;
      }

      id = R.id.voice_chat_room_float_screen;
      TextView voiceChatRoomFloatScreen = rootView.findViewById(id);
      if (voiceChatRoomFloatScreen == null) {
        break missingId;
      }

      id = R.id.voice_chat_room_info_layout;
      LinearLayout voiceChatRoomInfoLayout = rootView.findViewById(id);
      if (voiceChatRoomInfoLayout == null) {
        break missingId;
      }

      id = R.id.voice_chat_room_rank;
      LinearLayout voiceChatRoomRank = rootView.findViewById(id);
      if (voiceChatRoomRank == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups, so a missing view is reported before a
      // root of the wrong type raises ClassCastException.
      return new FragmentTopVoiceBinding((ConstraintLayout) rootView, ivClose, ivGiftFloatIcon,
          llFloatingScreen, llRoomInfo, rvConsumeRank, tvFloatNumber, tvOnlineUserNumber,
          tvRankTop, tvRoomFollow, tvRoomId, tvRoomName, tvRoomNotice, voiceChatRoomFloatScreen,
          voiceChatRoomInfoLayout, voiceChatRoomRank);
    }
    // id holds the last assigned lookup, which is the one that failed; with iv_close present and
    // iv_gift_float_icon absent, the message names iv_gift_float_icon. Later views are not
    // checked, so several missing views surface one per run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
