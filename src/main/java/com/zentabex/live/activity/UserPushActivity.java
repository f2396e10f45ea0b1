/*
 * Shows one pushed message from another user: the sender's name and avatar, plus a text body, a
 * picture or a playable audio clip. Tapping the input bar opens a VIP purchase prompt. onCreateNew
 * reads the intent extras, then fills the views from them, then builds the dialog, so the views
 * depend on the extras being read first. A push service is stopped when the screen opens and
 * started again when the user presses back. Audio is prepared asynchronously. The clip can be
 * played, and its length is shown, only after preparation finishes, and the player is released
 * when the clip completes or the activity is destroyed.
 */
package com.zentabex.live.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.hn.library.utils.FrescoConfig;
import com.hn.library.view.CommDialog;
import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;
import com.zentabex.live.proxy.CodeExProxy;
import com.zentabex.live.push.UserPushService;
import com.zentabex.livelibrary.util.EmojiUtil;

import java.io.IOException;

public class UserPushActivity extends BaseActivity {

    @BindView(R.id.iv_add_follow)
    TextView ivAddFollow;
    @BindView(R.id.rl_add_follow)
    RelativeLayout rlAddFollow;
    @BindView(R.id.user_time)
    TextView userTime;
    @BindView(R.id.user_header)
    FrescoImageView userHeader;
    @BindView(R.id.user_content)
    TextView userContent;
    @BindView(R.id.user_ic)
    FrescoImageView userIc;
    @BindView(R.id.user_s)
    TextView userS;
    @BindView(R.id.user_mu)
    LinearLayout userMu;
    @BindView(R.id.outcontainer)
    LinearLayout outcontainer;
    @BindView(R.id.et_pri)
    TextView etPri;
    @BindView(R.id.private_chat_emoj)
    ImageView privateChatEmoj;
    @BindView(R.id.iv_gift)
    ImageView ivGift;
    @BindView(R.id.private_chat_send)
    TextView privateChatSend;
    @BindView(R.id.mLLInput)
    LinearLayout mLLInput;
    @BindView(R.id.emoji_container)
    LinearLayout emojiContainer;
    @BindView(R.id.gift_container)
    RelativeLayout giftContainer;
    @BindView(R.id.bottom_con)
    RelativeLayout bottomCon;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.iv_yy)
    ImageView ivYy;

    /**
     * Message type, body, sender name and avatar, copied from the launching extras; all stay null
     * when the intent has no extras.
     */
    private String mType;
    private String mContent;
    private String mName;
    private String mAvatar;
    /**
     * Created lazily by startMusic and released either when a clip finishes or in onDestroy; null
     * means there is nothing to play or release.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Holds the pulse animation from the last playback so that completion can cancel it.
     */
    private ScaleAnimation scaleAnimation;
    /**
     * Built once in initDialog and shown on each tap of the input bar.
     */
    private CommDialog mCommDialog;

    @Override
    protected void onDestroy() {
        // Releasing here frees the native player even if playback never completed, and nulling it
        // makes the null checks in the listeners treat it as gone.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Restarts the push service that initData stopped when this screen opened.
        super.onBackPressed();
        Intent intent = new Intent(this, UserPushService.class);
        startService(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // initView reads mType, mName, mAvatar and mContent, so initData must run before it.
        initData();
        initView();
        initDialog();
    }

    private void initData() {
        Intent intent = new Intent(this, UserPushService.class);
        stopService(intent);
        // getExtras returns null when the intent carries no extras, which leaves every message
        // field null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mType = bundle.getString("type");
            mContent = bundle.getString("msg");
            mName = bundle.getString("name");
            mAvatar = bundle.getString("avatar");
        }
    }

    private void initView() {
        setShowBack(true);
        setTitle(mName);
        userHeader.setController(FrescoConfig.getController(mAvatar));
        // TextUtils.equals accepts null, so a missing or unknown type matches no branch and leaves
        // the three body views as the layout sets them. Type "1" is text, "4" is an image URL and
        // "3" is an audio URL.
        if (TextUtils.equals(mType, "1")) {
            userContent.setVisibility(View.VISIBLE);
            userIc.setVisibility(View.GONE);
            userMu.setVisibility(View.GONE);

            // handlerEmojiText declares IOException; on failure the error is only printed and the
            // screen stays open.
            try {
                EmojiUtil.handlerEmojiText(userContent, mContent, this, false);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(mType, "4")) {
            userContent.setVisibility(View.GONE);
            userIc.setVisibility(View.VISIBLE);
            userMu.setVisibility(View.GONE);
            userIc.setController(FrescoConfig.getController(mContent));
        } else if (TextUtils.equals(mType, "3")) {
            userContent.setVisibility(View.GONE);
            userIc.setVisibility(View.GONE);
            userMu.setVisibility(View.VISIBLE);
            // Playback does not start here; startMusic only prepares the clip and sets up the tap
            // handler.
            startMusic(mContent);
        }
    }

    private void initDialog() {
        mCommDialog = CommDialog.newInstance(this);
        mCommDialog.setClickListen(new CommDialog.TwoSelDialog() {
            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick() {
                // Request code 101 is the one matched in onActivityResult below.
                CodeExProxy.INSTANCE.exVipMemberActivity(UserPushActivity.this, 101);
            }
        });
        mCommDialog.setTitle(getString(R.string.chat_message))
                .setContent(getString(R.string.msg_vip))
                .setRightText(getString(R.string.buy_Vip));
    }

    @Override
    public void getInitData() {
        getData();
    }

    @OnClick({R.id.mLLInput})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLLInput:
                mCommDialog.show();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 101 with result code 121 closes the dialog and this screen; any other
        // result leaves both open.
        if (requestCode == 101 && resultCode == 121) {
            mCommDialog.dismiss();
            finish();
        }

    }

    private void getData() {

    }

    private void startMusic(String url) {
        try {
            // One player is reused across calls, and reset makes setDataSource legal on a player
            // that already held a clip.
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
            }
            mMediaPlayer.reset();//重置为初始状态
            mMediaPlayer.setDataSource(url);
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Converts the duration in milliseconds to whole seconds, then splits it into
                    // minutes and seconds. For example, 75000 ms gives 75, shown as 1'15''; 42000
                    // ms gives 42''; 61000 ms gives 1'1'', with no zero padding.
                    int time = mp.getDuration() / 1000;
                    String txt = "";
                    if (time / 60 >= 1) {
                        txt = time / 60 + "'" + time % 60 + "''";
                    } else {
                        txt = time % 60 + "''";
                    }
                    userS.setText(txt);
                    // The tap handler is attached only after preparation, so taps on the audio row
                    // before then are not handled by this code.
                    userMu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // the player is released once playback completes
                            if (mMediaPlayer == null) {
                                return;
                            }
                            mMediaPlayer.start();
                            scaleAnimation = startScaleAnimation(ivYy);
                        }
                    });
                }
            });
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // After release the field is nulled, so later taps return early and the clip
                    // plays again only if startMusic is called again.
                    if (mMediaPlayer != null) {
                        mMediaPlayer.release();
                        mMediaPlayer = null;
                        if (scaleAnimation != null) {
                            scaleAnimation.cancel();
                        }
                        // The pulse repeats indefinitely and keeps its fill state, so
                        // clearAnimation is needed to stop it on the icon.
                        ivYy.clearAnimation();
                    }
                }
            });
            mMediaPlayer.prepareAsync();//异步准备

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_user_push;
    }

    /**
     * Pulses the icon by widening it to 110% over 800 ms and snapping back, repeating until
     * cancelled. A pivot x of 0 relative to the view anchors the growth at its left edge, and
     * because the y scale stays 1, the vertical pivot has no effect.
     */
    public ScaleAnimation startScaleAnimation(ImageView img) {
        //X轴从1.0缩放到1.1，Y轴不缩放，缩放中心以自身为参照
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, img.getHeight() / 2.0F);
        scaleAnimation.setDuration(800);//动画持续时间毫秒
        scaleAnimation.setFillAfter(true);//保持动画停留在结束状态
        scaleAnimation.setFillBefore(true);//相当于fillAfter，不过是在动画开始前实现此效果
        scaleAnimation.setRepeatMode(ScaleAnimation.RESTART);
        scaleAnimation.setRepeatCount(ScaleAnimation.INFINITE);
        img.startAnimation(scaleAnimation);
        return scaleAnimation;
    }

}
