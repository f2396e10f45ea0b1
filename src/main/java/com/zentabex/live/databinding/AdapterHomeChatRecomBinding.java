/*
 * Wraps one adapter_home_chat_recom row, whose only required child is an image; inflate creates
 * the views, and bind checks that child before pairing it with the LinearLayout root.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;

public final class AdapterHomeChatRecomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  private AdapterHomeChatRecomBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImageView mIvImg) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeChatRecomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeChatRecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent without attaching gives the root proper layout parameters; attaching is
    // left to addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_chat_recom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeChatRecomBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The block exits early on a missing view, leaving id set to it, and otherwise returns from
    // inside, so the code after it runs only on failure.
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView mIvImg = rootView.findViewById(id);
      if (mIvImg == null) {
        break missingId;
      }

      return new AdapterHomeChatRecomBinding((LinearLayout) rootView, mIvImg);
    }
    // Example: without an mIvImg child, the message ends in id/mIvImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
