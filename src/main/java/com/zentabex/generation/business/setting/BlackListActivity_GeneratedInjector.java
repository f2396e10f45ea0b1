/*
 * Declares the one method a Hilt component implements to inject a BlackListActivity.
 */
package com.zentabex.generation.business.setting;

public interface BlackListActivity_GeneratedInjector {
  void injectBlackListActivity(BlackListActivity blackListActivity);
}
