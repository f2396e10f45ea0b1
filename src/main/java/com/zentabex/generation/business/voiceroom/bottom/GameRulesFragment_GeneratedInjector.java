/*
 * Declares the method Dagger calls to inject dependencies into GameRulesFragment.
 */
package com.zentabex.generation.business.voiceroom.bottom;

public interface GameRulesFragment_GeneratedInjector {
  void injectGameRulesFragment(GameRulesFragment gameRulesFragment);
}
