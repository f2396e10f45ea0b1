/*
 * Declares the method Dagger calls to inject dependencies into OpenBoxRecordFragment.
 */
package com.zentabex.generation.business.voiceroom.bottom;

public interface OpenBoxRecordFragment_GeneratedInjector {
  void injectOpenBoxRecordFragment(OpenBoxRecordFragment openBoxRecordFragment);
}
