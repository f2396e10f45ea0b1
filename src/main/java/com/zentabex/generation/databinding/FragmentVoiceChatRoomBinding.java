/*
 * Binds the fragment_voice_chat_room layout, the largest here: twenty views under a FrameLayout
 * root, including RecyclerViews, a ViewPager2, an SVGAImageView, TextViews and LinearLayout or
 * FrameLayout containers, plus the NoControlRecyclerView and HalfOverlapLayout types. inflate
 * creates the tree and hands its root to bind. bind resolves every view by id in alphabetical
 * order of the ids and only then calls the constructor, so an instance never holds a missing view.
 * The first absent id aborts bind with a NullPointerException naming it, and no binding is
 * returned.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zentabex.generation.R;
import com.zentabex.generation.ui.widget.HalfOverlapLayout;
import com.zentabex.generation.ui.widget.NoControlRecyclerView;
import com.opensource.svgaplayer.SVGAImageView;

public final class FragmentVoiceChatRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public final field points at the view found in bind for the life of this binding.
   * Replacing a view in the tree later does not update it.
   */
  @NonNull
  public final RecyclerView voiceChatRoomCharNormal;

  @NonNull
  public final RecyclerView voiceChatRoomCharVip;

  @NonNull
  public final ViewPager2 voiceChatRoomExtend;

  @NonNull
  public final TextView voiceChatRoomFloatScreen;

  @NonNull
  public final TextView voiceChatRoomFollow;

  @NonNull
  public final SVGAImageView voiceChatRoomGiftEffect;

  @NonNull
  public final NoControlRecyclerView voiceChatRoomGiftList;

  @NonNull
  public final TextView voiceChatRoomInfo;

  @NonNull
  public final LinearLayout voiceChatRoomInfoLayout;

  @NonNull
  public final LinearLayout voiceChatRoomLayout;

  @NonNull
  public final RecyclerView voiceChatRoomMessagePool;

  @NonNull
  public final FrameLayout voiceChatRoomMicRequest;

  @NonNull
  public final HalfOverlapLayout voiceChatRoomMicRequestListAvatar;

  @NonNull
  public final TextView voiceChatRoomMicRequestListCount;

  @NonNull
  public final FrameLayout voiceChatRoomMicRequestListLayout;

  @NonNull
  public final TextView voiceChatRoomMicRequestText;

  @NonNull
  public final TextView voiceChatRoomNotice;

  @NonNull
  public final TextView voiceChatRoomOnlineUserNumber;

  @NonNull
  public final LinearLayout voiceChatRoomRank;

  @NonNull
  public final TextView voiceChatRoomRankTop;

  /**
   * Takes the root and the twenty views in field order and only stores them; every check has
   * already happened in bind.
   */
  private FragmentVoiceChatRoomBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView voiceChatRoomCharNormal, @NonNull RecyclerView voiceChatRoomCharVip,
      @NonNull ViewPager2 voiceChatRoomExtend, @NonNull TextView voiceChatRoomFloatScreen,
      @NonNull TextView voiceChatRoomFollow, @NonNull SVGAImageView voiceChatRoomGiftEffect,
      @NonNull NoControlRecyclerView voiceChatRoomGiftList, @NonNull TextView voiceChatRoomInfo,
      @NonNull LinearLayout voiceChatRoomInfoLayout, @NonNull LinearLayout voiceChatRoomLayout,
      @NonNull RecyclerView voiceChatRoomMessagePool,
      @NonNull FrameLayout voiceChatRoomMicRequest,
      @NonNull HalfOverlapLayout voiceChatRoomMicRequestListAvatar,
      @NonNull TextView voiceChatRoomMicRequestListCount,
      @NonNull FrameLayout voiceChatRoomMicRequestListLayout,
      @NonNull TextView voiceChatRoomMicRequestText, @NonNull TextView voiceChatRoomNotice,
      @NonNull TextView voiceChatRoomOnlineUserNumber, @NonNull LinearLayout voiceChatRoomRank,
      @NonNull TextView voiceChatRoomRankTop) {
    this.rootView = rootView;
    this.voiceChatRoomCharNormal = voiceChatRoomCharNormal;
    this.voiceChatRoomCharVip = voiceChatRoomCharVip;
    this.voiceChatRoomExtend = voiceChatRoomExtend;
    this.voiceChatRoomFloatScreen = voiceChatRoomFloatScreen;
    this.voiceChatRoomFollow = voiceChatRoomFollow;
    this.voiceChatRoomGiftEffect = voiceChatRoomGiftEffect;
    this.voiceChatRoomGiftList = voiceChatRoomGiftList;
    this.voiceChatRoomInfo = voiceChatRoomInfo;
    this.voiceChatRoomInfoLayout = voiceChatRoomInfoLayout;
    this.voiceChatRoomLayout = voiceChatRoomLayout;
    this.voiceChatRoomMessagePool = voiceChatRoomMessagePool;
    this.voiceChatRoomMicRequest = voiceChatRoomMicRequest;
    this.voiceChatRoomMicRequestListAvatar = voiceChatRoomMicRequestListAvatar;
    this.voiceChatRoomMicRequestListCount = voiceChatRoomMicRequestListCount;
    this.voiceChatRoomMicRequestListLayout = voiceChatRoomMicRequestListLayout;
    this.voiceChatRoomMicRequestText = voiceChatRoomMicRequestText;
    this.voiceChatRoomNotice = voiceChatRoomNotice;
    this.voiceChatRoomOnlineUserNumber = voiceChatRoomOnlineUserNumber;
    this.voiceChatRoomRank = voiceChatRoomRank;
    this.voiceChatRoomRankTop = voiceChatRoomRankTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attachToParent is true keeps root pointing at the layout's own root.
    // With true, the inflater would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_voice_chat_room, parent, false);
    if (attachToParent) {
      // Attaches only on request; parent must then be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceChatRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById is generic, so each assignment casts to the declared type. A view with the
      // right id but another class throws ClassCastException rather than counting as missing.
      id = R.id.voice_chat_room_char_normal;
      RecyclerView voiceChatRoomCharNormal = rootView.findViewById(id);
      if (voiceChatRoomCharNormal == null) {
        break missingId;
      }

      id = R.id.voice_chat_room_char_vip;
      RecyclerView voiceChatRoomCharVip = rootView.findViewById(id);
      if (voiceChatRoomCharVip == null) {
        break missingId;
      }

      id = R.id.voice_chat_room_extend;
      ViewPager2 voiceChatRoomExtend = rootView.findViewById(id);
      if (voiceChatRoomExtend == null) {
        break missingId;
      }

      id = R.id.voice_chat_room_float_screen;
      TextView voiceChatRoomFloatScreen = rootView.findViewById(id);
      if (voiceChatRoomFloatScreen == null) {
        break missingId;
      }

      id = R.id.voice_chat_room_follow;
      TextView voiceChatRoomFollow = rootView.findViewById(id);
      if (voiceChatRoomFollow == null) {
        break missingId;
      }

      id = R.id.voice_chat_room_gift_effect;
      SVGAImageView voiceChatRoomGiftEffect = rootView.findViewById(id);
      if (voiceChatRoomGiftEffect == null) {
        break missingId;
      }

      id = R.id.voice_chat_room_gift_list;
      NoControlRecyclerView voiceChatRoomGiftList = rootView.findViewById(id);
      if (voiceChatRoomGiftList == null) {
        break missingId;
      }

      id = R.id.voice_chat_room_info;
      TextView voiceChatRoomInfo = rootView.findViewById(id);
      if (voiceChatRoomInfo == null) {
        break missingId;
      }

      // voice_chat_room_info_layout is looked up after voice_chat_room_info, following the
      // alphabetical order of the ids. A layout missing both therefore reports
      // voice_chat_room_info.
      id = R.id.voice_chat_room_info_layout;
      LinearLayout voiceChatRoomInfoLayout = rootView.findViewById(id);
      if (voiceChatRoomInfoLayout == null) {
        break missingId;
      }

      id = R.id.voice_chat_room_layout;
      LinearLayout voiceChatRoomLayout = rootView.findViewById(id);
      if (voiceChatRoomLayout == null) {
        break missingId;
      }

      id = R.id.voice_chat_room_message_pool;
      RecyclerView voiceChatRoomMessagePool = rootView.findViewById(id);
      if (voiceChatRoomMessagePool == null) {
        break missingId;
      }

      id = R.id.voice_chat_room_mic_request;
      FrameLayout voiceChatRoomMicRequest = rootView.findViewById(id);
      if (voiceChatRoomMicRequest == null) {
        break missingId;
      }

      // The mic_request_list views and mic_request_text are found from the root, independently of
      // voiceChatRoomMicRequest; bind does not check which container holds them.
      id = R.id.voice_chat_room_mic_request_list_avatar;
      HalfOverlapLayout voiceChatRoomMicRequestListAvatar = rootView.findViewById(id);
      if (voiceChatRoomMicRequestListAvatar == null) {
        break missingId;
      }

      id = R.id.voice_chat_room_mic_request_list_count;
      TextView voiceChatRoomMicRequestListCount = rootView.findViewById(id);
      if (voiceChatRoomMicRequestListCount == null) {
        break missingId;
      }

      id = R.id.voice_chat_room_mic_request_list_layout;
      FrameLayout voiceChatRoomMicRequestListLayout = rootView.findViewById(id);
      if (voiceChatRoomMicRequestListLayout == null) {
        break missingId;
      }

      id = R.id.voice_chat_room_mic_request_text;
      TextView voiceChatRoomMicRequestText = rootView.findViewById(id);
      if (voiceChatRoomMicRequestText == null) {
        break missingId;
      }

      id = R.id.voice_chat_room_notice;
      TextView voiceChatRoomNotice = rootView.findViewById(id);
      if (voiceChatRoomNotice == null) {
        break missingId;
      }

      id = R.id.voice_chat_room_online_user_number;
      TextView voiceChatRoomOnlineUserNumber = rootView.findViewById(id);
      if (voiceChatRoomOnlineUserNumber == null) {
        break missingId;
      }

      id = R.id.voice_chat_room_rank;
      LinearLayout voiceChatRoomRank = rootView.findViewById(id);
      if (voiceChatRoomRank == null) {
        break missingId;
      }

      // Last lookup. A layout missing only voice_chat_room_rank_top passes the first nineteen
      // checks and reaches the break here with id set to it.
      id = R.id.voice_chat_room_rank_top;
      TextView voiceChatRoomRankTop = rootView.findViewById(id);
      if (voiceChatRoomRankTop == null) {
        break missingId;
      }

      // All twenty views were found. The cast to FrameLayout throws ClassCastException if the root
      // handed to bind is another type.
      return new FragmentVoiceChatRoomBinding((FrameLayout) rootView, voiceChatRoomCharNormal,
          voiceChatRoomCharVip, voiceChatRoomExtend, voiceChatRoomFloatScreen, voiceChatRoomFollow,
          voiceChatRoomGiftEffect, voiceChatRoomGiftList, voiceChatRoomInfo,
          voiceChatRoomInfoLayout, voiceChatRoomLayout, voiceChatRoomMessagePool,
          voiceChatRoomMicRequest, voiceChatRoomMicRequestListAvatar,
          voiceChatRoomMicRequestListCount, voiceChatRoomMicRequestListLayout,
          voiceChatRoomMicRequestText, voiceChatRoomNotice, voiceChatRoomOnlineUserNumber,
          voiceChatRoomRank, voiceChatRoomRankTop);
    }
    // Resources.getResourceName gives the package:type/entry form. In the rank_top case above, the
    // message ends in id/voice_chat_room_rank_top.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
