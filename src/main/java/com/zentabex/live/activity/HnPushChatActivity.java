package com.zentabex.live.activity;

import android.content.Intent;

import com.zentabex.live.push.UserPushService;

/**
 * The private chat opened from a pushed message: the same chat as HnPrivateChatActivity, with the
 * old push service kept off while it shows and started again when the user leaves it (as the
 * other push screens do).
 */
public class HnPushChatActivity extends HnPrivateChatActivity {

    @Override
    public void getInitData() {
        stopService(new Intent(this, UserPushService.class));
        super.getInitData();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startService(new Intent(this, UserPushService.class));
    }
}
