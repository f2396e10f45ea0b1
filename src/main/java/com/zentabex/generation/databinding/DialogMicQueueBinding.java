/*
 * Binds the dialog_mic_queue layout to typed fields: a RecyclerView, a SmartRefreshLayout and two
 * text views under a ConstraintLayout root. The inflate overloads inflate the layout and pass the
 * root to bind. bind checks list, refresh and the two text views in that order, throws on the
 * first one missing, and otherwise returns an instance whose getRoot gives back the same root.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogMicQueueBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final TextView tvMicQueueNumber;

    @NonNull
    public final TextView tvMicQueueRequest;

    private DialogMicQueueBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
            @NonNull SmartRefreshLayout refresh, @NonNull TextView tvMicQueueNumber,
            @NonNull TextView tvMicQueueRequest) {
        this.rootView = rootView;
        this.list = list;
        this.refresh = refresh;
        this.tvMicQueueNumber = tvMicQueueNumber;
        this.tvMicQueueRequest = tvMicQueueRequest;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMicQueueBinding inflate(@NonNull LayoutInflater inflater) {
        // Nothing attaches the root here, and no parent layout params are applied, so placing or
        // showing getRoot() is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMicQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to build layout params; it must not be null if attachToParent is
        // true, because addView is called on it directly.
        View root = inflater.inflate(R.layout.dialog_mic_queue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMicQueueBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching. Example: if tv_mic_queue_request is
        // the only view absent, the first three succeed, id ends as R.id.tv_mic_queue_request, and
        // the code after the block reports that name.
        missingId: {
            id = R.id.list;
            RecyclerView list = (RecyclerView) rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            id = R.id.refresh;
            // The result is cast to the library's SmartRefreshLayout type, so a plain view
            // carrying this ID would fail with ClassCastException.
            SmartRefreshLayout refresh = (SmartRefreshLayout) rootView.findViewById(id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.tv_mic_queue_number;
            TextView tvMicQueueNumber = (TextView) rootView.findViewById(id);
            if (tvMicQueueNumber == null) {
                break missingId;
            }

            id = R.id.tv_mic_queue_request;
            TextView tvMicQueueRequest = (TextView) rootView.findViewById(id);
            if (tvMicQueueRequest == null) {
                break missingId;
            }

            // Only a ConstraintLayout root passes this cast.
            return new DialogMicQueueBinding((ConstraintLayout) rootView, list, refresh, tvMicQueueNumber,
                    tvMicQueueRequest);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
