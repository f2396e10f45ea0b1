/*
 * Collects the nineteen required views of the activity_text_chat layout, plus its RelativeLayout
 * root, into one object of public final fields. inflate builds the layout and passes the root to
 * bind. bind looks up every id in turn, ending the moment one lookup returns null, so the thrown
 * message names exactly one missing view. The constructor is private, so a binding only comes from
 * bind, and only after all nineteen views were found. The fields are the same view objects found
 * in the tree, not copies made by the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;
import com.zentabex.generation.custom.TitleView;
import com.zentabex.generation.ui.widget.NoControlRecyclerView;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTextChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout chatFollowLayout;

  @NonNull
  public final TextView chatFollowSubmit;

  @NonNull
  public final EditText chatInputEdit;

  @NonNull
  public final LinearLayout chatMenuAlbum;

  @NonNull
  public final LinearLayout chatMenuGift;

  @NonNull
  public final LinearLayout chatMenuVideoChat;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final LinearLayout inputBottom;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView textChatGiftCombo;

  @NonNull
  public final SVGAImageView textChatGiftEffect;

  @NonNull
  public final NoControlRecyclerView textChatGiftList;

  @NonNull
  public final SmartRefreshLayout textChatRefresh;

  @NonNull
  public final RecyclerView textChatTarget;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvManage;

  /**
   * Parameter order here must match the argument order in the call at the end of bind. Adjacent
   * parameters of the same type, such as the three LinearLayout menu entries, would otherwise be
   * stored in the wrong fields without any compile error.
   */
  private ActivityTextChatBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout chatFollowLayout, @NonNull TextView chatFollowSubmit,
      @NonNull EditText chatInputEdit, @NonNull LinearLayout chatMenuAlbum,
      @NonNull LinearLayout chatMenuGift, @NonNull LinearLayout chatMenuVideoChat,
      @NonNull ImageView imgAdd, @NonNull LinearLayout inputBottom,
      @NonNull LinearLayout llOperation, @NonNull LinearLayout llReply,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlContent,
      @NonNull TextView textChatGiftCombo, @NonNull SVGAImageView textChatGiftEffect,
      @NonNull NoControlRecyclerView textChatGiftList, @NonNull SmartRefreshLayout textChatRefresh,
      @NonNull RecyclerView textChatTarget, @NonNull TitleView titleView,
      @NonNull TextView tvManage) {
    this.rootView = rootView;
    this.chatFollowLayout = chatFollowLayout;
    this.chatFollowSubmit = chatFollowSubmit;
    this.chatInputEdit = chatInputEdit;
    this.chatMenuAlbum = chatMenuAlbum;
    this.chatMenuGift = chatMenuGift;
    this.chatMenuVideoChat = chatMenuVideoChat;
    this.imgAdd = imgAdd;
    this.inputBottom = inputBottom;
    this.llOperation = llOperation;
    this.llReply = llReply;
    this.recyclerView = recyclerView;
    this.rlContent = rlContent;
    this.textChatGiftCombo = textChatGiftCombo;
    this.textChatGiftEffect = textChatGiftEffect;
    this.textChatGiftList = textChatGiftList;
    this.textChatRefresh = textChatRefresh;
    this.textChatTarget = textChatTarget;
    this.titleView = titleView;
    this.tvManage = tvManage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation happens unattached so that the returned view is the layout root, the view that
    // bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_text_chat, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here before any lookup
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextChatBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each of the nineteen lookups overwrites id before searching, so after any break id holds the
    // id that failed. For example, if all views through chat_menu_gift exist but
    // chat_menu_video_chat does not, the exception names chat_menu_video_chat and the later ids
    // are never checked.
    missingId: {
      id = R.id.chat_follow_layout;
      FrameLayout chatFollowLayout = rootView.findViewById(id);
      if (chatFollowLayout == null) {
        break missingId;
      }

      id = R.id.chat_follow_submit;
      TextView chatFollowSubmit = rootView.findViewById(id);
      if (chatFollowSubmit == null) {
        break missingId;
      }

      id = R.id.chat_input_edit;
      EditText chatInputEdit = rootView.findViewById(id);
      if (chatInputEdit == null) {
        break missingId;
      }

      id = R.id.chat_menu_album;
      LinearLayout chatMenuAlbum = rootView.findViewById(id);
      if (chatMenuAlbum == null) {
        break missingId;
      }

      id = R.id.chat_menu_gift;
      LinearLayout chatMenuGift = rootView.findViewById(id);
      if (chatMenuGift == null) {
        break missingId;
      }

      id = R.id.chat_menu_video_chat;
      LinearLayout chatMenuVideoChat = rootView.findViewById(id);
      if (chatMenuVideoChat == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.input_bottom;
      LinearLayout inputBottom = rootView.findViewById(id);
      if (inputBottom == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout llOperation = rootView.findViewById(id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = rootView.findViewById(id);
      if (llReply == null) {
        break missingId;
      }

      // The ids recyclerView and titleView are referenced exactly as declared in the layout
      // resources; renaming either in the layout changes the generated R field this code uses.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.text_chat_gift_combo;
      TextView textChatGiftCombo = rootView.findViewById(id);
      if (textChatGiftCombo == null) {
        break missingId;
      }

      id = R.id.text_chat_gift_effect;
      SVGAImageView textChatGiftEffect = rootView.findViewById(id);
      if (textChatGiftEffect == null) {
        break missingId;
      }

      id = R.id.text_chat_gift_list;
      // The lookup is assigned to NoControlRecyclerView, so the view with this id must be that
      // type or a subtype, or the assignment fails with ClassCastException.
      NoControlRecyclerView textChatGiftList = rootView.findViewById(id);
      if (textChatGiftList == null) {
        break missingId;
      }

      id = R.id.text_chat_refresh;
      SmartRefreshLayout textChatRefresh = rootView.findViewById(id);
      if (textChatRefresh == null) {
        break missingId;
      }

      id = R.id.text_chat_target;
      RecyclerView textChatTarget = rootView.findViewById(id);
      if (textChatTarget == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = rootView.findViewById(id);
      if (tvManage == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout. rlContent is a separate RelativeLayout found by
      // id beneath or at the root, so this cast does not check it.
      return new ActivityTextChatBinding((RelativeLayout) rootView, chatFollowLayout,
          chatFollowSubmit, chatInputEdit, chatMenuAlbum, chatMenuGift, chatMenuVideoChat, imgAdd,
          inputBottom, llOperation, llReply, recyclerView, rlContent, textChatGiftCombo,
          textChatGiftEffect, textChatGiftList, textChatRefresh, textChatTarget, titleView,
          tvManage);
    }
    // The label ends before this line, so only a failed lookup reaches it; a full set of views has
    // already returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
