/*
 * Wraps the activity_chat_type_select layout, whose root is a FrameLayout, and exposes four
 * required child views as final fields. The inflate overloads create the tree and hand its root to
 * bind. bind looks up each id in turn and builds the binding only when all four are found;
 * otherwise it throws, naming the first id it could not find.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hn.library.loadstate.HnLoadingLayout;
import com.zentabex.generation.R;

public final class ActivityChatTypeSelectBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageButton chatTypeBack;

    @NonNull
    public final TextView chatTypeHeader;

    @NonNull
    public final RecyclerView chatTypeList;

    @NonNull
    public final HnLoadingLayout chatTypeLoadState;

    /**
     * Private, so the only way to get an instance is through bind, which guarantees every argument
     * is non-null.
     */
    private ActivityChatTypeSelectBinding(@NonNull FrameLayout rootView,
            @NonNull ImageButton chatTypeBack, @NonNull TextView chatTypeHeader,
            @NonNull RecyclerView chatTypeList, @NonNull HnLoadingLayout chatTypeLoadState) {
        this.rootView = rootView;
        this.chatTypeBack = chatTypeBack;
        this.chatTypeHeader = chatTypeHeader;
        this.chatTypeList = chatTypeList;
        this.chatTypeLoadState = chatTypeLoadState;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching through the inflater would make it return parent rather than the layout root,
        // so the root is added afterwards and bind still receives the layout's own root. A null
        // parent with attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_chat_type_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatTypeSelectBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The order only matters for the error. chat_type_back is checked first, so if it and
        // chat_type_list are both missing, the message names chat_type_back.
        missingId: {
            id = R.id.chat_type_back;
            ImageButton chatTypeBack = rootView.findViewById(id);
            if (chatTypeBack == null) {
                break missingId;
            }

            id = R.id.chat_type_header;
            TextView chatTypeHeader = rootView.findViewById(id);
            if (chatTypeHeader == null) {
                break missingId;
            }

            id = R.id.chat_type_list;
            RecyclerView chatTypeList = rootView.findViewById(id);
            if (chatTypeList == null) {
                break missingId;
            }

            id = R.id.chat_type_load_state;
            HnLoadingLayout chatTypeLoadState = rootView.findViewById(id);
            if (chatTypeLoadState == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a FrameLayout,
            // even after all four children were found.
            return new ActivityChatTypeSelectBinding((FrameLayout) rootView, chatTypeBack,
                    chatTypeHeader, chatTypeList, chatTypeLoadState);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
