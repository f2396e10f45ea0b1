/*
 * Gives typed access to the views of the part_calling_pay_linked layout: an SVGA animation view, a
 * NoControlRecyclerView, a FadingEdgeRecyclerView, several text labels and two image views. Both
 * inflate overloads create the layout and send its root through bind. bind resolves eleven child
 * views by ID in a fixed order and throws a NullPointerException at the first one that is missing.
 * The twelfth field, callingPayLinkedInterface, is not looked up but taken from the root, so it
 * and getRoot return the same ConstraintLayout. Instances are built only by bind, so every field
 * is set once and never reassigned.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;
import com.zentabex.generation.ui.widget.FadingEdgeRecyclerView;
import com.zentabex.generation.ui.widget.NoControlRecyclerView;
import com.opensource.svgaplayer.SVGAImageView;

public final class PartCallingPayLinkedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView callingPayLinkedBeauty;

    @NonNull
    public final TextView callingPayLinkedGift;

    @NonNull
    public final SVGAImageView callingPayLinkedGiftEffect;

    @NonNull
    public final NoControlRecyclerView callingPayLinkedGiftList;

    @NonNull
    public final TextView callingPayLinkedHangUp;

    /**
     * Same object as rootView; bind assigns it by casting the root rather than by an ID lookup.
     */
    @NonNull
    public final ConstraintLayout callingPayLinkedInterface;

    @NonNull
    public final FadingEdgeRecyclerView callingPayLinkedMessage;

    @NonNull
    public final TextView callingPayLinkedMoney;

    @NonNull
    public final TextView callingPayLinkedRenew;

    @NonNull
    public final TextView callingPayLinkedSendMessage;

    @NonNull
    public final TextView callingPayLinkedTime;

    @NonNull
    public final ImageView ivMicMute;

    private PartCallingPayLinkedBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView callingPayLinkedBeauty, @NonNull TextView callingPayLinkedGift,
            @NonNull SVGAImageView callingPayLinkedGiftEffect,
            @NonNull NoControlRecyclerView callingPayLinkedGiftList,
            @NonNull TextView callingPayLinkedHangUp,
            @NonNull ConstraintLayout callingPayLinkedInterface,
            @NonNull FadingEdgeRecyclerView callingPayLinkedMessage,
            @NonNull TextView callingPayLinkedMoney, @NonNull TextView callingPayLinkedRenew,
            @NonNull TextView callingPayLinkedSendMessage, @NonNull TextView callingPayLinkedTime,
            @NonNull ImageView ivMicMute) {
        this.rootView = rootView;
        this.callingPayLinkedBeauty = callingPayLinkedBeauty;
        this.callingPayLinkedGift = callingPayLinkedGift;
        this.callingPayLinkedGiftEffect = callingPayLinkedGiftEffect;
        this.callingPayLinkedGiftList = callingPayLinkedGiftList;
        this.callingPayLinkedHangUp = callingPayLinkedHangUp;
        this.callingPayLinkedInterface = callingPayLinkedInterface;
        this.callingPayLinkedMessage = callingPayLinkedMessage;
        this.callingPayLinkedMoney = callingPayLinkedMoney;
        this.callingPayLinkedRenew = callingPayLinkedRenew;
        this.callingPayLinkedSendMessage = callingPayLinkedSendMessage;
        this.callingPayLinkedTime = callingPayLinkedTime;
        this.ivMicMute = ivMicMute;
    }

    /**
     * Returns the ConstraintLayout root and narrows the ViewBinding return type. Callers that
     * inflated without attaching must add this view to a hierarchy themselves.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PartCallingPayLinkedBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent form inflates a detached root. Without a parent, the root's own layout
        // attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartCallingPayLinkedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params for the root while attach stays false. attachToParent then
        // adds the view, which requires a non-null parent.
        View root = inflater.inflate(R.layout.part_calling_pay_linked, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PartCallingPayLinkedBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before the lookup, so a break out of this block leaves the
        // failing ID available to the error message below.
        missingId: {
            id = R.id.calling_pay_linked_beauty;
            ImageView callingPayLinkedBeauty = rootView.findViewById(id);
            if (callingPayLinkedBeauty == null) {
                break missingId;
            }

            id = R.id.calling_pay_linked_gift;
            TextView callingPayLinkedGift = rootView.findViewById(id);
            if (callingPayLinkedGift == null) {
                break missingId;
            }

            id = R.id.calling_pay_linked_gift_effect;
            SVGAImageView callingPayLinkedGiftEffect = rootView.findViewById(id);
            if (callingPayLinkedGiftEffect == null) {
                break missingId;
            }

            id = R.id.calling_pay_linked_gift_list;
            NoControlRecyclerView callingPayLinkedGiftList = rootView.findViewById(id);
            if (callingPayLinkedGiftList == null) {
                break missingId;
            }

            id = R.id.calling_pay_linked_hang_up;
            TextView callingPayLinkedHangUp = rootView.findViewById(id);
            if (callingPayLinkedHangUp == null) {
                break missingId;
            }

            // Casts the root itself. It sits between lookups but does not depend on them, and it
            // throws ClassCastException rather than breaking out if the root is not a
            // ConstraintLayout.
            ConstraintLayout callingPayLinkedInterface = (ConstraintLayout) rootView;

            id = R.id.calling_pay_linked_message;
            FadingEdgeRecyclerView callingPayLinkedMessage = rootView.findViewById(id);
            if (callingPayLinkedMessage == null) {
                break missingId;
            }

            id = R.id.calling_pay_linked_money;
            TextView callingPayLinkedMoney = rootView.findViewById(id);
            if (callingPayLinkedMoney == null) {
                break missingId;
            }

            id = R.id.calling_pay_linked_renew;
            TextView callingPayLinkedRenew = rootView.findViewById(id);
            if (callingPayLinkedRenew == null) {
                break missingId;
            }

            id = R.id.calling_pay_linked_send_message;
            TextView callingPayLinkedSendMessage = rootView.findViewById(id);
            if (callingPayLinkedSendMessage == null) {
                break missingId;
            }

            id = R.id.calling_pay_linked_time;
            TextView callingPayLinkedTime = rootView.findViewById(id);
            if (callingPayLinkedTime == null) {
                break missingId;
            }

            id = R.id.iv_mic_mute;
            ImageView ivMicMute = rootView.findViewById(id);
            if (ivMicMute == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed; the root is cast a second time for the
            // rootView argument.
            return new PartCallingPayLinkedBinding((ConstraintLayout) rootView,
                    callingPayLinkedBeauty, callingPayLinkedGift, callingPayLinkedGiftEffect,
                    callingPayLinkedGiftList, callingPayLinkedHangUp, callingPayLinkedInterface,
                    callingPayLinkedMessage, callingPayLinkedMoney, callingPayLinkedRenew,
                    callingPayLinkedSendMessage, callingPayLinkedTime, ivMicMute);
        }
        // For example, if calling_pay_linked_renew is absent, the earlier lookups succeed, id
        // holds R.id.calling_pay_linked_renew and the message ends in
        // "<package>:id/calling_pay_linked_renew". send_message, time and iv_mic_mute are not
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
