/*
 * Binds the dialog_input_text_msg layout to its RelativeLayout root and three looked-up children:
 * the HnEditText mEtComm, the LinearLayout mLLInput and the TextView mTvSend. The root doubles as
 * the mRlInput field, so bind resolves only three IDs. The inflate overloads create the tree and
 * delegate to bind, which throws NullPointerException for the first of those IDs that is missing.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.HnEditText;
import com.zentabex.live.R;

public final class DialogInputTextMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HnEditText mEtComm;

  @NonNull
  public final LinearLayout mLLInput;

  /**
   * Holds the same object as rootView, so mRlInput and getRoot() are interchangeable.
   */
  @NonNull
  public final RelativeLayout mRlInput;

  @NonNull
  public final TextView mTvSend;

  private DialogInputTextMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull HnEditText mEtComm, @NonNull LinearLayout mLLInput,
      @NonNull RelativeLayout mRlInput, @NonNull TextView mTvSend) {
    this.rootView = rootView;
    this.mEtComm = mEtComm;
    this.mLLInput = mLLInput;
    this.mRlInput = mRlInput;
    this.mTvSend = mTvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputTextMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputTextMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_input_text_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTextMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId:
    {
      id = R.id.mEtComm;
      HnEditText mEtComm = rootView.findViewById(id);
      if (mEtComm == null) {
        break missingId;
      }

      id = R.id.mLLInput;
      LinearLayout mLLInput = rootView.findViewById(id);
      if (mLLInput == null) {
        break missingId;
      }

      // The root layout itself is the mRlInput view.
      RelativeLayout mRlInput = (RelativeLayout) rootView;

      // mRlInput needs no lookup, so only mEtComm, mLLInput and mTvSend can appear in the
      // exception. The root is already cast to RelativeLayout above, so a root of any other class
      // throws ClassCastException even when mTvSend is also absent.
      id = R.id.mTvSend;
      TextView mTvSend = rootView.findViewById(id);
      if (mTvSend == null) {
        break missingId;
      }

      return new DialogInputTextMsgBinding((RelativeLayout) rootView, mEtComm, mLLInput, mRlInput,
          mTvSend);
    }
    // getResourceName renders the missing ID in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
