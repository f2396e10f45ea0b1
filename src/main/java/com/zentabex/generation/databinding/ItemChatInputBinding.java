/*
 * Binds the item_chat_input layout: a LinearLayout root holding an EditText and two ImageViews.
 * inflate produces the tree, and bind checks that all three exist before the private constructor
 * stores them.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class ItemChatInputBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Typed as EditText, so bind's cast throws ClassCastException if the view with this id is only
     * a plain TextView.
     */
    public final EditText chatInputEdit;

    public final ImageView chatInputEmoji;

    public final ImageView chatInputExtend;

    /**
     * Only bind calls this, after each of the three lookups is non-null.
     */
    private ItemChatInputBinding(LinearLayout rootView, EditText chatInputEdit,
            ImageView chatInputEmoji, ImageView chatInputExtend) {
        this.rootView = rootView;
        this.chatInputEdit = chatInputEdit;
        this.chatInputEmoji = chatInputEmoji;
        this.chatInputExtend = chatInputExtend;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemChatInputBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root's layout_width and layout_height do not become LayoutParams
        // until the view is added to a container.
        return inflate(inflater, null, false);
    }

    public static ItemChatInputBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater's return value on the layout root. Attaching is done afterwards
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks edit, then emoji, then extend. If the emoji view is missing, id still holds
     * chat_input_emoji at the break, the extend lookup never runs, and the message names the emoji
     * id.
     */
    public static ItemChatInputBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.chat_input_edit;
            EditText chatInputEdit = (EditText) rootView.findViewById(id);
            if (chatInputEdit == null) {
                break missingId;
            }

            id = R.id.chat_input_emoji;
            ImageView chatInputEmoji = (ImageView) rootView.findViewById(id);
            if (chatInputEmoji == null) {
                break missingId;
            }

            id = R.id.chat_input_extend;
            ImageView chatInputExtend = (ImageView) rootView.findViewById(id);
            if (chatInputExtend == null) {
                break missingId;
            }

            return new ItemChatInputBinding((LinearLayout) rootView, chatInputEdit, chatInputEmoji,
                    chatInputExtend);
        }
        // getResourceName turns the id into its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
