/*
 * Binds the dialog_marginal_pair_cancel layout to typed fields: a FrameLayout root holding a
 * restart button and a cancel label. Both inflate overloads delegate to bind, which finds both
 * views or throws with the name of the missing one.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zentabex.generation.R;

public final class DialogMarginalPairCancelBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton btnRestartMatch;

    @NonNull
    public final TextView tvCancel;

    private DialogMarginalPairCancelBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialButton btnRestartMatch, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.btnRestartMatch = btnRestartMatch;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMarginalPairCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMarginalPairCancelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching is left to the addView call below,
        // which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_marginal_pair_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMarginalPairCancelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_restart_match;
            // findViewById searches the root and its descendants. The cast comes before the null
            // check, so a view with this ID but another type raises ClassCastException, not the
            // missing-view error.
            MaterialButton btnRestartMatch = (MaterialButton) rootView.findViewById(id);
            if (btnRestartMatch == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            return new DialogMarginalPairCancelBinding((FrameLayout) rootView, btnRestartMatch, tvCancel);
        }
        // This is reached only through a break, with id naming the lookup that failed, for example
        // R.id.tv_cancel when only the button was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
