/*
 * Binds the dialog_report_lahei layout, a LinearLayout with three text views (tvBlock, tvCancel,
 * tvReport), to typed fields. Both inflate overloads end in bind. bind resolves the three IDs in
 * that order and throws a NullPointerException naming the first one missing, so a returned
 * instance holds no null view.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class DialogReportLaheiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBlock;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvReport;

    private DialogReportLaheiBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBlock,
            @NonNull TextView tvCancel, @NonNull TextView tvReport) {
        this.rootView = rootView;
        this.tvBlock = tvBlock;
        this.tvCancel = tvCancel;
        this.tvReport = tvReport;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReportLaheiBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is not attached and carries no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReportLaheiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater only reads layout params from parent; the root is attached by the explicit
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_report_lahei, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReportLaheiBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still set to its ID. Example: if tv_report is
        // missing, tv_block and tv_cancel are found first, then id is R.id.tv_report when the
        // error is built.
        missingId: {
            id = R.id.tv_block;
            TextView tvBlock = (TextView) rootView.findViewById(id);
            if (tvBlock == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_report;
            TextView tvReport = (TextView) rootView.findViewById(id);
            if (tvReport == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new DialogReportLaheiBinding((LinearLayout) rootView, tvBlock, tvCancel, tvReport);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
