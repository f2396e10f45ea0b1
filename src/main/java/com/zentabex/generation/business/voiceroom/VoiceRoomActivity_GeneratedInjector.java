/*
 * Declares one injection entry point that takes a VoiceRoomActivity instance.
 */
package com.zentabex.generation.business.voiceroom;

public interface VoiceRoomActivity_GeneratedInjector {
  void injectVoiceRoomActivity(VoiceRoomActivity voiceRoomActivity);
}
