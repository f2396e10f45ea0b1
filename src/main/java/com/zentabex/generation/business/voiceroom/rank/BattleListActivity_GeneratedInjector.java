/*
 * Lets a Dagger component inject the members of a BattleListActivity.
 */
package com.zentabex.generation.business.voiceroom.rank;

public interface BattleListActivity_GeneratedInjector {
  void injectBattleListActivity(BattleListActivity battleListActivity);
}
