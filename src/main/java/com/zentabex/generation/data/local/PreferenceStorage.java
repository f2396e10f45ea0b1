package com.zentabex.generation.data.local;

/**
 * Values the Hilt repositories and the Retrofit client read from local storage.
 * Kept as a Java interface so Kotlin callers can use both storage.getUserId() and storage.userId.
 */
public interface PreferenceStorage {

    /**
     * The login token: the one the login stored (ShareData's TOKEN), "" when logged out.
     */
    String getToken();

    /**
     * The logged-in user's id (ShareData's USER_ID), "" when logged out.
     */
    String getUserId();

    /**
     * JSON map of voice room id to the time (ms) its notice was last shown.
     */
    String getRoomNoticeRemindDay();

    void setRoomNoticeRemindDay(String value);
}
