/*
 * Binds the item_chat_give_image layout, a LinearLayout root holding six views: an avatar, a
 * content image, error text and mark, a progress bar and a time label. bind resolves the views in
 * a fixed order and hands them to the private constructor only when all six were found. The two
 * inflate methods differ only in whether a parent supplies layout parameters and receives the new
 * root.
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

public final class ItemChatGiveImageBinding implements ViewBinding {
    /**
     * Held as LinearLayout because bind casts the passed view to that type; any other root type
     * throws ClassCastException.
     */
    private final LinearLayout rootView;

    public final ImageView chatImageGiveAvatar;

    public final ImageView chatImageGiveContent;

    public final TextView chatImageGiveErrorInfo;

    public final ImageView chatImageGiveErrorMark;

    public final ProgressBar chatImageGiveProgress;

    public final TextView chatImageGiveTime;

    /**
     * Reached only from bind, so none of the six public fields can be null.
     */
    private ItemChatGiveImageBinding(LinearLayout rootView, ImageView chatImageGiveAvatar,
            ImageView chatImageGiveContent, TextView chatImageGiveErrorInfo,
            ImageView chatImageGiveErrorMark, ProgressBar chatImageGiveProgress,
            TextView chatImageGiveTime) {
        this.rootView = rootView;
        this.chatImageGiveAvatar = chatImageGiveAvatar;
        this.chatImageGiveContent = chatImageGiveContent;
        this.chatImageGiveErrorInfo = chatImageGiveErrorInfo;
        this.chatImageGiveErrorMark = chatImageGiveErrorMark;
        this.chatImageGiveProgress = chatImageGiveProgress;
        this.chatImageGiveTime = chatImageGiveTime;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemChatGiveImageBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent, so the root's own layout_ attributes are not turned into
        // LayoutParams at this point.
        return inflate(inflater, null, false);
    }

    public static ItemChatGiveImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's root; when attaching,
        // addView is done afterwards by hand, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_give_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If only chat_image_give_time is missing, all five earlier lookups succeed, the break fires
     * at the sixth, and the message names that id. Each cast throws ClassCastException when a view
     * with the expected id has another class.
     */
    public static ItemChatGiveImageBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // The labeled block gives one exit for failure: any break skips the return and falls
        // through to the exception below.
        missingId: {
            id = R.id.chat_image_give_avatar;
            ImageView chatImageGiveAvatar = (ImageView) rootView.findViewById(id);
            if (chatImageGiveAvatar == null) {
                break missingId;
            }

            id = R.id.chat_image_give_content;
            ImageView chatImageGiveContent = (ImageView) rootView.findViewById(id);
            if (chatImageGiveContent == null) {
                break missingId;
            }

            id = R.id.chat_image_give_error_info;
            TextView chatImageGiveErrorInfo = (TextView) rootView.findViewById(id);
            if (chatImageGiveErrorInfo == null) {
                break missingId;
            }

            id = R.id.chat_image_give_error_mark;
            ImageView chatImageGiveErrorMark = (ImageView) rootView.findViewById(id);
            if (chatImageGiveErrorMark == null) {
                break missingId;
            }

            id = R.id.chat_image_give_progress;
            ProgressBar chatImageGiveProgress = (ProgressBar) rootView.findViewById(id);
            if (chatImageGiveProgress == null) {
                break missingId;
            }

            id = R.id.chat_image_give_time;
            TextView chatImageGiveTime = (TextView) rootView.findViewById(id);
            if (chatImageGiveTime == null) {
                break missingId;
            }

            return new ItemChatGiveImageBinding((LinearLayout) rootView, chatImageGiveAvatar,
                    chatImageGiveContent, chatImageGiveErrorInfo, chatImageGiveErrorMark,
                    chatImageGiveProgress, chatImageGiveTime);
        }
        // getResourceName yields the package:type/entry form of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
