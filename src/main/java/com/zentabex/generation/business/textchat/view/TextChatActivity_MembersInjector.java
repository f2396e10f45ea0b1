/*
 * Fills the svgaHelper field of a TextChatActivity. injectMembers fetches a GiftSVGAHelper from
 * the stored provider and hands it to the static injectSvgaHelper, which writes the field. That
 * static method can also be called alone with a helper already obtained.
 */
package com.zentabex.generation.business.textchat.view;

import com.zentabex.generation.business.voiceroom.GiftSVGAHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextChatActivity_MembersInjector implements MembersInjector<TextChatActivity> {
  private final Provider<GiftSVGAHelper> svgaHelperProvider;

  public TextChatActivity_MembersInjector(Provider<GiftSVGAHelper> svgaHelperProvider) {
    this.svgaHelperProvider = svgaHelperProvider;
  }

  public static MembersInjector<TextChatActivity> create(
      Provider<GiftSVGAHelper> svgaHelperProvider) {
    return new TextChatActivity_MembersInjector(svgaHelperProvider);
  }

  @Override
  public void injectMembers(TextChatActivity instance) {
    injectSvgaHelper(instance, svgaHelperProvider.get());
  }

  public static void injectSvgaHelper(TextChatActivity instance, GiftSVGAHelper svgaHelper) {
    // Writes the field directly, so svgaHelper must not be private in TextChatActivity.
    instance.svgaHelper = svgaHelper;
  }
}
