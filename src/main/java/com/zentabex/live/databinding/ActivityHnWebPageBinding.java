/*
 * Binds the web-page screen layout: a RelativeLayout root holding a toolbar with back and close
 * controls, title and subtitle text, a loading layout, a web view with progress, and two other
 * containers. inflate builds the view tree from activity_hn_web_page and passes it to bind; bind
 * resolves all nine children by ID and calls the private constructor only when every lookup
 * succeeded. Callers then use getRoot as the screen's content and reach the children through the
 * public final fields, which stay fixed for the life of the binding.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.hn.library.loadstate.HnLoadingLayout;
import com.zentabex.live.R;
import com.zentabex.live.widget.HnWebViewWithProgress;

public final class ActivityHnWebPageBinding implements ViewBinding {
  /**
   * The same view that was passed to bind; getRoot returns it with its RelativeLayout type so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HnLoadingLayout activityHnWebPage;

  @NonNull
  public final TextView barSubtitle;

  @NonNull
  public final AppCompatTextView barTitle;

  @NonNull
  public final HnWebViewWithProgress detailWebview;

  @NonNull
  public final AppCompatImageButton mIvBack;

  @NonNull
  public final ImageView mIvBackClose;

  @NonNull
  public final LinearLayout mTvChatVideo;

  @NonNull
  public final RelativeLayout rlTool;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHnWebPageBinding(@NonNull RelativeLayout rootView,
      @NonNull HnLoadingLayout activityHnWebPage, @NonNull TextView barSubtitle,
      @NonNull AppCompatTextView barTitle, @NonNull HnWebViewWithProgress detailWebview,
      @NonNull AppCompatImageButton mIvBack, @NonNull ImageView mIvBackClose,
      @NonNull LinearLayout mTvChatVideo, @NonNull RelativeLayout rlTool, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityHnWebPage = activityHnWebPage;
    this.barSubtitle = barSubtitle;
    this.barTitle = barTitle;
    this.detailWebview = detailWebview;
    this.mIvBack = mIvBack;
    this.mIvBackClose = mIvBackClose;
    this.mTvChatVideo = mTvChatVideo;
    this.rlTool = rlTool;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHnWebPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root; the caller is responsible for placing it, usually with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHnWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, since that would make LayoutInflater return the parent,
    // which bind could not cast to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_hn_web_page, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHnWebPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches rootView and all of its descendants, so these views can sit at any
    // depth, for example barTitle inside toolbar. Each ID is stored in id before its lookup so
    // that the error path can report it.
    missingId: {
      id = R.id.activity_hn_web_page;
      HnLoadingLayout activityHnWebPage = rootView.findViewById(id);
      if (activityHnWebPage == null) {
        break missingId;
      }

      id = R.id.bar_subtitle;
      TextView barSubtitle = rootView.findViewById(id);
      if (barSubtitle == null) {
        break missingId;
      }

      id = R.id.bar_title;
      // findViewById is generic, so assigning the result to AppCompatTextView casts it; the view
      // with ID bar_title must really be of that type, or a ClassCastException is thrown instead
      // of the missing-view error.
      AppCompatTextView barTitle = rootView.findViewById(id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.detail_webview;
      HnWebViewWithProgress detailWebview = rootView.findViewById(id);
      if (detailWebview == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      AppCompatImageButton mIvBack = rootView.findViewById(id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mIvBackClose;
      ImageView mIvBackClose = rootView.findViewById(id);
      if (mIvBackClose == null) {
        break missingId;
      }

      id = R.id.mTvChatVideo;
      LinearLayout mTvChatVideo = rootView.findViewById(id);
      if (mTvChatVideo == null) {
        break missingId;
      }

      id = R.id.rl_tool;
      RelativeLayout rlTool = rootView.findViewById(id);
      if (rlTool == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // All nine children were found. The root must be a RelativeLayout for this cast to succeed.
      return new ActivityHnWebPageBinding((RelativeLayout) rootView, activityHnWebPage, barSubtitle,
          barTitle, detailWebview, mIvBack, mIvBackClose, mTvChatVideo, rlTool, toolbar);
    }
    // Only a break reaches this point. For example, if detail_webview were removed from the
    // layout, the four earlier lookups pass, id holds R.id.detail_webview, and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
