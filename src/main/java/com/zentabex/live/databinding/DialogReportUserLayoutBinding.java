/*
 * Binds the dialog_report_user_layout tree, whose RelativeLayout root holds an HnEditText, an
 * ImageView and two TextViews, to final public fields. inflate produces the tree and hands it to
 * bind. bind checks the four ids in order, builds the binding only if all are found, and otherwise
 * throws naming the first one missing.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.HnEditText;
import com.zentabex.live.R;

public final class DialogReportUserLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final HnEditText mEtContent;

    @NonNull
    public final ImageView mIvClose;

    @NonNull
    public final TextView tvCancle;

    @NonNull
    public final TextView tvOk;

    private DialogReportUserLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull HnEditText mEtContent, @NonNull ImageView mIvClose, @NonNull TextView tvCancle,
            @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.mEtContent = mEtContent;
        this.mIvClose = mIvClose;
        this.tvCancle = tvCancle;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReportUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReportUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params because attachToRoot is
        // false; the view passed to bind is therefore always the inflated root.
        View root = inflater.inflate(R.layout.dialog_report_user_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReportUserLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // id tracks the lookup in progress. If tv_cancle is the first to come back null, id
            // holds tv_cancle's id and the later check for tv_ok never runs.
            id = R.id.mEtContent;
            HnEditText mEtContent = rootView.findViewById(R.id.mEtContent);
            if (mEtContent == null) {
                break missingId;
            }

            id = R.id.mIvClose;
            ImageView mIvClose = rootView.findViewById(R.id.mIvClose);
            if (mIvClose == null) {
                break missingId;
            }

            id = R.id.tv_cancle;
            TextView tvCancle = rootView.findViewById(R.id.tv_cancle);
            if (tvCancle == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = rootView.findViewById(R.id.tv_ok);
            if (tvOk == null) {
                break missingId;
            }

            // tvCancle and tvOk are both TextView, so the constructor accepts them in either
            // order; the order here decides which field holds which view.
            return new DialogReportUserLayoutBinding((RelativeLayout) rootView, mEtContent, mIvClose,
                    tvCancle, tvOk);
        }
        // The entry part of the resource name matches the id in the layout file, such as tv_ok,
        // which makes the failing view easy to find.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
