/*
 * Declares the one method a Hilt component implements to inject a WriteOffCountActivity.
 */
package com.zentabex.generation.business.setting;

public interface WriteOffCountActivity_GeneratedInjector {
  void injectWriteOffCountActivity(WriteOffCountActivity writeOffCountActivity);
}
