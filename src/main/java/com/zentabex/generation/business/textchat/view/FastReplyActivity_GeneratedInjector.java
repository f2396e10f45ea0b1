/*
 * Declares the one method a Hilt component implements to inject a FastReplyActivity.
 */
package com.zentabex.generation.business.textchat.view;

public interface FastReplyActivity_GeneratedInjector {
  void injectFastReplyActivity(FastReplyActivity fastReplyActivity);
}
