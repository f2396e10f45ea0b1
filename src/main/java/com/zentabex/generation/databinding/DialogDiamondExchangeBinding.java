/*
 * Binds the dialog_diamond_exchange layout, a LinearLayout root with an exchange button, a
 * TextInputEditText and a text view, into one object with final fields. inflate creates the tree
 * and defers to bind, which looks up btn_exchange, et_exchange_number and tv_can_exchange in that
 * order and throws NullPointerException naming the first one missing.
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

import com.google.android.material.textfield.TextInputEditText;
import com.zentabex.generation.R;

public final class DialogDiamondExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnExchange;

  @NonNull
  public final TextInputEditText etExchangeNumber;

  @NonNull
  public final TextView tvCanExchange;

  private DialogDiamondExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnExchange, @NonNull TextInputEditText etExchangeNumber,
      @NonNull TextView tvCanExchange) {
    this.rootView = rootView;
    this.btnExchange = btnExchange;
    this.etExchangeNumber = etExchangeNumber;
    this.tvCanExchange = tvCanExchange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiamondExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiamondExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the optional addView below does, and it requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_diamond_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiamondExchangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_exchange;
      TextView btnExchange = (TextView) rootView.findViewById(id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.et_exchange_number;
      // The view under this id must be a TextInputEditText; a plain EditText there would throw
      // ClassCastException rather than the missing-view error.
      TextInputEditText etExchangeNumber = (TextInputEditText) rootView.findViewById(id);
      if (etExchangeNumber == null) {
        break missingId;
      }

      id = R.id.tv_can_exchange;
      TextView tvCanExchange = (TextView) rootView.findViewById(id);
      if (tvCanExchange == null) {
        break missingId;
      }

      return new DialogDiamondExchangeBinding((LinearLayout) rootView, btnExchange,
          etExchangeNumber, tvCanExchange);
    }
    // Reached only by a break, so id is the first id that was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
