/*
 * Binds the dialog_report layout, a ConstraintLayout holding an EditText, a close image and a
 * report label, to typed fields. The inflate overloads delegate to bind. bind looks up the three
 * IDs in order and throws on the first one missing, so every field of a returned instance is set.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class DialogReportBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView tvReport;

    private DialogReportBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInput,
            @NonNull ImageView imgClose, @NonNull TextView tvReport) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.imgClose = imgClose;
        this.tvReport = tvReport;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root stays detached and gets no layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only to compute layout params; attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.dialog_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReportBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress. Example: when et_input itself is absent, the block
        // breaks at once and the error names R.id.et_input, without searching for the other two.
        missingId: {
            id = R.id.et_input;
            // Only an EditText or a subclass passes this cast; any other view type with this ID
            // throws ClassCastException.
            EditText etInput = (EditText) rootView.findViewById(id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = (ImageView) rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.tv_report;
            TextView tvReport = (TextView) rootView.findViewById(id);
            if (tvReport == null) {
                break missingId;
            }

            // bind requires a ConstraintLayout root, or this cast throws.
            return new DialogReportBinding((ConstraintLayout) rootView, etInput, imgClose, tvReport);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
