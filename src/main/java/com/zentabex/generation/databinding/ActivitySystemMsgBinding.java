/*
 * Binds the activity_system_msg layout: a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout. inflate creates the tree and delegates to bind, which requires both views
 * and reports the first one it cannot find. Callers get either a fully populated binding or an
 * exception, never partial fields.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySystemMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView systemMessageList;

  @NonNull
  public final SmartRefreshLayout systemMessageRefresh;

  private ActivitySystemMsgBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView systemMessageList,
      @NonNull SmartRefreshLayout systemMessageRefresh) {
    this.rootView = rootView;
    this.systemMessageList = systemMessageList;
    this.systemMessageRefresh = systemMessageRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root itself rather than
    // parent, which bind relies on when it casts and searches from it.
    View root = inflater.inflate(R.layout.activity_system_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMsgBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // system_message_list is checked before system_message_refresh, so when both are absent the
    // message names the list.
    missingId: {
      id = R.id.system_message_list;
      RecyclerView systemMessageList = rootView.findViewById(id);
      if (systemMessageList == null) {
        break missingId;
      }

      id = R.id.system_message_refresh;
      SmartRefreshLayout systemMessageRefresh = rootView.findViewById(id);
      if (systemMessageRefresh == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; the two children can sit anywhere
      // beneath it, because findViewById searches the whole subtree.
      return new ActivitySystemMsgBinding((LinearLayout) rootView, systemMessageList,
          systemMessageRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
