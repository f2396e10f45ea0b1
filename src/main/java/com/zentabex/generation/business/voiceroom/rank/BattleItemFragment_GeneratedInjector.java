/*
 * Lets a Dagger component inject the members of a BattleItemFragment.
 */
package com.zentabex.generation.business.voiceroom.rank;

public interface BattleItemFragment_GeneratedInjector {
  void injectBattleItemFragment(BattleItemFragment battleItemFragment);
}
