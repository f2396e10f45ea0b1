/*
 * Declares the method Dagger calls to inject dependencies into RankingDetailFragment.
 */
package com.zentabex.generation.business.voiceroom.bottom;

public interface RankingDetailFragment_GeneratedInjector {
  void injectRankingDetailFragment(RankingDetailFragment rankingDetailFragment);
}
