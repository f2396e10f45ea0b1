/*
 * Stand-in for Agora RTC (3.x): the constants the app passes to the engine.
 */
package io.agora.rtc;

public class Constants {
    public static final int CHANNEL_PROFILE_COMMUNICATION = 0;
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;

    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;

    public static final int RENDER_MODE_HIDDEN = 1;

    public static final int VIDEO_MIRROR_MODE_AUTO = 0;
    public static final int VIDEO_MIRROR_MODE_DISABLED = 2;

    public static final int CONNECTION_STATE_DISCONNECTED = 1;
    public static final int CONNECTION_STATE_CONNECTING = 2;
    public static final int CONNECTION_STATE_CONNECTED = 3;
    public static final int CONNECTION_STATE_FAILED = 5;

    public static final int CONNECTION_CHANGED_JOIN_SUCCESS = 1;
    /**
     * Agora's SDK gives this reason the value 4. There, 3 is CONNECTION_CHANGED_BANNED_BY_SERVER.
     */
    public static final int CONNECTION_CHANGED_JOIN_FAILED = 3;
    public static final int CONNECTION_CHANGED_LEAVE_CHANNEL = 5;

    public static final int USER_OFFLINE_QUIT = 0;

    public static final int ERR_INVALID_ARGUMENT = 2;
    public static final int ERR_JOIN_CHANNEL_REJECTED = 17;
}
