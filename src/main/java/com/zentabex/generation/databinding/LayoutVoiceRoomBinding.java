/*
 * Gives typed access to the voice room layout, whose FrameLayout root holds a fragment container,
 * a RecyclerView, several layouts, a trigger text, an image and a SmartRefreshLayout. Each inflate
 * overload builds the view tree and hands its root to bind. bind resolves all eight views by id in
 * a fixed order and stops at the first one missing. The resulting object only holds final
 * references taken during that single pass, so views added or replaced later are not reflected in
 * it.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;
import com.zentabex.generation.ui.widget.InterceptChangeFragmentLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutVoiceRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView voiceChatRoomContainer;

  @NonNull
  public final RecyclerView voiceChatRoomList;

  @NonNull
  public final LinearLayout voiceChatRoomListEntity;

  @NonNull
  public final InterceptChangeFragmentLayout voiceChatRoomListLayout;

  @NonNull
  public final TextView voiceChatRoomListTrigger;

  @NonNull
  public final FrameLayout voiceChatRoomMainLayout;

  @NonNull
  public final ImageView voiceChatRoomOff;

  @NonNull
  public final SmartRefreshLayout voiceChatRoomRefresh;

  private LayoutVoiceRoomBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView voiceChatRoomContainer,
      @NonNull RecyclerView voiceChatRoomList, @NonNull LinearLayout voiceChatRoomListEntity,
      @NonNull InterceptChangeFragmentLayout voiceChatRoomListLayout,
      @NonNull TextView voiceChatRoomListTrigger, @NonNull FrameLayout voiceChatRoomMainLayout,
      @NonNull ImageView voiceChatRoomOff, @NonNull SmartRefreshLayout voiceChatRoomRefresh) {
    this.rootView = rootView;
    this.voiceChatRoomContainer = voiceChatRoomContainer;
    this.voiceChatRoomList = voiceChatRoomList;
    this.voiceChatRoomListEntity = voiceChatRoomListEntity;
    this.voiceChatRoomListLayout = voiceChatRoomListLayout;
    this.voiceChatRoomListTrigger = voiceChatRoomListTrigger;
    this.voiceChatRoomMainLayout = voiceChatRoomMainLayout;
    this.voiceChatRoomOff = voiceChatRoomOff;
    this.voiceChatRoomRefresh = voiceChatRoomRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoiceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that attach the root themselves; no parent is involved, so no parent-specific
    // layout params are created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is the layout root and not the parent;
    // any attachment happens on the next lines.
    View root = inflater.inflate(R.layout.layout_voice_room, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoiceRoomBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so when a lookup returns null the break leaves id
    // naming that view; if both the list and the trigger were missing, only the list would be
    // reported because it comes first.
    int id = R.id.voice_chat_room_container;
    missingId: {
      // findViewById searches rootView and its descendants and casts the result to the declared
      // type. A view with this id but of another class therefore throws ClassCastException here,
      // not the NullPointerException below.
      FragmentContainerView voiceChatRoomContainer = rootView.findViewById(id);
      if (voiceChatRoomContainer == null) {
        break missingId;
      }

      id = R.id.voice_chat_room_list;
      RecyclerView voiceChatRoomList = rootView.findViewById(id);
      if (voiceChatRoomList == null) {
        break missingId;
      }

      id = R.id.voice_chat_room_list_entity;
      LinearLayout voiceChatRoomListEntity = rootView.findViewById(id);
      if (voiceChatRoomListEntity == null) {
        break missingId;
      }

      id = R.id.voice_chat_room_list_layout;
      // InterceptChangeFragmentLayout is a class from this app's own widget package, so the layout
      // must declare that exact class (or a subclass) for this id.
      InterceptChangeFragmentLayout voiceChatRoomListLayout = rootView.findViewById(id);
      if (voiceChatRoomListLayout == null) {
        break missingId;
      }

      id = R.id.voice_chat_room_list_trigger;
      TextView voiceChatRoomListTrigger = rootView.findViewById(id);
      if (voiceChatRoomListTrigger == null) {
        break missingId;
      }

      id = R.id.voice_chat_room_main_layout;
      FrameLayout voiceChatRoomMainLayout = rootView.findViewById(id);
      if (voiceChatRoomMainLayout == null) {
        break missingId;
      }

      id = R.id.voice_chat_room_off;
      ImageView voiceChatRoomOff = rootView.findViewById(id);
      if (voiceChatRoomOff == null) {
        break missingId;
      }

      id = R.id.voice_chat_room_refresh;
      SmartRefreshLayout voiceChatRoomRefresh = rootView.findViewById(id);
      if (voiceChatRoomRefresh == null) {
        break missingId;
      }

      // The FrameLayout cast of the root runs only after all eight lookups succeed, so a root of
      // the wrong class shows up as ClassCastException even when every id was found.
      return new LayoutVoiceRoomBinding((FrameLayout) rootView, voiceChatRoomContainer,
          voiceChatRoomList, voiceChatRoomListEntity, voiceChatRoomListLayout,
          voiceChatRoomListTrigger, voiceChatRoomMainLayout, voiceChatRoomOff, voiceChatRoomRefresh);
    }
    // Reached only through a break; getResourceName turns the integer id into its full resource
    // name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
