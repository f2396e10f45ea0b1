/*
 * Lets a Hilt component inject dependencies into a PostDetailActivity instance.
 */
package com.zentabex.generation.business.mainpage.view;

public interface PostDetailActivity_GeneratedInjector {
  void injectPostDetailActivity(PostDetailActivity postDetailActivity);
}
