/*
 * Declares the method Dagger calls to inject dependencies into GameFragment.
 */
package com.zentabex.generation.business.voiceroom.bottom;

public interface GameFragment_GeneratedInjector {
  void injectGameFragment(GameFragment gameFragment);
}
