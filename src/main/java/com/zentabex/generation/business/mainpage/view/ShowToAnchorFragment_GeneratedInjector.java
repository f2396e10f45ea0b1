package com.zentabex.generation.business.mainpage.view;

public interface ShowToAnchorFragment_GeneratedInjector {
  void injectShowToAnchorFragment(ShowToAnchorFragment showToAnchorFragment);
}
