/*
 * Declares the one method a Hilt component implements to inject a ChooseGenderActivity.
 */
package com.zentabex.generation.business.start.view;

public interface ChooseGenderActivity_GeneratedInjector {
  void injectChooseGenderActivity(ChooseGenderActivity chooseGenderActivity);
}
