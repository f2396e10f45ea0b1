/*
 * Binds the activity_search_down_music layout: its LinearLayout root, one HnEditText and two
 * TextViews. Every instance comes from bind, reached directly or from either inflate overload.
 * bind looks up the three ids in field order and throws on the first one absent, so a returned
 * binding never holds null views.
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

public final class ActivitySearchDownMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HnEditText mEtSearch;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvUsed;

  private ActivitySearchDownMusicBinding(@NonNull LinearLayout rootView,
      @NonNull HnEditText mEtSearch, @NonNull TextView mTvCancel, @NonNull TextView mTvUsed) {
    this.rootView = rootView;
    this.mEtSearch = mEtSearch;
    this.mTvCancel = mTvCancel;
    this.mTvUsed = mTvUsed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDownMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDownMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, which bind needs.
    // Passing the parent still lets the inflater set the root's layout params.
    View root = inflater.inflate(R.layout.activity_search_down_music, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDownMusicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // For example, if mTvCancel is missing, id equals R.id.mTvCancel at the break, mTvUsed is
    // never searched, and the code after the block reports mTvCancel.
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

      id = R.id.mTvUsed;
      TextView mTvUsed = (TextView) rootView.findViewById(id);
      if (mTvUsed == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the view passed to bind is of
      // another type.
      return new ActivitySearchDownMusicBinding((LinearLayout) rootView, mEtSearch, mTvCancel,
          mTvUsed);
    }
    // The message carries the full resource name, for example "com.zentabex.live:id/mTvUsed".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
