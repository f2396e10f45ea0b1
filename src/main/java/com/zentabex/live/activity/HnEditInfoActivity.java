/*
 * Shows the signed-in user's profile and saves each change the user makes to it. On create, the
 * views are bound and the user passed in "data" is shown at once. getInitData and onRestart then
 * read the profile again through HnUserControl.getProfile and show the app's user from UserConfig.
 * Each editing row either opens another screen or a dialog; a dialog's choice goes through save,
 * which posts the fields, copies them into the app's user with apply, then calls show again. A new
 * avatar goes through HnPhotoPickHelper: while it uploads, mNewAvatar holds it so that show keeps
 * displaying it. mShown decides whether load failures take over the screen or only show a toast.
 */
package com.zentabex.live.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hn.library.base.BaseActivity;
import com.hn.library.global.HnConstants;
import com.hn.library.http.BaseResponseModel;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.model.HnLoginModel;
import com.hn.library.utils.FrescoConfig;
import com.hn.library.utils.HnToastUtils;
import com.hn.library.utils.HnUtils;
import com.hn.library.view.FrescoImageView;
import com.loopj.android.http.RequestParams;
import com.zentabex.datafusion.business.UserConfig;
import com.zentabex.datafusion.business.entity.User;
import com.zentabex.generation.temp.router.PageRouter;
import com.zentabex.live.R;
import com.zentabex.live.databinding.ActivityEditInfoBinding;
import com.zentabex.live.databinding.DialogEditSexBinding;
import com.zentabex.live.utils.HnPhotoPickHelper;
import com.zentabex.live.utils.HnUiUtils;
import com.zentabex.livelibrary.control.HnUserControl;
import com.zentabex.livelibrary.util.HnLiveLevelUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;

/**
 * 编辑资料：the signed-in user's profile, row by row: avatar (take or pick a photo, uploaded), photo
 * album (opens it), id, nickname and signature (HnEditNickInfoActivity), levels, sex (set once),
 * birthday (the age and the star sign follow from it), home town, hobby, job, relationship,
 * real-name authentication and the bound phone. "data" (HnConstants.Intent.DATA) may carry the
 * user to show at once; the profile is read again from the server ({@code /user/profile/index})
 * either way, and again on coming back from the screens the rows open. Each change is saved on the
 * server ({@code /user/profile/update}) and then in the app's user.
 */
@Route(path = "/app/HnEditInfoActivity")
public class HnEditInfoActivity extends BaseActivity implements View.OnClickListener {

    private static final String UPDATE_PATH = "/user/profile/update";
    /**
     * Request codes for HnEditNickInfoActivity; onActivityResult checks for them to refresh the
     * screen after a nickname or signature change.
     */
    private static final int REQUEST_NICK = 101;
    private static final int REQUEST_SIGN = 102;
    /**
     * Length cap for the home town, hobby and job dialogs.
     */
    private static final int TEXT_MAX = 20;
    /**
     * Each of these is saved as the emotional-state value exactly as written.
     */
    private static final String[] FEELINGS = {"单身", "恋爱中", "已婚", "保密"};
    /** The day of each month (January first) on which its second star sign starts. */
    private static final int[] SIGN_START_DAY = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    /**
     * Thirteen entries, indexed by month - 1 or month, so late December (month 12) lands on index
     * 12 and gets 摩羯座 again.
     */
    private static final String[] SIGNS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座",
            "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};

    private ActivityEditInfoBinding mBinding;
    private final HnPhotoPickHelper mPhotoHelper = new HnPhotoPickHelper();
    private final List<String> mPhotos = new ArrayList<>();
    private PhotoAdapter mPhotoAdapter;
    /** Whether a profile is on screen (a failed reload then leaves it there). */
    private boolean mShown;
    /** The photo picked as the new avatar while it uploads; shown instead of the saved one. */
    private Uri mNewAvatar;

    @Override
    public int getContentViewId() {
        return R.layout.activity_edit_info;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle("编辑资料");
        ViewGroup content = findViewById(R.id.hnlib_content);
        // Binds to the first child of hnlib_content, which is where this screen's layout is
        // expected to sit.
        mBinding = ActivityEditInfoBinding.bind(content.getChildAt(0));
        mPhotoAdapter = new PhotoAdapter();
        mBinding.mRecyclerImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.mRecyclerImg.setAdapter(mPhotoAdapter);
        View[] clickable = {mBinding.rlHeader, mBinding.mRlImg, mBinding.mRlNick, mBinding.mRlIntro, mBinding.mRlSex,
                mBinding.mRlAge, mBinding.mRlStar, mBinding.mRlArea, mBinding.mRlLove, mBinding.mRlJob,
                mBinding.mRlFeelings, mBinding.mRlRealName, mBinding.mRlBind};
        for (View view : clickable) {
            view.setOnClickListener(this);
        }
        mBinding.loading.setOnReloadListener(v -> getInitData());
        // Anything other than a User in "data", or nothing at all, leaves the screen empty until
        // loadProfile answers.
        Serializable data = getIntent().getSerializableExtra(HnConstants.Intent.DATA);
        if (data instanceof User) {
            show((User) data);
        }
    }

    @Override
    public void getInitData() {
        // Skips the loading state once a profile is shown, for example the one from "data", so
        // that it is not hidden behind a spinner.
        if (!mShown) {
            setLoadViewState(HnLoadingLayout.LOADING, mBinding.loading);
        }
        loadProfile();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from a screen a row opened (nickname, album, phone, authentication): show what
        // changed there.
        loadProfile();
    }

    private void loadProfile() {
        // On success it shows the app's user from UserConfig, not the returned model, so the
        // screen matches what the other screens read.
        HnUserControl.getProfile(new HnUserControl.OnUserInfoListener() {
            @Override
            public void onSuccess(String did, HnLoginModel userModel, String isFirstLogin) {
                if (!isFinishing()) {
                    show(UserConfig.INSTANCE.user());
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (isFinishing()) {
                    return;
                }
                HnToastUtils.showToastShort(msg);
                // A failed reload over a shown profile only toasts; the error or no-network state
                // appears only while nothing has been shown yet.
                if (!mShown) {
                    setLoadViewState(code == HnResponseHandler.ERR_NETWORK ? HnLoadingLayout.NO_NETWORK
                            : HnLoadingLayout.ERROR, mBinding.loading);
                }
            }
        });
    }

    private void show(User user) {
        mShown = true;
        setLoadViewState(HnLoadingLayout.SUCCESS, mBinding.loading);
        // An avatar still uploading wins over the saved one, so a reload in the meantime does not
        // flash the old picture back.
        if (mNewAvatar != null) {
            mBinding.fivHeader.setImageURI(mNewAvatar);
        } else {
            mBinding.fivHeader.setController(FrescoConfig.getHeadController(user.getUser_avatar()));
        }
        mPhotos.clear();
        // A null album list shows as an empty strip.
        if (user.getUser_img() != null) {
            mPhotos.addAll(user.getUser_img());
        }
        mPhotoAdapter.notifyDataSetChanged();
        mBinding.mTvId.setText(user.getUser_id());
        mBinding.tvNick.setText(user.getUser_nickname());
        mBinding.mTvIn.setText(orUnset(user.getUser_intro(), "这个人很懒，什么都没留下"));
        HnLiveLevelUtil.setAudienceLevBg(mBinding.mTvLv, user.getUser_level(), true);
        mBinding.mRlAnchorLv.setVisibility(user.isAnchor() ? View.VISIBLE : View.GONE);
        HnLiveLevelUtil.setAnchorLevBg(mBinding.mTvAnchorLv, user.getAnchor_level(), true);
        mBinding.tvSex.setText(sexName(user.getUser_sex()));
        mBinding.mTvAge.setText(age(user.getUser_birth()));
        mBinding.mTvStar.setText(orUnset(user.getUser_constellation(), "未设置"));
        mBinding.mTvArea.setText(orUnset(user.getUser_home_town(), "未设置"));
        mBinding.mTvLove.setText(orUnset(user.getUser_hobby(), "未设置"));
        mBinding.mTvJob.setText(orUnset(user.getUser_profession(), "未设置"));
        mBinding.mTvFeelings.setText(orUnset(user.getUser_emotional_state(), "未设置"));
        // Only "Y" counts as certified; the arrow hint (mgo) is hidden then, because there is
        // nothing left to do.
        boolean certified = "Y".equals(user.getUser_is_certification());
        mBinding.mTvRealName.setText(certified ? "已认证" : "未认证");
        mBinding.mgo.setVisibility(certified ? View.GONE : View.VISIBLE);
        String phone = user.getUser_phone();
        // An unbound phone shows 未绑定 and keeps its arrow (mgo2); a bound one is shown through
        // HnUiUtils.hidePhone with the arrow hidden.
        mBinding.mTvBind.setText(TextUtils.isEmpty(phone) ? "未绑定" : HnUiUtils.hidePhone(phone));
        mBinding.mgo2.setVisibility(TextUtils.isEmpty(phone) ? View.VISIBLE : View.GONE);
    }

    private static String orUnset(String value, String unset) {
        return TextUtils.isEmpty(value) ? unset : value;
    }

    /** "1" is male, "2" female; anything else is not set yet. */
    private static String sexName(String sex) {
        if ("1".equals(sex)) {
            return "男";
        } else if ("2".equals(sex)) {
            return "女";
        }
        return "未设置";
    }

    /**
     * The birthday ("yyyy-MM-dd") as year, month, day; null when there is none or it can't be
     * read.
     */
    private static int[] parseBirth(String birth) {
        if (TextUtils.isEmpty(birth)) {
            return null;
        }
        // Anything that does not split into exactly three parts on "-" counts as unreadable, for
        // example "2000-01".
        String[] parts = birth.trim().split("-");
        if (parts.length != 3) {
            return null;
        }
        try {
            return new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2])};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Whole years from the birthday to today, e.g. "25岁". */
    private static String age(String birth) {
        int[] date = parseBirth(birth);
        if (date == null) {
            return "未设置";
        }
        Calendar now = Calendar.getInstance();
        int years = now.get(Calendar.YEAR) - date[0];
        int month = now.get(Calendar.MONTH) + 1;
        // The year difference counts the birthday as already passed. If today is in the birth
        // month but before the birth day, for example day 14 against a birthday on day 15, one
        // year is taken off: 25 becomes 24.
        if (month < date[1] || (month == date[1] && now.get(Calendar.DAY_OF_MONTH) < date[2])) {
            years--;
        }
        // Floors a birthday later than today at 0岁 instead of a negative age.
        return Math.max(0, years) + "岁";
    }

    /** The star sign of a month (1-12) and day, e.g. 3, 21 gives 白羊座. */
    static String starSign(int month, int day) {
        // Before a month's start day the sign is the one that began the month before (index month
        // - 1); from that day on it is index month. For month 1, day 10: 10 < 20 gives SIGNS[0],
        // 摩羯座. For month 12, day 25: 25 ≥ 22 gives SIGNS[12].
        return SIGNS[day < SIGN_START_DAY[month - 1] ? month - 1 : month];
    }

    @Override
    public void onClick(View v) {
        // Reads the app's user on every click, so each editor starts from the latest saved values,
        // including ones saved moments ago.
        User user = UserConfig.INSTANCE.user();
        int id = v.getId();
        if (id == R.id.rl_header) {
            mPhotoHelper.show(this);
        } else if (id == R.id.mRlImg) {
            openAlbum();
        } else if (id == R.id.mRlNick) {
            HnEditNickInfoActivity.luncher(this, HnEditNickInfoActivity.TYPE_NICK, user.getUser_nickname(), REQUEST_NICK);
        } else if (id == R.id.mRlIntro) {
            HnEditNickInfoActivity.luncher(this, HnEditNickInfoActivity.TYPE_SIGN, user.getUser_intro(), REQUEST_SIGN);
        } else if (id == R.id.mRlSex) {
            // Only "1" or "2" count as already set; any other value lets the user choose once.
            if ("1".equals(user.getUser_sex()) || "2".equals(user.getUser_sex())) {
                HnToastUtils.showToastShort("性别只能设置一次");
            } else {
                showSexDialog();
            }
        } else if (id == R.id.mRlAge || id == R.id.mRlStar) {
            showBirthPicker(user.getUser_birth());
        } else if (id == R.id.mRlArea) {
            showTextDialog("家乡", "user_home_town", user.getUser_home_town());
        } else if (id == R.id.mRlLove) {
            showTextDialog("爱好", "user_hobby", user.getUser_hobby());
        } else if (id == R.id.mRlJob) {
            showTextDialog("职业", "user_profession", user.getUser_profession());
        } else if (id == R.id.mRlFeelings) {
            // Picking an item saves it straight away, with no confirming step.
            new AlertDialog.Builder(this).setTitle("情感状况")
                    .setItems(FEELINGS, (dialog, which) -> save(one("user_emotional_state", FEELINGS[which])))
                    .show();
        } else if (id == R.id.mRlRealName) {
            PageRouter.INSTANCE.navigate2AuthState();
        } else if (id == R.id.mRlBind) {
            String phone = user.getUser_phone();
            // Without a phone the row leads to binding one; with one it leads to the bound-phone
            // screen, which gets the number.
            if (TextUtils.isEmpty(phone)) {
                PageRouter.INSTANCE.navigate2BindPhone();
            } else {
                PageRouter.INSTANCE.navigate2BindState(phone);
            }
        }
    }

    private void openAlbum() {
        startActivity(new Intent(this, HnMyPhotoAlbumActivity.class));
    }

    private static Map<String, String> one(String key, String value) {
        // A LinkedHashMap keeps the fields in the order they were put, and save posts them in that
        // order.
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put(key, value);
        return fields;
    }

    private void showSexDialog() {
        final Dialog dialog = new Dialog(this, R.style.HnlibBottomDialog);
        DialogEditSexBinding sex = DialogEditSexBinding.inflate(getLayoutInflater());
        dialog.setContentView(sex.getRoot());
        sex.tvMale.setOnClickListener(v -> {
            dialog.dismiss();
            save(one("user_sex", "1"));
        });
        sex.tvFemale.setOnClickListener(v -> {
            dialog.dismiss();
            save(one("user_sex", "2"));
        });
        sex.tvCancel.setOnClickListener(v -> dialog.dismiss());
        // Pins the dialog to the bottom at full width; without a window it opens with the style's
        // defaults.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    /** Picks the birthday (from the one set, or 2000-01-01); saves it with its star sign. */
    private void showBirthPicker(String birth) {
        int[] date = parseBirth(birth);
        if (date == null) {
            // With no readable birthday the picker starts on 2000-01-01.
            date = new int[]{2000, 1, 1};
        }
        // The picker's month is 0-based: the stored month is passed as date[1] - 1 and comes back
        // as month + 1.
        DatePickerDialog picker = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            Map<String, String> fields = new LinkedHashMap<>();
            // Locale.US keeps the digits ASCII; for example 2000, month 0, day 5 gives
            // "2000-01-05".
            fields.put("user_birth", String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
            fields.put("user_constellation", starSign(month + 1, dayOfMonth));
            save(fields);
        }, date[0], date[1] - 1, date[2]);
        // Dates after today cannot be picked.
        picker.getDatePicker().setMaxDate(System.currentTimeMillis());
        picker.show();
    }

    private void showTextDialog(String title, final String key, String value) {
        final EditText input = new EditText(this);
        input.setSingleLine(true);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(TEXT_MAX)});
        input.setHint("请输入" + title);
        if (!TextUtils.isEmpty(value)) {
            input.setText(value);
            input.setSelection(input.getText().length());
        }
        // 20dp at the sides, and half of that above and below.
        int padding = HnUtils.dip2px(this, 20);
        input.setPadding(padding, padding / 2, padding, padding / 2);
        new AlertDialog.Builder(this).setTitle(title).setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("保存", (dialog, which) -> {
                    String text = input.getText().toString().trim();
                    // An empty entry is refused with a toast; the dialog still closes, because
                    // AlertDialog buttons dismiss it, and nothing is saved.
                    if (TextUtils.isEmpty(text)) {
                        HnToastUtils.showToastShort(title + "不能为空");
                        return;
                    }
                    // Unchanged text sends no request.
                    if (!text.equals(value)) {
                        save(one(key, text));
                    }
                })
                .show();
    }

    /** Saves the fields on the server, then in the app's user, then shows them. */
    private void save(final Map<String, String> fields) {
        RequestParams params = new RequestParams();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            params.put(field.getKey(), field.getValue());
        }
        HnHttpUtils.postRequest(UPDATE_PATH, params, UPDATE_PATH, new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
            @Override
            public void hnSuccess(String responseString) {
                // The app's user is changed only after the server accepts the change, so a failed
                // save leaves the screen and the app's user as they were.
                UserConfig.INSTANCE.user(user -> {
                    apply(user, fields);
                    return Unit.INSTANCE;
                });
                HnToastUtils.showToastShort("保存成功");
                // The toast shows even if the screen is closing; redrawing happens only while it
                // is still open.
                if (!isFinishing()) {
                    show(UserConfig.INSTANCE.user());
                }
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }

    private static void apply(User user, Map<String, String> fields) {
        // Keys without a case here leave the app's user unchanged.
        for (Map.Entry<String, String> field : fields.entrySet()) {
            String value = field.getValue();
            switch (field.getKey()) {
                case "user_avatar":
                    user.setUser_avatar(value);
                    break;
                case "user_sex":
                    user.setUser_sex(value);
                    break;
                case "user_birth":
                    user.setUser_birth(value);
                    break;
                case "user_constellation":
                    user.setUser_constellation(value);
                    break;
                case "user_home_town":
                    user.setUser_home_town(value);
                    break;
                case "user_hobby":
                    user.setUser_hobby(value);
                    break;
                case "user_profession":
                    user.setUser_profession(value);
                    break;
                case "user_emotional_state":
                    user.setUser_emotional_state(value);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo helper looks at the result first and returns whether it was one of its own
        // requests.
        boolean photo = mPhotoHelper.onActivityResult(requestCode, resultCode, data, new HnPhotoPickHelper.OnPhotoListener() {
            @Override
            public void onPicked(Uri uri) {
                // The new avatar shows at once; the server has it once the upload is saved.
                mNewAvatar = uri;
                mBinding.fivHeader.setImageURI(uri);
                HnToastUtils.showToastShort("上传中…");
            }

            @Override
            public void onUploaded(String url) {
                // Cleared before saving, so the show that follows a successful save draws the
                // avatar from the saved URL.
                mNewAvatar = null;
                save(one("user_avatar", url));
            }

            @Override
            public void onUploadFail(String msg) {
                // On failure the avatar goes back to the saved one.
                mNewAvatar = null;
                HnToastUtils.showToastShort(msg);
                if (!isFinishing()) {
                    mBinding.fivHeader.setController(FrescoConfig.getHeadController(UserConfig.INSTANCE.user().getUser_avatar()));
                }
            }
        });
        // Refreshes only for an OK result from the nickname or signature editor that the photo
        // helper did not claim.
        if (!photo && resultCode == RESULT_OK && (requestCode == REQUEST_NICK || requestCode == REQUEST_SIGN)) {
            // HnEditNickInfoActivity saved it and updated the app's user.
            show(UserConfig.INSTANCE.user());
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the photo helper before the base class tears the screen down.
        mPhotoHelper.release();
        super.onDestroy();
    }

    /** The album's photos as small squares; any of them opens the album. */
    private class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return mPhotos.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // A 44dp square with a 6dp start margin; tapping any photo opens the whole album.
            FrescoImageView image = new FrescoImageView(parent.getContext());
            int size = HnUtils.dip2px(parent.getContext(), 44);
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(size, size);
            lp.setMarginStart(HnUtils.dip2px(parent.getContext(), 6));
            image.setLayoutParams(lp);
            image.setOnClickListener(v -> openAlbum());
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the image.
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((FrescoImageView) holder.itemView).setController(FrescoConfig.getController(mPhotos.get(position)));
        }
    }
}
