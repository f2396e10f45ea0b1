/*
 * Declares the one method a Hilt component implements to inject a TextChatActivity.
 */
package com.zentabex.generation.business.textchat.view;

public interface TextChatActivity_GeneratedInjector {
  void injectTextChatActivity(TextChatActivity textChatActivity);
}
