/*
 * Declares one injection entry point that takes a UserCenterActivity instance.
 */
package com.zentabex.generation.business.userinfo;

public interface UserCenterActivity_GeneratedInjector {
  void injectUserCenterActivity(UserCenterActivity userCenterActivity);
}
