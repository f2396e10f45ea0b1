/*
 * Binds the item_chat_give_text layout, whose LinearLayout root contains an avatar, a content
 * TextView, error text and mark, a progress bar and a time TextView. Inflation goes through one
 * inflate path that always ends in bind. bind checks all six views and fails before construction,
 * so a returned binding has every field set.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class ItemChatGiveTextBinding implements ViewBinding {
    /**
     * Cast from the view passed to bind; it must be a LinearLayout or bind ends in
     * ClassCastException.
     */
    private final LinearLayout rootView;

    public final ImageView chatTextGiveAvatar;

    public final TextView chatTextGiveContent;

    public final TextView chatTextGiveErrorInfo;

    public final ImageView chatTextGiveErrorMark;

    public final ProgressBar chatTextGiveProgress;

    public final TextView chatTextGiveTime;

    /**
     * Called only after all six lookups in bind have succeeded.
     */
    private ItemChatGiveTextBinding(LinearLayout rootView, ImageView chatTextGiveAvatar,
            TextView chatTextGiveContent, TextView chatTextGiveErrorInfo,
            ImageView chatTextGiveErrorMark, ProgressBar chatTextGiveProgress,
            TextView chatTextGiveTime) {
        this.rootView = rootView;
        this.chatTextGiveAvatar = chatTextGiveAvatar;
        this.chatTextGiveContent = chatTextGiveContent;
        this.chatTextGiveErrorInfo = chatTextGiveErrorInfo;
        this.chatTextGiveErrorMark = chatTextGiveErrorMark;
        this.chatTextGiveProgress = chatTextGiveProgress;
        this.chatTextGiveTime = chatTextGiveTime;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemChatGiveTextBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so layout_ attributes on the top-level element have no
        // LayoutParams to go into until the view is placed.
        return inflate(inflater, null, false);
    }

    public static ItemChatGiveTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the return value on the inflated root; passing true would return the
        // parent and break bind's lookups. The parent is still used to build the root's
        // LayoutParams.
        View root = inflater.inflate(R.layout.item_chat_give_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Six lookups run in field order. For example, if the layout lacks chat_text_give_progress,
     * the first four succeed, the fifth sets id and breaks, and the time view is never searched. A
     * view of the wrong class throws ClassCastException at its cast.
     */
    public static ItemChatGiveTextBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Every null result breaks out of this block, so the code after it runs only on failure.
        missingId: {
            id = R.id.chat_text_give_avatar;
            ImageView chatTextGiveAvatar = (ImageView) rootView.findViewById(id);
            if (chatTextGiveAvatar == null) {
                break missingId;
            }

            id = R.id.chat_text_give_content;
            TextView chatTextGiveContent = (TextView) rootView.findViewById(id);
            if (chatTextGiveContent == null) {
                break missingId;
            }

            id = R.id.chat_text_give_error_info;
            TextView chatTextGiveErrorInfo = (TextView) rootView.findViewById(id);
            if (chatTextGiveErrorInfo == null) {
                break missingId;
            }

            id = R.id.chat_text_give_error_mark;
            ImageView chatTextGiveErrorMark = (ImageView) rootView.findViewById(id);
            if (chatTextGiveErrorMark == null) {
                break missingId;
            }

            id = R.id.chat_text_give_progress;
            ProgressBar chatTextGiveProgress = (ProgressBar) rootView.findViewById(id);
            if (chatTextGiveProgress == null) {
                break missingId;
            }

            id = R.id.chat_text_give_time;
            TextView chatTextGiveTime = (TextView) rootView.findViewById(id);
            if (chatTextGiveTime == null) {
                break missingId;
            }

            return new ItemChatGiveTextBinding((LinearLayout) rootView, chatTextGiveAvatar,
                    chatTextGiveContent, chatTextGiveErrorInfo, chatTextGiveErrorMark,
                    chatTextGiveProgress, chatTextGiveTime);
        }
        // getResourceName gives the package:type/entry name of the failing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
