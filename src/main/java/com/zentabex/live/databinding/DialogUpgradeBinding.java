/*
 * Binds the dialog_upgrade layout: a RelativeLayout root with a button container, two TextViews, a
 * ProgressBar and two Buttons. inflate creates the tree and calls bind. bind checks six ids in a
 * fixed order, throws naming the first missing, and otherwise passes the views to the private
 * constructor. Each field is final, so replacing a view needs a new bind.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.live.R;

public final class DialogUpgradeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout dialogBtnContainer;

    @NonNull
    public final TextView hint;

    @NonNull
    public final ProgressBar idProgress;

    @NonNull
    public final Button pxDialogCancel;

    @NonNull
    public final TextView pxDialogDescription;

    @NonNull
    public final Button pxDialogOk;

    /**
     * pxDialogCancel and pxDialogOk are both Button, and hint and pxDialogDescription are both
     * TextView. Swapping either pair of arguments would compile but bind the wrong views, so bind
     * must keep this parameter order.
     */
    private DialogUpgradeBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout dialogBtnContainer, @NonNull TextView hint,
            @NonNull ProgressBar idProgress, @NonNull Button pxDialogCancel,
            @NonNull TextView pxDialogDescription, @NonNull Button pxDialogOk) {
        this.rootView = rootView;
        this.dialogBtnContainer = dialogBtnContainer;
        this.hint = hint;
        this.idProgress = idProgress;
        this.pxDialogCancel = pxDialogCancel;
        this.pxDialogDescription = pxDialogDescription;
        this.pxDialogOk = pxDialogOk;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the inflated RelativeLayout itself; if true
        // were passed with a parent, inflate would return the parent and the cast in bind would
        // act on the wrong view.
        View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
        // A true flag with a null parent throws NullPointerException at addView before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpgradeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Lookups run from dialog_btn_container to px_dialog_ok and stop at the first null. If
            // hint and px_dialog_ok are both missing, id holds hint's id when the block is left,
            // so only hint is reported.
            id = R.id.dialog_btn_container;
            RelativeLayout dialogBtnContainer = rootView.findViewById(R.id.dialog_btn_container);
            if (dialogBtnContainer == null) {
                break missingId;
            }

            id = R.id.hint;
            TextView hint = rootView.findViewById(R.id.hint);
            if (hint == null) {
                break missingId;
            }

            id = R.id.id_progress;
            // findViewById also checks rootView itself, so the ProgressBar may sit at any depth,
            // but it must carry this id and be a ProgressBar or the assignment throws
            // ClassCastException.
            ProgressBar idProgress = rootView.findViewById(R.id.id_progress);
            if (idProgress == null) {
                break missingId;
            }

            id = R.id.px_dialog_cancel;
            Button pxDialogCancel = rootView.findViewById(R.id.px_dialog_cancel);
            if (pxDialogCancel == null) {
                break missingId;
            }

            id = R.id.px_dialog_description;
            TextView pxDialogDescription = rootView.findViewById(R.id.px_dialog_description);
            if (pxDialogDescription == null) {
                break missingId;
            }

            id = R.id.px_dialog_ok;
            Button pxDialogOk = rootView.findViewById(R.id.px_dialog_ok);
            if (pxDialogOk == null) {
                break missingId;
            }

            // Only reached when all six views exist; the root cast follows the lookups, so a
            // non-RelativeLayout root is caught only at this point.
            return new DialogUpgradeBinding((RelativeLayout) rootView, dialogBtnContainer, hint,
                    idProgress, pxDialogCancel, pxDialogDescription, pxDialogOk);
        }
        // id is the value set just before the failing lookup, and getResourceName turns it into
        // its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
