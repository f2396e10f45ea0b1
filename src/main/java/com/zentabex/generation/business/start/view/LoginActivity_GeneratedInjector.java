/*
 * Declares the one method a Hilt component implements to inject a LoginActivity.
 */
package com.zentabex.generation.business.start.view;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
