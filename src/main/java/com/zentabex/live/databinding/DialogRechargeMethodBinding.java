/*
 * Holds typed references to the five views of the dialog_recharge_method layout, rooted in a
 * RelativeLayout. inflate builds the tree and delegates to bind, which looks up each child by id,
 * throws naming the first missing one, and only then calls the private constructor. The fields are
 * final and set once, so an instance keeps pointing at the views found at bind time.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.live.R;

public final class DialogRechargeMethodBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView mIvCancle;

    @NonNull
    public final LinearLayout mLlCenter;

    @NonNull
    public final RadioButton mRbAliPay;

    @NonNull
    public final RadioButton mRbWxPay;

    @NonNull
    public final RadioGroup mRg;

    private DialogRechargeMethodBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView mIvCancle, @NonNull LinearLayout mLlCenter,
            @NonNull RadioButton mRbAliPay, @NonNull RadioButton mRbWxPay, @NonNull RadioGroup mRg) {
        this.rootView = rootView;
        this.mIvCancle = mIvCancle;
        this.mLlCenter = mLlCenter;
        this.mRbAliPay = mRbAliPay;
        this.mRbWxPay = mRbWxPay;
        this.mRg = mRg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRechargeMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRechargeMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's root, which is what bind expects;
        // attaching, when requested, is done by addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_recharge_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRechargeMethodBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Checks run in the order mIvCancle, mLlCenter, mRbAliPay, mRbWxPay, mRg. If both
            // radio buttons are absent, id holds mRbAliPay's id when the block is left, so the
            // error names that view and not mRbWxPay.
            id = R.id.mIvCancle;
            ImageView mIvCancle = rootView.findViewById(R.id.mIvCancle);
            if (mIvCancle == null) {
                break missingId;
            }

            id = R.id.mLlCenter;
            LinearLayout mLlCenter = rootView.findViewById(R.id.mLlCenter);
            if (mLlCenter == null) {
                break missingId;
            }

            id = R.id.mRbAliPay;
            RadioButton mRbAliPay = rootView.findViewById(R.id.mRbAliPay);
            if (mRbAliPay == null) {
                break missingId;
            }

            id = R.id.mRbWxPay;
            RadioButton mRbWxPay = rootView.findViewById(R.id.mRbWxPay);
            if (mRbWxPay == null) {
                break missingId;
            }

            id = R.id.mRg;
            RadioGroup mRg = rootView.findViewById(R.id.mRg);
            if (mRg == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup. A root that is not a RelativeLayout
            // but contains all five ids gets past the checks and then throws ClassCastException.
            return new DialogRechargeMethodBinding((RelativeLayout) rootView, mIvCancle,
                    mLlCenter, mRbAliPay, mRbWxPay, mRg);
        }
        // The name comes from the Resources of rootView, so the id must exist in the resources
        // that rootView's context sees for the message to be built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
