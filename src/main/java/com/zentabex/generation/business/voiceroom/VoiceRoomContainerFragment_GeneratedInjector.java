/*
 * Declares a single injection entry point taking a VoiceRoomContainerFragment instance.
 */
package com.zentabex.generation.business.voiceroom;

public interface VoiceRoomContainerFragment_GeneratedInjector {
  void injectVoiceRoomContainerFragment(VoiceRoomContainerFragment voiceRoomContainerFragment);
}
