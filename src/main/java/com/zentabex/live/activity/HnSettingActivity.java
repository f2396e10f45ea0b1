/*
 * getInitData fills the screen from the stored user and the app config: the user id, a hint when
 * no phone is bound, this build's version name, the new-version mark and the current cache size.
 * The activity itself handles every row's tap and dispatches by view id, either to another screen
 * or to a local action. Measuring and clearing the cache walk the app's internal and external
 * cache folders recursively, and clearing recounts afterwards so the label shows what is left. The
 * version mark and the version row both compare the stored server version code with this build's.
 */
package com.zentabex.live.activity;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hn.library.base.BaseActivity;
import com.hn.library.utils.HnToastUtils;
import com.hn.library.view.CommDialog;
import com.zentabex.datafusion.business.ShareData;
import com.zentabex.datafusion.business.UserConfig;
import com.zentabex.generation.business.setting.AboutMishiActivity;
import com.zentabex.generation.business.setting.BlackListActivity;
import com.zentabex.generation.business.setting.CountAndSafeActivity;
import com.zentabex.generation.business.setting.LogoutHelper;
import com.zentabex.generation.temp.router.PageRouter;
import com.zentabex.live.BuildConfig;
import com.zentabex.live.R;
import com.zentabex.live.databinding.ActivitySettingBinding;
import com.zentabex.live.dialog.HnUpGradeDialog;

import java.io.File;
import java.util.Locale;

/**
 * 设置：the user's id (copyable), account and security, password, block list, notifications (the
 * system's settings of the app), the cache (its size, cleared on tap), the version (with a mark
 * when a newer one is out), rating, about, and signing out.
 */
@Route(path = "/app/HnSettingActivity")
public class HnSettingActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySettingBinding mBinding;

    @Override
    public int getContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle("设置");
        // The layout sits in the base screen's content container.
        ViewGroup content = findViewById(R.id.hnlib_content);
        mBinding = ActivitySettingBinding.bind(content.getChildAt(0));
        // Every row that reacts to taps must be in this array; onClick then tells them apart by
        // id.
        View[] clickable = {mBinding.tvCopy, mBinding.rlPhone, mBinding.rlPwd, mBinding.tvBlackList,
                mBinding.rlTixing, mBinding.rlCache, mBinding.mRlUpData, mBinding.mRlMark, mBinding.rlAbout,
                mBinding.userExitTv};
        for (View view : clickable) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void getInitData() {
        mBinding.tvUserId.setText(UserConfig.INSTANCE.user().getUser_id());
        String phone = UserConfig.INSTANCE.user().getUser_phone();
        // Shows a not-bound hint when there is no phone, and nothing when one is bound.
        mBinding.tvCount.setText(TextUtils.isEmpty(phone) ? "未绑定手机" : "");
        mBinding.mTvV.setText("v" + BuildConfig.VERSION_NAME);
        mBinding.mIvUpData.setVisibility(hasNewVersion() ? View.VISIBLE : View.GONE);
        showCacheSize();
    }

    /** Whether the server's latest version (from the app config) is newer than this one. */
    private boolean hasNewVersion() {
        // Equal codes count as current; e.g. a stored code of 12 against a build code of 11 counts
        // as newer.
        return ShareData.INSTANCE.getSpVersionCode() > BuildConfig.VERSION_CODE;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_copy) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the displayed id text, which getInitData set from the stored user.
            clipboard.setPrimaryClip(ClipData.newPlainText("user_id", mBinding.tvUserId.getText()));
            HnToastUtils.showToastShort("已复制");
        } else if (id == R.id.rl_phone) {
            startActivity(new Intent(this, CountAndSafeActivity.class));
        } else if (id == R.id.rl_pwd) {
            // Passes the stored phone number on to the password screen.
            startActivity(new Intent(this, HnForgetPasswordActivity.class)
                    .putExtra("phone", UserConfig.INSTANCE.user().getUser_phone()));
        } else if (id == R.id.tv_black_list) {
            startActivity(new Intent(this, BlackListActivity.class));
        } else if (id == R.id.rl_tixing) {
            openNotificationSettings();
        } else if (id == R.id.rl_cache) {
            clearCache();
        } else if (id == R.id.mRlUpData) {
            checkUpdate();
        } else if (id == R.id.mRlMark) {
            openMarket(getPackageName());
        } else if (id == R.id.rl_about) {
            startActivity(new Intent(this, AboutMishiActivity.class));
        } else if (id == R.id.user_exit_tv) {
            confirmLogout();
        }
    }

    private void openNotificationSettings() {
        Intent intent;
        // From Android O on, the app's own notification page opens; older systems get the app's
        // details page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", getPackageName(), null));
        }
        // A device may lack the target settings screen; the catch turns that into a toast instead
        // of a crash.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            HnToastUtils.showToastShort("无法打开系统设置");
        }
    }

    private void checkUpdate() {
        // The dialog opens only when the stored version is newer; its name, notes, download URL
        // and forced flag come from the same stored config.
        if (!hasNewVersion()) {
            HnToastUtils.showToastShort("已是最新版本");
            return;
        }
        HnUpGradeDialog.newInstance(ShareData.INSTANCE.getSpVersionName(), ShareData.INSTANCE.getSpVersionContent(),
                ShareData.INSTANCE.getSpVersionDownloadUrl(), ShareData.INSTANCE.getSpVersionMustBeUpdate())
                .show(getSupportFragmentManager(), "upgrade");
    }

    private void openMarket(String packageName) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            HnToastUtils.showToastShort("未找到应用市场");
        }
    }

    private void showCacheSize() {
        // Both folders count; getExternalCacheDir can return null, and sizeOf counts that as 0.
        long size = sizeOf(getCacheDir()) + sizeOf(getExternalCacheDir());
        mBinding.tvCarch.setText(formatSize(size));
    }

    private void clearCache() {
        // Empties both cache folders but keeps the folders themselves.
        deleteContents(getCacheDir());
        deleteContents(getExternalCacheDir());
        // Recounted after deleting, so any file that could not be removed still shows in the size.
        showCacheSize();
        HnToastUtils.showToastShort("缓存已清除");
    }

    private static long sizeOf(File file) {
        // A null or missing path counts as 0, so an absent external cache adds nothing.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles gives null when a folder can't be listed; that folder then counts as 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /** Deletes what the folder holds, keeping the folder itself. */
    private static void deleteContents(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // A folder's children go first, since File.delete only removes an empty folder.
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }

    /** e.g. 0B, 12.3KB, 4.5MB. */
    static String formatSize(long bytes) {
        // Thresholds are powers of 1024, e.g. 1536 bytes gives 1.5KB and 5,000,000 gives 4.8MB;
        // Locale.US keeps the decimal point a dot whatever the device language.
        if (bytes < 1024) {
            return bytes + "B";
        } else if (bytes < 1024 * 1024) {
            return String.format(Locale.US, "%.1fKB", bytes / 1024.0);
        } else if (bytes < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.1fMB", bytes / (1024.0 * 1024));
        }
        return String.format(Locale.US, "%.1fGB", bytes / (1024.0 * 1024 * 1024));
    }

    private void confirmLogout() {
        // The left button only closes the dialog; only the right one signs out.
        CommDialog.newInstance(this).setClickListen(new CommDialog.TwoSelDialog() {
            @Override
            public void leftClick() {
            }

            @Override
            public void rightClick() {
                // The server forgets the token; the app signs out of IM, drops its token and
                // returns to the login guide.
                LogoutHelper.INSTANCE.logout();
                PageRouter.INSTANCE.navigate2LoginGuide(false);
                finish();
            }
        }).setTitle("退出登录").setContent("确定要退出当前账号吗？").setLeftText("取消").setRightText("退出").show();
    }
}
