/*
 * Gives typed access to the item_gift_for_user layout, whose LinearLayout root holds six required
 * child views: three image views and three text views. The inflate overloads inflate the layout
 * and pass the root to bind. bind looks up the children by ID in a fixed order and throws, naming
 * the first one missing. The root is also exposed as voiceChatGiftUserPanel, so that field and
 * getRoot return the same view.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.faceunity.nama.ui.CircleImageView;
import com.zentabex.generation.R;

/**
 * Inflated binding for layout/item_gift_for_user item.
 */
public final class ItemGiftForUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAllMic;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivExpend;

    @NonNull
    public final TextView tvFollowUser;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvUserInfo;

    /**
     * Always the same object as rootView, since bind assigns the root here instead of searching
     * for a child.
     */
    @NonNull
    public final LinearLayout voiceChatGiftUserPanel;

    /**
     * Private; bind calls it only after all six lookups succeeded.
     */
    private ItemGiftForUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAllMic,
            @NonNull CircleImageView ivAvatar, @NonNull ImageView ivExpend,
            @NonNull TextView tvFollowUser, @NonNull TextView tvName, @NonNull TextView tvUserInfo,
            @NonNull LinearLayout voiceChatGiftUserPanel) {
        this.rootView = rootView;
        this.ivAllMic = ivAllMic;
        this.ivAvatar = ivAvatar;
        this.ivExpend = ivExpend;
        this.tvFollowUser = tvFollowUser;
        this.tvName = tvName;
        this.tvUserInfo = tvUserInfo;
        this.voiceChatGiftUserPanel = voiceChatGiftUserPanel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftForUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftForUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only supplies layout params, and addView below
        // attaches when requested. A null parent with attachToParent true throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_gift_for_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftForUserBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its ID still in "id".
        int id;
        // Lookup order is iv_all_mic, iv_avatar, iv_expend, tv_follow_user, tv_name, tv_user_info;
        // the first missing one ends the search and is the one reported.
        missingId: {
            id = R.id.iv_all_mic;
            ImageView ivAllMic = rootView.findViewById(id);
            if (ivAllMic == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            CircleImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_expend;
            ImageView ivExpend = rootView.findViewById(id);
            if (ivExpend == null) {
                break missingId;
            }

            id = R.id.tv_follow_user;
            TextView tvFollowUser = rootView.findViewById(id);
            if (tvFollowUser == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_user_info;
            TextView tvUserInfo = rootView.findViewById(id);
            if (tvUserInfo == null) {
                break missingId;
            }

            // The panel needs no lookup and cannot be missing, so it never appears in the error. A
            // root that is not a LinearLayout throws ClassCastException here, before the
            // constructor call.
            LinearLayout voiceChatGiftUserPanel = (LinearLayout) rootView;

            // The root is passed twice, as rootView and as voiceChatGiftUserPanel, which is why
            // both fields refer to the same view.
            return new ItemGiftForUserBinding((LinearLayout) rootView, ivAllMic, ivAvatar,
                    ivExpend, tvFollowUser, tvName, tvUserInfo, voiceChatGiftUserPanel);
        }
        // id still holds the ID of the first failed lookup; getResourceName turns it into its
        // "package:type/entry" name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
