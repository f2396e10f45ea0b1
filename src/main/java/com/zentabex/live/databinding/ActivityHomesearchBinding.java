/*
 * Binds the home search layout: a RelativeLayout root with a search field and its buttons,
 * history-clearing controls, a pull-to-refresh container and a RecyclerView for results. Callers
 * build it with one of the inflate methods, which both end in bind, or call bind on a root they
 * already have. bind looks up ten children in a fixed order, stops at the first one that is absent
 * and throws a NullPointerException naming it; only when all ten are found is the private
 * constructor called.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.view.HnEditText;
import com.zentabex.live.R;

public final class ActivityHomesearchBinding implements ViewBinding {
  /**
   * The root view returned by getRoot; the child fields are found inside this view's tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final PtrClassicFrameLayout ptrRefresh;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final RelativeLayout rlDeleteHistory;

  @NonNull
  public final RelativeLayout rlTi;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final HnEditText searchEt;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TextView searchTvCancel;

  @NonNull
  public final TextView tvDelete;

  private ActivityHomesearchBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flSearch, @NonNull PtrClassicFrameLayout ptrRefresh,
      @NonNull RecyclerView recyclerSearch, @NonNull RelativeLayout rlDeleteHistory,
      @NonNull RelativeLayout rlTi, @NonNull RelativeLayout rlTop, @NonNull HnEditText searchEt,
      @NonNull TextView searchTv, @NonNull TextView searchTvCancel, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.flSearch = flSearch;
    this.ptrRefresh = ptrRefresh;
    this.recyclerSearch = recyclerSearch;
    this.rlDeleteHistory = rlDeleteHistory;
    this.rlTi = rlTi;
    this.rlTop = rlTop;
    this.searchEt = searchEt;
    this.searchTv = searchTv;
    this.searchTvCancel = searchTvCancel;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomesearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and false, which gives a root that is not attached
    // to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomesearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is the layout root; a requested
    // attachment follows on the next lines.
    View root = inflater.inflate(R.layout.activity_homesearch, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomesearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run in order, each writing its ID into id first. A break leaves the block with
    // id pointing at the first view that could not be found; later views are not checked.
    missingId: {
      id = R.id.fl_search;
      FrameLayout flSearch = rootView.findViewById(id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.ptr_refresh;
      // The PtrClassicFrameLayout type comes from the hn library; the view with ID ptr_refresh
      // must be of that type, or the cast from findViewById fails with a ClassCastException
      // instead of the missing-view error.
      PtrClassicFrameLayout ptrRefresh = rootView.findViewById(id);
      if (ptrRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_search;
      RecyclerView recyclerSearch = rootView.findViewById(id);
      if (recyclerSearch == null) {
        break missingId;
      }

      id = R.id.rl_delete_history;
      RelativeLayout rlDeleteHistory = rootView.findViewById(id);
      if (rlDeleteHistory == null) {
        break missingId;
      }

      id = R.id.rl_ti;
      RelativeLayout rlTi = rootView.findViewById(id);
      if (rlTi == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.search_et;
      HnEditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.search_tv_cancel;
      TextView searchTvCancel = rootView.findViewById(id);
      if (searchTvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the cast assumes the layout root is a
      // RelativeLayout.
      return new ActivityHomesearchBinding((RelativeLayout) rootView, flSearch, ptrRefresh,
          recyclerSearch, rlDeleteHistory, rlTi, rlTop, searchEt, searchTv, searchTvCancel,
          tvDelete);
    }
    // For example, if both rl_ti and tv_delete are missing, the lookup stops at rl_ti, so only
    // that name appears in the message. Restoring it and binding again would then report
    // tv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
