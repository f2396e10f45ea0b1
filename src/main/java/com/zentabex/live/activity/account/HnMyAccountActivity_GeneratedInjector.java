/*
 * Declares one method that takes an HnMyAccountActivity to be injected into.
 */
package com.zentabex.live.activity.account;

public interface HnMyAccountActivity_GeneratedInjector {
  void injectHnMyAccountActivity(HnMyAccountActivity hnMyAccountActivity);
}
