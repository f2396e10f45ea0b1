/*
 * Gives typed access to the four views of the activity_search_generation layout. Both inflate
 * overloads inflate that layout and pass its root to bind. bind finds each view by id in a fixed
 * order and stops at the first one that is absent. After construction, every field points into the
 * one hierarchy whose root getRoot returns.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zentabex.generation.R;

public final class ActivitySearchGenerationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchCancel;

  @NonNull
  public final RecyclerView searchHistoryList;

  @NonNull
  public final TextInputEditText searchKeyWord;

  @NonNull
  public final LinearLayout toolbar;

  private ActivitySearchGenerationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchCancel, @NonNull RecyclerView searchHistoryList,
      @NonNull TextInputEditText searchKeyWord, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.searchCancel = searchCancel;
    this.searchHistoryList = searchHistoryList;
    this.searchKeyWord = searchKeyWord;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchGenerationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means a non-null parent only supplies layout parameters for the root.
    // Attaching is done separately below, so the root joins the parent only when the caller asks
    // for it.
    View root = inflater.inflate(R.layout.activity_search_generation, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView, so callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchGenerationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and leaves id set to the lookup that
    // failed. For example, if search_cancel is found but search_history_list is not, the exception
    // names search_history_list.
    missingId: {
      id = R.id.search_cancel;
      TextView searchCancel = rootView.findViewById(id);
      if (searchCancel == null) {
        break missingId;
      }

      id = R.id.search_history_list;
      RecyclerView searchHistoryList = rootView.findViewById(id);
      if (searchHistoryList == null) {
        break missingId;
      }

      id = R.id.search_key_word;
      TextInputEditText searchKeyWord = rootView.findViewById(id);
      if (searchKeyWord == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException even after all four lookups succeed.
      return new ActivitySearchGenerationBinding((LinearLayout) rootView, searchCancel,
          searchHistoryList, searchKeyWord, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
