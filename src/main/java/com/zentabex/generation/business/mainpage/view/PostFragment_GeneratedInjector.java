/*
 * Lets a Hilt component inject dependencies into a PostFragment instance.
 */
package com.zentabex.generation.business.mainpage.view;

public interface PostFragment_GeneratedInjector {
  void injectPostFragment(PostFragment postFragment);
}
