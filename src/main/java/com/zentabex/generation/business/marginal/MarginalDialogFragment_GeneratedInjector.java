/*
 * Declares the one method a Hilt component implements to inject a MarginalDialogFragment.
 */
package com.zentabex.generation.business.marginal;

public interface MarginalDialogFragment_GeneratedInjector {
  void injectMarginalDialogFragment(MarginalDialogFragment marginalDialogFragment);
}
