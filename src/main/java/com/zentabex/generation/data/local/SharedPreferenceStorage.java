package com.zentabex.generation.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.zentabex.datafusion.business.ShareData;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * Token and user id are read from ShareData on every call, so the Retrofit stack always sends the
 * token that the login saved there (and nothing after logout). Its own values live in the
 * "preference_storage" file.
 */
@Singleton
public class SharedPreferenceStorage implements PreferenceStorage {

    private static final String PREFS_NAME = "preference_storage";
    private static final String KEY_ROOM_NOTICE_REMIND_DAY = "room_notice_remind_day";

    private final SharedPreferences prefs;

    @Inject
    public SharedPreferenceStorage(@ApplicationContext Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public String getToken() {
        return ShareData.INSTANCE.getSpToken();
    }

    @Override
    public String getUserId() {
        return ShareData.INSTANCE.getSpUserID();
    }

    @Override
    public String getRoomNoticeRemindDay() {
        return prefs.getString(KEY_ROOM_NOTICE_REMIND_DAY, "");
    }

    @Override
    public void setRoomNoticeRemindDay(String value) {
        prefs.edit().putString(KEY_ROOM_NOTICE_REMIND_DAY, value).apply();
    }
}
