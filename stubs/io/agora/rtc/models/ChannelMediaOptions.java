/*
 * Stand-in for Agora RTC (3.x): options for joinChannel (which remote streams to subscribe to).
 * Kept by the stand-in engine; there is no media.
 */
package io.agora.rtc.models;

public class ChannelMediaOptions {
    public boolean autoSubscribeAudio = true;
    public boolean autoSubscribeVideo = true;
}
