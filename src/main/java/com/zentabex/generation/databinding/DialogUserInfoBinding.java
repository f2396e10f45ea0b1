/*
 * Binds R.layout.dialog_user_info, a RelativeLayout root with twenty-eight required children.
 * These include a CardView, a RecyclerView, a CircleImageView and a MyTextView, plus ImageViews,
 * layouts and TextViews. bind resolves every child by ID in declaration order and passes them all
 * to the private constructor, which only stores them. The fields are final, so a binding keeps
 * pointing at the tree it was built from. inflate creates that tree and routes it through the same
 * bind, so a layout that drops or retypes any of these IDs fails at creation time rather than on
 * first use.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.faceunity.nama.ui.CircleImageView;
import com.zentabex.generation.R;
import com.zentabex.generation.business.voiceroom.bottom.MyTextView;

public final class DialogUserInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvGift;

  @NonNull
  public final ImageView imgCharming;

  @NonNull
  public final ImageView imgGuizu;

  /**
   * Typed as CircleImageView, so the view at img_header must be that class or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView imgHeader;

  @NonNull
  public final ImageView imgWealth;

  /**
   * Typed RelativeLayout; the lookup in bind must find a RelativeLayout at ll_gift, whatever the
   * field's name suggests.
   */
  @NonNull
  public final RelativeLayout llGift;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llMeili;

  @NonNull
  public final LinearLayout llName;

  /**
   * This is the only list view in the layout. Nothing in this class sets an adapter or layout
   * manager on it, so the caller must supply them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlCharm;

  @NonNull
  public final RelativeLayout rlWealth;

  @NonNull
  public final TextView tvAt;

  /**
   * Typed as MyTextView, so the view at tv_copy must be that class; a plain TextView there would
   * make bind throw ClassCastException.
   */
  @NonNull
  public final MyTextView tvCopy;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvKick;

  @NonNull
  public final TextView tvLevelCharm;

  @NonNull
  public final TextView tvLevelGuizu;

  @NonNull
  public final TextView tvLevelWealth;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvNumberFan;

  @NonNull
  public final TextView tvNumberFocus;

  @NonNull
  public final TextView tvNumberGain;

  @NonNull
  public final TextView tvNumberSend;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores views that bind has already checked. It does no lookups or null checks of its own,
   * which is why it is private and reached only through bind.
   */
  private DialogUserInfoBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvGift,
      @NonNull ImageView imgCharming, @NonNull ImageView imgGuizu,
      @NonNull CircleImageView imgHeader, @NonNull ImageView imgWealth,
      @NonNull RelativeLayout llGift, @NonNull LinearLayout llInfo, @NonNull LinearLayout llMeili,
      @NonNull LinearLayout llName, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlCharm, @NonNull RelativeLayout rlWealth, @NonNull TextView tvAt,
      @NonNull MyTextView tvCopy, @NonNull TextView tvFocus, @NonNull TextView tvKick,
      @NonNull TextView tvLevelCharm, @NonNull TextView tvLevelGuizu,
      @NonNull TextView tvLevelWealth, @NonNull TextView tvLocation, @NonNull TextView tvMute,
      @NonNull TextView tvNumberFan, @NonNull TextView tvNumberFocus,
      @NonNull TextView tvNumberGain, @NonNull TextView tvNumberSend, @NonNull TextView tvReport,
      @NonNull TextView tvUserId, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cvGift = cvGift;
    this.imgCharming = imgCharming;
    this.imgGuizu = imgGuizu;
    this.imgHeader = imgHeader;
    this.imgWealth = imgWealth;
    this.llGift = llGift;
    this.llInfo = llInfo;
    this.llMeili = llMeili;
    this.llName = llName;
    this.recyclerView = recyclerView;
    this.rlCharm = rlCharm;
    this.rlWealth = rlWealth;
    this.tvAt = tvAt;
    this.tvCopy = tvCopy;
    this.tvFocus = tvFocus;
    this.tvKick = tvKick;
    this.tvLevelCharm = tvLevelCharm;
    this.tvLevelGuizu = tvLevelGuizu;
    this.tvLevelWealth = tvLevelWealth;
    this.tvLocation = tvLocation;
    this.tvMute = tvMute;
    this.tvNumberFan = tvNumberFan;
    this.tvNumberFocus = tvNumberFocus;
    this.tvNumberGain = tvNumberGain;
    this.tvNumberSend = tvNumberSend;
    this.tvReport = tvReport;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only shapes layout parameters. addView
    // then attaches the view when the flag asks for it.
    View root = inflater.inflate(R.layout.dialog_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Twenty-eight lookups follow. Each one sets id before searching, so a failure leaves id
      // pointing at the view that was not found.
      id = R.id.cv_gift;
      CardView cvGift = rootView.findViewById(id);
      // findViewById searches the root and all its descendants, so these IDs may sit at any depth
      // of the layout.
      if (cvGift == null) {
        break missingId;
      }

      id = R.id.img_charming;
      ImageView imgCharming = rootView.findViewById(id);
      if (imgCharming == null) {
        break missingId;
      }

      id = R.id.img_guizu;
      ImageView imgGuizu = rootView.findViewById(id);
      if (imgGuizu == null) {
        break missingId;
      }

      id = R.id.img_header;
      CircleImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.img_wealth;
      ImageView imgWealth = rootView.findViewById(id);
      if (imgWealth == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      RelativeLayout llGift = rootView.findViewById(id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_meili;
      LinearLayout llMeili = rootView.findViewById(id);
      if (llMeili == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      // The layout spells this ID recyclerView, so the R constant keeps that camel-case form while
      // the other IDs use underscores.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_charm;
      RelativeLayout rlCharm = rootView.findViewById(id);
      if (rlCharm == null) {
        break missingId;
      }

      id = R.id.rl_wealth;
      RelativeLayout rlWealth = rootView.findViewById(id);
      if (rlWealth == null) {
        break missingId;
      }

      id = R.id.tv_at;
      TextView tvAt = rootView.findViewById(id);
      if (tvAt == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      MyTextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = rootView.findViewById(id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_kick;
      TextView tvKick = rootView.findViewById(id);
      if (tvKick == null) {
        break missingId;
      }

      id = R.id.tv_level_charm;
      TextView tvLevelCharm = rootView.findViewById(id);
      if (tvLevelCharm == null) {
        break missingId;
      }

      id = R.id.tv_level_guizu;
      TextView tvLevelGuizu = rootView.findViewById(id);
      if (tvLevelGuizu == null) {
        break missingId;
      }

      id = R.id.tv_level_wealth;
      TextView tvLevelWealth = rootView.findViewById(id);
      if (tvLevelWealth == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_mute;
      TextView tvMute = rootView.findViewById(id);
      if (tvMute == null) {
        break missingId;
      }

      // For example, if the layout lacks tv_number_fan, the twenty-one lookups before it succeed.
      // id is left as R.id.tv_number_fan, and the exception message ends in id/tv_number_fan.
      id = R.id.tv_number_fan;
      TextView tvNumberFan = rootView.findViewById(id);
      if (tvNumberFan == null) {
        break missingId;
      }

      id = R.id.tv_number_focus;
      TextView tvNumberFocus = rootView.findViewById(id);
      if (tvNumberFocus == null) {
        break missingId;
      }

      id = R.id.tv_number_gain;
      TextView tvNumberGain = rootView.findViewById(id);
      if (tvNumberGain == null) {
        break missingId;
      }

      id = R.id.tv_number_send;
      TextView tvNumberSend = rootView.findViewById(id);
      if (tvNumberSend == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      // This is the last lookup; control reaches the constructor only when it succeeds.
      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Most are TextViews,
      // so swapping two would still compile but bind the wrong views. Keep this list aligned with
      // the parameters whenever fields change.
      return new DialogUserInfoBinding((RelativeLayout) rootView, cvGift, imgCharming, imgGuizu,
          imgHeader, imgWealth, llGift, llInfo, llMeili, llName, recyclerView, rlCharm, rlWealth,
          tvAt, tvCopy, tvFocus, tvKick, tvLevelCharm, tvLevelGuizu, tvLevelWealth, tvLocation,
          tvMute, tvNumberFan, tvNumberFocus, tvNumberGain, tvNumberSend, tvReport, tvUserId,
          tvUserName);
    }
    // getResourceName maps the failing integer ID back to its readable package:id/name form for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
