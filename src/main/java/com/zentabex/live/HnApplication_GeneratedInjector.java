/*
 * Declares the hook that injects fields into an HnApplication instance.
 */
package com.zentabex.live;

public interface HnApplication_GeneratedInjector {
  void injectHnApplication(HnApplication hnApplication);
}
