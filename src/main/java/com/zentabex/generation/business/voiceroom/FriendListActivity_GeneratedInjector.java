/*
 * Declares one injection entry point that takes a FriendListActivity instance.
 */
package com.zentabex.generation.business.voiceroom;

public interface FriendListActivity_GeneratedInjector {
  void injectFriendListActivity(FriendListActivity friendListActivity);
}
