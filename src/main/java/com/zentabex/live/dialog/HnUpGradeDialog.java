/*
 * Builds an androidx dialog fragment from four arguments (version, notes, download link and force
 * flag) and reads them back in onCreateView and the click handler. The force flag both hides the
 * cancel button and makes the dialog uncancelable, and the update button opens the link with an
 * ACTION_VIEW intent. ButterKnife binds the views in onCreateView, and they are unbound in
 * onDestroyView.
 */
package com.zentabex.live.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hn.library.utils.HnToastUtils;
import com.zentabex.live.R;

/**
 * 发现新版本：the new version's notes, "立即更新" (the download page opens in the browser) and
 * "以后再说"; a forced update can't be put off or dismissed.
 */
public class HnUpGradeDialog extends DialogFragment {

    @BindView(R.id.dialog_btn_container)
    RelativeLayout mDialogBtnContainer;
    @BindView(R.id.px_dialog_cancel)
    Button mPxDialogCancel;
    @BindView(R.id.px_dialog_description)
    TextView mPxDialogDescription;
    @BindView(R.id.px_dialog_ok)
    Button mPxDialogOk;

    private Unbinder mUnbinder;

    /**
     * All four values go into the arguments bundle rather than fields, so they come back when the
     * fragment is recreated; the requireArguments() calls below rely on this factory having set
     * them.
     */
    public static HnUpGradeDialog newInstance(String versionName, String content, String downloadUrl, boolean force) {
        HnUpGradeDialog dialog = new HnUpGradeDialog();
        Bundle args = new Bundle();
        args.putString("version", versionName);
        args.putString("content", content);
        args.putString("url", downloadUrl);
        args.putBoolean("force", force);
        dialog.setArguments(args);
        return dialog;
    }

    private boolean isForce() {
        // False when arguments are missing, so such a dialog behaves as an optional update.
        return getArguments() != null && getArguments().getBoolean("force");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_upgrade, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        Bundle args = requireArguments();
        TextView hint = view.findViewById(R.id.hint);
        // A missing version still shows the heading, ending in its trailing space.
        hint.setText("发现新版本 " + (args.getString("version") == null ? "" : args.getString("version")));
        // The progress view in the layout stays hidden; this dialog shows no download progress.
        view.findViewById(R.id.id_progress).setVisibility(View.GONE);
        String content = args.getString("content");
        mPxDialogDescription.setText(TextUtils.isEmpty(content) ? "有新版本可以更新" : content);
        mPxDialogOk.setText("立即更新");
        mPxDialogCancel.setText("以后再说");
        mPxDialogCancel.setVisibility(isForce() ? View.GONE : View.VISIBLE);
        // With force set, back presses and outside touches no longer close it, matching the hidden
        // 以后再说 button.
        setCancelable(!isForce());
        return view;
    }

    @OnClick({R.id.px_dialog_cancel, R.id.px_dialog_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.px_dialog_cancel:
                dismiss();
                break;
            case R.id.px_dialog_ok:
                String url = requireArguments().getString("url");
                // An empty link only toasts and returns, leaving the dialog up whether or not the
                // update is forced.
                if (TextUtils.isEmpty(url)) {
                    HnToastUtils.showToastShort("下载地址有误");
                    return;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    HnToastUtils.showToastShort("未找到浏览器");
                }
                // A forced dialog stays open after the browser starts, so returning to the app
                // still finds it.
                if (!isForce()) {
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Null after the first unbind, so a repeated call does nothing.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }
}
