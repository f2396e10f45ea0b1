/*
 * Declares a single injection entry point taking a BottomVoiceFragment instance.
 */
package com.zentabex.generation.business.voiceroom;

public interface BottomVoiceFragment_GeneratedInjector {
  void injectBottomVoiceFragment(BottomVoiceFragment bottomVoiceFragment);
}
