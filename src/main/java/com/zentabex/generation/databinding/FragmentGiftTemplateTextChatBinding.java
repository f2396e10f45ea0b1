/*
 * Binds the fragment_gift_template_text_chat layout, a FrameLayout root holding three TextViews
 * for balance, charge and send. The inflate overloads create the tree and pass its root to bind.
 * bind resolves each TextView by id in a fixed order and builds the object only when all three are
 * found. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class FragmentGiftTemplateTextChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textChatGiftTemplateBalance;

  @NonNull
  public final TextView textChatGiftTemplateCharge;

  @NonNull
  public final TextView textChatGiftTemplateSend;

  private FragmentGiftTemplateTextChatBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textChatGiftTemplateBalance, @NonNull TextView textChatGiftTemplateCharge,
      @NonNull TextView textChatGiftTemplateSend) {
    this.rootView = rootView;
    this.textChatGiftTemplateBalance = textChatGiftTemplateBalance;
    this.textChatGiftTemplateCharge = textChatGiftTemplateCharge;
    this.textChatGiftTemplateSend = textChatGiftTemplateSend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftTemplateTextChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftTemplateTextChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the FrameLayout root that bind expects,
    // even when the caller asks to attach.
    View root = inflater.inflate(R.layout.fragment_gift_template_text_chat, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftTemplateTextChatBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its resource id for the error message.
    int id;
    // Balance is checked first, then charge, then send; for example, a layout missing charge and
    // send reports only charge.
    missingId: {
      id = R.id.text_chat_gift_template_balance;
      TextView textChatGiftTemplateBalance = rootView.findViewById(id);
      if (textChatGiftTemplateBalance == null) {
        break missingId;
      }

      id = R.id.text_chat_gift_template_charge;
      TextView textChatGiftTemplateCharge = rootView.findViewById(id);
      if (textChatGiftTemplateCharge == null) {
        break missingId;
      }

      id = R.id.text_chat_gift_template_send;
      TextView textChatGiftTemplateSend = rootView.findViewById(id);
      if (textChatGiftTemplateSend == null) {
        break missingId;
      }

      // The root is cast only now, so a non-FrameLayout root that contains all three TextViews
      // fails here with ClassCastException.
      return new FragmentGiftTemplateTextChatBinding((FrameLayout) rootView,
          textChatGiftTemplateBalance, textChatGiftTemplateCharge, textChatGiftTemplateSend);
    }
    // id still holds the resource that was not found, and getResourceName converts it to a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
