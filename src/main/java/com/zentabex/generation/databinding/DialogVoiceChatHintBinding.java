/*
 * Wraps the voice chat hint dialog layout so callers get its title, content text, two button
 * TextViews, a divider view and the container as typed fields. Both inflate methods build the view
 * tree from R.layout.dialog_voice_chat_hint and hand it to bind, which finds each child by id in a
 * fixed order and fails on the first one absent. The root must be a LinearLayout; bind casts it
 * and reuses that same object as hintLayout. Fields are final, so a built instance never changes
 * which views it holds.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class DialogVoiceChatHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View hintBtnLine;

  @NonNull
  public final TextView hintContent;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final TextView hintNegativeBtn;

  @NonNull
  public final TextView hintPositiveBtn;

  @NonNull
  public final TextView hintTitle;

  private DialogVoiceChatHintBinding(@NonNull LinearLayout rootView, @NonNull View hintBtnLine,
      @NonNull TextView hintContent, @NonNull LinearLayout hintLayout,
      @NonNull TextView hintNegativeBtn, @NonNull TextView hintPositiveBtn,
      @NonNull TextView hintTitle) {
    this.rootView = rootView;
    this.hintBtnLine = hintBtnLine;
    this.hintContent = hintContent;
    this.hintLayout = hintLayout;
    this.hintNegativeBtn = hintNegativeBtn;
    this.hintPositiveBtn = hintPositiveBtn;
    this.hintTitle = hintTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the layout root gets no parent layout params and is left
   * detached.
   */
  @NonNull
  public static DialogVoiceChatHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceChatHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attachment under this method's control
    // while still letting parent supply layout params during inflation; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_voice_chat_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceChatHintBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.hint_btn_line;
      View hintBtnLine = rootView.findViewById(id);
      if (hintBtnLine == null) {
        break missingId;
      }

      id = R.id.hint_content;
      TextView hintContent = rootView.findViewById(id);
      if (hintContent == null) {
        break missingId;
      }

      // The root itself is the hint_layout container, so no lookup is needed and it cannot be
      // reported missing; hintLayout and getRoot() return the same object.
      LinearLayout hintLayout = (LinearLayout) rootView;

      id = R.id.hint_negative_btn;
      TextView hintNegativeBtn = rootView.findViewById(id);
      if (hintNegativeBtn == null) {
        break missingId;
      }

      id = R.id.hint_positive_btn;
      TextView hintPositiveBtn = rootView.findViewById(id);
      if (hintPositiveBtn == null) {
        break missingId;
      }

      id = R.id.hint_title;
      TextView hintTitle = rootView.findViewById(id);
      if (hintTitle == null) {
        break missingId;
      }

      return new DialogVoiceChatHintBinding((LinearLayout) rootView, hintBtnLine, hintContent,
          hintLayout, hintNegativeBtn, hintPositiveBtn, hintTitle);
    }
    // Reached only after a break; for example, if hint_content is absent, id still holds
    // R.id.hint_content, the remaining lookups are skipped and the message ends with that view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
