package com.zentabex.live.push;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnLogUtils;
import com.zentabex.datafusion.business.ShareData;
import com.zentabex.live.activity.UserPushActivity;
import com.zentabex.live.model.HnUserPushModel;
import com.zentabex.live.proxy.CodeExProxy;

import java.util.List;

/**
 * The old "push" for users who are neither VIP nor anchor: while it runs, it asks the server
 * ({@code /user/induce/index}) for a message from another user, first after the induce delay and
 * then every induce period, and shows it over the app: a video invitation
 * ({@link com.zentabex.live.activity.UserPushVideoChatActivity}) or a text, image or voice message
 * ({@link UserPushActivity}). Those screens stop the service while they show and start it again
 * when left. Nothing is shown while the app is in the background.
 */
public class UserPushService extends Service {

    private static final String PATH = "/user/induce/index";
    private static final String TYPE_VIDEO = "5";

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mRequesting;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            requestPush();
            mHandler.postDelayed(this, ShareData.INSTANCE.getSpInducePeriod() * 1000L);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A second start restarts the schedule rather than adding another.
        mHandler.removeCallbacks(mTick);
        if (ShareData.INSTANCE.isVIP() || ShareData.INSTANCE.isAnchor()) {
            stopSelf();
            return START_NOT_STICKY;
        }
        mHandler.postDelayed(mTick, ShareData.INSTANCE.getSpInduceDelay() * 1000L);
        return START_NOT_STICKY;
    }

    private void requestPush() {
        // VIP or anchor status can change while the service runs.
        if (ShareData.INSTANCE.isVIP() || ShareData.INSTANCE.isAnchor()) {
            stopSelf();
            return;
        }
        if (mRequesting || !AppLifecycleHandler.Companion.isApplicationVisible()) {
            return;
        }
        mRequesting = true;
        HnHttpUtils.postRequest(PATH, null, PATH, new HnResponseHandler<HnUserPushModel>(HnUserPushModel.class) {
            @Override
            public void hnSuccess(String responseString) {
                mRequesting = false;
                if (model.getD() != null && model.getD().getDialog() != null) {
                    show(model.getD().getDialog());
                }
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                mRequesting = false;
                HnLogUtils.e("UserPushService: " + errCode + " " + errMsg);
            }
        });
    }

    private void show(HnUserPushModel.DialogBean dialog) {
        HnUserPushModel.FromUserBean from = dialog.getFrom_user();
        String name = from == null ? "" : from.getUser_nickname();
        String avatar = from == null ? "" : from.getUser_avatar();
        if (TYPE_VIDEO.equals(dialog.getType())) {
            List<String> videos = from == null ? null : from.getUser_video();
            String video = videos == null || videos.isEmpty() ? "" : videos.get(0);
            // a video invitation carries no text
            String content = dialog.getContent() == null ? "" : dialog.getContent();
            CodeExProxy.INSTANCE.exPushVideoChatActivity(this, dialog.getType(), content,
                    name, avatar, video);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("type", dialog.getType());
        bundle.putString("msg", dialog.getContent());
        bundle.putString("name", name);
        bundle.putString("avatar", avatar);
        startActivity(new Intent(this, UserPushActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(bundle));
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacks(mTick);
        super.onDestroy();
    }
}
