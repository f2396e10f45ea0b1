/*
 * Declares a single injection entry point taking a TopVoiceFragment instance.
 */
package com.zentabex.generation.business.voiceroom;

public interface TopVoiceFragment_GeneratedInjector {
  void injectTopVoiceFragment(TopVoiceFragment topVoiceFragment);
}
