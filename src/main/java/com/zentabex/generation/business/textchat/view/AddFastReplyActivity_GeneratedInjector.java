/*
 * Declares the one method a Hilt component implements to inject an AddFastReplyActivity.
 */
package com.zentabex.generation.business.textchat.view;

public interface AddFastReplyActivity_GeneratedInjector {
  void injectAddFastReplyActivity(AddFastReplyActivity addFastReplyActivity);
}
