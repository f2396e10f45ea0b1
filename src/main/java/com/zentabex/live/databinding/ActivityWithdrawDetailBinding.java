/*
 * Binds the activity_withdraw_detail layout, a RelativeLayout root holding a ListView and a back
 * text view, into typed fields. inflate passes the inflated root to bind, which looks both views
 * up by id and throws naming the first one absent.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.live.R;

public final class ActivityWithdrawDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ListView mListView;

    @NonNull
    public final TextView mTvBack;

    private ActivityWithdrawDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull ListView mListView, @NonNull TextView mTvBack) {
        this.rootView = rootView;
        this.mListView = mListView;
        this.mTvBack = mTvBack;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the root to parent only if attachToParent is true;
        // that case needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_withdraw_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrawDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before each lookup; if mListView is missing, the message names it and
            // mTvBack is never searched.
            id = R.id.mListView;
            ListView mListView = rootView.findViewById(id);
            if (mListView == null) {
                break missingId;
            }

            id = R.id.mTvBack;
            TextView mTvBack = rootView.findViewById(id);
            if (mTvBack == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException when it is not a RelativeLayout.
            return new ActivityWithdrawDetailBinding((RelativeLayout) rootView, mListView,
                    mTvBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
