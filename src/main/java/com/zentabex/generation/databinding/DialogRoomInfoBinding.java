/*
 * Binds the dialog_room_info layout, a LinearLayout holding four text views (tvContent, tvFollow,
 * tvRoomId, tvRoomName), to typed fields. The inflate overloads inflate the layout and pass its
 * root to bind. bind finds all four IDs in that order or throws a NullPointerException naming the
 * first one missing.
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

public final class DialogRoomInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvRoomId;

    @NonNull
    public final TextView tvRoomName;

    private DialogRoomInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
            @NonNull TextView tvFollow, @NonNull TextView tvRoomId, @NonNull TextView tvRoomName) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvFollow = tvFollow;
        this.tvRoomId = tvRoomId;
        this.tvRoomName = tvRoomName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRoomInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The fixed false stops the inflater from attaching the root, while parent still shapes
        // its layout params; addView then attaches it and needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_room_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoomInfoBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and id records each one before the search. Example: if
        // tv_room_id is absent, tv_content and tv_follow resolve, id becomes R.id.tv_room_id, and
        // the exception names it.
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = (TextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_follow;
            TextView tvFollow = (TextView) rootView.findViewById(id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tv_room_id;
            TextView tvRoomId = (TextView) rootView.findViewById(id);
            if (tvRoomId == null) {
                break missingId;
            }

            id = R.id.tv_room_name;
            TextView tvRoomName = (TextView) rootView.findViewById(id);
            if (tvRoomName == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new DialogRoomInfoBinding((LinearLayout) rootView, tvContent, tvFollow, tvRoomId, tvRoomName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
