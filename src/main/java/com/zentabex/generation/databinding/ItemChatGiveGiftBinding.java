/*
 * Wraps the item_chat_give_gift layout: it either inflates that layout or takes an already
 * inflated view, then looks up seven child views by id and keeps them in final public fields
 * beside the LinearLayout root. Both inflate overloads end in bind, and bind is the only caller of
 * the private constructor. So every instance holds non-null references, and a missing view makes
 * bind throw instead of returning a partial binding.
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

public final class ItemChatGiveGiftBinding implements ViewBinding {
    /**
     * Top-level view of the layout. bind casts it to LinearLayout only after all lookups succeed,
     * so a root of another type fails with ClassCastException at the very end of bind.
     */
    private final LinearLayout rootView;

    public final ImageView chatGiftGiveAvatar;

    public final TextView chatGiftGiveDesc;

    public final TextView chatGiftGiveErrorInfo;

    public final ImageView chatGiftGiveErrorMark;

    public final ImageView chatGiftGiveIcon;

    public final ProgressBar chatGiftGiveProgress;

    public final TextView chatGiftGiveTime;

    /**
     * Private, so instances come only from bind, after each of the seven lookups has returned a
     * view.
     */
    private ItemChatGiveGiftBinding(LinearLayout rootView, ImageView chatGiftGiveAvatar,
            TextView chatGiftGiveDesc, TextView chatGiftGiveErrorInfo,
            ImageView chatGiftGiveErrorMark, ImageView chatGiftGiveIcon,
            ProgressBar chatGiftGiveProgress, TextView chatGiftGiveTime) {
        this.rootView = rootView;
        this.chatGiftGiveAvatar = chatGiftGiveAvatar;
        this.chatGiftGiveDesc = chatGiftGiveDesc;
        this.chatGiftGiveErrorInfo = chatGiftGiveErrorInfo;
        this.chatGiftGiveErrorMark = chatGiftGiveErrorMark;
        this.chatGiftGiveIcon = chatGiftGiveIcon;
        this.chatGiftGiveProgress = chatGiftGiveProgress;
        this.chatGiftGiveTime = chatGiftGiveTime;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemChatGiveGiftBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater cannot build LayoutParams for the top-level element, so its
        // layout_width and layout_height attributes are dropped until the view is added to a
        // container.
        return inflate(inflater, null, false);
    }

    public static ItemChatGiveGiftBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // false is passed even when attaching, because with true the inflater would return the
        // parent rather than the inflated root, and bind would search the wrong view. The parent
        // still supplies LayoutParams for the root. A true attachToParent with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_chat_give_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order and stop at the first miss. For example, if avatar and desc are
     * found but error_info is absent, id still holds R.id.chat_gift_give_error_info when the break
     * fires, so the message names that entry and the last four ids are never searched.
     * findViewById checks rootView itself and then its descendants.
     */
    public static ItemChatGiveGiftBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // break missingId skips the constructor call and lands just after the block, which is the
        // single failure path.
        missingId: {
            id = R.id.chat_gift_give_avatar;
            // The cast throws ClassCastException if a view with this id exists but has another
            // type, so both a wrong type and a missing view end bind.
            ImageView chatGiftGiveAvatar = (ImageView) rootView.findViewById(id);
            if (chatGiftGiveAvatar == null) {
                break missingId;
            }

            id = R.id.chat_gift_give_desc;
            TextView chatGiftGiveDesc = (TextView) rootView.findViewById(id);
            if (chatGiftGiveDesc == null) {
                break missingId;
            }

            id = R.id.chat_gift_give_error_info;
            TextView chatGiftGiveErrorInfo = (TextView) rootView.findViewById(id);
            if (chatGiftGiveErrorInfo == null) {
                break missingId;
            }

            id = R.id.chat_gift_give_error_mark;
            ImageView chatGiftGiveErrorMark = (ImageView) rootView.findViewById(id);
            if (chatGiftGiveErrorMark == null) {
                break missingId;
            }

            id = R.id.chat_gift_give_icon;
            ImageView chatGiftGiveIcon = (ImageView) rootView.findViewById(id);
            if (chatGiftGiveIcon == null) {
                break missingId;
            }

            id = R.id.chat_gift_give_progress;
            ProgressBar chatGiftGiveProgress = (ProgressBar) rootView.findViewById(id);
            if (chatGiftGiveProgress == null) {
                break missingId;
            }

            id = R.id.chat_gift_give_time;
            TextView chatGiftGiveTime = (TextView) rootView.findViewById(id);
            if (chatGiftGiveTime == null) {
                break missingId;
            }

            return new ItemChatGiveGiftBinding((LinearLayout) rootView, chatGiftGiveAvatar,
                    chatGiftGiveDesc, chatGiftGiveErrorInfo, chatGiftGiveErrorMark, chatGiftGiveIcon,
                    chatGiftGiveProgress, chatGiftGiveTime);
        }
        // getResourceName turns the integer id into its full package:type/entry name, so the
        // message is readable rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
