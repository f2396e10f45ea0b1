/*
 * Builds a bottom sheet from a type and a blocked flag passed in the fragment arguments, so both
 * are there again when the fragment is recreated. onCreateDialog reads them back and shows only
 * the rows that fit the type. Each row first dismisses the sheet and then calls the listener set
 * by setClickListen, while cancel or a touch outside only closes it.
 */
package com.hn.library.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.zentabex.live.R;

/**
 * The "more" sheet at the bottom of the screen. Type 1 (one's own content) offers "删除"; type 2
 * (another user) offers "拉黑" - or "取消拉黑" when that user is already blocked - and "举报".
 * A choice closes the sheet, then calls the listener.
 */
public class HnDelBlackReportDialog extends DialogFragment {

    /** Offers delete. */
    public static final int TYPE_DELETE = 1;
    /** Offers block / unblock and report. */
    public static final int TYPE_BLACK_REPORT = 2;

    /**
     * Argument keys that newInstance writes and onCreateDialog reads, so the two must match.
     */
    private static final String ARG_TYPE = "type";
    private static final String ARG_IS_BAN = "isBan";

    public interface SelDialogListener {
        void deleteClick();

        void blackClick();

        void reportClick();
    }

    /**
     * Set by setClickListen after newInstance; when it is null, a choice only closes the sheet.
     */
    private SelDialogListener mListener;

    /**
     * @param type  {@link #TYPE_DELETE} or {@link #TYPE_BLACK_REPORT}
     * @param isBan whether the user is already blocked (type 2)
     */
    public static HnDelBlackReportDialog newInstance(int type, boolean isBan) {
        HnDelBlackReportDialog dialog = new HnDelBlackReportDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putBoolean(ARG_IS_BAN, isBan);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Returns this so the call can chain after newInstance.
     */
    public HnDelBlackReportDialog setClickListen(SelDialogListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // With no arguments the sheet falls back to the delete type and not-blocked; any type
        // other than 2 is also handled as delete below.
        int type = args == null ? TYPE_DELETE : args.getInt(ARG_TYPE, TYPE_DELETE);
        boolean isBan = args != null && args.getBoolean(ARG_IS_BAN, false);

        // Gravity BOTTOM with full width and wrapped height pins the window across the bottom
        // edge; the window can be null, hence the check.
        Dialog dialog = new Dialog(getActivity(), R.style.HnlibBottomDialog);
        dialog.setContentView(R.layout.hnlib_dialog_del_black_report);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        TextView delete = dialog.findViewById(R.id.hnlib_dialog_delete);
        TextView black = dialog.findViewById(R.id.hnlib_dialog_black);
        TextView report = dialog.findViewById(R.id.hnlib_dialog_report);
        View reportDivider = dialog.findViewById(R.id.hnlib_dialog_report_divider);
        // Exactly one group shows: the delete row alone for type 1, or the block row, the report
        // row and its divider for type 2.
        boolean blackReport = type == TYPE_BLACK_REPORT;
        delete.setVisibility(blackReport ? View.GONE : View.VISIBLE);
        black.setVisibility(blackReport ? View.VISIBLE : View.GONE);
        report.setVisibility(blackReport ? View.VISIBLE : View.GONE);
        reportDivider.setVisibility(blackReport ? View.VISIBLE : View.GONE);
        // The label is set even when the block row is hidden; isBan true gives the unblock text,
        // e.g. newInstance(2, true) shows unblock and report.
        black.setText(isBan ? R.string.hnlib_dialog_unblack : R.string.hnlib_dialog_black);

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss comes first, so the sheet closes even when no listener is set.
                dismiss();
                if (mListener != null) {
                    mListener.deleteClick();
                }
            }
        });
        black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.blackClick();
                }
            }
        });
        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.reportClick();
                }
            }
        });
        dialog.findViewById(R.id.hnlib_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return dialog;
    }
}
