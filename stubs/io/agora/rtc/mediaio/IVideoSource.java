/*
 * Stand-in for Agora RTC (3.x): an external video source given to RtcEngine.setVideoSource (the
 * app's camera pipeline). The stand-in engine only keeps it, so it asks nothing of it.
 */
package io.agora.rtc.mediaio;

public interface IVideoSource {
}
