/*
 * Binds the item_chat_give_room layout: a LinearLayout root plus an avatar ImageView, a time
 * TextView and a content ImageView. inflate creates the view tree, and bind finds the three
 * children and returns an instance, or throws if any of them is absent.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class ItemChatGiveRoomBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The id used for this field is named chat_image_give_avatar, the same name the image layout
     * uses; lookups are limited to this binding's root, so the shared name cannot reach a view in
     * another layout.
     */
    public final ImageView chatImageGiveAvatar;

    public final TextView chatImageGiveTime;

    public final ImageView chatRoomGiveContent;

    /**
     * Private, so bind, which checks each of the three views for null first, is the only way to
     * build an instance.
     */
    private ItemChatGiveRoomBinding(LinearLayout rootView, ImageView chatImageGiveAvatar,
            TextView chatImageGiveTime, ImageView chatRoomGiveContent) {
        this.rootView = rootView;
        this.chatImageGiveAvatar = chatImageGiveAvatar;
        this.chatImageGiveTime = chatImageGiveTime;
        this.chatRoomGiveContent = chatRoomGiveContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemChatGiveRoomBinding inflate(LayoutInflater inflater) {
        // No parent, so the root element's layout_ attributes yield no LayoutParams here.
        return inflate(inflater, null, false);
    }

    public static ItemChatGiveRoomBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false so the returned view is the layout root bind
        // expects; attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_chat_give_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The three lookups run in this order: avatar, time, content. If the avatar is missing,
     * neither of the other two is searched.
     */
    public static ItemChatGiveRoomBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.chat_image_give_avatar;
            ImageView chatImageGiveAvatar = (ImageView) rootView.findViewById(id);
            if (chatImageGiveAvatar == null) {
                break missingId;
            }

            id = R.id.chat_image_give_time;
            TextView chatImageGiveTime = (TextView) rootView.findViewById(id);
            if (chatImageGiveTime == null) {
                break missingId;
            }

            id = R.id.chat_room_give_content;
            ImageView chatRoomGiveContent = (ImageView) rootView.findViewById(id);
            if (chatRoomGiveContent == null) {
                break missingId;
            }

            return new ItemChatGiveRoomBinding((LinearLayout) rootView, chatImageGiveAvatar,
                    chatImageGiveTime, chatRoomGiveContent);
        }
        // Reached only through a break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
