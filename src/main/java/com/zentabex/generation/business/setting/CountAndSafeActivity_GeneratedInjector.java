/*
 * Declares the one method a Hilt component implements to inject a CountAndSafeActivity.
 */
package com.zentabex.generation.business.setting;

public interface CountAndSafeActivity_GeneratedInjector {
  void injectCountAndSafeActivity(CountAndSafeActivity countAndSafeActivity);
}
