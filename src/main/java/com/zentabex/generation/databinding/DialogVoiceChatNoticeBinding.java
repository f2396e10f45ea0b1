/*
 * Binds the notice dialog layout, exposing its bottom panel, checkbox, edit TextView and the
 * editable notice content field. inflate creates the tree from R.layout.dialog_voice_chat_notice
 * and passes it to bind, which resolves the four children by id in a fixed order and throws on the
 * first one not found. The root must be a FrameLayout, since bind casts it without checking.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

/**
 * 房间公告弹窗布局
 */
public final class DialogVoiceChatNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvEdit;

  /**
   * 公告内容
   */
  @NonNull
  public final EditText tvNoticeContent;

  private DialogVoiceChatNoticeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomPanel, @NonNull CheckBox checkbox, @NonNull TextView tvEdit,
      @NonNull EditText tvNoticeContent) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.checkbox = checkbox;
    this.tvEdit = tvEdit;
    this.tvNoticeContent = tvNoticeContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceChatNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceChatNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; the view is added below
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_voice_chat_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceChatNoticeBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.bottom_panel;
      LinearLayout bottomPanel = rootView.findViewById(id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_notice_content;
      EditText tvNoticeContent = rootView.findViewById(id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      // Casting here throws ClassCastException if the layout root is not a FrameLayout, even when
      // all four children were found.
      return new DialogVoiceChatNoticeBinding((FrameLayout) rootView, bottomPanel, checkbox, tvEdit,
          tvNoticeContent);
    }
    // If checkbox is absent, bottom_panel was already found but tv_edit and tv_notice_content are
    // never searched, and the message names checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
