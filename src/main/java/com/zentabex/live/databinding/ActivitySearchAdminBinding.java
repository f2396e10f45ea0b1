/*
 * Binds the two required child views of the activity_search_admin layout, an HnEditText and a
 * TextView, together with its LinearLayout root. Either inflate overload builds the view tree and
 * hands it to bind. bind resolves both ids and only then calls the private constructor, so an
 * instance holds non-null views.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.HnEditText;
import com.zentabex.live.R;

public final class ActivitySearchAdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HnEditText mEtSearch;

  @NonNull
  public final TextView mTvCancel;

  private ActivitySearchAdminBinding(@NonNull LinearLayout rootView, @NonNull HnEditText mEtSearch,
      @NonNull TextView mTvCancel) {
    this.rootView = rootView;
    this.mEtSearch = mEtSearch;
    this.mTvCancel = mTvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root; the parent still
    // supplies layout params. The attach happens below only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_search_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchAdminBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If mEtSearch is missing, the mTvCancel lookup never runs and only mEtSearch is named in the
    // exception.
    missingId: {
      id = R.id.mEtSearch;
      HnEditText mEtSearch = (HnEditText) rootView.findViewById(id);
      if (mEtSearch == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = (TextView) rootView.findViewById(id);
      if (mTvCancel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ActivitySearchAdminBinding((LinearLayout) rootView, mEtSearch, mTvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
