/*
 * Wraps the list_item_voice_seat_normal layout, whose ConstraintLayout root holds one RoomSeatView
 * that is found by ID. The inflate overloads build the layout and hand its root to bind, which
 * makes that single lookup and throws a NullPointerException naming seat_view when the view is
 * absent.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;
import com.zentabex.generation.ui.widget.RoomSeatView;

public final class ListItemVoiceSeatNormalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as the root: bind assigns it from rootView rather than from a lookup.
     */
    @NonNull
    public final ConstraintLayout linearLayout;

    @NonNull
    public final RoomSeatView seatView;

    private ListItemVoiceSeatNormalBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout linearLayout, @NonNull RoomSeatView seatView) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.seatView = seatView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemVoiceSeatNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemVoiceSeatNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_voice_seat_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemVoiceSeatNormalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taken by casting the root itself, so this step cannot fail on a missing ID. A root
            // that is not a ConstraintLayout throws ClassCastException here instead.
            ConstraintLayout linearLayout = (ConstraintLayout) rootView;

            id = R.id.seat_view;
            RoomSeatView seatView = rootView.findViewById(id);
            if (seatView == null) {
                break missingId;
            }

            return new ListItemVoiceSeatNormalBinding((ConstraintLayout) rootView, linearLayout,
                    seatView);
        }
        // Reached only when seat_view is missing, since id holds that ID at the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
