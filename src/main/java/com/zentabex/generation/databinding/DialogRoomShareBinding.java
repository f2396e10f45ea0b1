/*
 * Binds R.layout.dialog_room_share to a holder whose root is a ConstraintLayout. bind finds the
 * five required children (four TextViews and one plain View) once and keeps them in final fields.
 * Both inflate overloads end in bind, so the layout is checked every time it is created.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class DialogRoomShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechat;

  /**
   * This field is typed only as View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View view;

  private DialogRoomShareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCircle,
      @NonNull TextView tvFriend, @NonNull TextView tvTitle, @NonNull TextView tvWechat,
      @NonNull View view) {
    this.rootView = rootView;
    this.tvCircle = tvCircle;
    this.tvFriend = tvFriend;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from. The root's layout_
    // attributes therefore take no effect until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attachment, when requested, happens through
    // addView.
    View root = inflater.inflate(R.layout.dialog_room_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomShareBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_circle;
      TextView tvCircle = rootView.findViewById(id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView tvFriend = rootView.findViewById(id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      // This lookup is checked last. If all four TextViews resolve but R.id.view does not, the
      // exception names view.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new DialogRoomShareBinding((ConstraintLayout) rootView, tvCircle, tvFriend, tvTitle,
          tvWechat, view);
    }
    // getResourceName turns the numeric ID back into its package:id/name form, so the message ends
    // in something like id/tv_friend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
