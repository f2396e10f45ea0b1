/*
 * Binds the item_chat_give_voice layout, whose root is a ConstraintLayout, not a LinearLayout,
 * holding an avatar, a FrameLayout play area, a play-effect image, a time label and a voice-length
 * label. inflate builds the tree and bind collects the five children by id; the constructor runs
 * only if all five exist.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class ItemChatGiveVoiceBinding implements ViewBinding {
    /**
     * Typed ConstraintLayout because bind casts to it; any other root class makes the final cast
     * throw ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final ImageView chatVoiceGiveAvatar;

    /**
     * A FrameLayout, not an ImageView, so callers can treat the play area as a container.
     */
    public final FrameLayout chatVoiceGivePlay;

    public final ImageView chatVoiceGivePlayEffect;

    public final TextView chatVoiceGiveTime;

    public final TextView chatVoiceGiveVoiceLength;

    /**
     * Private, so bind is the only way to build one, which keeps all five fields non-null.
     */
    private ItemChatGiveVoiceBinding(ConstraintLayout rootView, ImageView chatVoiceGiveAvatar,
            FrameLayout chatVoiceGivePlay, ImageView chatVoiceGivePlayEffect,
            TextView chatVoiceGiveTime, TextView chatVoiceGiveVoiceLength) {
        this.rootView = rootView;
        this.chatVoiceGiveAvatar = chatVoiceGiveAvatar;
        this.chatVoiceGivePlay = chatVoiceGivePlay;
        this.chatVoiceGivePlayEffect = chatVoiceGivePlayEffect;
        this.chatVoiceGiveTime = chatVoiceGiveTime;
        this.chatVoiceGiveVoiceLength = chatVoiceGiveVoiceLength;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemChatGiveVoiceBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied at inflation time.
        return inflate(inflater, null, false);
    }

    public static ItemChatGiveVoiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflated root, not the parent, comes back for bind. When
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_chat_give_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is avatar, play, play effect, time, voice length. If play_effect is missing, id
     * holds its value at the break, so the message names it and the last two ids are skipped.
     */
    public static ItemChatGiveVoiceBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.chat_voice_give_avatar;
            ImageView chatVoiceGiveAvatar = (ImageView) rootView.findViewById(id);
            if (chatVoiceGiveAvatar == null) {
                break missingId;
            }

            id = R.id.chat_voice_give_play;
            // The cast fails with ClassCastException if this id is on a view that is not a
            // FrameLayout.
            FrameLayout chatVoiceGivePlay = (FrameLayout) rootView.findViewById(id);
            if (chatVoiceGivePlay == null) {
                break missingId;
            }

            id = R.id.chat_voice_give_play_effect;
            ImageView chatVoiceGivePlayEffect = (ImageView) rootView.findViewById(id);
            if (chatVoiceGivePlayEffect == null) {
                break missingId;
            }

            id = R.id.chat_voice_give_time;
            TextView chatVoiceGiveTime = (TextView) rootView.findViewById(id);
            if (chatVoiceGiveTime == null) {
                break missingId;
            }

            id = R.id.chat_voice_give_voice_length;
            TextView chatVoiceGiveVoiceLength = (TextView) rootView.findViewById(id);
            if (chatVoiceGiveVoiceLength == null) {
                break missingId;
            }

            return new ItemChatGiveVoiceBinding((ConstraintLayout) rootView, chatVoiceGiveAvatar,
                    chatVoiceGivePlay, chatVoiceGivePlayEffect, chatVoiceGiveTime,
                    chatVoiceGiveVoiceLength);
        }
        // Translates the failing id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
