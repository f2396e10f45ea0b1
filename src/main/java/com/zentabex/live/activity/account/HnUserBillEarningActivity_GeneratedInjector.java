/*
 * Declares the single method that injects dependencies into an HnUserBillEarningActivity instance.
 */
package com.zentabex.live.activity.account;

public interface HnUserBillEarningActivity_GeneratedInjector {
  void injectHnUserBillEarningActivity(HnUserBillEarningActivity hnUserBillEarningActivity);
}
