/*
 * Wraps part_live_room_info, a ConstraintLayout screen part with anchor details, coin and bonus
 * counters, control buttons, two lists, a PeriscopeLayout and a text input row. inflate builds the
 * tree and passes it to bind, which runs twenty-five findViewById calls in a fixed order and
 * stores each ID in id before testing the result. The first null result breaks out of the labelled
 * block and the method throws, naming that ID; the binding is built only when every lookup
 * succeeds. liveInteractiveLayout is the root itself rather than a looked-up child.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zentabex.featurelibrary.periscope.PeriscopeLayout;
import com.zentabex.generation.R;

public final class PartLiveRoomInfoBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the inflated tree; it is also exposed as
   * liveInteractiveLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button liveAnchorAttention;

  @NonNull
  public final ImageView liveAnchorAvatar;

  @NonNull
  public final TextView liveAnchorId;

  @NonNull
  public final LinearLayout liveAnchorInfoLayout;

  @NonNull
  public final TextView liveAnchorName;

  @NonNull
  public final ImageView liveAnchorVip;

  @NonNull
  public final TextView liveBonus;

  @NonNull
  public final TextView liveCoinCount;

  @NonNull
  public final TextView liveCoinRank;

  @NonNull
  public final ImageButton liveControlClose;

  @NonNull
  public final ImageButton liveControlGift;

  @NonNull
  public final ImageView liveControlInput;

  @NonNull
  public final LinearLayout liveControlLayout;

  @NonNull
  public final ImageButton liveControlSelfMsg;

  @NonNull
  public final ImageView liveControlSelfMsgHint;

  @NonNull
  public final RecyclerView liveGiftList;

  /**
   * findViewById's generic result is assigned as PeriscopeLayout, so a view of another type under
   * live_great throws ClassCastException in bind rather than returning null.
   */
  @NonNull
  public final PeriscopeLayout liveGreat;

  @NonNull
  public final ImageView liveInputEmoji;

  @NonNull
  public final LinearLayout liveInputLayout;

  @NonNull
  public final TextView liveInputSend;

  @NonNull
  public final ToggleButton liveInputTalkTb;

  @NonNull
  public final EditText liveInputText;

  /**
   * Not a child lookup: bind assigns the cast root here, so this field and getRoot() are one
   * object.
   */
  @NonNull
  public final ConstraintLayout liveInteractiveLayout;

  @NonNull
  public final LinearLayout liveListenerNumberLayout;

  @NonNull
  public final RecyclerView liveMessage;

  @NonNull
  public final TextView liveNetSpeed;

  private PartLiveRoomInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button liveAnchorAttention, @NonNull ImageView liveAnchorAvatar,
      @NonNull TextView liveAnchorId, @NonNull LinearLayout liveAnchorInfoLayout,
      @NonNull TextView liveAnchorName, @NonNull ImageView liveAnchorVip,
      @NonNull TextView liveBonus, @NonNull TextView liveCoinCount, @NonNull TextView liveCoinRank,
      @NonNull ImageButton liveControlClose, @NonNull ImageButton liveControlGift,
      @NonNull ImageView liveControlInput, @NonNull LinearLayout liveControlLayout,
      @NonNull ImageButton liveControlSelfMsg, @NonNull ImageView liveControlSelfMsgHint,
      @NonNull RecyclerView liveGiftList, @NonNull PeriscopeLayout liveGreat,
      @NonNull ImageView liveInputEmoji, @NonNull LinearLayout liveInputLayout,
      @NonNull TextView liveInputSend, @NonNull ToggleButton liveInputTalkTb,
      @NonNull EditText liveInputText, @NonNull ConstraintLayout liveInteractiveLayout,
      @NonNull LinearLayout liveListenerNumberLayout, @NonNull RecyclerView liveMessage,
      @NonNull TextView liveNetSpeed) {
    this.rootView = rootView;
    this.liveAnchorAttention = liveAnchorAttention;
    this.liveAnchorAvatar = liveAnchorAvatar;
    this.liveAnchorId = liveAnchorId;
    this.liveAnchorInfoLayout = liveAnchorInfoLayout;
    this.liveAnchorName = liveAnchorName;
    this.liveAnchorVip = liveAnchorVip;
    this.liveBonus = liveBonus;
    this.liveCoinCount = liveCoinCount;
    this.liveCoinRank = liveCoinRank;
    this.liveControlClose = liveControlClose;
    this.liveControlGift = liveControlGift;
    this.liveControlInput = liveControlInput;
    this.liveControlLayout = liveControlLayout;
    this.liveControlSelfMsg = liveControlSelfMsg;
    this.liveControlSelfMsgHint = liveControlSelfMsgHint;
    this.liveGiftList = liveGiftList;
    this.liveGreat = liveGreat;
    this.liveInputEmoji = liveInputEmoji;
    this.liveInputLayout = liveInputLayout;
    this.liveInputSend = liveInputSend;
    this.liveInputTalkTb = liveInputTalkTb;
    this.liveInputText = liveInputText;
    this.liveInteractiveLayout = liveInteractiveLayout;
    this.liveListenerNumberLayout = liveListenerNumberLayout;
    this.liveMessage = liveMessage;
    this.liveNetSpeed = liveNetSpeed;
  }

  /**
   * Returns the narrowed ConstraintLayout type, so callers can use its constraint APIs without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartLiveRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartLiveRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attach stays false. Attaching is done by addView
    // below, so bind always receives the layout's own root; a true attachToParent with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.part_live_room_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree from inflate or any view the caller has already inflated from this layout, as
   * long as its root is a ConstraintLayout that contains all twenty-five IDs.
   */
  @NonNull
  public static PartLiveRoomInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup. id is rewritten before every findViewById so the error path always names
      // the lookup that failed.
      id = R.id.live_anchor_attention;
      Button liveAnchorAttention = rootView.findViewById(id);
      if (liveAnchorAttention == null) {
        break missingId;
      }

      id = R.id.live_anchor_avatar;
      ImageView liveAnchorAvatar = rootView.findViewById(id);
      if (liveAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.live_anchor_id;
      TextView liveAnchorId = rootView.findViewById(id);
      if (liveAnchorId == null) {
        break missingId;
      }

      id = R.id.live_anchor_info_layout;
      LinearLayout liveAnchorInfoLayout = rootView.findViewById(id);
      if (liveAnchorInfoLayout == null) {
        break missingId;
      }

      id = R.id.live_anchor_name;
      TextView liveAnchorName = rootView.findViewById(id);
      if (liveAnchorName == null) {
        break missingId;
      }

      id = R.id.live_anchor_vip;
      ImageView liveAnchorVip = rootView.findViewById(id);
      if (liveAnchorVip == null) {
        break missingId;
      }

      id = R.id.live_bonus;
      TextView liveBonus = rootView.findViewById(id);
      if (liveBonus == null) {
        break missingId;
      }

      id = R.id.live_coin_count;
      TextView liveCoinCount = rootView.findViewById(id);
      if (liveCoinCount == null) {
        break missingId;
      }

      id = R.id.live_coin_rank;
      TextView liveCoinRank = rootView.findViewById(id);
      if (liveCoinRank == null) {
        break missingId;
      }

      // Example: if live_control_close is absent, the nine lookups above succeed, id equals
      // R.id.live_control_close, the break fires, and the later lookups are never tried.
      id = R.id.live_control_close;
      ImageButton liveControlClose = rootView.findViewById(id);
      if (liveControlClose == null) {
        break missingId;
      }

      id = R.id.live_control_gift;
      ImageButton liveControlGift = rootView.findViewById(id);
      if (liveControlGift == null) {
        break missingId;
      }

      id = R.id.live_control_input;
      ImageView liveControlInput = rootView.findViewById(id);
      if (liveControlInput == null) {
        break missingId;
      }

      id = R.id.live_control_layout;
      LinearLayout liveControlLayout = rootView.findViewById(id);
      if (liveControlLayout == null) {
        break missingId;
      }

      id = R.id.live_control_self_msg;
      ImageButton liveControlSelfMsg = rootView.findViewById(id);
      if (liveControlSelfMsg == null) {
        break missingId;
      }

      id = R.id.live_control_self_msg_hint;
      ImageView liveControlSelfMsgHint = rootView.findViewById(id);
      if (liveControlSelfMsgHint == null) {
        break missingId;
      }

      // Both RecyclerViews, live_gift_list here and live_message later, are only located here;
      // this class sets no adapter or layout manager on them.
      id = R.id.live_gift_list;
      RecyclerView liveGiftList = rootView.findViewById(id);
      if (liveGiftList == null) {
        break missingId;
      }

      id = R.id.live_great;
      PeriscopeLayout liveGreat = rootView.findViewById(id);
      if (liveGreat == null) {
        break missingId;
      }

      id = R.id.live_input_emoji;
      ImageView liveInputEmoji = rootView.findViewById(id);
      if (liveInputEmoji == null) {
        break missingId;
      }

      id = R.id.live_input_layout;
      LinearLayout liveInputLayout = rootView.findViewById(id);
      if (liveInputLayout == null) {
        break missingId;
      }

      id = R.id.live_input_send;
      TextView liveInputSend = rootView.findViewById(id);
      if (liveInputSend == null) {
        break missingId;
      }

      // The input-row views are looked up one after another, so a missing one stops the run before
      // liveListenerNumberLayout is reached.
      id = R.id.live_input_talk_tb;
      ToggleButton liveInputTalkTb = rootView.findViewById(id);
      if (liveInputTalkTb == null) {
        break missingId;
      }

      id = R.id.live_input_text;
      EditText liveInputText = rootView.findViewById(id);
      if (liveInputText == null) {
        break missingId;
      }

      // There is no lookup and no update of id here, since the root is used directly, so this step
      // cannot reach the missing-view path.
      ConstraintLayout liveInteractiveLayout = (ConstraintLayout) rootView;

      id = R.id.live_listener_number_layout;
      LinearLayout liveListenerNumberLayout = rootView.findViewById(id);
      if (liveListenerNumberLayout == null) {
        break missingId;
      }

      id = R.id.live_message;
      RecyclerView liveMessage = rootView.findViewById(id);
      if (liveMessage == null) {
        break missingId;
      }

      // The last lookup; passing it means every required view was found.
      id = R.id.live_net_speed;
      TextView liveNetSpeed = rootView.findViewById(id);
      if (liveNetSpeed == null) {
        break missingId;
      }

      // The root is cast a second time here for rootView; both casts yield the same object as
      // liveInteractiveLayout.
      return new PartLiveRoomInfoBinding((ConstraintLayout) rootView, liveAnchorAttention,
          liveAnchorAvatar, liveAnchorId, liveAnchorInfoLayout, liveAnchorName, liveAnchorVip,
          liveBonus, liveCoinCount, liveCoinRank, liveControlClose, liveControlGift,
          liveControlInput, liveControlLayout, liveControlSelfMsg, liveControlSelfMsgHint,
          liveGiftList, liveGreat, liveInputEmoji, liveInputLayout, liveInputSend, liveInputTalkTb,
          liveInputText, liveInteractiveLayout, liveListenerNumberLayout, liveMessage, liveNetSpeed);
    }
    // Reached only through a break. The name comes from the root's resources in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers never get a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
