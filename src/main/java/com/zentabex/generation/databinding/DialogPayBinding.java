/*
 * Binds the dialog_pay layout to typed fields: two LinearLayout rows, each with its own state
 * label, plus a close image and a submit label, all under a LinearLayout root. inflate produces
 * the root and forwards it to bind. bind resolves all six IDs in field order, stops at the first
 * one missing, and throws a NullPointerException that carries that ID's resource name.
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

import com.zentabex.generation.R;

public final class DialogPayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is assigned once in the constructor and is non-null for any instance that
     * bind returns.
     */
    @NonNull
    public final LinearLayout payAliLayout;

    @NonNull
    public final TextView payAliState;

    @NonNull
    public final ImageView payClose;

    @NonNull
    public final TextView paySubmit;

    @NonNull
    public final LinearLayout payWechatLayout;

    @NonNull
    public final TextView payWechatState;

    private DialogPayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout payAliLayout,
            @NonNull TextView payAliState, @NonNull ImageView payClose, @NonNull TextView paySubmit,
            @NonNull LinearLayout payWechatLayout, @NonNull TextView payWechatState) {
        this.rootView = rootView;
        this.payAliLayout = payAliLayout;
        this.payAliState = payAliState;
        this.payClose = payClose;
        this.paySubmit = paySubmit;
        this.payWechatLayout = payWechatLayout;
        this.payWechatState = payWechatState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a container, so it is neither attached nor given parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A fixed false keeps the inflater from attaching the root; the explicit addView does that
        // instead and requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPayBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to one error path. Because id is set before
        // each search, it names the view that was missing. Example: if pay_submit is absent, the
        // two pay_ali views and pay_close are found, id becomes R.id.pay_submit, and the message
        // names that entry.
        missingId: {
            id = R.id.pay_ali_layout;
            LinearLayout payAliLayout = (LinearLayout) rootView.findViewById(id);
            if (payAliLayout == null) {
                break missingId;
            }

            id = R.id.pay_ali_state;
            TextView payAliState = (TextView) rootView.findViewById(id);
            if (payAliState == null) {
                break missingId;
            }

            id = R.id.pay_close;
            // The cast runs before the null check, so a view with this ID that is not an ImageView
            // causes ClassCastException.
            ImageView payClose = (ImageView) rootView.findViewById(id);
            if (payClose == null) {
                break missingId;
            }

            id = R.id.pay_submit;
            TextView paySubmit = (TextView) rootView.findViewById(id);
            if (paySubmit == null) {
                break missingId;
            }

            id = R.id.pay_wechat_layout;
            LinearLayout payWechatLayout = (LinearLayout) rootView.findViewById(id);
            if (payWechatLayout == null) {
                break missingId;
            }

            id = R.id.pay_wechat_state;
            TextView payWechatState = (TextView) rootView.findViewById(id);
            if (payWechatState == null) {
                break missingId;
            }

            return new DialogPayBinding((LinearLayout) rootView, payAliLayout, payAliState, payClose, paySubmit,
                    payWechatLayout, payWechatState);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
