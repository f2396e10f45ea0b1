/*
 * Binds the item_post_comment_child layout, whose one required child is a comment view, to a typed
 * holder. Both inflate overloads inflate the layout unattached, optionally add it to the parent,
 * then hand the root to bind, which looks the child up and throws if it is absent.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;
import com.zentabex.generation.custom.CommentItemView;

public final class ItemPostCommentChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommentItemView commentItem;

  private ItemPostCommentChildBinding(@NonNull LinearLayout rootView,
      @NonNull CommentItemView commentItem) {
    this.rootView = rootView;
    this.commentItem = commentItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostCommentChildBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form passes null and false, so the root gets no parent-derived layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_comment_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostCommentChildBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its ID.
    int id;
    missingId: {
      id = R.id.commentItem;
      CommentItemView commentItem = rootView.findViewById(id);
      if (commentItem == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast to succeed.
      return new ItemPostCommentChildBinding((LinearLayout) rootView, commentItem);
    }
    // Reached only after a break; the thrown message carries the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
