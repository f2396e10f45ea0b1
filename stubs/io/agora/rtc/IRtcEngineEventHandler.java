/*
 * Stand-in for Agora RTC (3.x): the engine's event callbacks, with the two data classes the app
 * reads. The stand-in engine calls these from its own worker thread, as a real engine calls from
 * its SDK thread.
 */
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    /** Call statistics, reported every two seconds while in a channel. */
    public static class RtcStats {
        /** Seconds since joining the channel. */
        public int totalDuration;
        /** People in the channel, this one included. */
        public int users;
    }

    /** A speaker's volume (the stand-in carries no media and reports no speakers). */
    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
    }

    public void onWarning(int warn) {
    }

    public void onError(int err) {
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onClientRoleChanged(int oldRole, int newRole) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onConnectionStateChanged(int state, int reason) {
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }

    public void onTokenPrivilegeWillExpire(String token) {
    }

    public void onRtcStats(RtcStats stats) {
    }
}
