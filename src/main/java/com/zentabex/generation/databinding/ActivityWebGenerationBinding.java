/*
 * Gives typed access to a layout with a LinearLayout root and a single WebView whose id is
 * web_page. inflate builds the tree and passes it to bind. bind fails fast with a
 * NullPointerException naming web_page when that view is absent, and otherwise returns both
 * references.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

/**
 * webView页面
 */
public final class ActivityWebGenerationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webPage;

  private ActivityWebGenerationBinding(@NonNull LinearLayout rootView, @NonNull WebView webPage) {
    this.rootView = rootView;
    this.webPage = webPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebGenerationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added to the parent only when attachToParent
    // is true. A null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_web_generation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebGenerationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required lookup. If it fails, id stays R.id.web_page and the break leads to the
      // exception below.
      id = R.id.web_page;
      WebView webPage = (WebView) rootView.findViewById(id);
      if (webPage == null) {
        break missingId;
      }

      // ClassCastException here means the layout root is not a LinearLayout.
      return new ActivityWebGenerationBinding((LinearLayout) rootView, webPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
