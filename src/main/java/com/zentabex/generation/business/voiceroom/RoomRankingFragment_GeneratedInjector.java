/*
 * Declares a single injection entry point taking a RoomRankingFragment instance.
 */
package com.zentabex.generation.business.voiceroom;

public interface RoomRankingFragment_GeneratedInjector {
  void injectRoomRankingFragment(RoomRankingFragment roomRankingFragment);
}
