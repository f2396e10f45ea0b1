/*
 * Wraps the content_hn_zfbcode layout, a LinearLayout root holding the WebView wb_pay, in a typed
 * holder. Either inflate overload builds the view tree and passes its root to bind. bind looks up
 * wb_pay and throws if it is absent, so wbPay is non-null on every instance that exists.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.live.R;

public final class ContentHnZfbcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView wbPay;

  private ContentHnZfbcodeBinding(@NonNull LinearLayout rootView, @NonNull WebView wbPay) {
    this.rootView = rootView;
    this.wbPay = wbPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHnZfbcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHnZfbcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout params. Attaching happens
    // through the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_hn_zfbcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHnZfbcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId:
    {
      id = R.id.wb_pay;
      WebView wbPay = rootView.findViewById(id);
      if (wbPay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ContentHnZfbcodeBinding((LinearLayout) rootView, wbPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
