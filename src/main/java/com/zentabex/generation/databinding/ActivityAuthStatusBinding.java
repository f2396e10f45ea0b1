/*
 * Holds typed references to the root LinearLayout and eight child views of the
 * activity_auth_status layout, so callers use fields instead of repeated findViewById calls. Both
 * inflate overloads end in bind, which finds every child under the given root and hands them to
 * the private constructor. Because bind is the only path to the constructor, a returned instance
 * never has a null field; a missing child raises NullPointerException instead.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;
import com.zentabex.generation.ui.widget.WaveView;

public final class ActivityAuthStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout authStatusHeader;

  @NonNull
  public final TextView authStatusHint;

  @NonNull
  public final TextView authStatusMain;

  @NonNull
  public final ImageView authStatusMark;

  @NonNull
  public final TextView authStatusSubmit;

  @NonNull
  public final LinearLayout authStatusTips;

  @NonNull
  public final ImageView authStatusTips2;

  @NonNull
  public final WaveView authStatusWave;

  /**
   * Private, so bind is the only caller; it stores the references without checks and relies on
   * bind having rejected any null.
   */
  private ActivityAuthStatusBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout authStatusHeader, @NonNull TextView authStatusHint,
      @NonNull TextView authStatusMain, @NonNull ImageView authStatusMark,
      @NonNull TextView authStatusSubmit, @NonNull LinearLayout authStatusTips,
      @NonNull ImageView authStatusTips2, @NonNull WaveView authStatusWave) {
    this.rootView = rootView;
    this.authStatusHeader = authStatusHeader;
    this.authStatusHint = authStatusHint;
    this.authStatusMain = authStatusMain;
    this.authStatusMark = authStatusMark;
    this.authStatusSubmit = authStatusSubmit;
    this.authStatusTips = authStatusTips;
    this.authStatusTips2 = authStatusTips2;
    this.authStatusWave = authStatusWave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no parent layout params and stays detached; the
    // caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent: the parent still supplies layout params, while
    // attaching by hand below keeps inflate returning the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.activity_auth_status, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthStatusBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one ends the block and is reported by ID.
    int id;
    // id is set before each lookup, so after a break it names the view that failed; if
    // auth_status_hint and auth_status_wave are both absent, only auth_status_hint is reported
    // because it is checked first.
    missingId: {
      id = R.id.auth_status_header;
      FrameLayout authStatusHeader = rootView.findViewById(id);
      if (authStatusHeader == null) {
        break missingId;
      }

      id = R.id.auth_status_hint;
      TextView authStatusHint = rootView.findViewById(id);
      if (authStatusHint == null) {
        break missingId;
      }

      id = R.id.auth_status_main;
      TextView authStatusMain = rootView.findViewById(id);
      if (authStatusMain == null) {
        break missingId;
      }

      id = R.id.auth_status_mark;
      ImageView authStatusMark = rootView.findViewById(id);
      if (authStatusMark == null) {
        break missingId;
      }

      id = R.id.auth_status_submit;
      TextView authStatusSubmit = rootView.findViewById(id);
      if (authStatusSubmit == null) {
        break missingId;
      }

      id = R.id.auth_status_tips;
      LinearLayout authStatusTips = rootView.findViewById(id);
      if (authStatusTips == null) {
        break missingId;
      }

      id = R.id.auth_status_tips_2;
      ImageView authStatusTips2 = rootView.findViewById(id);
      if (authStatusTips2 == null) {
        break missingId;
      }

      id = R.id.auth_status_wave;
      WaveView authStatusWave = rootView.findViewById(id);
      if (authStatusWave == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException here, after all eight children were found.
      return new ActivityAuthStatusBinding((LinearLayout) rootView, authStatusHeader, authStatusHint,
          authStatusMain, authStatusMark, authStatusSubmit, authStatusTips, authStatusTips2,
          authStatusWave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
