/*
 * Builds a platform dialog fragment with a free-text report box and hands the trimmed text to a
 * listener set by the caller; callers chain getInstance() with setOnDialogCLickListener() before
 * showing it.
 */
package com.zentabex.live.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.hn.library.utils.HnToastUtils;
import com.zentabex.live.databinding.DialogReportUserLayoutBinding;

/**
 * 举报：asks why the user is reported. "确定" with a reason hands it to the listener and closes;
 * an empty reason is refused. Shown with the activity's (platform) fragment manager.
 */
public class HnReportUserDialog extends DialogFragment {

    public interface DialogClickListener {
        void sureClick(String content);
    }

    /**
     * Set through setOnDialogCLickListener; when it is null, 确定 still closes the dialog but the
     * reason goes nowhere.
     */
    private DialogClickListener mListener;

    public static HnReportUserDialog getInstance() {
        return new HnReportUserDialog();
    }

    public HnReportUserDialog setOnDialogCLickListener(DialogClickListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature can only be requested before the dialog's content is set, so the title
        // bar is dropped here rather than in onCreateView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final DialogReportUserLayoutBinding binding = DialogReportUserLayoutBinding.inflate(inflater, container, false);
        binding.mIvClose.setOnClickListener(v -> dismiss());
        binding.tvCancle.setOnClickListener(v -> dismiss());
        binding.tvOk.setOnClickListener(v -> {
            // Trimming first means a reason of only spaces counts as empty, gets the toast and
            // leaves the dialog open.
            String content = binding.mEtContent.getText() == null ? "" : binding.mEtContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                HnToastUtils.showToastShort("请输入举报内容");
                return;
            }
            dismiss();
            if (mListener != null) {
                mListener.sureClick(content);
            }
        });
        return binding.getRoot();
    }
}
