/*
 * Fills the giftSvgHelper field of a VoiceRoomActivity that already exists. injectMembers takes a
 * GiftSVGAHelper from the stored provider and passes it to the static injectGiftSvgHelper, which
 * assigns the field directly, so that field has to be visible from this package.
 */
package com.zentabex.generation.business.voiceroom;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoiceRoomActivity_MembersInjector implements MembersInjector<VoiceRoomActivity> {
  private final Provider<GiftSVGAHelper> giftSvgHelperProvider;

  public VoiceRoomActivity_MembersInjector(Provider<GiftSVGAHelper> giftSvgHelperProvider) {
    this.giftSvgHelperProvider = giftSvgHelperProvider;
  }

  public static MembersInjector<VoiceRoomActivity> create(
      Provider<GiftSVGAHelper> giftSvgHelperProvider) {
    return new VoiceRoomActivity_MembersInjector(giftSvgHelperProvider);
  }

  @Override
  public void injectMembers(VoiceRoomActivity instance) {
    injectGiftSvgHelper(instance, giftSvgHelperProvider.get());
  }

  public static void injectGiftSvgHelper(VoiceRoomActivity instance,
      GiftSVGAHelper giftSvgHelper) {
    // Overwrites any earlier value, so calling injectMembers again replaces the helper with the
    // provider's next result.
    instance.giftSvgHelper = giftSvgHelper;
  }
}
