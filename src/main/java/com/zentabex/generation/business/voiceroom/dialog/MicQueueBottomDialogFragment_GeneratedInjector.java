/*
 * Lets a Dagger component inject the members of a MicQueueBottomDialogFragment.
 */
package com.zentabex.generation.business.voiceroom.dialog;

public interface MicQueueBottomDialogFragment_GeneratedInjector {
  void injectMicQueueBottomDialogFragment(MicQueueBottomDialogFragment micQueueBottomDialogFragment);
}
