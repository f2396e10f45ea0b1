/*
 * Lets a Dagger component inject the members of a VoiceChildRoomListFragment.
 */
package com.zentabex.generation.business.voiceroom.otherroom;

public interface VoiceChildRoomListFragment_GeneratedInjector {
  void injectVoiceChildRoomListFragment(
      VoiceChildRoomListFragment voiceChildRoomListFragment);
}
