/*
 * Gives typed access to the views of the part_calling_toll_linked layout: three image views, an
 * SVGA animation view, a NoControlRecyclerView, a FadingEdgeRecyclerView and four text labels.
 * Either inflate overload builds the layout and passes its root to bind. bind looks up ten
 * children by ID in a fixed order and throws a NullPointerException naming the first ID it cannot
 * find. callingTollLinkedInterface is not found by ID; it is the root itself, cast to
 * ConstraintLayout. An instance therefore exists only when all eleven fields hold views.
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

public final class PartCallingTollLinkedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView callingTollLinkedBeauty;

    @NonNull
    public final ImageView callingTollLinkedCameraSwitch;

    @NonNull
    public final SVGAImageView callingTollLinkedGiftEffect;

    @NonNull
    public final NoControlRecyclerView callingTollLinkedGiftList;

    @NonNull
    public final TextView callingTollLinkedHangUp;

    /**
     * Refers to the same view as rootView, because bind fills it from a cast of the root instead
     * of a lookup.
     */
    @NonNull
    public final ConstraintLayout callingTollLinkedInterface;

    @NonNull
    public final FadingEdgeRecyclerView callingTollLinkedMessage;

    @NonNull
    public final TextView callingTollLinkedMoney;

    @NonNull
    public final TextView callingTollLinkedSendMessage;

    @NonNull
    public final TextView callingTollLinkedTime;

    @NonNull
    public final ImageView callingTollMicrophone;

    private PartCallingTollLinkedBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView callingTollLinkedBeauty,
            @NonNull ImageView callingTollLinkedCameraSwitch,
            @NonNull SVGAImageView callingTollLinkedGiftEffect,
            @NonNull NoControlRecyclerView callingTollLinkedGiftList,
            @NonNull TextView callingTollLinkedHangUp,
            @NonNull ConstraintLayout callingTollLinkedInterface,
            @NonNull FadingEdgeRecyclerView callingTollLinkedMessage,
            @NonNull TextView callingTollLinkedMoney, @NonNull TextView callingTollLinkedSendMessage,
            @NonNull TextView callingTollLinkedTime, @NonNull ImageView callingTollMicrophone) {
        this.rootView = rootView;
        this.callingTollLinkedBeauty = callingTollLinkedBeauty;
        this.callingTollLinkedCameraSwitch = callingTollLinkedCameraSwitch;
        this.callingTollLinkedGiftEffect = callingTollLinkedGiftEffect;
        this.callingTollLinkedGiftList = callingTollLinkedGiftList;
        this.callingTollLinkedHangUp = callingTollLinkedHangUp;
        this.callingTollLinkedInterface = callingTollLinkedInterface;
        this.callingTollLinkedMessage = callingTollLinkedMessage;
        this.callingTollLinkedMoney = callingTollLinkedMoney;
        this.callingTollLinkedSendMessage = callingTollLinkedSendMessage;
        this.callingTollLinkedTime = callingTollLinkedTime;
        this.callingTollMicrophone = callingTollMicrophone;
    }

    /**
     * Returns the ConstraintLayout root, narrowing the ViewBinding return type. After a detached
     * inflate, the caller must add this view to a hierarchy.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PartCallingTollLinkedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so layout params declared on the root are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartCallingTollLinkedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params here. The view is added to parent
        // afterwards only when attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.part_calling_toll_linked, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PartCallingTollLinkedBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so breaking out of this block leaves the failing ID in
        // place for the exception message.
        missingId: {
            id = R.id.calling_toll_linked_beauty;
            ImageView callingTollLinkedBeauty = rootView.findViewById(id);
            if (callingTollLinkedBeauty == null) {
                break missingId;
            }

            id = R.id.calling_toll_linked_camera_switch;
            ImageView callingTollLinkedCameraSwitch = rootView.findViewById(id);
            if (callingTollLinkedCameraSwitch == null) {
                break missingId;
            }

            id = R.id.calling_toll_linked_gift_effect;
            SVGAImageView callingTollLinkedGiftEffect = rootView.findViewById(id);
            if (callingTollLinkedGiftEffect == null) {
                break missingId;
            }

            id = R.id.calling_toll_linked_gift_list;
            NoControlRecyclerView callingTollLinkedGiftList = rootView.findViewById(id);
            if (callingTollLinkedGiftList == null) {
                break missingId;
            }

            id = R.id.calling_toll_linked_hang_up;
            TextView callingTollLinkedHangUp = rootView.findViewById(id);
            if (callingTollLinkedHangUp == null) {
                break missingId;
            }

            // Obtained from the root by cast, not by ID. If the root is not a ConstraintLayout
            // this throws ClassCastException rather than reaching the missing-ID message.
            ConstraintLayout callingTollLinkedInterface = (ConstraintLayout) rootView;

            id = R.id.calling_toll_linked_message;
            FadingEdgeRecyclerView callingTollLinkedMessage = rootView.findViewById(id);
            if (callingTollLinkedMessage == null) {
                break missingId;
            }

            id = R.id.calling_toll_linked_money;
            TextView callingTollLinkedMoney = rootView.findViewById(id);
            if (callingTollLinkedMoney == null) {
                break missingId;
            }

            id = R.id.calling_toll_linked_send_message;
            TextView callingTollLinkedSendMessage = rootView.findViewById(id);
            if (callingTollLinkedSendMessage == null) {
                break missingId;
            }

            id = R.id.calling_toll_linked_time;
            TextView callingTollLinkedTime = rootView.findViewById(id);
            if (callingTollLinkedTime == null) {
                break missingId;
            }

            id = R.id.calling_toll_microphone;
            ImageView callingTollMicrophone = rootView.findViewById(id);
            if (callingTollMicrophone == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the root is cast again for the rootView
            // argument.
            return new PartCallingTollLinkedBinding((ConstraintLayout) rootView,
                    callingTollLinkedBeauty, callingTollLinkedCameraSwitch,
                    callingTollLinkedGiftEffect, callingTollLinkedGiftList, callingTollLinkedHangUp,
                    callingTollLinkedInterface, callingTollLinkedMessage, callingTollLinkedMoney,
                    callingTollLinkedSendMessage, callingTollLinkedTime, callingTollMicrophone);
        }
        // For example, if calling_toll_microphone is absent, the nine lookups before it succeed,
        // id holds R.id.calling_toll_microphone, and the message ends in
        // "<package>:id/calling_toll_microphone".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
