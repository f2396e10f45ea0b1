/*
 * Gives typed access to the views of the dialog_marginal layout: a start button, two radio
 * buttons, a RecyclerView and two text labels. Both inflate overloads inflate that layout and hand
 * its root to bind, which can also be called on a root that is already inflated. bind resolves
 * every required ID or throws, so a returned instance never holds a null view field.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zentabex.generation.R;

public final class DialogMarginalBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final MaterialButton btnStartMatching;

    @NonNull
    public final RadioButton rbNotShowFace;

    @NonNull
    public final RadioButton rbShowFace;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRefuse;

    private DialogMarginalBinding(@NonNull CardView rootView, @NonNull MaterialButton btnStartMatching,
            @NonNull RadioButton rbNotShowFace, @NonNull RadioButton rbShowFace, @NonNull RecyclerView rv,
            @NonNull TextView tvPrice, @NonNull TextView tvRefuse) {
        this.rootView = rootView;
        this.btnStartMatching = btnStartMatching;
        this.rbNotShowFace = rbNotShowFace;
        this.rbShowFace = rbShowFace;
        this.rv = rv;
        this.tvPrice = tvPrice;
        this.tvRefuse = tvRefuse;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMarginalBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and stays detached until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMarginalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with a fixed false lets the inflater build layout params from parent
        // without attaching the root. Attaching happens below, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_marginal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMarginalBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so a break leaves it holding the first missing ID.
        // Example: if rb_show_face is absent, the button and rb_not_show_face are found, id
        // becomes R.id.rb_show_face, and the exception names that entry.
        missingId: {
            id = R.id.btn_start_matching;
            MaterialButton btnStartMatching = (MaterialButton) rootView.findViewById(id);
            if (btnStartMatching == null) {
                break missingId;
            }

            id = R.id.rb_not_show_face;
            RadioButton rbNotShowFace = (RadioButton) rootView.findViewById(id);
            if (rbNotShowFace == null) {
                break missingId;
            }

            id = R.id.rb_show_face;
            RadioButton rbShowFace = (RadioButton) rootView.findViewById(id);
            if (rbShowFace == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = (RecyclerView) rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = (TextView) rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_refuse;
            TextView tvRefuse = (TextView) rootView.findViewById(id);
            if (tvRefuse == null) {
                break missingId;
            }

            // The root is cast to CardView, so handing bind a root of another type throws
            // ClassCastException.
            return new DialogMarginalBinding((CardView) rootView, btnStartMatching, rbNotShowFace, rbShowFace, rv,
                    tvPrice, tvRefuse);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
