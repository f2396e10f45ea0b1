/*
 * Declares one injection entry point for a RoomRankingItemFragment instance.
 */
package com.zentabex.generation.business.voiceroom;

public interface RoomRankingItemFragment_GeneratedInjector {
  void injectRoomRankingItemFragment(RoomRankingItemFragment roomRankingItemFragment);
}
