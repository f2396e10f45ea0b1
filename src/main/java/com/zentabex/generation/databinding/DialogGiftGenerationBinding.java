/*
 * Holds typed references to the views of the dialog_gift_generation layout: the balance, charge
 * and send texts, a container, the tab strip and the pager. Both inflate overloads end in bind.
 * bind finds each required child by ID, in a fixed order, and builds a holder whose fields never
 * change afterwards. If an ID is absent, it throws an exception naming the first ID it failed to
 * find.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zentabex.generation.R;

public final class DialogGiftGenerationBinding implements ViewBinding {
    /**
     * Outermost view of the layout; the same object is also exposed as dialogGiftOut.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView dialogGiftBalance;

    @NonNull
    public final TextView dialogGiftCharge;

    @NonNull
    public final LinearLayout dialogGiftLayout;

    /**
     * Not looked up by ID: bind assigns it the root itself, so it is always the same object that
     * getRoot() returns.
     */
    @NonNull
    public final FrameLayout dialogGiftOut;

    @NonNull
    public final TextView dialogGiftSend;

    @NonNull
    public final TabLayout dialogGiftTab;

    @NonNull
    public final ViewPager2 dialogGiftTarget;

    private DialogGiftGenerationBinding(@NonNull FrameLayout rootView,
            @NonNull TextView dialogGiftBalance, @NonNull TextView dialogGiftCharge,
            @NonNull LinearLayout dialogGiftLayout, @NonNull FrameLayout dialogGiftOut,
            @NonNull TextView dialogGiftSend, @NonNull TabLayout dialogGiftTab,
            @NonNull ViewPager2 dialogGiftTarget) {
        this.rootView = rootView;
        this.dialogGiftBalance = dialogGiftBalance;
        this.dialogGiftCharge = dialogGiftCharge;
        this.dialogGiftLayout = dialogGiftLayout;
        this.dialogGiftOut = dialogGiftOut;
        this.dialogGiftSend = dialogGiftSend;
        this.dialogGiftTab = dialogGiftTab;
        this.dialogGiftTarget = dialogGiftTarget;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGiftGenerationBinding inflate(@NonNull LayoutInflater inflater) {
        // No container and no attaching, so the root gets no layout params from a parent until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGiftGenerationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that a given parent only supplies layout params, and
        // attaching is done separately below. With attachToParent true the parent is dereferenced,
        // so it must be non-null then.
        View root = inflater.inflate(R.layout.dialog_gift_generation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGiftGenerationBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each lookup stores its ID in id first, so a break leaves id naming the
        // view that was not found. Control only passes the end of the block on such a break.
        missingId: {
            id = R.id.dialog_gift_balance;
            // findViewById searches rootView and its descendants. The cast throws
            // ClassCastException if the view under this ID is not a TextView.
            TextView dialogGiftBalance = (TextView) rootView.findViewById(id);
            if (dialogGiftBalance == null) {
                break missingId;
            }

            id = R.id.dialog_gift_charge;
            TextView dialogGiftCharge = (TextView) rootView.findViewById(id);
            if (dialogGiftCharge == null) {
                break missingId;
            }

            id = R.id.dialog_gift_layout;
            LinearLayout dialogGiftLayout = (LinearLayout) rootView.findViewById(id);
            if (dialogGiftLayout == null) {
                break missingId;
            }

            // Needs no null check because rootView is a non-null argument, but it must be a
            // FrameLayout or this cast fails before the remaining lookups run.
            FrameLayout dialogGiftOut = (FrameLayout) rootView;

            id = R.id.dialog_gift_send;
            TextView dialogGiftSend = (TextView) rootView.findViewById(id);
            if (dialogGiftSend == null) {
                break missingId;
            }

            id = R.id.dialog_gift_tab;
            TabLayout dialogGiftTab = (TabLayout) rootView.findViewById(id);
            if (dialogGiftTab == null) {
                break missingId;
            }

            id = R.id.dialog_gift_target;
            ViewPager2 dialogGiftTarget = (ViewPager2) rootView.findViewById(id);
            if (dialogGiftTarget == null) {
                break missingId;
            }

            return new DialogGiftGenerationBinding((FrameLayout) rootView, dialogGiftBalance,
                    dialogGiftCharge, dialogGiftLayout, dialogGiftOut, dialogGiftSend, dialogGiftTab,
                    dialogGiftTarget);
        }
        // getResourceName yields a full name such as package:id/dialog_gift_tab. So if only the
        // tab is absent, the message ends with that entry: the earlier lookups succeeded and the
        // later ones never ran.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
