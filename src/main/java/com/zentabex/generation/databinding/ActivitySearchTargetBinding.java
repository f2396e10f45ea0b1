/*
 * Wraps an inflated activity_search_target tree in an object with one final field per required
 * view, plus the root. inflate builds the tree and delegates to bind. bind resolves the cancel
 * text, the keyword field, the ViewPager2 and the toolbar in that order, then constructs the
 * binding. A layout lacking any of these makes bind throw instead of returning a binding with null
 * fields.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputEditText;
import com.zentabex.generation.R;

public final class ActivitySearchTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchCancel;

  @NonNull
  public final TextInputEditText searchKeyWord;

  @NonNull
  public final ViewPager2 searchTarget;

  @NonNull
  public final LinearLayout toolbar;

  private ActivitySearchTargetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchCancel, @NonNull TextInputEditText searchKeyWord,
      @NonNull ViewPager2 searchTarget, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.searchCancel = searchCancel;
    this.searchKeyWord = searchKeyWord;
    this.searchTarget = searchTarget;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so it is added to parent at most once, by the attach step
    // that follows.
    View root = inflater.inflate(R.layout.activity_search_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchTargetBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The lookups run in field order, so the error always reports the earliest missing id. If
    // search_key_word and search_target are both absent, only search_key_word is named.
    missingId: {
      id = R.id.search_cancel;
      TextView searchCancel = rootView.findViewById(id);
      if (searchCancel == null) {
        break missingId;
      }

      id = R.id.search_key_word;
      TextInputEditText searchKeyWord = rootView.findViewById(id);
      if (searchKeyWord == null) {
        break missingId;
      }

      id = R.id.search_target;
      ViewPager2 searchTarget = rootView.findViewById(id);
      if (searchTarget == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root view passed in becomes rootView unchanged, which means it must be a LinearLayout
      // or this cast fails.
      return new ActivitySearchTargetBinding((LinearLayout) rootView, searchCancel, searchKeyWord,
          searchTarget, toolbar);
    }
    // getResourceName turns the failed numeric id into its package:type/entry name, so the message
    // reads as a layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
