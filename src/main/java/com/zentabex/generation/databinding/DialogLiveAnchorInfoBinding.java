/*
 * Binds the dialog_live_anchor_info layout: a ConstraintLayout root and twenty-two required
 * children, made up of fourteen TextViews, three ImageViews, three LinearLayouts and two plain
 * Views. Both inflate overloads end in bind. bind resolves the children one by one, in
 * alphabetical order of their ID names, and passes them all to the private constructor. The
 * resulting fields are final, so the holder never changes after creation. If any ID is absent,
 * bind throws a NullPointerException naming only the first one it missed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class DialogLiveAnchorInfoBinding implements ViewBinding {
    /**
     * The view bind received, not one of the looked-up children; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView dialogLiveAnchorAttention;

    @NonNull
    public final TextView dialogLiveAnchorAttentionNumber;

    @NonNull
    public final ImageView dialogLiveAnchorAvatar;

    @NonNull
    public final TextView dialogLiveAnchorCopy;

    /**
     * Declared as plain View, so whatever widget carries dialog_live_anchor_divide_bottom is
     * accepted without a cast.
     */
    @NonNull
    public final View dialogLiveAnchorDivideBottom;

    /**
     * Also a plain View; bind checks only that some view exists under
     * dialog_live_anchor_divide_top.
     */
    @NonNull
    public final View dialogLiveAnchorDivideTop;

    /**
     * One of three LinearLayout groups; bind's cast fails if the layout uses a different ViewGroup
     * type under this ID.
     */
    @NonNull
    public final LinearLayout dialogLiveAnchorExtendLayout;

    @NonNull
    public final TextView dialogLiveAnchorFans;

    @NonNull
    public final ImageView dialogLiveAnchorGender;

    @NonNull
    public final TextView dialogLiveAnchorGive;

    @NonNull
    public final LinearLayout dialogLiveAnchorInfoLayout;

    @NonNull
    public final TextView dialogLiveAnchorLevel;

    @NonNull
    public final TextView dialogLiveAnchorName;

    @NonNull
    public final LinearLayout dialogLiveAnchorNameLayout;

    @NonNull
    public final TextView dialogLiveAnchorRank;

    @NonNull
    public final TextView dialogLiveAnchorReport;

    @NonNull
    public final TextView dialogLiveAnchorReward;

    @NonNull
    public final TextView dialogLiveAnchorUid;

    /**
     * Must be an ImageView in the layout, like the avatar and gender fields, or the cast in bind
     * throws ClassCastException.
     */
    @NonNull
    public final ImageView dialogLiveAnchorVip;

    /**
     * Its ID is dialog_live_user_level, without the anchor prefix, so bind checks it after every
     * dialog_live_anchor_ ID.
     */
    @NonNull
    public final TextView dialogLiveUserLevel;

    /**
     * tv_chat and tv_main are the last two lookups in bind, after all the dialog_ IDs.
     */
    @NonNull
    public final TextView tvChat;

    @NonNull
    public final TextView tvMain;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The parameters follow the same order as bind's return statement. Swapping two
     * arguments of the same type would still compile but bind the wrong views.
     */
    private DialogLiveAnchorInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView dialogLiveAnchorAttention,
            @NonNull TextView dialogLiveAnchorAttentionNumber, @NonNull ImageView dialogLiveAnchorAvatar,
            @NonNull TextView dialogLiveAnchorCopy, @NonNull View dialogLiveAnchorDivideBottom,
            @NonNull View dialogLiveAnchorDivideTop,
            @NonNull LinearLayout dialogLiveAnchorExtendLayout, @NonNull TextView dialogLiveAnchorFans,
            @NonNull ImageView dialogLiveAnchorGender, @NonNull TextView dialogLiveAnchorGive,
            @NonNull LinearLayout dialogLiveAnchorInfoLayout, @NonNull TextView dialogLiveAnchorLevel,
            @NonNull TextView dialogLiveAnchorName, @NonNull LinearLayout dialogLiveAnchorNameLayout,
            @NonNull TextView dialogLiveAnchorRank, @NonNull TextView dialogLiveAnchorReport,
            @NonNull TextView dialogLiveAnchorReward, @NonNull TextView dialogLiveAnchorUid,
            @NonNull ImageView dialogLiveAnchorVip, @NonNull TextView dialogLiveUserLevel,
            @NonNull TextView tvChat, @NonNull TextView tvMain) {
        this.rootView = rootView;
        this.dialogLiveAnchorAttention = dialogLiveAnchorAttention;
        this.dialogLiveAnchorAttentionNumber = dialogLiveAnchorAttentionNumber;
        this.dialogLiveAnchorAvatar = dialogLiveAnchorAvatar;
        this.dialogLiveAnchorCopy = dialogLiveAnchorCopy;
        this.dialogLiveAnchorDivideBottom = dialogLiveAnchorDivideBottom;
        this.dialogLiveAnchorDivideTop = dialogLiveAnchorDivideTop;
        this.dialogLiveAnchorExtendLayout = dialogLiveAnchorExtendLayout;
        this.dialogLiveAnchorFans = dialogLiveAnchorFans;
        this.dialogLiveAnchorGender = dialogLiveAnchorGender;
        this.dialogLiveAnchorGive = dialogLiveAnchorGive;
        this.dialogLiveAnchorInfoLayout = dialogLiveAnchorInfoLayout;
        this.dialogLiveAnchorLevel = dialogLiveAnchorLevel;
        this.dialogLiveAnchorName = dialogLiveAnchorName;
        this.dialogLiveAnchorNameLayout = dialogLiveAnchorNameLayout;
        this.dialogLiveAnchorRank = dialogLiveAnchorRank;
        this.dialogLiveAnchorReport = dialogLiveAnchorReport;
        this.dialogLiveAnchorReward = dialogLiveAnchorReward;
        this.dialogLiveAnchorUid = dialogLiveAnchorUid;
        this.dialogLiveAnchorVip = dialogLiveAnchorVip;
        this.dialogLiveUserLevel = dialogLiveUserLevel;
        this.tvChat = tvChat;
        this.tvMain = tvMain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLiveAnchorInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the caller must attach getRoot() before the views can be
        // shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveAnchorInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here. The root is attached by addView
        // when attachToParent is true, and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_live_anchor_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveAnchorInfoBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: every lookup writes its ID to id before searching, so a break carries the
        // failing ID to the code after the block.
        missingId: {
            id = R.id.dialog_live_anchor_attention;
            // findViewById searches rootView and all its descendants. Each cast throws
            // ClassCastException if the found view has a different type.
            TextView dialogLiveAnchorAttention = (TextView) rootView.findViewById(id);
            if (dialogLiveAnchorAttention == null) {
                break missingId;
            }

            id = R.id.dialog_live_anchor_attention_number;
            TextView dialogLiveAnchorAttentionNumber = (TextView) rootView.findViewById(id);
            if (dialogLiveAnchorAttentionNumber == null) {
                break missingId;
            }

            id = R.id.dialog_live_anchor_avatar;
            ImageView dialogLiveAnchorAvatar = (ImageView) rootView.findViewById(id);
            if (dialogLiveAnchorAvatar == null) {
                break missingId;
            }

            id = R.id.dialog_live_anchor_copy;
            TextView dialogLiveAnchorCopy = (TextView) rootView.findViewById(id);
            if (dialogLiveAnchorCopy == null) {
                break missingId;
            }

            id = R.id.dialog_live_anchor_divide_bottom;
            // No cast here because the field type is View; only a null result fails this step.
            View dialogLiveAnchorDivideBottom = rootView.findViewById(id);
            if (dialogLiveAnchorDivideBottom == null) {
                break missingId;
            }

            id = R.id.dialog_live_anchor_divide_top;
            View dialogLiveAnchorDivideTop = rootView.findViewById(id);
            if (dialogLiveAnchorDivideTop == null) {
                break missingId;
            }

            id = R.id.dialog_live_anchor_extend_layout;
            // The extend, info and name groups are each cast to LinearLayout; changing their type
            // in the layout requires changing the field types here too.
            LinearLayout dialogLiveAnchorExtendLayout = (LinearLayout) rootView.findViewById(id);
            if (dialogLiveAnchorExtendLayout == null) {
                break missingId;
            }

            id = R.id.dialog_live_anchor_fans;
            TextView dialogLiveAnchorFans = (TextView) rootView.findViewById(id);
            if (dialogLiveAnchorFans == null) {
                break missingId;
            }

            id = R.id.dialog_live_anchor_gender;
            ImageView dialogLiveAnchorGender = (ImageView) rootView.findViewById(id);
            if (dialogLiveAnchorGender == null) {
                break missingId;
            }

            id = R.id.dialog_live_anchor_give;
            TextView dialogLiveAnchorGive = (TextView) rootView.findViewById(id);
            if (dialogLiveAnchorGive == null) {
                break missingId;
            }

            id = R.id.dialog_live_anchor_info_layout;
            LinearLayout dialogLiveAnchorInfoLayout = (LinearLayout) rootView.findViewById(id);
            if (dialogLiveAnchorInfoLayout == null) {
                break missingId;
            }

            id = R.id.dialog_live_anchor_level;
            TextView dialogLiveAnchorLevel = (TextView) rootView.findViewById(id);
            if (dialogLiveAnchorLevel == null) {
                break missingId;
            }

            id = R.id.dialog_live_anchor_name;
            TextView dialogLiveAnchorName = (TextView) rootView.findViewById(id);
            if (dialogLiveAnchorName == null) {
                break missingId;
            }

            id = R.id.dialog_live_anchor_name_layout;
            LinearLayout dialogLiveAnchorNameLayout = (LinearLayout) rootView.findViewById(id);
            if (dialogLiveAnchorNameLayout == null) {
                break missingId;
            }

            id = R.id.dialog_live_anchor_rank;
            TextView dialogLiveAnchorRank = (TextView) rootView.findViewById(id);
            if (dialogLiveAnchorRank == null) {
                break missingId;
            }

            id = R.id.dialog_live_anchor_report;
            TextView dialogLiveAnchorReport = (TextView) rootView.findViewById(id);
            if (dialogLiveAnchorReport == null) {
                break missingId;
            }

            id = R.id.dialog_live_anchor_reward;
            TextView dialogLiveAnchorReward = (TextView) rootView.findViewById(id);
            if (dialogLiveAnchorReward == null) {
                break missingId;
            }

            id = R.id.dialog_live_anchor_uid;
            TextView dialogLiveAnchorUid = (TextView) rootView.findViewById(id);
            if (dialogLiveAnchorUid == null) {
                break missingId;
            }

            id = R.id.dialog_live_anchor_vip;
            ImageView dialogLiveAnchorVip = (ImageView) rootView.findViewById(id);
            if (dialogLiveAnchorVip == null) {
                break missingId;
            }

            // Placed after dialog_live_anchor_vip because the lookups run in alphabetical order of
            // ID name, and user sorts after anchor.
            id = R.id.dialog_live_user_level;
            TextView dialogLiveUserLevel = (TextView) rootView.findViewById(id);
            if (dialogLiveUserLevel == null) {
                break missingId;
            }

            id = R.id.tv_chat;
            TextView tvChat = (TextView) rootView.findViewById(id);
            if (tvChat == null) {
                break missingId;
            }

            id = R.id.tv_main;
            TextView tvMain = (TextView) rootView.findViewById(id);
            if (tvMain == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups succeeded. The root must be a
            // ConstraintLayout, or this cast throws ClassCastException.
            return new DialogLiveAnchorInfoBinding((ConstraintLayout) rootView,
                    dialogLiveAnchorAttention, dialogLiveAnchorAttentionNumber, dialogLiveAnchorAvatar,
                    dialogLiveAnchorCopy, dialogLiveAnchorDivideBottom, dialogLiveAnchorDivideTop,
                    dialogLiveAnchorExtendLayout, dialogLiveAnchorFans, dialogLiveAnchorGender,
                    dialogLiveAnchorGive, dialogLiveAnchorInfoLayout, dialogLiveAnchorLevel,
                    dialogLiveAnchorName, dialogLiveAnchorNameLayout, dialogLiveAnchorRank,
                    dialogLiveAnchorReport, dialogLiveAnchorReward, dialogLiveAnchorUid,
                    dialogLiveAnchorVip, dialogLiveUserLevel, tvChat, tvMain);
        }
        // If dialog_live_anchor_copy and tv_main are both absent, the copy lookup breaks first, so
        // the message names only package:id/dialog_live_anchor_copy. After that view is restored,
        // the next bind reports tv_main.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
