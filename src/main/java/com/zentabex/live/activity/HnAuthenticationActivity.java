/*
 * Collects a real-name application, checks it and posts it to APPLY_PATH. A photo tap goes through
 * pick, which records the preview, the hidden address field and the label. onActivityResult then
 * hands the result to HnPhotoPickHelper and writes the uploaded address back into that field,
 * while mUploading counts uploads still running. The guild list is fetched from UNION_PATH on each
 * tap of the guild row, and the choice is kept in mUnionId. submit checks the fields in a fixed
 * order, stops at the first problem with a toast, and disables the button until the server
 * answers.
 */
package com.zentabex.live.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hn.library.base.BaseActivity;
import com.hn.library.http.BaseResponseModel;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnRegexUtils;
import com.hn.library.utils.HnToastUtils;
import com.hn.library.view.FrescoImageView;
import com.loopj.android.http.RequestParams;
import com.zentabex.datafusion.business.UserConfig;
import com.zentabex.generation.entity.Union;
import com.zentabex.generation.temp.router.PageRouter;
import com.zentabex.generation.willpower.network.UrlProvider;
import com.zentabex.live.R;
import com.zentabex.live.model.HnUnionListModel;
import com.zentabex.live.utils.HnPhotoPickHelper;

import java.util.List;
import java.util.regex.Pattern;

/**
 * 实名认证：real name, ID card number (typed twice), phone, the guild (optional, from
 * {@code /union/index}) and three photos (the card's front and back, holding the card), each
 * uploaded as soon as it is picked. Submitting needs all of them and the agreement ticked
 * ({@code /user/certification/add}); the state page follows.
 */
@Route(path = "/app/HnAuthenticationActivity")
public class HnAuthenticationActivity extends BaseActivity {

    private static final String APPLY_PATH = "/user/certification/add";
    private static final String UNION_PATH = "/union/index";
    /** 18 characters, the last a digit or X. */
    private static final Pattern ID_CARD = Pattern.compile("^\\d{17}[\\dXx]$");

    @BindView(R.id.apply_name_tv)
    EditText mApplyNameTv;
    @BindView(R.id.apply_idcard_tv)
    EditText mApplyIdcardTv;
    @BindView(R.id.et_check)
    EditText mEtCheck;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.apply_imgone_img)
    FrescoImageView mApplyImgoneImg;
    @BindView(R.id.apply_imgtwo_img)
    FrescoImageView mApplyImgtwoImg;
    @BindView(R.id.apply_imgthree_img)
    FrescoImageView mApplyImgThreeImg;
    @BindView(R.id.et_img_1)
    EditText mEtImg1;
    @BindView(R.id.et_img_2)
    EditText mEtImg2;
    @BindView(R.id.et_img_3)
    EditText mEtImg3;
    @BindView(R.id.tv_zheng)
    TextView mTvZheng;
    @BindView(R.id.tv_fan)
    TextView mTvFan;
    @BindView(R.id.tv_handle_zheng)
    TextView mTvHandleZheng;
    @BindView(R.id.checkbox)
    CheckBox mCheckBox;
    @BindView(R.id.apply_ensure_btn)
    TextView mApplyEnsureBtn;
    @BindView(R.id.tv_gonghui)
    TextView mGonghui;
    @BindView(R.id.ll_gonghui)
    LinearLayout ll_gonghui;

    /**
     * Shows the picker sheet and runs the uploads, and is released in onDestroy.
     */
    private final HnPhotoPickHelper mPhotoHelper = new HnPhotoPickHelper();
    /** Which photo the sheet is picking: its preview and the field its address goes to. */
    private FrescoImageView mPickingView;
    private EditText mPickingField;
    private TextView mPickingLabel;
    /**
     * Uploads that have started but have not yet finished or failed. submit refuses while this is
     * above 0. Picking again before an upload ends adds another.
     */
    private int mUploading;
    /**
     * Stays "" until a guild is chosen and is sent as union_id either way, which is what makes the
     * guild optional.
     */
    private String mUnionId = "";

    @Override
    public int getContentViewId() {
        return R.layout.activity_auth_detail;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle("实名认证");
        // The uploaded photos' addresses are kept in these fields, not typed.
        mEtImg1.setVisibility(View.GONE);
        mEtImg2.setVisibility(View.GONE);
        mEtImg3.setVisibility(View.GONE);
        // Pre-filled from the signed-in user when known. The user can still edit it, and submit
        // checks whatever is in the field.
        String phone = UserConfig.INSTANCE.user().getUser_phone();
        if (!TextUtils.isEmpty(phone)) {
            mEtPhone.setText(phone);
        }
    }

    /**
     * Nothing is loaded up front. The guild list is only requested when its row is tapped.
     */
    @Override
    public void getInitData() {
    }

    @OnClick({R.id.apply_imgone_img, R.id.apply_imgtwo_img, R.id.apply_imgthree_img, R.id.apply_ensure_btn,
            R.id.tv_gonghui, R.id.tv_live_pro})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.apply_imgone_img:
                pick(mApplyImgoneImg, mEtImg1, mTvZheng);
                break;
            case R.id.apply_imgtwo_img:
                pick(mApplyImgtwoImg, mEtImg2, mTvFan);
                break;
            case R.id.apply_imgthree_img:
                pick(mApplyImgThreeImg, mEtImg3, mTvHandleZheng);
                break;
            case R.id.tv_gonghui:
                chooseUnion();
                break;
            case R.id.tv_live_pro:
                PageRouter.INSTANCE.navigate2Web(UrlProvider.LIVE_PROTOCOL, "认证协议");
                break;
            case R.id.apply_ensure_btn:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * Only one tile can be in the picker at a time, because a new tap overwrites all three targets
     * before the sheet opens.
     */
    private void pick(FrescoImageView view, EditText field, TextView label) {
        mPickingView = view;
        mPickingField = field;
        mPickingLabel = label;
        mPhotoHelper.show(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null until a tile has been tapped in this instance, so results that come before any pick
        // are passed over.
        if (mPickingView == null) {
            return;
        }
        // The targets are copied into finals because the upload callbacks run later, after another
        // tap may have pointed mPicking* at a different tile.
        final FrescoImageView view = mPickingView;
        final EditText field = mPickingField;
        final TextView label = mPickingLabel;
        mPhotoHelper.onActivityResult(requestCode, resultCode, data, new HnPhotoPickHelper.OnPhotoListener() {
            @Override
            public void onPicked(Uri uri) {
                view.setImageURI(uri);
                // The old address is cleared at once. A failed upload then leaves the field empty,
                // and submit asks for the photo again instead of sending the previous one.
                field.setText("");
                label.setText("上传中…");
                // Paired with the decrement in onUploaded or onUploadFail.
                mUploading++;
            }

            @Override
            public void onUploaded(String url) {
                mUploading--;
                field.setText(url);
                label.setText("已上传");
            }

            @Override
            public void onUploadFail(String msg) {
                mUploading--;
                label.setText("上传失败，请重新选择");
                HnToastUtils.showToastShort(msg);
            }
        });
    }

    private void chooseUnion() {
        HnHttpUtils.postRequest(UNION_PATH, null, UNION_PATH, new HnResponseHandler<HnUnionListModel>(HnUnionListModel.class) {
            @Override
            public void hnSuccess(String responseString) {
                // A reply without a list, or one that arrives while the page is closing, is
                // dropped with no message.
                if (isFinishing() || model.getD() == null || model.getD().getList() == null) {
                    return;
                }
                final List<Union> unions = model.getD().getList();
                if (unions.isEmpty()) {
                    HnToastUtils.showToastShort("暂无可选公会");
                    return;
                }
                // names is built in the same order as unions, so the dialog's which index picks
                // the matching guild.
                String[] names = new String[unions.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = unions.get(i).getUnion_name();
                }
                new AlertDialog.Builder(HnAuthenticationActivity.this)
                        .setTitle("选择公会")
                        .setItems(names, (dialog, which) -> {
                            // String.valueOf turns the guild id into the text sent as union_id.
                            mUnionId = String.valueOf(unions.get(which).getId());
                            mGonghui.setText(unions.get(which).getUnion_name());
                        })
                        .show();
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }

    /**
     * Returns the trimmed text, or "" when the Editable is null, so every check below works on the
     * same values that are sent.
     */
    private static String text(EditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    private void submit() {
        String name = text(mApplyNameTv);
        String card = text(mApplyIdcardTv);
        String phone = text(mEtPhone);
        if (TextUtils.isEmpty(name)) {
            HnToastUtils.showToastShort("请输入真实姓名");
            return;
        }
        // Only the shape is checked here. No checksum digit is computed.
        if (!ID_CARD.matcher(card).matches()) {
            HnToastUtils.showToastShort("请输入正确的身份证号");
            return;
        }
        // Case is ignored so that a trailing x and X confirm each other. The value sent is
        // upper-cased further down.
        if (!card.equalsIgnoreCase(text(mEtCheck))) {
            HnToastUtils.showToastShort("两次输入的身份证号不一致");
            return;
        }
        if (!HnRegexUtils.isMobileExact(phone)) {
            HnToastUtils.showToastShort("请输入正确的手机号");
            return;
        }
        // Checked before the photo fields, because a running upload has left its field empty for
        // now.
        if (mUploading > 0) {
            HnToastUtils.showToastShort("图片上传中，请稍候");
            return;
        }
        if (TextUtils.isEmpty(text(mEtImg1)) || TextUtils.isEmpty(text(mEtImg2)) || TextUtils.isEmpty(text(mEtImg3))) {
            HnToastUtils.showToastShort("请上传身份证正反面及手持身份证照片");
            return;
        }
        if (!mCheckBox.isChecked()) {
            HnToastUtils.showToastShort("请先阅读并同意认证协议");
            return;
        }
        // Disabled so repeated taps can't post twice. Only hnErr turns it back on, because success
        // leaves the page.
        mApplyEnsureBtn.setEnabled(false);
        RequestParams params = new RequestParams();
        params.put("realname", name);
        // Upper-cased so a lowercase x is sent as X.
        params.put("idcard", card.toUpperCase());
        params.put("user_phone", phone);
        params.put("card_front", text(mEtImg1));
        params.put("card_back", text(mEtImg2));
        params.put("card_hand", text(mEtImg3));
        params.put("union_id", mUnionId);
        HnHttpUtils.postRequest(APPLY_PATH, params, APPLY_PATH, new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
            @Override
            public void hnSuccess(String responseString) {
                HnToastUtils.showToastShort("提交成功，请等待审核");
                // The state page opened here loads the new status, and this form is closed.
                startActivity(new Intent(HnAuthenticationActivity.this, HnAuthStateActivity.class));
                finish();
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                mApplyEnsureBtn.setEnabled(true);
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The photo helper is released along with the page.
        mPhotoHelper.release();
        super.onDestroy();
    }
}
